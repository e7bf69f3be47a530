/*
 * Typed view holder for the activity_n_f_c_scan layout. It exposes sixteen views as final fields:
 * two LottieAnimationView animations, two buttons and five text views of the com.meltenia.widget
 * types, frame, linear and relative layouts, one plain View, and the included toolbar as its
 * nested binding. Every inflate overload reaches ViewDataBinding.inflateInternal with that layout
 * id; the overloads without a component use DataBindingUtil's default component. bind wraps a view
 * that has already been inflated from this layout.
 */
package com.meltenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.meltenia.R;
import com.meltenia.widget.AmaniButton;
import com.meltenia.widget.AmaniTextView;

public abstract class ActivityNFCScanBinding extends ViewDataBinding {
  /**
   * All view fields are final and non-null, and they are assigned only in the constructor from
   * views the subclass has mapped.
   */
  @NonNull
  public final LottieAnimationView animationDone;

  @NonNull
  public final LinearLayout animationLayout;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FrameLayout containerNfc;

  @NonNull
  public final AmaniButton continueBtn;

  @NonNull
  public final AmaniButton exitBtn;

  @NonNull
  public final AmaniTextView holdIdTv;

  @NonNull
  public final AmaniTextView keepStillTv;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * The root view of the layout, taken from slot 0 of the mapped array.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final View poweredByAmani;

  @NonNull
  public final AmaniTextView readNfcTv;

  @NonNull
  public final AmaniTextView readingCompleteTv;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final AmaniTextView textNfc;

  /**
   * The included tool_bar layout, held as its own binding so that its views and its pending
   * bindings are reached through it.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  /**
   * Arguments arrive in field order, so adding or reordering a field means changing both this
   * signature and the subclass call that supplies the mapped views.
   */
  protected ActivityNFCScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationDone, LinearLayout animationLayout,
      LottieAnimationView animationView, FrameLayout containerNfc, AmaniButton continueBtn,
      AmaniButton exitBtn, AmaniTextView holdIdTv, AmaniTextView keepStillTv,
      LinearLayout linearLayout, RelativeLayout parentLayout, View poweredByAmani,
      AmaniTextView readNfcTv, AmaniTextView readingCompleteTv, RelativeLayout relativeLayout,
      AmaniTextView textNfc, ToolBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationDone = animationDone;
    this.animationLayout = animationLayout;
    this.animationView = animationView;
    this.containerNfc = containerNfc;
    this.continueBtn = continueBtn;
    this.exitBtn = exitBtn;
    this.holdIdTv = holdIdTv;
    this.keepStillTv = keepStillTv;
    this.linearLayout = linearLayout;
    this.parentLayout = parentLayout;
    this.poweredByAmani = poweredByAmani;
    this.readNfcTv = readNfcTv;
    this.readingCompleteTv = readingCompleteTv;
    this.relativeLayout = relativeLayout;
    this.textNfc = textNfc;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityNFCScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument variant below does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNFCScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNFCScanBinding>inflateInternal(inflater, R.layout.activity_n_f_c_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNFCScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNFCScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNFCScanBinding>inflateInternal(inflater, R.layout.activity_n_f_c_scan, null, false, component);
  }

  /**
   * The view must be the root of an activity_n_f_c_scan layout.
   */
  public static ActivityNFCScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNFCScanBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
    return (ActivityNFCScanBinding)bind(component, view, R.layout.activity_n_f_c_scan);
  }
}
