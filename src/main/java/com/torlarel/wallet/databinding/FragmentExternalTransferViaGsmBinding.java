/*
 * Holds typed references to the views of the fragment_external_transfer_via_gsm layout, whose root
 * is a ConstraintLayout. An instance comes either from inflate, which inflates the layout and
 * hands the resulting root to bind, or from calling bind directly on a view tree that is already
 * inflated. bind looks up each required id beneath the root in a fixed order and builds the object
 * only when every lookup succeeds; otherwise it throws, naming the first id it could not find. The
 * contact section is exposed as a nested binding rather than a plain view, so its children are
 * reached through contactView.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.torlarel.wallet.R;
import com.torlarel.wallet.core.maskededittext.MaskedTextInputLayout;
import com.torlarel.wallet.ui.custom.CustomSpinnerView;
import com.torlarel.wallet.ui.custom.PhoneNumberEditText;

public final class FragmentExternalTransferViaGsmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addDescriptionButton;

  @NonNull
  public final MaskedTextInputLayout amountInputLayout;

  @NonNull
  public final MaterialButton contactButton;

  /**
   * Wraps the included contact layout in its own binding object, so callers reach that section's
   * children through this field instead of searching the tree again.
   */
  @NonNull
  public final LayoutGsmTransferContactUserBinding contactView;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final MaskedTextInputLayout descriptionInputLayout;

  @NonNull
  public final LinearLayout phoneItemContent;

  @NonNull
  public final PhoneNumberEditText phoneNumberEditText;

  @NonNull
  public final CustomSpinnerView senderAccountCustomSpinnerView;

  /**
   * Private, so instances only come from bind, which calls this only after every view has been
   * found.
   */
  private FragmentExternalTransferViaGsmBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addDescriptionButton, @NonNull MaskedTextInputLayout amountInputLayout,
      @NonNull MaterialButton contactButton, @NonNull LayoutGsmTransferContactUserBinding contactView,
      @NonNull MaterialButton continueButton, @NonNull MaskedTextInputLayout descriptionInputLayout,
      @NonNull LinearLayout phoneItemContent, @NonNull PhoneNumberEditText phoneNumberEditText,
      @NonNull CustomSpinnerView senderAccountCustomSpinnerView) {
    this.rootView = rootView;
    this.addDescriptionButton = addDescriptionButton;
    this.amountInputLayout = amountInputLayout;
    this.contactButton = contactButton;
    this.contactView = contactView;
    this.continueButton = continueButton;
    this.descriptionInputLayout = descriptionInputLayout;
    this.phoneItemContent = phoneItemContent;
    this.phoneNumberEditText = phoneNumberEditText;
    this.senderAccountCustomSpinnerView = senderAccountCustomSpinnerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExternalTransferViaGsmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExternalTransferViaGsmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so parent only supplies layout params at
    // this point; the explicit addView below does the attaching, and bind then runs on the same
    // root either way.
    View root = inflater.inflate(R.layout.fragment_external_transfer_via_gsm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExternalTransferViaGsmBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup tried most recently, so when the block is left early it names
    // exactly the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; the block can
    // only end normally through its return, so the throw is reached only on a missing view.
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

      id = R.id.contactButton;
      MaterialButton contactButton = rootView.findViewById(id);
      if (contactButton == null) {
        break missingId;
      }

      id = R.id.contactView;
      // Looked up as a plain View because its children are resolved by the nested binding's own
      // bind.
      View contactView = rootView.findViewById(id);
      if (contactView == null) {
        break missingId;
      }
      LayoutGsmTransferContactUserBinding binding_contactView = LayoutGsmTransferContactUserBinding.bind(contactView);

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

      id = R.id.phoneItemContent;
      LinearLayout phoneItemContent = rootView.findViewById(id);
      if (phoneItemContent == null) {
        break missingId;
      }

      id = R.id.phoneNumberEditText;
      PhoneNumberEditText phoneNumberEditText = rootView.findViewById(id);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.senderAccountCustomSpinnerView;
      CustomSpinnerView senderAccountCustomSpinnerView = rootView.findViewById(id);
      if (senderAccountCustomSpinnerView == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentExternalTransferViaGsmBinding((ConstraintLayout) rootView,
          addDescriptionButton, amountInputLayout, contactButton, binding_contactView,
          continueButton, descriptionInputLayout, phoneItemContent, phoneNumberEditText,
          senderAccountCustomSpinnerView);
    }
    // Example: if phoneNumberEditText is absent, id was last set to R.id.phoneNumberEditText, and
    // the message carries that id's resource name instead of its bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
