/*
 * Holds typed, final references to seventeen views of the fragment_data layout. Three BarChart
 * views (todayChart, weekChart, monthChart) each come with label, More and Step text views,
 * alongside three plain line views, coin and timeTag. Static inflate overloads build the layout,
 * and bind overloads attach to a view already inflated from it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to a deprecated twin, which gives the layout
 * resource to ViewDataBinding. FragmentDataBindingImpl supplies the found views to the protected
 * constructor.
 */
package com.lornevik.water.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.lornevik.water.card.R;

public abstract class FragmentDataBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView coin;

  /**
   * line1, line2 and line3 are held as plain View, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final AppCompatTextView month;

  /**
   * A BarChart from the MPAndroidChart library. Nothing in this class sets its data or styling; it
   * only holds the reference.
   */
  @NonNull
  public final BarChart monthChart;

  @NonNull
  public final AppCompatTextView monthMore;

  @NonNull
  public final AppCompatTextView monthStep;

  @NonNull
  public final AppCompatTextView timeTag;

  @NonNull
  public final AppCompatTextView today;

  @NonNull
  public final BarChart todayChart;

  @NonNull
  public final AppCompatTextView todayMore;

  @NonNull
  public final AppCompatTextView todayStep;

  @NonNull
  public final AppCompatTextView week;

  @NonNull
  public final BarChart weekChart;

  @NonNull
  public final AppCompatTextView weekMore;

  @NonNull
  public final AppCompatTextView weekStep;

  /**
   * Stores all seventeen views as given. Most arguments share AppCompatTextView, so the order must
   * match exactly, because a swap would still compile.
   */
  protected FragmentDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView coin, View line1, View line2, View line3, AppCompatTextView month,
      BarChart monthChart, AppCompatTextView monthMore, AppCompatTextView monthStep,
      AppCompatTextView timeTag, AppCompatTextView today, BarChart todayChart,
      AppCompatTextView todayMore, AppCompatTextView todayStep, AppCompatTextView week,
      BarChart weekChart, AppCompatTextView weekMore, AppCompatTextView weekStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coin = coin;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.month = month;
    this.monthChart = monthChart;
    this.monthMore = monthMore;
    this.monthStep = monthStep;
    this.timeTag = timeTag;
    this.today = today;
    this.todayChart = todayChart;
    this.todayMore = todayMore;
    this.todayStep = todayStep;
    this.week = week;
    this.weekChart = weekChart;
    this.weekMore = weekMore;
    this.weekStep = weekStep;
  }

  /**
   * Fills in the default component. With attachToRoot false, the parent only lends layout
   * parameters.
   */
  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDataBinding>inflateInternal(inflater, R.layout.fragment_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is forwarded untouched, and null is allowed.
   */
  @Deprecated
  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentDataBinding>inflateInternal(inflater, R.layout.fragment_data, null, false, component);
  }

  @NonNull
  public static FragmentDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the base bind call returns for this view under the fragment_data
    // layout.
    return (FragmentDataBinding)bind(component, view, R.layout.fragment_data);
  }
}
