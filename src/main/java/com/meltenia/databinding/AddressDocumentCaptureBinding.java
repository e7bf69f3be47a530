/*
 * Typed view holder for the address_document_capture layout, whose views include a camera preview
 * texture, an image used as the capture control, a message text and an upload button. Static
 * factories inflate that layout or bind a view already inflated from it. The factories without a
 * component feed DataBindingUtil's default component into the deprecated overloads that take one.
 * Those call the base class, which returns the concrete binding registered for this layout id.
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
import com.meltenia.widget.AmaniButton;
import com.meltenia.widget.AmaniTextView;

public abstract class AddressDocumentCaptureBinding extends ViewDataBinding {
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

  @NonNull
  public final AmaniButton uploadPdf;

  /**
   * Assigns each view once; the base class takes the component, the root view and the count of
   * observed fields.
   */
  protected AddressDocumentCaptureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bottomLayout, ImageView captureBtn,
      AutoFitTextureView mTexture,
      AmaniTextView msgTextView, RelativeLayout parentLayout, AmaniButton uploadPdf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.captureBtn = captureBtn;
    this.mTexture = mTexture;
    this.msgTextView = msgTextView;
    this.parentLayout = parentLayout;
    this.uploadPdf = uploadPdf;
  }

  @NonNull
  public static AddressDocumentCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressDocumentCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddressDocumentCaptureBinding>inflateInternal(inflater, R.layout.address_document_capture, root, attachToRoot, component);
  }

  @NonNull
  public static AddressDocumentCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the overload below inflates with no parent, so the
    // caller must add the root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressDocumentCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddressDocumentCaptureBinding>inflateInternal(inflater, R.layout.address_document_capture, null, false, component);
  }

  public static AddressDocumentCaptureBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from address_document_capture, as the lookup is
    // keyed on that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressDocumentCaptureBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddressDocumentCaptureBinding)bind(component, view, R.layout.address_document_capture);
  }
}
