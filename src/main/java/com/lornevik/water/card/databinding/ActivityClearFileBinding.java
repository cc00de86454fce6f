/*
 * Typed view holder for the activity_clear_file layout. It exposes the TabLayout and the
 * ViewPager2 that together make up the tabbed clear-file screen. All inflate and bind overloads
 * end up in ViewDataBinding with R.layout.activity_clear_file. The shorter overloads fill in
 * DataBindingUtil's default component, and the deprecated ones take the component explicitly.
 */
package com.lornevik.water.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lornevik.water.card.R;

public abstract class ActivityClearFileBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the two views passed in by the caller. Both fields are final and are never reassigned
   * after this point.
   */
  protected ActivityClearFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityClearFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root. root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClearFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClearFileBinding>inflateInternal(inflater, R.layout.activity_clear_file, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClearFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClearFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ActivityClearFileBinding>inflateInternal(inflater, R.layout.activity_clear_file, null, false, component);
  }

  public static ActivityClearFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClearFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for activity_clear_file being an
    // ActivityClearFileBinding.
    return (ActivityClearFileBinding)bind(component, view, R.layout.activity_clear_file);
  }
}
