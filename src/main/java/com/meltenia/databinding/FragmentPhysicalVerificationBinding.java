/*
 * Gives typed, non-null access to the twelve views of fragment_physical_verification, and creates
 * the binding by inflating that layout or by binding to an existing tree. The short inflate and
 * bind overloads add DataBindingUtil's default component and delegate to deprecated overloads.
 * Those hand R.layout.fragment_physical_verification to ViewDataBinding, which picks the concrete
 * subclass. Fields are set once in the constructor and never reassigned.
 */
package com.meltenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltenia.R;
import com.meltenia.widget.AmaniButton;
import com.meltenia.widget.AmaniTextView;

public abstract class FragmentPhysicalVerificationBinding extends ViewDataBinding {
  @NonNull
  public final AmaniButton downloadContractBtn;

  @NonNull
  public final AmaniTextView headTv;

  @NonNull
  public final AmaniTextView num1;

  @NonNull
  public final AmaniTextView num2;

  @NonNull
  public final AmaniTextView num3;

  /**
   * Typed as plain View, so calling anything beyond View methods needs a cast.
   */
  @NonNull
  public final View poweredByAmani;

  @NonNull
  public final RelativeLayout relativeParent;

  @NonNull
  public final AmaniTextView step1;

  @NonNull
  public final AmaniTextView step2;

  @NonNull
  public final AmaniTextView step3;

  /**
   * Typed as LinearLayout. Its name differs from step1, step2 and step3 only by the suffix, so
   * check which one is meant.
   */
  @NonNull
  public final LinearLayout steps;

  @NonNull
  public final AmaniButton uploadContractBtn;

  /**
   * The view parameters come in the same order as the field declarations above. Several share the
   * type AmaniTextView, so a misordered argument would still compile and bind the wrong view.
   */
  protected FragmentPhysicalVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AmaniButton downloadContractBtn, AmaniTextView headTv,
      AmaniTextView num1, AmaniTextView num2, AmaniTextView num3, View poweredByAmani,
      RelativeLayout relativeParent, AmaniTextView step1, AmaniTextView step2, AmaniTextView step3,
      LinearLayout steps, AmaniButton uploadContractBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadContractBtn = downloadContractBtn;
    this.headTv = headTv;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.poweredByAmani = poweredByAmani;
    this.relativeParent = relativeParent;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.steps = steps;
    this.uploadContractBtn = uploadContractBtn;
  }

  @NonNull
  public static FragmentPhysicalVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhysicalVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentPhysicalVerificationBinding>inflateInternal(inflater, R.layout.fragment_physical_verification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhysicalVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhysicalVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree is not attached and gets no parent layout parameters.
    return ViewDataBinding.<FragmentPhysicalVerificationBinding>inflateInternal(inflater, R.layout.fragment_physical_verification, null, false, component);
  }

  public static FragmentPhysicalVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhysicalVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view came from fragment_physical_verification, because the layout
    // id chooses the binding class.
    return (FragmentPhysicalVerificationBinding)bind(component, view, R.layout.fragment_physical_verification);
  }
}
