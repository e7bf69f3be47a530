/*
 * Maps the fragment_external_transfer_via_torlarel_number layout onto one object of public view
 * fields plus a private ConstraintLayout root. inflate builds the view tree and forwards its root
 * to bind, while bind can also be used alone on a tree that some other code has inflated. bind
 * resolves seven ids in a fixed order and either returns a fully populated instance or throws on
 * the first id that is absent, so code holding an instance never has to null-check its fields.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.torlarel.wallet.R;
import com.torlarel.wallet.core.maskededittext.MaskedTextInputLayout;
import com.torlarel.wallet.ui.custom.CustomSpinnerView;

/**
 * Typed handles to the views of fragment_external_transfer_via_torlarel_number. All fields are
 * non-null because bind throws before building with a missing view.
 */
public final class FragmentExternalTransferViaTorlarelNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addDescriptionButton;

  @NonNull
  public final MaskedTextInputLayout amountInputLayout;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final MaskedTextInputLayout descriptionInputLayout;

  @NonNull
  public final MaskedTextInputLayout receiverBarcodeNumberInputLayout;

  @NonNull
  public final MaterialButton scanReceiverBarcodeButton;

  @NonNull
  public final CustomSpinnerView senderAccountCustomSpinnerView;

  /**
   * Only bind calls this constructor, and only after all seven lookups have returned non-null
   * views.
   */
  private FragmentExternalTransferViaTorlarelNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addDescriptionButton, @NonNull MaskedTextInputLayout amountInputLayout,
      @NonNull MaterialButton continueButton, @NonNull MaskedTextInputLayout descriptionInputLayout,
      @NonNull MaskedTextInputLayout receiverBarcodeNumberInputLayout,
      @NonNull MaterialButton scanReceiverBarcodeButton,
      @NonNull CustomSpinnerView senderAccountCustomSpinnerView) {
    this.rootView = rootView;
    this.addDescriptionButton = addDescriptionButton;
    this.amountInputLayout = amountInputLayout;
    this.continueButton = continueButton;
    this.descriptionInputLayout = descriptionInputLayout;
    this.receiverBarcodeNumberInputLayout = receiverBarcodeNumberInputLayout;
    this.scanReceiverBarcodeButton = scanReceiverBarcodeButton;
    this.senderAccountCustomSpinnerView = senderAccountCustomSpinnerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExternalTransferViaTorlarelNumberBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExternalTransferViaTorlarelNumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; when attachToParent is true the root is added to
    // parent by hand below, so bind sees the same root in both cases.
    View root = inflater.inflate(R.layout.fragment_external_transfer_via_torlarel_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExternalTransferViaTorlarelNumberBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the error path can report which view was not found.
    int id;
    // A null from any lookup jumps past the return to the throw below; the order of these lookups
    // decides which id is reported when several are missing.
    missingId: {
      id = R.id.addDescriptionButton;
      MaterialButton addDescriptionButton = rootView.findViewById(id);
      if (addDescriptionButton == null) {
        break missingId;
      }

      id = R.id.amountInputLayout;
      MaskedTextInputLayout amountInputLayout = rootView.findViewById(id);
      if (amountInputLayout == null) {
        break missingId;
      }

      id = R.id.continueButton;
      MaterialButton continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.descriptionInputLayout;
      MaskedTextInputLayout descriptionInputLayout = rootView.findViewById(id);
      if (descriptionInputLayout == null) {
        break missingId;
      }

      id = R.id.receiverBarcodeNumberInputLayout;
      MaskedTextInputLayout receiverBarcodeNumberInputLayout = rootView.findViewById(id);
      if (receiverBarcodeNumberInputLayout == null) {
        break missingId;
      }

      id = R.id.scanReceiverBarcodeButton;
      MaterialButton scanReceiverBarcodeButton = rootView.findViewById(id);
      if (scanReceiverBarcodeButton == null) {
        break missingId;
      }

      id = R.id.senderAccountCustomSpinnerView;
      CustomSpinnerView senderAccountCustomSpinnerView = rootView.findViewById(id);
      if (senderAccountCustomSpinnerView == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires the layout's root to be of that type, or a
      // ClassCastException is thrown.
      return new FragmentExternalTransferViaTorlarelNumberBinding((ConstraintLayout) rootView,
          addDescriptionButton, amountInputLayout, continueButton, descriptionInputLayout,
          receiverBarcodeNumberInputLayout, scanReceiverBarcodeButton,
          senderAccountCustomSpinnerView);
    }
    // The id is turned into its resource name so the exception message is readable; for example a
    // missing scanReceiverBarcodeButton reports that id's name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
