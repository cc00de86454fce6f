package com.lornevik.water.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornevik.water.card.R;
import com.lornevik.water.card.data.WaterDB;

/**
 * Binding for R.layout.item_water, one cup of the water clock-in row. It has no views with
 * ids: the cup image and the selected state follow the variable data.
 */
public abstract class ItemWaterBinding extends ViewDataBinding {
  @Bindable
  protected WaterDB mData;

  protected ItemWaterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The cup to show: its clockin state picks the image and cur marks it selected.
   */
  public abstract void setData(@Nullable WaterDB data);

  @Nullable
  public WaterDB getData() {
    return mData;
  }

  /**
   * Inflates with no parent and attachToRoot false, so no parent layout params are applied.
   */
  @NonNull
  public static ItemWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWaterBinding>inflateInternal(inflater, R.layout.item_water, null, false, component);
  }

  /**
   * root supplies the layout params. attachToRoot true also adds the inflated view to root.
   */
  @NonNull
  public static ItemWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWaterBinding>inflateInternal(inflater, R.layout.item_water, root, attachToRoot, component);
  }

  /**
   * view must be the root of an inflated item_water layout, or the cast to this type fails.
   */
  public static ItemWaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWaterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWaterBinding)bind(component, view, R.layout.item_water);
  }
}
