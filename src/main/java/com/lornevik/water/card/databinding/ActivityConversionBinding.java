/*
 * Typed view holder for the activity_conversion layout. It exposes the coin totals and tags, the
 * award and conversion views, and the title and background views. All inflate and bind overloads
 * end up in ViewDataBinding with R.layout.activity_conversion. The shorter overloads fill in
 * DataBindingUtil's default component, and the deprecated ones take the component explicitly.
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

public abstract class ActivityConversionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView allCoin;

  @NonNull
  public final AppCompatTextView allCoinTag;

  @NonNull
  public final AppCompatTextView award;

  @NonNull
  public final AppCompatImageView coinTag;

  @NonNull
  public final AppCompatTextView conversion;

  /**
   * Typed only as View, so code that needs widget-specific methods on the title has to cast it.
   */
  @NonNull
  public final View layoutTitle;

  @NonNull
  public final AppCompatTextView moreCoin;

  /**
   * Also typed only as View, so it offers just the generic View API.
   */
  @NonNull
  public final View moreCoinBg;

  @NonNull
  public final AppCompatTextView totalCoin;

  @NonNull
  public final AppCompatTextView totalCoinTag;

  /**
   * The view parameters are in alphabetical order of field name, not the order the views appear in
   * the layout. Eight of them share the AppCompatTextView type, so two arguments passed in the
   * wrong order would still compile and end up in the wrong fields.
   */
  protected ActivityConversionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView allCoin, AppCompatTextView allCoinTag, AppCompatTextView award,
      AppCompatImageView coinTag, AppCompatTextView conversion, View layoutTitle,
      AppCompatTextView moreCoin, View moreCoinBg, AppCompatTextView totalCoin,
      AppCompatTextView totalCoinTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCoin = allCoin;
    this.allCoinTag = allCoinTag;
    this.award = award;
    this.coinTag = coinTag;
    this.conversion = conversion;
    this.layoutTitle = layoutTitle;
    this.moreCoin = moreCoin;
    this.moreCoinBg = moreCoinBg;
    this.totalCoin = totalCoin;
    this.totalCoinTag = totalCoinTag;
  }

  @NonNull
  public static ActivityConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root. root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConversionBinding>inflateInternal(inflater, R.layout.activity_conversion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ActivityConversionBinding>inflateInternal(inflater, R.layout.activity_conversion, null, false, component);
  }

  public static ActivityConversionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConversionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for activity_conversion being an
    // ActivityConversionBinding.
    return (ActivityConversionBinding)bind(component, view, R.layout.activity_conversion);
  }
}
