/*
 * Binds the external transfer detail layout, giving typed access to its title, approve button and
 * five PrimaryListItem rows covering sender, receiver, description, commission and total. Callers
 * either inflate the layout, which routes into bind, or bind an existing view. bind looks up each
 * child once in a fixed order; a returned binding holds all seven views, and a missing one ends
 * the call with an exception that names it. getRoot gives back the ConstraintLayout containing
 * these rows.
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

import com.google.android.material.button.MaterialButton;
import com.torlarel.wallet.R;
import com.torlarel.wallet.ui.custom.PrimaryListItem;

/**
 * Holds references into one inflated tree; every field is assigned exactly once, in the private
 * constructor.
 */
public final class FragmentExternalTransferDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton approveButton;

  @NonNull
  public final PrimaryListItem commissionAmountListItem;

  @NonNull
  public final PrimaryListItem descriptionListItem;

  @NonNull
  public final PrimaryListItem receiverBarcodeOrPhoneListItem;

  @NonNull
  public final PrimaryListItem senderAccountListItem;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final PrimaryListItem totalPaymentListItem;

  /**
   * Only bind invokes this, and only with arguments it has already checked for null.
   */
  private FragmentExternalTransferDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton approveButton,
      @NonNull PrimaryListItem commissionAmountListItem,
      @NonNull PrimaryListItem descriptionListItem,
      @NonNull PrimaryListItem receiverBarcodeOrPhoneListItem,
      @NonNull PrimaryListItem senderAccountListItem, @NonNull TextView titleTextView,
      @NonNull PrimaryListItem totalPaymentListItem) {
    this.rootView = rootView;
    this.approveButton = approveButton;
    this.commissionAmountListItem = commissionAmountListItem;
    this.descriptionListItem = descriptionListItem;
    this.receiverBarcodeOrPhoneListItem = receiverBarcodeOrPhoneListItem;
    this.senderAccountListItem = senderAccountListItem;
    this.titleTextView = titleTextView;
    this.totalPaymentListItem = totalPaymentListItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExternalTransferDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExternalTransferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the returned view equal to the layout's root, whatever
    // parent is given; the parent, when present, is used only to size the root's layout params.
    View root = inflater.inflate(R.layout.fragment_external_transfer_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExternalTransferDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each step sets id, looks up the view and breaks on null, so id always names the view that
    // was missing. If receiverBarcodeOrPhoneListItem is absent, for example, the three earlier
    // lookups succeed and the message reports that id.
    missingId: {
      id = R.id.approveButton;
      MaterialButton approveButton = rootView.findViewById(id);
      if (approveButton == null) {
        break missingId;
      }

      id = R.id.commissionAmountListItem;
      PrimaryListItem commissionAmountListItem = rootView.findViewById(id);
      if (commissionAmountListItem == null) {
        break missingId;
      }

      id = R.id.descriptionListItem;
      PrimaryListItem descriptionListItem = rootView.findViewById(id);
      if (descriptionListItem == null) {
        break missingId;
      }

      id = R.id.receiverBarcodeOrPhoneListItem;
      PrimaryListItem receiverBarcodeOrPhoneListItem = rootView.findViewById(id);
      if (receiverBarcodeOrPhoneListItem == null) {
        break missingId;
      }

      id = R.id.senderAccountListItem;
      PrimaryListItem senderAccountListItem = rootView.findViewById(id);
      if (senderAccountListItem == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      // titleTextView is the only lookup here typed as TextView; the assignment casts the found
      // view to that class.
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.totalPaymentListItem;
      PrimaryListItem totalPaymentListItem = rootView.findViewById(id);
      if (totalPaymentListItem == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; rootView must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new FragmentExternalTransferDetailBinding((ConstraintLayout) rootView, approveButton,
          commissionAmountListItem, descriptionListItem, receiverBarcodeOrPhoneListItem,
          senderAccountListItem, titleTextView, totalPaymentListItem);
    }
    // getResourceName gives a readable name for the failing id, which is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
