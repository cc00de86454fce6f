/*
 * Holds typed references to the views of activity_phone_optimize and provides static factories
 * that inflate or bind that layout through the AndroidX data binding library. The views are a
 * clear TextView and icon, a title view, an ExpandableListView and two size labels. Every path
 * ends in inflateInternal or bind with R.layout.activity_phone_optimize, and the binding the
 * library returns fills the final fields once in the protected constructor.
 */
package com.lornevik.water.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornevik.water.card.R;

public abstract class ActivityPhoneOptimizeBinding extends ViewDataBinding {
  @NonNull
  public final TextView clearBtn;

  @NonNull
  public final AppCompatImageView clearTag;

  /**
   * Typed only as View, so anything specific to the widget behind it needs a cast first.
   */
  @NonNull
  public final View layoutTitle;

  /**
   * Although named rv, this is an ExpandableListView. It takes an ExpandableListAdapter, not a
   * RecyclerView adapter.
   */
  @NonNull
  public final ExpandableListView rv;

  @NonNull
  public final AppCompatTextView size;

  @NonNull
  public final AppCompatTextView sizeTag;

  /**
   * Subclasses must keep this argument order. size and sizeTag share a type, so swapping them
   * compiles but crosses the two labels.
   */
  protected ActivityPhoneOptimizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clearBtn, AppCompatImageView clearTag, View layoutTitle, ExpandableListView rv,
      AppCompatTextView size, AppCompatTextView sizeTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearBtn = clearBtn;
    this.clearTag = clearTag;
    this.layoutTitle = layoutTitle;
    this.rv = rv;
    this.size = size;
    this.sizeTag = sizeTag;
  }

  @NonNull
  public static ActivityPhoneOptimizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  
  @Deprecated
  @NonNull
  public static ActivityPhoneOptimizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and no attach, so the caller must attach getRoot()
    // itself.
    return ViewDataBinding.<ActivityPhoneOptimizeBinding>inflateInternal(inflater, R.layout.activity_phone_optimize, null, false, component);
  }

  @NonNull
  public static ActivityPhoneOptimizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  
  @Deprecated
  @NonNull
  public static ActivityPhoneOptimizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityPhoneOptimizeBinding>inflateInternal(inflater, R.layout.activity_phone_optimize, root, attachToRoot, component);
  }

  
  public static ActivityPhoneOptimizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  
  @Deprecated
  public static ActivityPhoneOptimizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having come from R.layout.activity_phone_optimize, because the
    // library chooses the binding class by that layout id.
    return (ActivityPhoneOptimizeBinding)bind(component, view, R.layout.activity_phone_optimize);
  }
}
