/*
 * Holds references to the three views of activity_uninstall (a header View, a RecyclerView and an
 * uninstall TextView) and provides static factories that inflate or bind that layout through the
 * AndroidX data binding library. All factories end in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_uninstall. The binding the library returns sets the final fields once in the
 * protected constructor.
 */
package com.lornevik.water.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevik.water.card.R;

public abstract class ActivityUninstallBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so any widget-specific use needs a cast.
   */
  @NonNull
  public final View head;

  /**
   * Shows no items until it has an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView uninstall;

  protected ActivityUninstallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View head, RecyclerView rv, TextView uninstall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.rv = rv;
    this.uninstall = uninstall;
  }

  @NonNull
  public static ActivityUninstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  
  @Deprecated
  @NonNull
  public static ActivityUninstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach leaves the tree detached until the caller attaches getRoot().
    return ViewDataBinding.<ActivityUninstallBinding>inflateInternal(inflater, R.layout.activity_uninstall, null, false, component);
  }

  @NonNull
  public static ActivityUninstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  
  @Deprecated
  @NonNull
  public static ActivityUninstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityUninstallBinding>inflateInternal(inflater, R.layout.activity_uninstall, root, attachToRoot, component);
  }

  
  public static ActivityUninstallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  
  @Deprecated
  public static ActivityUninstallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from R.layout.activity_uninstall.
    return (ActivityUninstallBinding)bind(component, view, R.layout.activity_uninstall);
  }
}
