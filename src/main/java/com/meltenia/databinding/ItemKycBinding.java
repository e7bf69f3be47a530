/*
 * Declares the item_kyc layout's binding. It holds the step button and its progress bar, set once
 * by the subclass, and offers factories that inflate R.layout.item_kyc through
 * ViewDataBinding.inflateInternal or bind an already inflated view. The forms without a component
 * use DataBindingUtil's default.
 */
package com.meltenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltenia.R;
import com.meltenia.widget.AmaniButton;

/**
 * Binding for the item_kyc layout: one step of the step list with its loader.
 */
public abstract class ItemKycBinding extends ViewDataBinding {
  @NonNull
  public final AmaniButton kycButton;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Both views come from ItemKycBindingImpl's slot array: the button from slot 1 and the bar from
   * slot 2.
   */
  protected ItemKycBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AmaniButton kycButton, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kycButton = kycButton;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ItemKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the row is added to root. With false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemKycBinding>inflateInternal(inflater, R.layout.item_kyc, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes go unresolved.
    return ViewDataBinding.<ItemKycBinding>inflateInternal(inflater, R.layout.item_kyc, null, false, component);
  }

  public static ItemKycBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKycBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_kyc. The returned binding is cast to this type.
    return (ItemKycBinding)bind(component, view, R.layout.item_kyc);
  }
}
