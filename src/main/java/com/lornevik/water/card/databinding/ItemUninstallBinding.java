package com.lornevik.water.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornevik.water.card.R;
import com.lornevik.water.card.data.AppEntity;

/**
 * Binding for R.layout.item_uninstall, one app of the uninstall list. select is the check mark;
 * the icon, name and size follow the variable data.
 */
public abstract class ItemUninstallBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView select;

  @Bindable
  protected AppEntity mData;

  protected ItemUninstallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView select) {
    super(_bindingComponent, _root, _localFieldCount);
    this.select = select;
  }

  /**
   * The row's item: icon, name, size and check come from it.
   */
  public abstract void setData(@Nullable AppEntity data);

  @Nullable
  public AppEntity getData() {
    return mData;
  }

  /**
   * Inflates with no parent and attachToRoot false, so no parent layout params are applied.
   */
  @NonNull
  public static ItemUninstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUninstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUninstallBinding>inflateInternal(inflater, R.layout.item_uninstall, null, false, component);
  }

  /**
   * root supplies the layout params. attachToRoot true also adds the inflated view to root.
   */
  @NonNull
  public static ItemUninstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUninstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUninstallBinding>inflateInternal(inflater, R.layout.item_uninstall, root, attachToRoot, component);
  }

  /**
   * view must be the root of an inflated item_uninstall layout, or the cast to this type fails.
   */
  public static ItemUninstallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUninstallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUninstallBinding)bind(component, view, R.layout.item_uninstall);
  }
}
