/*
 * Holds typed references to the views of the activity_data layout and provides static factories
 * that inflate that layout or bind an existing view through the AndroidX data binding library. The
 * views are three BarCharts, the step labels paired with them, day, week and month labels, two
 * arrow images and a title bar. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_data. The binding
 * object the library returns assigns each final field once, in the protected constructor. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent(), so callers
 * need only pass an inflater or a view.
 */
package com.lornevik.water.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.lornevik.water.card.R;

public abstract class ActivityDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView day;

  @NonNull
  public final BarChart dayChart;

  @NonNull
  public final AppCompatTextView daystep;

  @NonNull
  public final AppCompatImageView left;

  @NonNull
  public final TextView month;

  @NonNull
  public final BarChart monthChart;

  @NonNull
  public final AppCompatTextView monthstep;

  @NonNull
  public final AppCompatImageView right;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView today;

  @NonNull
  public final TextView week;

  @NonNull
  public final BarChart weekChart;

  @NonNull
  public final AppCompatTextView weekstep;

  /**
   * Subclasses must pass views in exactly this parameter order. Several parameters share a type
   * (date, day, month, title, today and week are all TextView), so swapping two of them still
   * compiles but wires the wrong view to a field.
   */
  protected ActivityDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView date, TextView day, BarChart dayChart, AppCompatTextView daystep,
      AppCompatImageView left, TextView month, BarChart monthChart, AppCompatTextView monthstep,
      AppCompatImageView right, TextView title, ConstraintLayout titleLayout, TextView today,
      TextView week, BarChart weekChart, AppCompatTextView weekstep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.date = date;
    this.day = day;
    this.dayChart = dayChart;
    this.daystep = daystep;
    this.left = left;
    this.month = month;
    this.monthChart = monthChart;
    this.monthstep = monthstep;
    this.right = right;
    this.title = title;
    this.titleLayout = titleLayout;
    this.today = today;
    this.week = week;
    this.weekChart = weekChart;
    this.weekstep = weekstep;
  }

  @NonNull
  public static ActivityDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  
  @Deprecated
  @NonNull
  public static ActivityDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the tree detached, so the caller attaches the
    // returned root itself, for example with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityDataBinding>inflateInternal(inflater, R.layout.activity_data, null, false, component);
  }

  @NonNull
  public static ActivityDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  
  @Deprecated
  @NonNull
  public static ActivityDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root. With false,
    // root only supplies layout parameters for the new tree.
    return ViewDataBinding.<ActivityDataBinding>inflateInternal(inflater, R.layout.activity_data, root, attachToRoot, component);
  }

  
  public static ActivityDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  
  @Deprecated
  public static ActivityDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from R.layout.activity_data, because the
    // library picks the binding class from the layout id.
    return (ActivityDataBinding)bind(component, view, R.layout.activity_data);
  }
}
