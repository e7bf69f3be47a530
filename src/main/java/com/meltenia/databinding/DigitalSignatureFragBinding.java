/*
 * Typed view holder for the digital_signature_frag layout: a Lottie animation view, three
 * LinearLayout containers, clear and confirm buttons, a message text and one plain view. Static
 * factories inflate that layout or bind to a view already inflated from it. The factories without
 * a component argument pass DataBindingUtil's default component on to the deprecated overloads
 * that take one. Those hand the layout id to the base class, which returns the concrete binding
 * for it.
 */
package com.meltenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.meltenia.R;
import com.meltenia.widget.AmaniButton;
import com.meltenia.widget.AmaniTextView;

public abstract class DigitalSignatureFragBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationSignature;

  @NonNull
  public final LinearLayout canvasLL;

  @NonNull
  public final AmaniButton clearButton;

  @NonNull
  public final AmaniButton confirmButton;

  @NonNull
  public final LinearLayout linearButton;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AmaniTextView messageTextView;

  @NonNull
  public final View poweredByAmani;

  /**
   * Receives every view already found in the inflated tree and assigns each final field once;
   * _localFieldCount is the number of observed fields the base class tracks.
   */
  protected DigitalSignatureFragBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationSignature, LinearLayout canvasLL,
      AmaniButton clearButton, AmaniButton confirmButton, LinearLayout linearButton,
      LinearLayout linearLayout, AmaniTextView messageTextView, View poweredByAmani) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationSignature = animationSignature;
    this.canvasLL = canvasLL;
    this.clearButton = clearButton;
    this.confirmButton = confirmButton;
    this.linearButton = linearButton;
    this.linearLayout = linearLayout;
    this.messageTextView = messageTextView;
    this.poweredByAmani = poweredByAmani;
  }

  @NonNull
  public static DigitalSignatureFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DigitalSignatureFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this method can only produce a binding for
    // digital_signature_frag.
    return ViewDataBinding.<DigitalSignatureFragBinding>inflateInternal(inflater, R.layout.digital_signature_frag, root, attachToRoot, component);
  }

  @NonNull
  public static DigitalSignatureFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the overload below inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DigitalSignatureFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<DigitalSignatureFragBinding>inflateInternal(inflater, R.layout.digital_signature_frag, null, false, component);
  }

  public static DigitalSignatureFragBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from digital_signature_frag.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DigitalSignatureFragBinding bind(@NonNull View view, @Nullable Object component) {
    return (DigitalSignatureFragBinding)bind(component, view, R.layout.digital_signature_frag);
  }
}
