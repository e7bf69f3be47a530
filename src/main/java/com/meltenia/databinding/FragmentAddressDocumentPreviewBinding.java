/*
 * Gives typed access to the seven views of the fragment_address_document_preview layout: an
 * ImageView, a CropImageView from the image cropper library, a message text, an upload button and
 * the layouts around them. The static inflate and bind factories pass
 * R.layout.fragment_address_document_preview to the data binding runtime, which builds the
 * concrete subclass and fills the fields through the protected constructor. The overloads without
 * a component use DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * Object-typed versions.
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
import com.theartofdev.edmodo.cropper.CropImageView;

/**
 * Abstract so the runtime can supply the subclass that does the view lookup; use inflate or bind
 * to get an instance.
 */
public abstract class FragmentAddressDocumentPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addressImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final AmaniTextView messageTextView;

  @NonNull
  public final RelativeLayout parentLayout;

  /**
   * CropImageView from the image cropper library, exposed under the name polygonView.
   */
  @NonNull
  public final CropImageView polygonView;

  /**
   * A plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View poweredByAmani;

  @NonNull
  public final AmaniButton uploadBtn;

  /**
   * Views are already found and cast when they get here; _localFieldCount goes to the base class
   * for observable-field tracking.
   */
  protected FragmentAddressDocumentPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addressImage, LinearLayout bottomLayout,
      AmaniTextView messageTextView, RelativeLayout parentLayout, CropImageView polygonView,
      View poweredByAmani, AmaniButton uploadBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressImage = addressImage;
    this.bottomLayout = bottomLayout;
    this.messageTextView = messageTextView;
    this.parentLayout = parentLayout;
    this.polygonView = polygonView;
    this.poweredByAmani = poweredByAmani;
    this.uploadBtn = uploadBtn;
  }

  @NonNull
  public static FragmentAddressDocumentPreviewBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentAddressDocumentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    // attachToRoot true adds the inflated tree to root; false with a non-null root only takes
    // root's layout params.
    return ViewDataBinding.<FragmentAddressDocumentPreviewBinding>inflateInternal(inflater, R.layout.fragment_address_document_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressDocumentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentAddressDocumentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view's XML layout params are not applied.
    return ViewDataBinding.<FragmentAddressDocumentPreviewBinding>inflateInternal(inflater, R.layout.fragment_address_document_preview, null, false, component);
  }

  public static FragmentAddressDocumentPreviewBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentAddressDocumentPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast matches because the runtime picks the binding class by the same layout id.
    return (FragmentAddressDocumentPreviewBinding)bind(component, view, R.layout.fragment_address_document_preview);
  }
}
