/*
 * Gives typed, non-null access to the six views of fragment_physical_contract_camera, and builds
 * the binding either by inflating that layout or by binding to a tree that already holds it. The
 * overloads without a component argument fetch DataBindingUtil's default component and forward to
 * the deprecated ones. Those pass R.layout.fragment_physical_contract_camera to ViewDataBinding,
 * which then creates the matching concrete subclass. Each field is assigned once in the
 * constructor.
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

public abstract class FragmentPhysicalContractCameraBinding extends ViewDataBinding {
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
   * Each view argument is stored unchanged. bottomLayout and parentLayout are both
   * RelativeLayouts, so only the parameter position keeps them apart, and swapping them would
   * still compile.
   */
  protected FragmentPhysicalContractCameraBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bottomLayout, ImageView captureBtn,
      AutoFitTextureView mTexture, AmaniTextView msgTextView, RelativeLayout parentLayout,
      AmaniButton uploadPdf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.captureBtn = captureBtn;
    this.mTexture = mTexture;
    this.msgTextView = msgTextView;
    this.parentLayout = parentLayout;
    this.uploadPdf = uploadPdf;
  }

  @NonNull
  public static FragmentPhysicalContractCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhysicalContractCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only lends layout parameters. With true,
    // the inflated tree is also added to root.
    return ViewDataBinding.<FragmentPhysicalContractCameraBinding>inflateInternal(inflater, R.layout.fragment_physical_contract_camera, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhysicalContractCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhysicalContractCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the tree detached, with no parent to take layout parameters from.
    return ViewDataBinding.<FragmentPhysicalContractCameraBinding>inflateInternal(inflater, R.layout.fragment_physical_contract_camera, null, false, component);
  }

  public static FragmentPhysicalContractCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhysicalContractCameraBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a tree inflated from fragment_physical_contract_camera for this
    // cast to hold.
    return (FragmentPhysicalContractCameraBinding)bind(component, view, R.layout.fragment_physical_contract_camera);
  }
}
