/*
 * Binds the exchange detail layout, giving typed access to an approve button and six
 * PrimaryListItem rows, including rate, tax, source and target amounts, a total and an account
 * row. The inflate overloads create the tree and delegate to bind, and bind is also usable on an
 * existing root. bind looks up the children in a fixed order and builds the binding only when all
 * are present; otherwise it throws with the name of the first missing id.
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
import com.torlarel.wallet.ui.custom.PrimaryListItem;

/**
 * Instances come only from bind, so a caller never sees a binding with any of its seven child
 * fields null.
 */
public final class FragmentExchangeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton approveButton;

  @NonNull
  public final PrimaryListItem exchangeRateListItem;

  @NonNull
  public final PrimaryListItem exchangeTaxListItem;

  @NonNull
  public final PrimaryListItem sourceAmountListItem;

  @NonNull
  public final PrimaryListItem targetAmountListItem;

  @NonNull
  public final PrimaryListItem totalTryAmountListItem;

  @NonNull
  public final PrimaryListItem tryAccountListItem;

  /**
   * Private to keep bind's presence checks as the only route to an instance.
   */
  private FragmentExchangeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton approveButton, @NonNull PrimaryListItem exchangeRateListItem,
      @NonNull PrimaryListItem exchangeTaxListItem, @NonNull PrimaryListItem sourceAmountListItem,
      @NonNull PrimaryListItem targetAmountListItem,
      @NonNull PrimaryListItem totalTryAmountListItem,
      @NonNull PrimaryListItem tryAccountListItem) {
    this.rootView = rootView;
    this.approveButton = approveButton;
    this.exchangeRateListItem = exchangeRateListItem;
    this.exchangeTaxListItem = exchangeTaxListItem;
    this.sourceAmountListItem = sourceAmountListItem;
    this.targetAmountListItem = targetAmountListItem;
    this.totalTryAmountListItem = totalTryAmountListItem;
    this.tryAccountListItem = tryAccountListItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate hands back the layout's root, which is what bind expects to
    // receive.
    View root = inflater.inflate(R.layout.fragment_exchange_detail, parent, false);
    if (attachToParent) {
      // Adding to the parent happens only on request; parent must be non-null in that case or this
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // On a null lookup the break exits with id still set to that lookup's id. Say approveButton
    // and exchangeRateListItem resolve but exchangeTaxListItem does not: the exception names
    // exchangeTaxListItem and the later rows are never looked up.
    missingId: {
      id = R.id.approveButton;
      // findViewById matches rootView itself or any descendant carrying the id, and the result is
      // cast to the declared type on assignment.
      MaterialButton approveButton = rootView.findViewById(id);
      if (approveButton == null) {
        break missingId;
      }

      id = R.id.exchangeRateListItem;
      PrimaryListItem exchangeRateListItem = rootView.findViewById(id);
      if (exchangeRateListItem == null) {
        break missingId;
      }

      id = R.id.exchangeTaxListItem;
      PrimaryListItem exchangeTaxListItem = rootView.findViewById(id);
      if (exchangeTaxListItem == null) {
        break missingId;
      }

      id = R.id.sourceAmountListItem;
      PrimaryListItem sourceAmountListItem = rootView.findViewById(id);
      if (sourceAmountListItem == null) {
        break missingId;
      }

      id = R.id.targetAmountListItem;
      PrimaryListItem targetAmountListItem = rootView.findViewById(id);
      if (targetAmountListItem == null) {
        break missingId;
      }

      id = R.id.totalTryAmountListItem;
      PrimaryListItem totalTryAmountListItem = rootView.findViewById(id);
      if (totalTryAmountListItem == null) {
        break missingId;
      }

      id = R.id.tryAccountListItem;
      PrimaryListItem tryAccountListItem = rootView.findViewById(id);
      if (tryAccountListItem == null) {
        break missingId;
      }

      // All seven children exist at this point; a root that is not a ConstraintLayout fails the
      // cast.
      return new FragmentExchangeDetailBinding((ConstraintLayout) rootView, approveButton,
          exchangeRateListItem, exchangeTaxListItem, sourceAmountListItem, targetAmountListItem,
          totalTryAmountListItem, tryAccountListItem);
    }
    // Converts the failing id into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
