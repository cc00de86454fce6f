/*
 * Concrete binding for the conversion layout. A static table gives each of the ten views with ids
 * its own slot, and mapBindings fills an eleven-slot array whose slot 0 is the root
 * ConstraintLayout. The constructor then passes the slots to the parent in its alphabetical
 * parameter order. There are no variables, so binding only clears a single pending flag.
 */
package com.lornevik.water.card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lornevik.water.card.R;

public class ActivityConversionBindingImpl extends ActivityConversionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the order in this table, not the parent's parameter order. The
        // constructor relies on each number matching the slot it reads.
        sViewsWithIds.put(R.id.layoutTitle, 1);
        sViewsWithIds.put(R.id.moreCoinBg, 2);
        sViewsWithIds.put(R.id.coinTag, 3);
        sViewsWithIds.put(R.id.allCoinTag, 4);
        sViewsWithIds.put(R.id.totalCoinTag, 5);
        sViewsWithIds.put(R.id.allCoin, 6);
        sViewsWithIds.put(R.id.totalCoin, 7);
        sViewsWithIds.put(R.id.moreCoin, 8);
        sViewsWithIds.put(R.id.award, 9);
        sViewsWithIds.put(R.id.conversion, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityConversionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root plus the ten views with ids, where the highest slot
        // number used is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityConversionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: allCoin is the parent's first parameter, but R.id.allCoin maps to slot 6, so
        // bindings[6] goes first. Likewise layoutTitle maps to slot 1, so bindings[1] goes in the
        // sixth position.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapping used on the root layout. setRootTag then stores this binding
        // on root so that a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, because there is no variable that needs its own bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the constructor passed 0), so a change never causes a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags to 0 is the whole bind step. After it runs, hasPendingBindings
        // returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
