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

/**
 * Typed handles on the views of fragment_congratulation. parentLayout is the root
 * ConstraintLayout.
 */
public abstract class FragmentCongratulationBinding extends ViewDataBinding {
  @NonNull
  public final AmaniTextView checkDocTv;

  @NonNull
  public final ImageView circle;

  @NonNull
  public final AmaniTextView completedStepsTv;

  @NonNull
  public final AmaniTextView congratulationTv;

  @NonNull
  public final AmaniButton continueBtn;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final View poweredByAmani;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Parameter order is part of the contract with the implementing subclass, which supplies views
   * by array slot. Changing it swaps or breaks the casts there.
   */
  protected FragmentCongratulationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AmaniTextView checkDocTv, ImageView circle,
      AmaniTextView completedStepsTv, AmaniTextView congratulationTv, AmaniButton continueBtn,
      ConstraintLayout parentLayout, View poweredByAmani, RelativeLayout relativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkDocTv = checkDocTv;
    this.circle = circle;
    this.completedStepsTv = completedStepsTv;
    this.congratulationTv = congratulationTv;
    this.continueBtn = continueBtn;
    this.parentLayout = parentLayout;
    this.poweredByAmani = poweredByAmani;
    this.relativeLayout = relativeLayout;
  }

  /**
   * Delegates with the shared default component. Calling this with attachToRoot true and a null
   * root leaves the view unattached, because there is no parent to attach to.
   */
  @NonNull
  public static FragmentCongratulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid centralizing all the dependencies of the different data
   * binding libraries in the base artifact. If you are using data binding in your feature artifacts
   * they will have access to the class.
   * <p>
   * This is /* consumed by data binding implementations and should not be used by developers.
   */
  @NonNull
  @Deprecated
  public static FragmentCongratulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCongratulationBinding>inflateInternal(inflater, R.layout.fragment_congratulation, root, attachToRoot, component);
  }

  /**
   * Inflates detached and with no parent. The root's layout_ attributes are therefore not
   * converted into LayoutParams until it is added to a parent.
   */
  @NonNull
  public static FragmentCongratulationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid centralizing all the dependencies of the different data
   * binding libraries in the base artifact. If you are using data binding in your feature artifacts
   * they will have access to the class.
   * <p>
   * This is /* consumed by data binding implementations and should not be used by developers.
   */
  @NonNull
  @Deprecated
  public static FragmentCongratulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCongratulationBinding>inflateInternal(inflater, R.layout.fragment_congratulation, null, false, component);
  }

  /**
   * Expects the root view of a fragment_congratulation inflation. Any other view makes the cast in
   * the next overload unreliable.
   */
  public static FragmentCongratulationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid centralizing all the dependencies of the different data
   * binding libraries in the base artifact. If you are using data binding in your feature artifacts
   * they will have access to the class.
   * <p>
   * This is /* consumed by data binding implementations and should not be used by developers.
   */
  @Deprecated
  public static FragmentCongratulationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here must be the same one used by inflate, or the view will not be
    // recognised as this layout.
    return (FragmentCongratulationBinding)bind(component, view, R.layout.fragment_congratulation);
  }
}
