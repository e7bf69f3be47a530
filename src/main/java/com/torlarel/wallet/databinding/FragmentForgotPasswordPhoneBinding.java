/*
 * Binds the fragment_forgot_password_phone layout: a ConstraintLayout root holding a custom
 * button, a header view, a masked input layout and a phone number field. inflate creates the view
 * tree and delegates to bind, which may also be called on its own on an existing tree. bind
 * resolves the four ids one after another and, on the first null result, throws with that id's
 * resource name, so a constructed instance never has a null field.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlarel.wallet.R;
import com.torlarel.wallet.core.maskededittext.MaskedTextInputLayout;
import com.torlarel.wallet.ui.custom.CustomMaterialButton;
import com.torlarel.wallet.ui.custom.HeaderView;
import com.torlarel.wallet.ui.custom.PhoneNumberEditText;

public final class FragmentForgotPasswordPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomMaterialButton continueButton;

  @NonNull
  public final HeaderView customHeader;

  @NonNull
  public final MaskedTextInputLayout emailInputLayout;

  @NonNull
  public final PhoneNumberEditText phoneNumberEditText;

  /**
   * Private, so the only way to get an instance is through bind, which checks each view first.
   */
  private FragmentForgotPasswordPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomMaterialButton continueButton, @NonNull HeaderView customHeader,
      @NonNull MaskedTextInputLayout emailInputLayout,
      @NonNull PhoneNumberEditText phoneNumberEditText) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.customHeader = customHeader;
    this.emailInputLayout = emailInputLayout;
    this.phoneNumberEditText = phoneNumberEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; when attachToParent is true the root is added below with
    // addView, and bind then receives the same root either way.
    View root = inflater.inflate(R.layout.fragment_forgot_password_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; when several views are missing, the one reported is the first in
    // this sequence, here continueButton.
    missingId: {
      id = R.id.continueButton;
      CustomMaterialButton continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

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

      id = R.id.phoneNumberEditText;
      PhoneNumberEditText phoneNumberEditText = rootView.findViewById(id);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      // Casting the root requires the layout's top-level view to be a ConstraintLayout.
      return new FragmentForgotPasswordPhoneBinding((ConstraintLayout) rootView, continueButton,
          customHeader, emailInputLayout, phoneNumberEditText);
    }
    // Turns the integer id into its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
