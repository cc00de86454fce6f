/*
 * Holds typed references to the twenty views of activity_sport_clockin and provides static
 * factories that inflate or bind that layout through the AndroidX data binding library. The views
 * are step and day totals with their labels and backgrounds, date, week and time labels, a
 * ViewPager2 with an IndicatorView, a ConstraintLayout named shareView, and clock-in and share
 * labels. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_sport_clockin, and the binding the library returns assigns each final field
 * once in the protected constructor. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.lornevik.water.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lornevik.water.card.R;
import com.zhpan.indicator.IndicatorView;

public abstract class ActivitySportClockinBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView clockIn;

  @NonNull
  public final AppCompatImageView clockInTag;

  @NonNull
  public final AppCompatTextView date;

  /**
   * Nothing in this binding links the indicator to viewPager, so its page count and position must
   * be set wherever the pager is driven.
   */
  @NonNull
  public final IndicatorView indicatorView;

  /**
   * Typed only as View, so widget-specific calls need a cast.
   */
  @NonNull
  public final View layoutTitle;

  @NonNull
  public final AppCompatTextView share;

  @NonNull
  public final ConstraintLayout shareView;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView todayStep;

  /**
   * todayStepBg, totalStepBg, totalDayBg and whiteBg are plain View fields, so only View methods
   * such as setBackground work without a cast.
   */
  @NonNull
  public final View todayStepBg;

  @NonNull
  public final AppCompatTextView todayStepTag;

  @NonNull
  public final AppCompatTextView totalDay;

  @NonNull
  public final View totalDayBg;

  @NonNull
  public final AppCompatTextView totalDayTag;

  @NonNull
  public final AppCompatTextView totalStep;

  @NonNull
  public final View totalStepBg;

  @NonNull
  public final AppCompatTextView totalStepTag;

  /**
   * The pager shows nothing until an adapter is set on it.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final AppCompatTextView week;

  @NonNull
  public final View whiteBg;

  /**
   * Subclasses must pass views in exactly this order. Eleven parameters are AppCompatTextView and
   * five are View, so swapping two of the same type compiles silently and puts text or backgrounds
   * on the wrong view.
   */
  protected ActivitySportClockinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView clockIn, AppCompatImageView clockInTag,
      AppCompatTextView date, IndicatorView indicatorView, View layoutTitle, AppCompatTextView share,
      ConstraintLayout shareView, AppCompatTextView time, AppCompatTextView todayStep,
      View todayStepBg, AppCompatTextView todayStepTag, AppCompatTextView totalDay,
      View totalDayBg, AppCompatTextView totalDayTag, AppCompatTextView totalStep,
      View totalStepBg, AppCompatTextView totalStepTag, ViewPager2 viewPager, AppCompatTextView week,
      View whiteBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clockIn = clockIn;
    this.clockInTag = clockInTag;
    this.date = date;
    this.indicatorView = indicatorView;
    this.layoutTitle = layoutTitle;
    this.share = share;
    this.shareView = shareView;
    this.time = time;
    this.todayStep = todayStep;
    this.todayStepBg = todayStepBg;
    this.todayStepTag = todayStepTag;
    this.totalDay = totalDay;
    this.totalDayBg = totalDayBg;
    this.totalDayTag = totalDayTag;
    this.totalStep = totalStep;
    this.totalStepBg = totalStepBg;
    this.totalStepTag = totalStepTag;
    this.viewPager = viewPager;
    this.week = week;
    this.whiteBg = whiteBg;
  }

  @NonNull
  public static ActivitySportClockinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  
  @Deprecated
  @NonNull
  public static ActivitySportClockinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and no attach, so the caller attaches getRoot()
    // itself.
    return ViewDataBinding.<ActivitySportClockinBinding>inflateInternal(inflater, R.layout.activity_sport_clockin, null, false, component);
  }

  @NonNull
  public static ActivitySportClockinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  
  @Deprecated
  @NonNull
  public static ActivitySportClockinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree joins root. Otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivitySportClockinBinding>inflateInternal(inflater, R.layout.activity_sport_clockin, root, attachToRoot, component);
  }

  
  public static ActivitySportClockinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  
  @Deprecated
  public static ActivitySportClockinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from R.layout.activity_sport_clockin.
    return (ActivitySportClockinBinding)bind(component, view, R.layout.activity_sport_clockin);
  }
}
