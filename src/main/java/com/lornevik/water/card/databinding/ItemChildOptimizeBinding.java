/*
 * Exposes the name and size text views of item_child_optimize. Instances come either from
 * inflating R.layout.item_child_optimize or from binding a row view already inflated from it.
 * inflate overloads reach ViewDataBinding.inflateInternal, and bind overloads reach the base bind
 * followed by a cast. DataBindingUtil.getDefaultComponent() is used wherever no component is
 * given.
 */
package com.lornevik.water.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornevik.water.card.R;

/**
 * Typed views for R.layout.item_child_optimize, an item (file) row of the deep clean list. size carries the
 * check mark as a compound drawable.
 */
public abstract class ItemChildOptimizeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView size;

  /**
   * name and size have the same type and arrive in alphabetical order. A caller that swaps them
   * still compiles, and each value then shows in the other view.
   */
  protected ItemChildOptimizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView name, AppCompatTextView size) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.size = size;
  }

  @NonNull
  public static ItemChildOptimizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChildOptimizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChildOptimizeBinding>inflateInternal(inflater, R.layout.item_child_optimize, null, false, component);
  }

  @NonNull
  public static ItemChildOptimizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a list row, pass the list as root with attachToRoot false, as CommonAdapter does for its
    // rows. The parent then supplies layout params, and RecyclerView attaches the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChildOptimizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChildOptimizeBinding>inflateInternal(inflater, R.layout.item_child_optimize, root, attachToRoot, component);
  }

  /**
   * view must be the root of an inflated item_child_optimize layout, or the cast to this type fails.
   */
  public static ItemChildOptimizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChildOptimizeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChildOptimizeBinding)bind(component, view, R.layout.item_child_optimize);
  }
}
