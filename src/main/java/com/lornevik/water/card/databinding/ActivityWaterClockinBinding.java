/*
 * Holds typed, final references to the views of the activity_water_clockin layout. It also offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to a
 * deprecated twin, which hands the layout resource to ViewDataBinding.
 * ActivityWaterClockinBindingImpl extends this class and passes the looked-up views to the
 * protected constructor. After construction the view fields stay fixed for the life of the
 * binding.
 */
package com.lornevik.water.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevik.water.card.R;

public abstract class ActivityWaterClockinBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView clockIn;

  /**
   * Held as a plain View, so reaching anything beyond View methods needs a cast.
   */
  @NonNull
  public final View layoutTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView time1;

  @NonNull
  public final AppCompatTextView time2;

  @NonNull
  public final AppCompatImageView waring;

  @NonNull
  public final AppCompatImageView waterCenter;

  @NonNull
  public final RelativeLayout whiteBg;

  /**
   * Stores each view as given, with no null check. The base constructor receives the binding
   * component, the root and the count of observed fields.
   */
  protected ActivityWaterClockinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView clockIn, View layoutTitle, RecyclerView rv, AppCompatTextView time1,
      AppCompatTextView time2, AppCompatImageView waring, AppCompatImageView waterCenter,
      RelativeLayout whiteBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clockIn = clockIn;
    this.layoutTitle = layoutTitle;
    this.rv = rv;
    this.time1 = time1;
    this.time2 = time2;
    this.waring = waring;
    this.waterCenter = waterCenter;
    this.whiteBg = whiteBg;
  }

  /**
   * Lets callers pass only the inflater, parent and attach flag. When attachToRoot is false, the
   * parent only supplies layout parameters and the root is not added to it.
   */
  @NonNull
  public static ActivityWaterClockinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWaterClockinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWaterClockinBinding>inflateInternal(inflater, R.layout.activity_water_clockin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWaterClockinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWaterClockinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityWaterClockinBinding>inflateInternal(inflater, R.layout.activity_water_clockin, null, false, component);
  }

  @NonNull
  public static ActivityWaterClockinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWaterClockinBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up a binding for an already-inflated view of this layout through the base bind call,
    // then casts the result to this type.
    return (ActivityWaterClockinBinding)bind(component, view, R.layout.activity_water_clockin);
  }
}
