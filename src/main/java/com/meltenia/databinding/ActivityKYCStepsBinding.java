/*
 * Typed view holder for the activity_k_y_c_steps layout. It exposes the frame container, the
 * LinearLayout parent and the included toolbar's own binding as final fields. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id; the overloads without a
 * component argument pass DataBindingUtil's default component. bind wraps a view that has already
 * been inflated from the layout.
 */
package com.meltenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltenia.R;

public abstract class ActivityKYCStepsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout relativeParent;

  /**
   * The included toolbar layout is held as its nested binding rather than as a plain view, so its
   * views are reached through this binding.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  /**
   * Only subclasses construct this, after mapping the views; _localFieldCount is the number of
   * observed fields the subclass tracks.
   */
  protected ActivityKYCStepsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, LinearLayout relativeParent, ToolBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.relativeParent = relativeParent;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityKYCStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKYCStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKYCStepsBinding>inflateInternal(inflater, R.layout.activity_k_y_c_steps, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKYCStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKYCStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKYCStepsBinding>inflateInternal(inflater, R.layout.activity_k_y_c_steps, null, false, component);
  }

  /**
   * The view must be the root of an activity_k_y_c_steps layout.
   */
  public static ActivityKYCStepsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKYCStepsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityKYCStepsBinding)bind(component, view, R.layout.activity_k_y_c_steps);
  }
}
