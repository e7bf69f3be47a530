/*
 * Binds the date selection layout to typed references: an apply button, a clickable content view
 * and two masked inputs for the start and end dates. The inflate overloads inflate the layout and
 * pass its root to bind, and bind can also be called on a view tree that already exists. bind
 * looks up each child by id in a fixed order. It returns an instance holding all four only when
 * every lookup succeeds; otherwise it throws a NullPointerException naming the first id it could
 * not find.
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

/**
 * View Binding class for <code>fragment_transaction_select_date.xml</code>.
 */
public final class FragmentTransactionSelectDateBinding implements ViewBinding {
  /**
   * Private, so the root is read through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final View clickableContentView;

  @NonNull
  public final MaskedTextInputLayout endDateMaskedInputLayout;

  @NonNull
  public final MaskedTextInputLayout startDateMaskedInputLayout;

  private FragmentTransactionSelectDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton applyButton, @NonNull View clickableContentView,
      @NonNull MaskedTextInputLayout endDateMaskedInputLayout,
      @NonNull MaskedTextInputLayout startDateMaskedInputLayout) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.clickableContentView = clickableContentView;
    this.endDateMaskedInputLayout = endDateMaskedInputLayout;
    this.startDateMaskedInputLayout = startDateMaskedInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the layout root rather than the parent, while
    // a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_transaction_select_date, parent, false);
    if (attachToParent) {
      // Attaching happens here instead, so passing attachToParent as true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionSelectDateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so if applyButton and endDateMaskedInputLayout are both absent,
      // the exception names applyButton.
      id = R.id.applyButton;
      MaterialButton applyButton = rootView.findViewById(id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.clickableContentView;
      View clickableContentView = rootView.findViewById(id);
      if (clickableContentView == null) {
        break missingId;
      }

      id = R.id.endDateMaskedInputLayout;
      MaskedTextInputLayout endDateMaskedInputLayout = rootView.findViewById(id);
      if (endDateMaskedInputLayout == null) {
        break missingId;
      }

      id = R.id.startDateMaskedInputLayout;
      MaskedTextInputLayout startDateMaskedInputLayout = rootView.findViewById(id);
      if (startDateMaskedInputLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentTransactionSelectDateBinding((ConstraintLayout) rootView, applyButton,
          clickableContentView, endDateMaskedInputLayout, startDateMaskedInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
