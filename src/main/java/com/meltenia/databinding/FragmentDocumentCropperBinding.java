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
import com.meltenia.screens.document_capture.camera.AutoFitTextureView;
import com.meltenia.screens.document_capture.view.DocumentCropperView;
import com.meltenia.widget.AmaniTextView;

/**
 * Typed handles on the views of fragment_document_cropper. These include the camera texture view
 * and the crop overlay.
 */
public abstract class FragmentDocumentCropperBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView captureBtn;

  @NonNull
  public final DocumentCropperView cropView;

  @NonNull
  public final AutoFitTextureView mTexture;

  @NonNull
  public final AmaniTextView msgTextView;

  @NonNull
  public final RelativeLayout parentLayout;

  /**
   * The implementing subclass supplies views by this exact order. A reorder swaps views or breaks
   * the casts.
   */
  protected FragmentDocumentCropperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, ImageView captureBtn,
      DocumentCropperView cropView, AutoFitTextureView mTexture, AmaniTextView msgTextView,
      RelativeLayout parentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.captureBtn = captureBtn;
    this.cropView = cropView;
    this.mTexture = mTexture;
    this.msgTextView = msgTextView;
    this.parentLayout = parentLayout;
  }

  /**
   * Delegates with the default DataBindingUtil component. The returned view is attached to root
   * only when root is non-null and attachToRoot is true.
   */
  @NonNull
  public static FragmentDocumentCropperBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentDocumentCropperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDocumentCropperBinding>inflateInternal(inflater, R.layout.fragment_document_cropper, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout_ attributes yield no LayoutParams. The caller must
   * attach the view itself.
   */
  @NonNull
  public static FragmentDocumentCropperBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentDocumentCropperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDocumentCropperBinding>inflateInternal(inflater, R.layout.fragment_document_cropper, null, false, component);
  }

  /**
   * Only valid on the root of an inflated fragment_document_cropper. The downstream cast assumes
   * that layout.
   */
  public static FragmentDocumentCropperBinding bind(@NonNull View view) {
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
  public static FragmentDocumentCropperBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id here must match the one used by inflate.
    return (FragmentDocumentCropperBinding)bind(component, view, R.layout.fragment_document_cropper);
  }
}
