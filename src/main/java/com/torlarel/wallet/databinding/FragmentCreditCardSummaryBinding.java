/*
 * Binds the credit card summary form so callers can reach its five masked input layouts, the next
 * button and the save-card checkbox as typed fields. Inflating the layout leads into bind, which
 * looks up each child by id in a fixed order. bind either returns a binding with every field
 * filled or throws on the first id it cannot find, so a half-filled binding is never handed out.
 * getRoot exposes the ConstraintLayout that owns all these children.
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
import com.google.android.material.checkbox.MaterialCheckBox;
import com.torlarel.wallet.R;
import com.torlarel.wallet.core.maskededittext.MaskedTextInputLayout;

/**
 * Holds only references into one inflated view tree; the views themselves belong to that tree.
 */
public final class FragmentCreditCardSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaskedTextInputLayout cardHolderInputLayout;

  @NonNull
  public final MaskedTextInputLayout cardNumberInputLayout;

  @NonNull
  public final MaskedTextInputLayout cvvInputLayout;

  @NonNull
  public final MaskedTextInputLayout expiryDateInputLayout;

  @NonNull
  public final MaskedTextInputLayout nameOnTheCardInputLayout;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final MaterialCheckBox saveCardCheckBox;

  /**
   * Only bind calls this, after confirming that none of its arguments is null.
   */
  private FragmentCreditCardSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaskedTextInputLayout cardHolderInputLayout,
      @NonNull MaskedTextInputLayout cardNumberInputLayout,
      @NonNull MaskedTextInputLayout cvvInputLayout,
      @NonNull MaskedTextInputLayout expiryDateInputLayout,
      @NonNull MaskedTextInputLayout nameOnTheCardInputLayout, @NonNull MaterialButton nextButton,
      @NonNull MaterialCheckBox saveCardCheckBox) {
    this.rootView = rootView;
    this.cardHolderInputLayout = cardHolderInputLayout;
    this.cardNumberInputLayout = cardNumberInputLayout;
    this.cvvInputLayout = cvvInputLayout;
    this.expiryDateInputLayout = expiryDateInputLayout;
    this.nameOnTheCardInputLayout = nameOnTheCardInputLayout;
    this.nextButton = nextButton;
    this.saveCardCheckBox = saveCardCheckBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditCardSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that have no container yet; the result stays detached and its
    // layout params are not tied to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditCardSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's root itself. Attaching
    // through addView below therefore keeps bind working on that root and not on the parent.
    View root = inflater.inflate(R.layout.fragment_credit_card_summary, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this line throws, so callers must pass a
      // parent whenever they ask for attachment.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditCardSummaryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the failing id. If cvvInputLayout is missing, for instance, the two earlier lookups
    // pass and the exception reports cvvInputLayout's name.
    missingId: {
      id = R.id.cardHolderInputLayout;
      // findViewById checks rootView and its descendants; assigning the result casts it to
      // MaskedTextInputLayout, so a view of another class under this id throws ClassCastException
      // instead of yielding null.
      MaskedTextInputLayout cardHolderInputLayout = rootView.findViewById(id);
      if (cardHolderInputLayout == null) {
        break missingId;
      }

      id = R.id.cardNumberInputLayout;
      MaskedTextInputLayout cardNumberInputLayout = rootView.findViewById(id);
      if (cardNumberInputLayout == null) {
        break missingId;
      }

      id = R.id.cvvInputLayout;
      MaskedTextInputLayout cvvInputLayout = rootView.findViewById(id);
      if (cvvInputLayout == null) {
        break missingId;
      }

      id = R.id.expiryDateInputLayout;
      MaskedTextInputLayout expiryDateInputLayout = rootView.findViewById(id);
      if (expiryDateInputLayout == null) {
        break missingId;
      }

      id = R.id.nameOnTheCardInputLayout;
      MaskedTextInputLayout nameOnTheCardInputLayout = rootView.findViewById(id);
      if (nameOnTheCardInputLayout == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.saveCardCheckBox;
      MaterialCheckBox saveCardCheckBox = rootView.findViewById(id);
      if (saveCardCheckBox == null) {
        break missingId;
      }

      // Reached only if all seven views were found; rootView must be a ConstraintLayout or the
      // cast throws.
      return new FragmentCreditCardSummaryBinding((ConstraintLayout) rootView,
          cardHolderInputLayout, cardNumberInputLayout, cvvInputLayout, expiryDateInputLayout,
          nameOnTheCardInputLayout, nextButton, saveCardCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException carrying the resource name, not as a null
    // field later on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
