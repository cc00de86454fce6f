/*
 * Completes ActivityWaterClockinBinding by finding each view by id once, at construction, and
 * tracking whether a rebind is pending. The static table maps eight view ids to slots 1 through 8
 * of the array that mapBindings fills, and slot 0 holds the root ConstraintLayout. Nothing is
 * observed and no variable is stored, so the dirty flag is the only state. invalidateAll sets the
 * flag and requests a rebind, executeBindings only clears it, and hasPendingBindings reports
 * whether it is still set.
 */
package com.lornevik.water.card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lornevik.water.card.R;

public class ActivityWaterClockinBindingImpl extends ActivityWaterClockinBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the indexes read in the private constructor. For example,
        // R.id.clockIn goes to slot 8, and bindings[8] becomes the first view argument, clockIn.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutTitle, 1);
        sViewsWithIds.put(R.id.whiteBg, 2);
        sViewsWithIds.put(R.id.waring, 3);
        sViewsWithIds.put(R.id.time1, 4);
        sViewsWithIds.put(R.id.time2, 5);
        sViewsWithIds.put(R.id.waterCenter, 6);
        sViewsWithIds.put(R.id.rv, 7);
        sViewsWithIds.put(R.id.clockIn, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWaterClockinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 9 slots: index 0 for the root plus the eight ids in the table. The size must
        // stay one more than the highest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityWaterClockinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, then the views in the base constructor's parameter order,
        // which differs from slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Slot 0 is the layout's root view itself.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag. setRootTag runs after this line, so the binding's own tag is
        // not wiped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs executeBindings and clears the flag.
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
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true whatever the id or value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is written here.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so a field change never triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
