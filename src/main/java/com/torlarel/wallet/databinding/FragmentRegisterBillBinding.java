/*
 * Binds the fragment_register_bill layout, exposing a MaskedTextInputLayout input and a save
 * button under a ConstraintLayout root. inflate creates the views and then calls bind. bind also
 * serves callers that already hold the inflated root. An instance is built only after both
 * children are found, so its fields are never null.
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

public final class FragmentRegisterBillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaskedTextInputLayout billInputLayout;

  @NonNull
  public final MaterialButton saveButton;

  private FragmentRegisterBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaskedTextInputLayout billInputLayout, @NonNull MaterialButton saveButton) {
    this.rootView = rootView;
    this.billInputLayout = billInputLayout;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root returns unattached and is added to the
    // parent only if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_register_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBillBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the ID that was not found.
    int id;
    // billInputLayout is resolved first. If it is absent, the saveButton lookup never runs and the
    // exception names billInputLayout.
    missingId: {
      id = R.id.billInputLayout;
      // The view with this ID must be a MaskedTextInputLayout; a plain TextInputLayout or other
      // type throws ClassCastException at this assignment.
      MaskedTextInputLayout billInputLayout = rootView.findViewById(id);
      if (billInputLayout == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      return new FragmentRegisterBillBinding((ConstraintLayout) rootView, billInputLayout,
          saveButton);
    }
    // id is whatever the failing step last set, so the message names exactly one missing view even
    // when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
