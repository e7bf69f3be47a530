/*
 * Declares the data-binding type for the c_google_map_layout layout and exposes its RelativeLayout
 * as rlParent. The static methods either inflate that layout or attach a binding to a view that is
 * already inflated. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads, and those hand the layout id to ViewDataBinding, which builds the
 * concrete binding.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlarel.wallet.R;

public abstract class CGoogleMapLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlParent;

  /**
   * Subclasses pass in the RelativeLayout they found. _localFieldCount is how many observable
   * fields the binding watches.
   */
  protected CGoogleMapLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlParent = rlParent;
  }

  @NonNull
  public static CGoogleMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CGoogleMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root (when
    // non-null) only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.c_google_map_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CGoogleMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CGoogleMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.c_google_map_layout, null, false, component);
  }

  public static CGoogleMapLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CGoogleMapLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding already stored on the view, or creates one for this layout
    // id. The cast narrows the ViewDataBinding it returns.
    return (CGoogleMapLayoutBinding)bind(component, view, R.layout.c_google_map_layout);
  }
}
