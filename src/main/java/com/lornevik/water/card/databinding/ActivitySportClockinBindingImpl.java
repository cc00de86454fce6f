/*
 * Concrete binding for activity_sport_clockin. A static table gives each of twenty view ids a slot
 * from 1 to 20, and mapBindings fills a 21-slot array from the root view. The private constructor
 * passes slots 1 to 20 into the superclass fields and keeps slot 0 as the root ConstraintLayout.
 * There are no variables or observed fields, so setVariable, onFieldChange and executeBindings
 * touch no views. mDirtyFlags, accessed under synchronized(this), is the only mutable state.
 */
package com.lornevik.water.card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lornevik.water.card.R;

public class ActivitySportClockinBindingImpl extends ActivitySportClockinBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number must equal the bindings[] index the constructor casts for that view.
        // For example, clockIn is slot 19 both here and in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutTitle, 1);
        sViewsWithIds.put(R.id.shareView, 2);
        sViewsWithIds.put(R.id.whiteBg, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.todayStepBg, 5);
        sViewsWithIds.put(R.id.totalStepBg, 6);
        sViewsWithIds.put(R.id.totalDayBg, 7);
        sViewsWithIds.put(R.id.todayStep, 8);
        sViewsWithIds.put(R.id.todayStepTag, 9);
        sViewsWithIds.put(R.id.totalStep, 10);
        sViewsWithIds.put(R.id.totalStepTag, 11);
        sViewsWithIds.put(R.id.totalDay, 12);
        sViewsWithIds.put(R.id.totalDayTag, 13);
        sViewsWithIds.put(R.id.clockInTag, 14);
        sViewsWithIds.put(R.id.time, 15);
        sViewsWithIds.put(R.id.date, 16);
        sViewsWithIds.put(R.id.week, 17);
        sViewsWithIds.put(R.id.indicatorView, 18);
        sViewsWithIds.put(R.id.clockIn, 19);
        sViewsWithIds.put(R.id.share, 20);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySportClockinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 21: slot 0 for the root plus twenty registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivitySportClockinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. clockIn reads slot 19,
        // clockInTag slot 14, date slot 16 and indicatorView slot 18.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (com.zhpan.indicator.IndicatorView) bindings[18]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root, so binding the same view again can find it.
        setRootTag(root);
        // Schedules one initial rebind, which only clears mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variables need separate dirty bits.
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
        // Accepts any id as set, even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so the binding reads as pending before invalidateAll sets it to
     * 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
