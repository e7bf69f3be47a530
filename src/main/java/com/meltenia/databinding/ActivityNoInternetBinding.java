/*
 * Holds typed references to the views of the activity_no_internet layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_no_internet, and
 * each bind overload ends in the base class bind with the same layout id. The base class returns
 * the concrete binding registered for that layout. The views arrive once through the protected
 * constructor and the final fields are never reassigned.
 */
package com.meltenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltenia.R;
import com.meltenia.widget.AmaniButton;
import com.meltenia.widget.AmaniTextView;

public abstract class ActivityNoInternetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView circle;

  @NonNull
  public final AmaniButton continueBtn;

  @NonNull
  public final AmaniTextView description;

  @NonNull
  public final AmaniTextView errorTv;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final View poweredByAmani;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Only subclasses call this, passing views already found in the inflated tree; _localFieldCount
   * is the number of observed fields the base class will track for the subclass.
   */
  protected ActivityNoInternetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView circle, AmaniButton continueBtn, AmaniTextView description,
      AmaniTextView errorTv, ConstraintLayout parentLayout, View poweredByAmani,
      RelativeLayout relativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circle = circle;
    this.continueBtn = continueBtn;
    this.description = description;
    this.errorTv = errorTv;
    this.parentLayout = parentLayout;
    this.poweredByAmani = poweredByAmani;
    this.relativeLayout = relativeLayout;
  }

  @NonNull
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one; with attachToRoot
    // true the inflated tree is added to root, with false root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoInternetBinding>inflateInternal(inflater, R.layout.activity_no_internet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload below, which inflates with no parent,
    // so no parent layout params are applied to the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNoInternetBinding>inflateInternal(inflater, R.layout.activity_no_internet, null, false, component);
  }

  public static ActivityNoInternetBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from activity_no_internet, because the lookup
    // below is keyed on that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoInternetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNoInternetBinding)bind(component, view, R.layout.activity_no_internet);
  }
}
