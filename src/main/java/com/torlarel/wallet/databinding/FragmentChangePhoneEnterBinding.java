/*
 * Binds the change phone entry layout: a HeaderView, a next MaterialButton and a
 * PhoneNumberEditText under a ConstraintLayout root. inflate builds
 * R.layout.fragment_change_phone_enter and passes it to bind. bind looks up each child by id and
 * either returns a binding with every field set or throws with the missing id.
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
import com.torlarel.wallet.ui.custom.HeaderView;
import com.torlarel.wallet.ui.custom.PhoneNumberEditText;

public final class FragmentChangePhoneEnterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderView customHeader;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final PhoneNumberEditText phoneNumberEditText;

  private FragmentChangePhoneEnterBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderView customHeader, @NonNull MaterialButton nextButton,
      @NonNull PhoneNumberEditText phoneNumberEditText) {
    this.rootView = rootView;
    this.customHeader = customHeader;
    this.nextButton = nextButton;
    this.phoneNumberEditText = phoneNumberEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePhoneEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePhoneEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns this layout's root. addView then attaches it only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_change_phone_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePhoneEnterBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in 'id'.
    int id;
    // The button is checked before the phone field, following alphabetical field order. A layout
    // missing both nextButton and phoneNumberEditText reports nextButton.
    missingId: {
      id = R.id.customHeader;
      HeaderView customHeader = rootView.findViewById(id);
      if (customHeader == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.phoneNumberEditText;
      PhoneNumberEditText phoneNumberEditText = rootView.findViewById(id);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout as the layout root; any other type fails with
      // ClassCastException.
      return new FragmentChangePhoneEnterBinding((ConstraintLayout) rootView, customHeader,
          nextButton, phoneNumberEditText);
    }
    // The first absent id is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
