/*
 * Gives typed access to the list and delete button of fragment_rv. Instances come from inflating
 * R.layout.fragment_rv or from binding a view already inflated from it. Each entry point ends in
 * inflateInternal or the base bind, with DataBindingUtil.getDefaultComponent() filled in where no
 * component is given. The returned object is of a subclass mapped to the layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lornevik.water.card.R;

/**
 * Typed views for R.layout.fragment_rv: one file list and its delete button.
 */
public abstract class FragmentRvBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView delete;

  @NonNull
  public final RecyclerView rv;

  protected FragmentRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView delete, RecyclerView rv) {
    // super runs first, so the base holds the root and component before the two final fields are
    // set; neither field is reassigned afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.rv = rv;
  }

  @NonNull
  public static FragmentRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRvBinding>inflateInternal(inflater, R.layout.fragment_rv, null, false, component);
  }

  @NonNull
  public static FragmentRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For a page, attachToRoot must stay false. BaseBindingFragment returns binding.root from
    // onCreateView and the fragment manager adds it to the container, so attaching it here as well
    // would fail because the view would already have a parent.
    return ViewDataBinding.<FragmentRvBinding>inflateInternal(inflater, R.layout.fragment_rv, root, attachToRoot, component);
  }

  /**
   * view must be the root of an inflated fragment_rv layout, or the cast to this type fails.
   */
  public static FragmentRvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRvBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRvBinding)bind(component, view, R.layout.fragment_rv);
  }
}
