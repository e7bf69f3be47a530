/*
 * Wraps the credit card payment details layout so callers get typed references to its seven child
 * views instead of looking each one up by id. Both inflate overloads end in bind, and bind can
 * also be called on a view the caller already holds. bind resolves every required child once,
 * stops at the first one that is absent, and only then builds the instance. The fields stay fixed
 * for the life of the binding, and getRoot hands back the top-level container to place on screen.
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
import com.torlarel.wallet.ui.custom.DetailsListItem;

/**
 * Instances are created only by bind after every lookup has succeeded, so each public view field
 * is non-null in any binding a caller receives.
 */
public final class FragmentCreditCardPaymentDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DetailsListItem amountToBeChargedItem;

  @NonNull
  public final MaterialButton approveButton;

  @NonNull
  public final DetailsListItem commissionFeeItem;

  @NonNull
  public final DetailsListItem paymentMethodItem;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final DetailsListItem totalAmountItem;

  @NonNull
  public final DetailsListItem usableLimitItem;

  /**
   * Private so that the all-views-found check in bind cannot be bypassed; it stores the references
   * without checking them again.
   */
  private FragmentCreditCardPaymentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull DetailsListItem amountToBeChargedItem, @NonNull MaterialButton approveButton,
      @NonNull DetailsListItem commissionFeeItem, @NonNull DetailsListItem paymentMethodItem,
      @NonNull TextView titleTextView, @NonNull DetailsListItem totalAmountItem,
      @NonNull DetailsListItem usableLimitItem) {
    this.rootView = rootView;
    this.amountToBeChargedItem = amountToBeChargedItem;
    this.approveButton = approveButton;
    this.commissionFeeItem = commissionFeeItem;
    this.paymentMethodItem = paymentMethodItem;
    this.titleTextView = titleTextView;
    this.totalAmountItem = totalAmountItem;
    this.usableLimitItem = usableLimitItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditCardPaymentDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no parent-derived layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditCardPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attachment is done by hand below, so bind always
    // receives the layout's own root rather than the parent; a non-null parent still supplies
    // layout params for that root.
    View root = inflater.inflate(R.layout.fragment_credit_card_payment_details, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; with a null parent this
      // call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditCardPaymentDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each assignment to id must stay ahead of its null check. For example, if
    // amountToBeChargedItem is found but approveButton is not, id is left at R.id.approveButton,
    // the break skips the constructor, and the exception names approveButton.
    missingId: {
      id = R.id.amountToBeChargedItem;
      DetailsListItem amountToBeChargedItem = rootView.findViewById(id);
      if (amountToBeChargedItem == null) {
        break missingId;
      }

      id = R.id.approveButton;
      MaterialButton approveButton = rootView.findViewById(id);
      if (approveButton == null) {
        break missingId;
      }

      id = R.id.commissionFeeItem;
      DetailsListItem commissionFeeItem = rootView.findViewById(id);
      if (commissionFeeItem == null) {
        break missingId;
      }

      id = R.id.paymentMethodItem;
      DetailsListItem paymentMethodItem = rootView.findViewById(id);
      if (paymentMethodItem == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.totalAmountItem;
      DetailsListItem totalAmountItem = rootView.findViewById(id);
      if (totalAmountItem == null) {
        break missingId;
      }

      id = R.id.usableLimitItem;
      DetailsListItem usableLimitItem = rootView.findViewById(id);
      if (usableLimitItem == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast requires the layout's root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentCreditCardPaymentDetailsBinding((ConstraintLayout) rootView,
          amountToBeChargedItem, approveButton, commissionFeeItem, paymentMethodItem, titleTextView,
          totalAmountItem, usableLimitItem);
    }
    // Turns the numeric id into its resource name so the failure message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
