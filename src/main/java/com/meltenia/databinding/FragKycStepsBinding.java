/*
 * Typed view holder for the frag_kyc_steps layout, exposing a TextView, a RecyclerView and the
 * root RelativeLayout. Static factories inflate the layout or attach to a view already inflated
 * from it. The overloads without a component pass DataBindingUtil's default component on to the
 * deprecated overloads that take one. Each path ends in the base class with
 * R.layout.frag_kyc_steps as the layout id.
 */
package com.meltenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meltenia.R;

public abstract class FragKycStepsBinding extends ViewDataBinding {
  @NonNull
  public final TextView opencvTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeParent;

  /**
   * Only subclasses call this, with views already found in the inflated tree; each final field is
   * set once here.
   */
  protected FragKycStepsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView opencvTv, RecyclerView recyclerView, RelativeLayout relativeParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.opencvTv = opencvTv;
    this.recyclerView = recyclerView;
    this.relativeParent = relativeParent;
  }

  @NonNull
  public static FragKycStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragKycStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragKycStepsBinding>inflateInternal(inflater, R.layout.frag_kyc_steps, root, attachToRoot, component);
  }

  @NonNull
  public static FragKycStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the overload below inflates with no parent, so the
    // caller must add the root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragKycStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragKycStepsBinding>inflateInternal(inflater, R.layout.frag_kyc_steps, null, false, component);
  }

  public static FragKycStepsBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from frag_kyc_steps, since the lookup is keyed
    // on that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragKycStepsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragKycStepsBinding)bind(component, view, R.layout.frag_kyc_steps);
  }
}
