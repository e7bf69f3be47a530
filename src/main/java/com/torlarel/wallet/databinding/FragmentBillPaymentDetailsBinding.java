/*
 * Wraps the fragment_bill_payment_details layout, exposing an account spinner, an approve button
 * and four DetailsListItem rows as typed fields. Callers inflate the layout, optionally adding it
 * to a parent, or call bind on a view that is already inflated. Both paths end in bind, which
 * requires all six views and checks them in a fixed order. It throws a NullPointerException naming
 * the first missing view, so a returned binding has every field set. The binding holds only view
 * references and exposes the ConstraintLayout root through getRoot.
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
import com.torlarel.wallet.ui.custom.CustomSpinnerView;
import com.torlarel.wallet.ui.custom.DetailsListItem;

public final class FragmentBillPaymentDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only CustomSpinnerView here, so its id is the only thing that must match the layout.
   */
  @NonNull
  public final CustomSpinnerView accountCustomSpinnerView;

  @NonNull
  public final MaterialButton approveButton;

  /**
   * billInfo, debt, feePayment and totalPayment rows all share the DetailsListItem type, so they
   * are told apart only by the id each was found with.
   */
  @NonNull
  public final DetailsListItem billInfoListItem;

  @NonNull
  public final DetailsListItem debtListItem;

  @NonNull
  public final DetailsListItem feePaymentListItem;

  @NonNull
  public final DetailsListItem totalPaymentListItem;

  /**
   * Private so that bind is the only way to build one, and bind passes only views it has found.
   */
  private FragmentBillPaymentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomSpinnerView accountCustomSpinnerView, @NonNull MaterialButton approveButton,
      @NonNull DetailsListItem billInfoListItem, @NonNull DetailsListItem debtListItem,
      @NonNull DetailsListItem feePaymentListItem,
      @NonNull DetailsListItem totalPaymentListItem) {
    this.rootView = rootView;
    this.accountCustomSpinnerView = accountCustomSpinnerView;
    this.approveButton = approveButton;
    this.billInfoListItem = billInfoListItem;
    this.debtListItem = debtListItem;
    this.feePaymentListItem = feePaymentListItem;
    this.totalPaymentListItem = totalPaymentListItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's root. The parent only
    // supplies layout params, and the addView below does the attaching. If attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_bill_payment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillPaymentDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      // Views are checked spinner, approve button, then the four rows in field order, and the
      // block is left at the first failure, so later views are not looked up.
      id = R.id.accountCustomSpinnerView;
      CustomSpinnerView accountCustomSpinnerView = rootView.findViewById(id);
      if (accountCustomSpinnerView == null) {
        break missingId;
      }

      id = R.id.approveButton;
      MaterialButton approveButton = rootView.findViewById(id);
      if (approveButton == null) {
        break missingId;
      }

      // The four row lookups differ only in id, so a row missing from the layout stops bind here
      // before the remaining rows are checked.
      id = R.id.billInfoListItem;
      DetailsListItem billInfoListItem = rootView.findViewById(id);
      if (billInfoListItem == null) {
        break missingId;
      }

      id = R.id.debtListItem;
      DetailsListItem debtListItem = rootView.findViewById(id);
      if (debtListItem == null) {
        break missingId;
      }

      id = R.id.feePaymentListItem;
      DetailsListItem feePaymentListItem = rootView.findViewById(id);
      if (feePaymentListItem == null) {
        break missingId;
      }

      id = R.id.totalPaymentListItem;
      DetailsListItem totalPaymentListItem = rootView.findViewById(id);
      if (totalPaymentListItem == null) {
        break missingId;
      }

      // Built only after all six lookups succeed. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new FragmentBillPaymentDetailsBinding((ConstraintLayout) rootView,
          accountCustomSpinnerView, approveButton, billInfoListItem, debtListItem,
          feePaymentListItem, totalPaymentListItem);
    }
    // id holds the value set just before the failed lookup. For example, if debtListItem and
    // totalPaymentListItem are both missing, the message names only debtListItem, because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
