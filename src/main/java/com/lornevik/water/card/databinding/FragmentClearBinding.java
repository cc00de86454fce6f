/*
 * Holds typed, final references to thirteen views of the fragment_clear layout. The uninstall and
 * fileManager views follow one pattern: each prefix has a plain background view, an image and two
 * text views. The rest are clearBtn, clearImg, coin, textTag and timeTag. Static inflate overloads
 * build the layout, and bind overloads attach to a view already inflated from it. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to a deprecated twin, which hands
 * the layout resource to ViewDataBinding. FragmentClearBindingImpl extends this class and feeds
 * the found views to the protected constructor.
 */
package com.lornevik.water.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornevik.water.card.R;

public abstract class FragmentClearBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView clearBtn;

  @NonNull
  public final AppCompatImageView clearImg;

  @NonNull
  public final AppCompatImageView coin;

  /**
   * Declared as plain View, like uninstallBg, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View fileManagerBg;

  @NonNull
  public final AppCompatImageView fileManagerImg;

  @NonNull
  public final AppCompatTextView fileManagerTv1;

  @NonNull
  public final AppCompatTextView fileManagerTv2;

  @NonNull
  public final AppCompatTextView textTag;

  @NonNull
  public final AppCompatTextView timeTag;

  @NonNull
  public final View uninstallBg;

  @NonNull
  public final AppCompatImageView uninstallImg;

  @NonNull
  public final AppCompatTextView uninstallTv1;

  @NonNull
  public final AppCompatTextView uninstallTv2;

  /**
   * Takes the views in alphabetical field order. Many arguments share AppCompatTextView or
   * AppCompatImageView, so a swapped argument still compiles but binds the wrong view.
   */
  protected FragmentClearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView clearBtn, AppCompatImageView clearImg, AppCompatImageView coin,
      View fileManagerBg, AppCompatImageView fileManagerImg, AppCompatTextView fileManagerTv1,
      AppCompatTextView fileManagerTv2, AppCompatTextView textTag, AppCompatTextView timeTag,
      View uninstallBg, AppCompatImageView uninstallImg, AppCompatTextView uninstallTv1,
      AppCompatTextView uninstallTv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearBtn = clearBtn;
    this.clearImg = clearImg;
    this.coin = coin;
    this.fileManagerBg = fileManagerBg;
    this.fileManagerImg = fileManagerImg;
    this.fileManagerTv1 = fileManagerTv1;
    this.fileManagerTv2 = fileManagerTv2;
    this.textTag = textTag;
    this.timeTag = timeTag;
    this.uninstallBg = uninstallBg;
    this.uninstallImg = uninstallImg;
    this.uninstallTv1 = uninstallTv1;
    this.uninstallTv2 = uninstallTv2;
  }

  /**
   * Fills in the default component. When attachToRoot is false, the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClearBinding>inflateInternal(inflater, R.layout.fragment_clear, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed on without use here. Passing null is allowed by the annotation.
   */
  @Deprecated
  @NonNull
  public static FragmentClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<FragmentClearBinding>inflateInternal(inflater, R.layout.fragment_clear, null, false, component);
  }

  @NonNull
  public static FragmentClearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClearBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the base bind call returns for this view and the fragment_clear
    // layout.
    return (FragmentClearBinding)bind(component, view, R.layout.fragment_clear);
  }
}
