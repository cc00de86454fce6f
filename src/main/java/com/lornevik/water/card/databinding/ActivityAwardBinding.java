/*
 * Typed view holder for the activity_award layout. It exposes the title view and the WebView once
 * the layout is inflated or an existing view is bound. Every inflate and bind overload ends up in
 * ViewDataBinding with R.layout.activity_award. The shorter overloads fill in DataBindingUtil's
 * default component, and the deprecated ones take the component explicitly.
 */
package com.lornevik.water.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornevik.water.card.R;

public abstract class ActivityAwardBinding extends ViewDataBinding {
  @NonNull
  public final View layoutTitle;

  @NonNull
  public final WebView webView;

  /**
   * Both view fields are final and set only here. Callers pass in views already found in the
   * inflated tree.
   */
  protected ActivityAwardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View layoutTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.webView = webView;
  }

  @NonNull
  public static ActivityAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when it is true the new tree is added to root,
    // and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAwardBinding>inflateInternal(inflater, R.layout.activity_award, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root view.
    return ViewDataBinding.<ActivityAwardBinding>inflateInternal(inflater, R.layout.activity_award, null, false, component);
  }

  public static ActivityAwardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAwardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for activity_award being an ActivityAwardBinding.
    return (ActivityAwardBinding)bind(component, view, R.layout.activity_award);
  }
}
