/*
 * Gives typed access to the eleven views of the fragment_credit_card_enter_amount layout under its
 * ConstraintLayout root. These are three AppCompatTextViews, a MaskedTextInputEditText, two
 * AppCompatImageViews, a MaterialButton, a CardView and three TextViews. inflate builds the tree
 * and passes it to bind, which resolves every child by id in a fixed order. bind calls the private
 * constructor only when all eleven are found; the first missing id ends the lookups and is
 * reported in a NullPointerException.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.torlarel.wallet.R;
import com.torlarel.wallet.core.maskededittext.MaskedTextInputEditText;

public final class FragmentCreditCardEnterAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView balanceDescTextView;

  @NonNull
  public final MaskedTextInputEditText balanceEditText;

  @NonNull
  public final AppCompatTextView balanceTitleTextView;

  @NonNull
  public final AppCompatImageView endImageView;

  @NonNull
  public final AppCompatTextView limitDescTextView;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final TextView paymentMethodBodyTextView;

  @NonNull
  public final CardView paymentMethodCardView;

  @NonNull
  public final TextView paymentMethodTitleTextView;

  @NonNull
  public final AppCompatImageView startImageView;

  @NonNull
  public final TextView suffixTexView;

  /**
   * Arguments are positional, and several share a type: three AppCompatTextView, two
   * AppCompatImageView and three TextView. The call in bind must keep this order, or views would
   * land in the wrong fields with no compile error.
   */
  private FragmentCreditCardEnterAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView balanceDescTextView,
      @NonNull MaskedTextInputEditText balanceEditText,
      @NonNull AppCompatTextView balanceTitleTextView, @NonNull AppCompatImageView endImageView,
      @NonNull AppCompatTextView limitDescTextView, @NonNull MaterialButton nextButton,
      @NonNull TextView paymentMethodBodyTextView, @NonNull CardView paymentMethodCardView,
      @NonNull TextView paymentMethodTitleTextView, @NonNull AppCompatImageView startImageView,
      @NonNull TextView suffixTexView) {
    this.rootView = rootView;
    this.balanceDescTextView = balanceDescTextView;
    this.balanceEditText = balanceEditText;
    this.balanceTitleTextView = balanceTitleTextView;
    this.endImageView = endImageView;
    this.limitDescTextView = limitDescTextView;
    this.nextButton = nextButton;
    this.paymentMethodBodyTextView = paymentMethodBodyTextView;
    this.paymentMethodCardView = paymentMethodCardView;
    this.paymentMethodTitleTextView = paymentMethodTitleTextView;
    this.startImageView = startImageView;
    this.suffixTexView = suffixTexView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditCardEnterAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditCardEnterAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater build layout params for the root. attachToRoot
    // stays false so that attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.fragment_credit_card_enter_amount, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditCardEnterAmountBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups run alphabetically by id, from balanceDescTextView to suffixTexView. For example, if
    // paymentMethodCardView is missing, the three lookups after it are skipped and the error names
    // paymentMethodCardView.
    missingId: {
      id = R.id.balanceDescTextView;
      AppCompatTextView balanceDescTextView = rootView.findViewById(id);
      if (balanceDescTextView == null) {
        break missingId;
      }

      id = R.id.balanceEditText;
      MaskedTextInputEditText balanceEditText = rootView.findViewById(id);
      if (balanceEditText == null) {
        break missingId;
      }

      id = R.id.balanceTitleTextView;
      AppCompatTextView balanceTitleTextView = rootView.findViewById(id);
      if (balanceTitleTextView == null) {
        break missingId;
      }

      id = R.id.endImageView;
      AppCompatImageView endImageView = rootView.findViewById(id);
      if (endImageView == null) {
        break missingId;
      }

      id = R.id.limitDescTextView;
      AppCompatTextView limitDescTextView = rootView.findViewById(id);
      if (limitDescTextView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.paymentMethodBodyTextView;
      TextView paymentMethodBodyTextView = rootView.findViewById(id);
      if (paymentMethodBodyTextView == null) {
        break missingId;
      }

      id = R.id.paymentMethodCardView;
      CardView paymentMethodCardView = rootView.findViewById(id);
      if (paymentMethodCardView == null) {
        break missingId;
      }

      id = R.id.paymentMethodTitleTextView;
      TextView paymentMethodTitleTextView = rootView.findViewById(id);
      if (paymentMethodTitleTextView == null) {
        break missingId;
      }

      id = R.id.startImageView;
      AppCompatImageView startImageView = rootView.findViewById(id);
      if (startImageView == null) {
        break missingId;
      }

      id = R.id.suffixTexView;
      TextView suffixTexView = rootView.findViewById(id);
      if (suffixTexView == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast then requires the root to be a
      // ConstraintLayout, or a ClassCastException is thrown.
      return new FragmentCreditCardEnterAmountBinding((ConstraintLayout) rootView,
          balanceDescTextView, balanceEditText, balanceTitleTextView, endImageView,
          limitDescTextView, nextButton, paymentMethodBodyTextView, paymentMethodCardView,
          paymentMethodTitleTextView, startImageView, suffixTexView);
    }
    // getResourceName turns the int id into its full resource name, so the error shows which view
    // the layout lacks instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
