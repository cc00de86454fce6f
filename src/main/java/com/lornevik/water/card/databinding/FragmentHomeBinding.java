/*
 * Gives typed access to fragment_home's views and the ways to get a binding for that layout. A
 * subclass passes the fourteen views to the protected constructor, which keeps each in a public
 * final field. The inflate overloads build a new view tree while bind wraps one already inflated,
 * and the overloads without a component pass DataBindingUtil's default component on to the
 * deprecated ones that take it.
 */
package com.lornevik.water.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornevik.water.card.R;
import com.lornevik.water.card.widget.CircleProgressView;

/**
 * Typed views for R.layout.fragment_home: greeting and date, the progress ring with its goal
 * and seek bar, the step figures and the two clock-in cards.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView calorie;

  /**
   * A view type from the app's own widget package, not a platform view.
   */
  @NonNull
  public final CircleProgressView circleProgress;

  @NonNull
  public final AppCompatImageView coin;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatImageView imageSportClockIn;

  @NonNull
  public final AppCompatImageView imageWaterClockIn;

  @NonNull
  public final AppCompatTextView kilometre;

  @NonNull
  public final AppCompatTextView moreSportClockIn;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final AppCompatTextView targetStep;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView timeTag;

  @NonNull
  public final AppCompatTextView waterDate;

  @NonNull
  public final AppCompatTextView waterSportClockIn;

  /**
   * Views arrive in the alphabetical order of their field names, which a subclass must follow;
   * since ten of them are AppCompatTextViews, swapping two such as time and timeTag would compile
   * and silently mix the fields.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView calorie, CircleProgressView circleProgress, AppCompatImageView coin,
      AppCompatTextView date, AppCompatImageView imageSportClockIn,
      AppCompatImageView imageWaterClockIn, AppCompatTextView kilometre,
      AppCompatTextView moreSportClockIn, SeekBar seekBar, AppCompatTextView targetStep,
      AppCompatTextView time, AppCompatTextView timeTag, AppCompatTextView waterDate,
      AppCompatTextView waterSportClockIn) {
    // _localFieldCount is the number of observable values the binding tracks, handed on to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.calorie = calorie;
    this.circleProgress = circleProgress;
    this.coin = coin;
    this.date = date;
    this.imageSportClockIn = imageSportClockIn;
    this.imageWaterClockIn = imageWaterClockIn;
    this.kilometre = kilometre;
    this.moreSportClockIn = moreSportClockIn;
    this.seekBar = seekBar;
    this.targetStep = targetStep;
    this.time = time;
    this.timeTag = timeTag;
    this.waterDate = waterDate;
    this.waterSportClockIn = waterSportClockIn;
  }

  /**
   * Inflates with no parent and attachToRoot false, so no parent layout params are applied.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Fetches the default component at each call, so a component set later through DataBindingUtil
    // still applies.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass a component themselves; it is typed Object and handed on unchecked.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned binding's root
    // to a view hierarchy itself.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * root supplies the layout params. attachToRoot true also adds the inflated view to root.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged to the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * view must be the root of an inflated fragment_home layout, or the cast to this type fails.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    // Like the inflate overloads, this hands the default component to the deprecated form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // R.layout.fragment_home tells the lookup which binding class the view must belong to.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
