/*
 * Declares the image_capture layout's binding type. It holds the five views as final fields, set
 * once by the subclass constructor, and provides static factories that inflate the layout or bind
 * an already inflated one. Every inflate path ends in ViewDataBinding.inflateInternal with
 * R.layout.image_capture, and every bind path ends in ViewDataBinding.bind with the same id. The
 * forms without a component use DataBindingUtil's default component.
 */
package com.meltenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltenia.R;
import com.meltenia.screens.document_capture.camera.AutoFitTextureView;
import com.meltenia.widget.AmaniTextView;

/**
 * Binding for the image_capture layout: the ID capture screen's camera preview, message and
 * capture button.
 */
public abstract class ImageCaptureBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ImageView captureBtn;

  @NonNull
  public final AutoFitTextureView mTexture;

  @NonNull
  public final AmaniTextView msgTextView;

  @NonNull
  public final RelativeLayout parentLayout;

  /**
   * _localFieldCount is the number of observable fields the binding tracks.
   * ImageCaptureBindingImpl passes 0.
   */
  protected ImageCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomLayout, ImageView captureBtn, AutoFitTextureView mTexture, AmaniTextView msgTextView, RelativeLayout parentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.captureBtn = captureBtn;
    this.mTexture = mTexture;
    this.msgTextView = msgTextView;
    this.parentLayout = parentLayout;
  }

  @NonNull
  public static ImageCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. Otherwise root only supplies
    // layout parameters for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageCaptureBinding>inflateInternal(inflater, R.layout.image_capture, root, attachToRoot, component);
  }

  @NonNull
  public static ImageCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout_ attributes are not resolved and the view
    // is returned unattached.
    return ViewDataBinding.<ImageCaptureBinding>inflateInternal(inflater, R.layout.image_capture, null, false, component);
  }

  public static ImageCaptureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageCaptureBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the image_capture layout. The cast assumes the returned binding
    // belongs to this layout.
    return (ImageCaptureBinding)bind(component, view, R.layout.image_capture);
  }
}
