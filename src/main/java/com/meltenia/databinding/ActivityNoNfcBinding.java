/*
 * Typed view holder for the activity_no_nfc layout, with static factories that inflate that layout
 * or bind to a view already inflated from it. Unlike the other fields, toolbar is not a view but
 * the binding of an included layout, so callers reach the toolbar's own views through it. Each
 * factory overload without a component argument passes DataBindingUtil's default component to the
 * deprecated overload that takes one.
 */
package com.meltenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltenia.R;
import com.meltenia.widget.AmaniButton;
import com.meltenia.widget.AmaniTextView;

public abstract class ActivityNoNfcBinding extends ViewDataBinding {
  @NonNull
  public final AmaniTextView headTv;

  @NonNull
  public final View poweredByAmani;

  @NonNull
  public final RelativeLayout relativeParent;

  @NonNull
  public final AmaniTextView text;

  /**
   * Binding of the included toolbar layout; the subclass forwards invalidation, pending checks,
   * lifecycle owner and rebinds to it.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final AmaniButton tryAgainBtn;

  /**
   * Receives the views and the nested toolbar binding already resolved from the inflated tree and
   * assigns each field once.
   */
  protected ActivityNoNfcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AmaniTextView headTv, View poweredByAmani, RelativeLayout relativeParent,
      AmaniTextView text, ToolBarBinding toolbar, AmaniButton tryAgainBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headTv = headTv;
    this.poweredByAmani = poweredByAmani;
    this.relativeParent = relativeParent;
    this.text = text;
    this.toolbar = toolbar;
    this.tryAgainBtn = tryAgainBtn;
  }

  @NonNull
  public static ActivityNoNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoNfcBinding>inflateInternal(inflater, R.layout.activity_no_nfc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoNfcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ActivityNoNfcBinding>inflateInternal(inflater, R.layout.activity_no_nfc, null, false, component);
  }

  public static ActivityNoNfcBinding bind(@NonNull View view) {
    // The view must come from the activity_no_nfc layout, since the lookup is keyed on that layout
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoNfcBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNoNfcBinding)bind(component, view, R.layout.activity_no_nfc);
  }
}
