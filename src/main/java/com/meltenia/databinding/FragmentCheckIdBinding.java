/*
 * Gives typed access to the twelve views of the fragment_check_id layout: an image preview, a
 * second image inside its own LinearLayout, description and label texts, and a confirm button and
 * a try-again button. The static inflate and bind factories pass R.layout.fragment_check_id to the
 * data binding runtime, which builds the concrete subclass and calls the protected constructor
 * with the views already found. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated Object-typed versions.
 */
package com.meltenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltenia.R;
import com.meltenia.widget.AmaniButton;
import com.meltenia.widget.AmaniTextView;

/**
 * Abstract so the runtime can supply the subclass that does the view lookup; the constructor is
 * protected, so instances come from inflate or bind.
 */
public abstract class FragmentCheckIdBinding extends ViewDataBinding {
  /**
   * The two AmaniButton fields, confirmButton and tryAgainButton, are exposed for callers to
   * attach their own click handling; the binding adds none.
   */
  @NonNull
  public final AmaniButton confirmButton;

  @NonNull
  public final AmaniTextView frontSideTv;

  /**
   * imagePreview and imgSelfie are separate ImageViews; imgSelfie sits with linearSelfie, which
   * can be shown or hidden as a unit.
   */
  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final AmaniTextView imgDesc;

  @NonNull
  public final ImageView imgSelfie;

  @NonNull
  public final LinearLayout linearButton;

  @NonNull
  public final LinearLayout linearSelfie;

  @NonNull
  public final RelativeLayout parentLayout;

  /**
   * A plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View poweredByAmani;

  @NonNull
  public final AmaniTextView readableTv;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final AmaniButton tryAgainButton;

  /**
   * Views arrive already found and cast; _localFieldCount is passed on for the base class's
   * observable-field tracking.
   */
  protected FragmentCheckIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AmaniButton confirmButton, AmaniTextView frontSideTv, ImageView imagePreview,
      AmaniTextView imgDesc, ImageView imgSelfie, LinearLayout linearButton,
      LinearLayout linearSelfie, RelativeLayout parentLayout, View poweredByAmani,
      AmaniTextView readableTv, LinearLayout topLayout, AmaniButton tryAgainButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.frontSideTv = frontSideTv;
    this.imagePreview = imagePreview;
    this.imgDesc = imgDesc;
    this.imgSelfie = imgSelfie;
    this.linearButton = linearButton;
    this.linearSelfie = linearSelfie;
    this.parentLayout = parentLayout;
    this.poweredByAmani = poweredByAmani;
    this.readableTv = readableTv;
    this.topLayout = topLayout;
    this.tryAgainButton = tryAgainButton;
  }

  @NonNull
  public static FragmentCheckIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component last set through DataBindingUtil, or null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentCheckIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    // attachToRoot true adds the inflated tree to root; false with a non-null root only borrows
    // root's layout params for the new view.
    return ViewDataBinding.<FragmentCheckIdBinding>inflateInternal(inflater, R.layout.fragment_check_id, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller has to attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentCheckIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root view's XML layout params are not applied.
    return ViewDataBinding.<FragmentCheckIdBinding>inflateInternal(inflater, R.layout.fragment_check_id, null, false, component);
  }

  public static FragmentCheckIdBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout, for example one set with setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentCheckIdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches because the runtime resolves the binding class from the same layout id.
    return (FragmentCheckIdBinding)bind(component, view, R.layout.fragment_check_id);
  }
}
