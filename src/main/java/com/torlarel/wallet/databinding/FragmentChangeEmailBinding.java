/*
 * Binds the change email layout: a HeaderView, a MaskedTextInputLayout for email input and a next
 * MaterialButton, held with the ConstraintLayout root in final fields. Each inflate overload
 * builds R.layout.fragment_change_email and hands the root to bind. bind finds all three children
 * by id in order and throws with the first one not found.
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
import com.torlarel.wallet.ui.custom.HeaderView;

public final class FragmentChangeEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderView customHeader;

  @NonNull
  public final MaskedTextInputLayout emailInputLayout;

  @NonNull
  public final MaterialButton nextButton;

  private FragmentChangeEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderView customHeader, @NonNull MaskedTextInputLayout emailInputLayout,
      @NonNull MaterialButton nextButton) {
    this.rootView = rootView;
    this.customHeader = customHeader;
    this.emailInputLayout = emailInputLayout;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflate call so the layout's own root is returned. The optional
    // join to the parent is done by addView before binding.
    View root = inflater.inflate(R.layout.fragment_change_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeEmailBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in 'id'.
    int id;
    // Order matters only for the error. A layout without the HeaderView reports customHeader, and
    // the email field and button are not looked up at all.
    missingId: {
      id = R.id.customHeader;
      HeaderView customHeader = rootView.findViewById(id);
      if (customHeader == null) {
        break missingId;
      }

      id = R.id.emailInputLayout;
      MaskedTextInputLayout emailInputLayout = rootView.findViewById(id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      // The ConstraintLayout cast assumes that root type and throws ClassCastException for any
      // other.
      return new FragmentChangeEmailBinding((ConstraintLayout) rootView, customHeader, emailInputLayout,
          nextButton);
    }
    // The id left by the break becomes a package:type/entry name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
