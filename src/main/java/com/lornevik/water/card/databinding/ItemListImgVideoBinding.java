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
import com.lornevik.water.card.data.FileBean;

/**
 * Binding for R.layout.item_list_img_video, one cell of the picture and video grid. select
 * is the check mark; the picture follows the variable data.
 */
public abstract class ItemListImgVideoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView select;

  @Bindable
  protected FileBean mData;

  protected ItemListImgVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView select) {
    super(_bindingComponent, _root, _localFieldCount);
    this.select = select;
  }

  /**
   * The file shown: its path is loaded into the cell and check drives the mark.
   */
  public abstract void setData(@Nullable FileBean data);

  @Nullable
  public FileBean getData() {
    return mData;
  }

  /**
   * Inflates with no parent and attachToRoot false, so no parent layout params are applied.
   */
  @NonNull
  public static ItemListImgVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListImgVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListImgVideoBinding>inflateInternal(inflater, R.layout.item_list_img_video, null, false, component);
  }

  /**
   * root supplies the layout params. attachToRoot true also adds the inflated view to root.
   */
  @NonNull
  public static ItemListImgVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListImgVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListImgVideoBinding>inflateInternal(inflater, R.layout.item_list_img_video, root, attachToRoot, component);
  }

  /**
   * view must be the root of an inflated item_list_img_video layout, or the cast to this type fails.
   */
  public static ItemListImgVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListImgVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListImgVideoBinding)bind(component, view, R.layout.item_list_img_video);
  }
}
