/*
 * Completes FragmentDataBinding by finding its seventeen views by id once, during construction.
 * The static table gives each id a slot from 1 to 17 in the array mapBindings fills, with the root
 * ConstraintLayout at slot 0. The private constructor passes those slots, cast, in the base
 * constructor's alphabetical order. A single dirty flag is the only state: invalidateAll sets it
 * and requests a rebind, and executeBindings clears it without touching any view. No variables are
 * stored and no field is observed.
 */
package com.lornevik.water.card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lornevik.water.card.R;

public class FragmentDataBindingImpl extends FragmentDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot order differs from argument order. For example, monthChart is slot 15 but the sixth
        // view argument, and todayChart is slot 5 but the eleventh.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.timeTag, 1);
        sViewsWithIds.put(R.id.coin, 2);
        sViewsWithIds.put(R.id.today, 3);
        sViewsWithIds.put(R.id.todayMore, 4);
        sViewsWithIds.put(R.id.todayChart, 5);
        sViewsWithIds.put(R.id.line1, 6);
        sViewsWithIds.put(R.id.todayStep, 7);
        sViewsWithIds.put(R.id.week, 8);
        sViewsWithIds.put(R.id.weekMore, 9);
        sViewsWithIds.put(R.id.weekChart, 10);
        sViewsWithIds.put(R.id.line2, 11);
        sViewsWithIds.put(R.id.weekStep, 12);
        sViewsWithIds.put(R.id.month, 13);
        sViewsWithIds.put(R.id.monthMore, 14);
        sViewsWithIds.put(R.id.monthChart, 15);
        sViewsWithIds.put(R.id.line3, 16);
        sViewsWithIds.put(R.id.monthStep, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 18 slots: index 0 for the root and 1 through 17 for the table. The size must
        // stay one above the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields. Each cast must match the view's actual class, or a
        // ClassCastException is thrown while the binding is built.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.github.mikephil.charting.charts.BarChart) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.github.mikephil.charting.charts.BarChart) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.github.mikephil.charting.charts.BarChart) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Slot 0 holds the layout's root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag first; setRootTag then runs, so its tag for this binding is kept.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag so the first rebind passes through executeBindings.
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
        // Stores nothing and reports true for every id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no chart or text view is updated here.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so no field change can mark the binding dirty.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
