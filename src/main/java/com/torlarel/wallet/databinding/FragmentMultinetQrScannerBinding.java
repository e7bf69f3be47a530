/*
 * Binds the fragment_multinet_qr_scanner layout, the largest here, with eleven child views under a
 * ConstraintLayout root. The children are text and image views for account details, a BarcodeView
 * camera preview, navigation and help buttons, an overlay FrameLayout and a nested
 * ConstraintLayout for the payment type. inflate inflates the layout and passes the root to bind.
 * bind resolves the eleven children in field order and calls the private constructor only when
 * every one is present. A missing child raises an exception naming the first absent ID.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.torlarel.wallet.R;
import com.journeyapps.barcodescanner.BarcodeView;

public final class FragmentMultinetQrScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountBalanceTextView;

  @NonNull
  public final ImageView accountIconImageView;

  @NonNull
  public final TextView accountNameTextView;

  /**
   * cameraPreview is a BarcodeView from the journeyapps barcode scanner library. This class only
   * stores the reference and never starts, pauses or reads from the camera.
   */
  @NonNull
  public final BarcodeView cameraPreview;

  @NonNull
  public final MaterialButton howToScanButton;

  @NonNull
  public final AppCompatImageButton navBackButton;

  /**
   * overlayLayout is a FrameLayout drawn within the same root as cameraPreview; this class does
   * nothing to order or size the two.
   */
  @NonNull
  public final FrameLayout overlayLayout;

  /**
   * paymentTypeLayout is a nested ConstraintLayout, distinct from rootView even though both have
   * the same type, so code reaching for the screen root should use getRoot(), not this field.
   */
  @NonNull
  public final ConstraintLayout paymentTypeLayout;

  @NonNull
  public final TextView paymentTypeTitleTextView;

  @NonNull
  public final MaterialButton showMultinetPointsButton;

  @NonNull
  public final TextView titleTextView;

  /**
   * The constructor takes twelve references and stores each in the field of the same name. Its
   * parameter order must match the argument order of the call in bind, because several neighbours
   * share a type, such as the three TextViews, and a swap would still compile.
   */
  private FragmentMultinetQrScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountBalanceTextView, @NonNull ImageView accountIconImageView,
      @NonNull TextView accountNameTextView, @NonNull BarcodeView cameraPreview,
      @NonNull MaterialButton howToScanButton, @NonNull AppCompatImageButton navBackButton,
      @NonNull FrameLayout overlayLayout, @NonNull ConstraintLayout paymentTypeLayout,
      @NonNull TextView paymentTypeTitleTextView, @NonNull MaterialButton showMultinetPointsButton,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.accountBalanceTextView = accountBalanceTextView;
    this.accountIconImageView = accountIconImageView;
    this.accountNameTextView = accountNameTextView;
    this.cameraPreview = cameraPreview;
    this.howToScanButton = howToScanButton;
    this.navBackButton = navBackButton;
    this.overlayLayout = overlayLayout;
    this.paymentTypeLayout = paymentTypeLayout;
    this.paymentTypeTitleTextView = paymentTypeTitleTextView;
    this.showMultinetPointsButton = showMultinetPointsButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultinetQrScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent no container-specific layout params are applied to the root, and it is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultinetQrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater, so it returns the layout root, which bind
    // needs. When attachToParent is true the root is added by hand, and parent must then be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_multinet_qr_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultinetQrScannerBinding bind(@NonNull View rootView) {
    int id;
    // The eleven lookups run in field order, and each writes id first. If, for example, the first
    // eight views are found but paymentTypeTitleTextView is not, the block is left with id equal
    // to R.id.paymentTypeTitleTextView, and showMultinetPointsButton and titleTextView are never
    // searched.
    missingId: {
      id = R.id.accountBalanceTextView;
      TextView accountBalanceTextView = (TextView) rootView.findViewById(id);
      if (accountBalanceTextView == null) {
        break missingId;
      }

      id = R.id.accountIconImageView;
      ImageView accountIconImageView = (ImageView) rootView.findViewById(id);
      if (accountIconImageView == null) {
        break missingId;
      }

      id = R.id.accountNameTextView;
      TextView accountNameTextView = (TextView) rootView.findViewById(id);
      if (accountNameTextView == null) {
        break missingId;
      }

      id = R.id.cameraPreview;
      // The cast requires the view with this ID to be a BarcodeView; a view of any other class
      // throws a ClassCastException here rather than a NullPointerException.
      BarcodeView cameraPreview = (BarcodeView) rootView.findViewById(id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.howToScanButton;
      MaterialButton howToScanButton = (MaterialButton) rootView.findViewById(id);
      if (howToScanButton == null) {
        break missingId;
      }

      id = R.id.navBackButton;
      AppCompatImageButton navBackButton = (AppCompatImageButton) rootView.findViewById(id);
      if (navBackButton == null) {
        break missingId;
      }

      id = R.id.overlayLayout;
      FrameLayout overlayLayout = (FrameLayout) rootView.findViewById(id);
      if (overlayLayout == null) {
        break missingId;
      }

      id = R.id.paymentTypeLayout;
      ConstraintLayout paymentTypeLayout = (ConstraintLayout) rootView.findViewById(id);
      if (paymentTypeLayout == null) {
        break missingId;
      }

      id = R.id.paymentTypeTitleTextView;
      TextView paymentTypeTitleTextView = (TextView) rootView.findViewById(id);
      if (paymentTypeTitleTextView == null) {
        break missingId;
      }

      id = R.id.showMultinetPointsButton;
      MaterialButton showMultinetPointsButton = (MaterialButton) rootView.findViewById(id);
      if (showMultinetPointsButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views. The root is cast to
      // ConstraintLayout, so a layout whose top view has another type fails here.
      return new FragmentMultinetQrScannerBinding((ConstraintLayout) rootView,
          accountBalanceTextView, accountIconImageView, accountNameTextView, cameraPreview,
          howToScanButton, navBackButton, overlayLayout, paymentTypeLayout, paymentTypeTitleTextView,
          showMultinetPointsButton, titleTextView);
    }
    // getResourceName converts the failing int ID into a "package:id/name" string, so the message
    // shows a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
