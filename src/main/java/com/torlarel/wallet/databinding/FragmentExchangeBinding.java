/*
 * Binds the currency exchange screen: name, balance and amount views for a source and a target
 * account, plus a rate chip, a divider and a next button. Callers reach bind either through
 * inflate or by passing an existing view. bind checks all nine children in a set order before it
 * builds anything, so a returned binding never holds a null field. getRoot returns the
 * ConstraintLayout that contains them, which is what a screen would install as its content.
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
import com.google.android.material.chip.Chip;
import com.torlarel.wallet.R;
import com.torlarel.wallet.core.maskededittext.MaskedTextInputEditText;

/**
 * Ten references are held: the root plus nine children, each found by its own id under that root.
 */
public final class FragmentExchangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only its id must be present in the layout, not any particular widget
   * class.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Chip exchangeRateChip;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final TextView sourceAccountBalanceTextView;

  @NonNull
  public final TextView sourceAccountNameTextView;

  /**
   * The source and target amounts are MaskedTextInputEditText fields, while balances and names are
   * plain TextViews.
   */
  @NonNull
  public final MaskedTextInputEditText sourceAmountEditText;

  @NonNull
  public final TextView targetAccountBalanceTextView;

  @NonNull
  public final TextView targetAccountNameTextView;

  @NonNull
  public final MaskedTextInputEditText targetAmountEditText;

  /**
   * Callable only from bind, which guarantees each argument is non-null and found under rootView.
   */
  private FragmentExchangeBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull Chip exchangeRateChip, @NonNull MaterialButton nextButton,
      @NonNull TextView sourceAccountBalanceTextView, @NonNull TextView sourceAccountNameTextView,
      @NonNull MaskedTextInputEditText sourceAmountEditText,
      @NonNull TextView targetAccountBalanceTextView, @NonNull TextView targetAccountNameTextView,
      @NonNull MaskedTextInputEditText targetAmountEditText) {
    this.rootView = rootView;
    this.divider = divider;
    this.exchangeRateChip = exchangeRateChip;
    this.nextButton = nextButton;
    this.sourceAccountBalanceTextView = sourceAccountBalanceTextView;
    this.sourceAccountNameTextView = sourceAccountNameTextView;
    this.sourceAmountEditText = sourceAmountEditText;
    this.targetAccountBalanceTextView = targetAccountBalanceTextView;
    this.targetAccountNameTextView = targetAccountNameTextView;
    this.targetAmountEditText = targetAmountEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view tree whose root has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root; the optional parent only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_exchange, parent, false);
    if (attachToParent) {
      // Manual attachment follows; a null parent combined with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The lookups run in the order below and stop at the first failure. If exchangeRateChip and
    // nextButton exist but sourceAccountBalanceTextView does not, id ends as
    // R.id.sourceAccountBalanceTextView and no binding is built.
    missingId: {
      id = R.id.divider;
      // Because the target type is View, this lookup fails only when no view carries the id.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.exchangeRateChip;
      // The typed assignment casts the found view, so a view under this id that is not a Chip
      // throws ClassCastException rather than breaking out.
      Chip exchangeRateChip = rootView.findViewById(id);
      if (exchangeRateChip == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.sourceAccountBalanceTextView;
      TextView sourceAccountBalanceTextView = rootView.findViewById(id);
      if (sourceAccountBalanceTextView == null) {
        break missingId;
      }

      id = R.id.sourceAccountNameTextView;
      TextView sourceAccountNameTextView = rootView.findViewById(id);
      if (sourceAccountNameTextView == null) {
        break missingId;
      }

      id = R.id.sourceAmountEditText;
      MaskedTextInputEditText sourceAmountEditText = rootView.findViewById(id);
      if (sourceAmountEditText == null) {
        break missingId;
      }

      id = R.id.targetAccountBalanceTextView;
      TextView targetAccountBalanceTextView = rootView.findViewById(id);
      if (targetAccountBalanceTextView == null) {
        break missingId;
      }

      id = R.id.targetAccountNameTextView;
      TextView targetAccountNameTextView = rootView.findViewById(id);
      if (targetAccountNameTextView == null) {
        break missingId;
      }

      id = R.id.targetAmountEditText;
      MaskedTextInputEditText targetAmountEditText = rootView.findViewById(id);
      if (targetAmountEditText == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root must be a ConstraintLayout for the
      // cast to pass.
      return new FragmentExchangeBinding((ConstraintLayout) rootView, divider, exchangeRateChip,
          nextButton, sourceAccountBalanceTextView, sourceAccountNameTextView, sourceAmountEditText,
          targetAccountBalanceTextView, targetAccountNameTextView, targetAmountEditText);
    }
    // The error message uses the resource name of the id that failed, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
