/*
 * Completes FragmentClearBinding by finding its thirteen views by id once, when the binding is
 * constructed. The static table gives each id a slot from 1 to 13 in the array mapBindings fills,
 * and slot 0 is the root ConstraintLayout. The private constructor reads those slots and passes
 * them, cast, in the base constructor's order. A single dirty flag is the only state:
 * invalidateAll sets it and requests a rebind, and executeBindings just clears it. No variables
 * are stored and no field is observed.
 */
package com.lornevik.water.card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lornevik.water.card.R;

public class FragmentClearBindingImpl extends FragmentClearBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow table order, not field order. For example, timeTag sits in slot 1 but
        // reaches the base constructor as the ninth view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.timeTag, 1);
        sViewsWithIds.put(R.id.coin, 2);
        sViewsWithIds.put(R.id.clearImg, 3);
        sViewsWithIds.put(R.id.textTag, 4);
        sViewsWithIds.put(R.id.clearBtn, 5);
        sViewsWithIds.put(R.id.uninstallBg, 6);
        sViewsWithIds.put(R.id.fileManagerBg, 7);
        sViewsWithIds.put(R.id.uninstallImg, 8);
        sViewsWithIds.put(R.id.uninstallTv1, 9);
        sViewsWithIds.put(R.id.uninstallTv2, 10);
        sViewsWithIds.put(R.id.fileManagerImg, 11);
        sViewsWithIds.put(R.id.fileManagerTv1, 12);
        sViewsWithIds.put(R.id.fileManagerTv2, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentClearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 14 slots: index 0 for the root and 1 through 13 for the table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentClearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class. A mismatch fails here with
        // ClassCastException while the binding is being built.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Slot 0 is the inflated root ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag, so the tag tied to this binding survives.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so the first rebind goes through executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending for any nonzero flag, which includes the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, stores nothing and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view property is set.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because nothing is observed (the constructor passes 0 fields).
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
