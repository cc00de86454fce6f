/*
 * Holds typed references to the coin, daily goal and privacy views of fragment_setting. Instances
 * come from inflating R.layout.fragment_setting or from binding a view inflated from it. Inflate
 * overloads end in ViewDataBinding.inflateInternal, and bind overloads end in the base bind
 * followed by a cast. Where no component is passed, DataBindingUtil.getDefaultComponent() is used
 * instead.
 */
package com.lornevik.water.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornevik.water.card.R;

/**
 * Typed views for R.layout.fragment_setting: the coin row, the daily goal row and the
 * privacy entry.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView allCoin;

  /**
   * moreCoinBg and targetStepBg are LinearLayoutCompat containers, not text views, so any text has
   * to go through the AppCompatTextView fields.
   */
  @NonNull
  public final LinearLayoutCompat moreCoinBg;

  @NonNull
  public final AppCompatTextView privacyPolicy;

  @NonNull
  public final AppCompatTextView targetStep;

  @NonNull
  public final LinearLayoutCompat targetStepBg;

  @NonNull
  public final AppCompatTextView totalCoin;

  /**
   * Parameters follow the field names alphabetically, not their place in the layout. allCoin,
   * privacyPolicy, targetStep and totalCoin share one type, so swapping two of them still compiles
   * and leaves a field pointing at the wrong view.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView allCoin, LinearLayoutCompat moreCoinBg, AppCompatTextView privacyPolicy,
      AppCompatTextView targetStep, LinearLayoutCompat targetStepBg, AppCompatTextView totalCoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCoin = allCoin;
    this.moreCoinBg = moreCoinBg;
    this.privacyPolicy = privacyPolicy;
    this.targetStep = targetStep;
    this.targetStepBg = targetStepBg;
    this.totalCoin = totalCoin;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means no parent supplies layout params and nothing is attached; the caller must
    // add the root to a view tree itself.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When used as a fragment's view, attachToRoot must be false, because the fragment manager
    // adds the returned root to its container.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  /**
   * view must be the root of an inflated fragment_setting layout, or the cast to this type fails.
   */
  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
