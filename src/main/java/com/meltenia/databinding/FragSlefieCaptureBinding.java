/*
 * Holds direct references to the nine views of the frag_slefie_capture layout, among them a camera
 * PreviewView, a SelfieCameraView, a capture button, progress views and a message text. Instances
 * come only from the static inflate and bind factories, which pass R.layout.frag_slefie_capture to
 * the data binding runtime; the runtime builds the concrete subclass, which finds the views and
 * calls the protected constructor. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(), so every path ends in inflateInternal or the base bind.
 */
package com.meltenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltenia.R;
import com.meltenia.screens.selfie.SelfieCameraView;
import com.meltenia.widget.AmaniTextView;

/**
 * Abstract because the view lookup lives in a subclass the runtime picks for this layout; get an
 * instance through inflate or bind, since the constructor is protected.
 */
public abstract class FragSlefieCaptureBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView btnCapture;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout linearProgressBar;

  @NonNull
  public final AmaniTextView messageTextView;

  @NonNull
  public final RelativeLayout parentImageCapture;

  /**
   * CameraX view that shows the live camera feed.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SelfieCameraView selfieView;

  /**
   * Receives views that are already found and cast; _localFieldCount tells the base class how many
   * observable fields to track for this binding.
   */
  protected FragSlefieCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, ImageView btnCapture, FrameLayout container,
      LinearLayout linearProgressBar, AmaniTextView messageTextView,
      RelativeLayout parentImageCapture, PreviewView previewView, ProgressBar progressBar,
      SelfieCameraView selfieView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btnCapture = btnCapture;
    this.container = container;
    this.linearProgressBar = linearProgressBar;
    this.messageTextView = messageTextView;
    this.parentImageCapture = parentImageCapture;
    this.previewView = previewView;
    this.progressBar = progressBar;
    this.selfieView = selfieView;
  }

  @NonNull
  public static FragSlefieCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was last set through DataBindingUtil, and
    // null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragSlefieCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    // With attachToRoot true the inflated tree is added to root; with a non-null root and false,
    // root only supplies layout params for the new root view.
    return ViewDataBinding.<FragSlefieCaptureBinding>inflateInternal(inflater, R.layout.frag_slefie_capture, root, attachToRoot, component);
  }

  @NonNull
  public static FragSlefieCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragSlefieCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root's XML layout params are not applied, and the caller has to attach
    // getRoot() to a container itself.
    return ViewDataBinding.<FragSlefieCaptureBinding>inflateInternal(inflater, R.layout.frag_slefie_capture, null, false, component);
  }

  public static FragSlefieCaptureBinding bind(@NonNull View view) {
    // Meant for a view tree already inflated from this layout, for example one set with
    // setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragSlefieCaptureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout id, so the runtime returns this
    // layout's binding class.
    return (FragSlefieCaptureBinding)bind(component, view, R.layout.frag_slefie_capture);
  }
}
