/*
 * Binds an authentication bottom-sheet layout rooted at a ConstraintLayout. It holds a title,
 * three check boxes and their text views, and a continue button. inflate creates a new root, adds
 * it to a parent only when asked, and binds that root. bind resolves the eight child IDs in order,
 * throws naming the first missing one, and casts the root to ConstraintLayout, which getRoot then
 * returns with its concrete type.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.torlarel.wallet.R;
import com.torlarel.wallet.ui.custom.CustomMaterialButton;

public final class DialogAuthenticateBottomSheetBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so that getRoot can return the concrete layout type and callers need
   * no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox advertisementCheckBox;

  @NonNull
  public final TextView advertisementTextView;

  @NonNull
  public final TextView agreementTitle;

  @NonNull
  public final CustomMaterialButton continueButton;

  @NonNull
  public final MaterialCheckBox kvkkCheckBox;

  @NonNull
  public final TextView kvkkTextView;

  @NonNull
  public final MaterialCheckBox userAgreementCheckBox;

  @NonNull
  public final TextView userAgreementTextView;

  private DialogAuthenticateBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox advertisementCheckBox,
      @NonNull TextView advertisementTextView, @NonNull TextView agreementTitle,
      @NonNull CustomMaterialButton continueButton, @NonNull MaterialCheckBox kvkkCheckBox,
      @NonNull TextView kvkkTextView, @NonNull MaterialCheckBox userAgreementCheckBox,
      @NonNull TextView userAgreementTextView) {
    this.rootView = rootView;
    this.advertisementCheckBox = advertisementCheckBox;
    this.advertisementTextView = advertisementTextView;
    this.agreementTitle = agreementTitle;
    this.continueButton = continueButton;
    this.kvkkCheckBox = kvkkCheckBox;
    this.kvkkTextView = kvkkTextView;
    this.userAgreementCheckBox = userAgreementCheckBox;
    this.userAgreementTextView = userAgreementTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthenticateBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached sheet. With a null parent and no attach, the root takes no layout
    // params from a parent and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthenticateBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only supplies layout params, and
    // attaching is done below, so the view that gets bound is the same root view.
    View root = inflater.inflate(R.layout.dialog_authenticate_bottom_sheet, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; the one-argument inflate never
      // reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthenticateBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.advertisementCheckBox;
      MaterialCheckBox advertisementCheckBox = rootView.findViewById(id);
      if (advertisementCheckBox == null) {
        break missingId;
      }

      id = R.id.advertisementTextView;
      TextView advertisementTextView = rootView.findViewById(id);
      if (advertisementTextView == null) {
        break missingId;
      }

      id = R.id.agreementTitle;
      TextView agreementTitle = rootView.findViewById(id);
      if (agreementTitle == null) {
        break missingId;
      }

      id = R.id.continueButton;
      CustomMaterialButton continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.kvkkCheckBox;
      MaterialCheckBox kvkkCheckBox = rootView.findViewById(id);
      if (kvkkCheckBox == null) {
        break missingId;
      }

      id = R.id.kvkkTextView;
      TextView kvkkTextView = rootView.findViewById(id);
      if (kvkkTextView == null) {
        break missingId;
      }

      id = R.id.userAgreementCheckBox;
      MaterialCheckBox userAgreementCheckBox = rootView.findViewById(id);
      if (userAgreementCheckBox == null) {
        break missingId;
      }

      id = R.id.userAgreementTextView;
      TextView userAgreementTextView = rootView.findViewById(id);
      if (userAgreementTextView == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if bind is given a view that is not a
      // ConstraintLayout, even when all eight children were found.
      return new DialogAuthenticateBottomSheetBinding((ConstraintLayout) rootView,
          advertisementCheckBox, advertisementTextView, agreementTitle, continueButton,
          kvkkCheckBox, kvkkTextView, userAgreementCheckBox, userAgreementTextView);
    }
    // For example, if kvkkTextView is missing, the checks stop after the continue button and the
    // kvkk check box succeed, and the message names kvkkTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
