/*
 * Holds a Material TextInputLayout, a TextInputEditText and an app-specific
 * MaskedTextInputEditText taken from one view tree. inflate attaches the
 * custom_phone_number_edit_text layout to the caller's parent and binds that parent, so the parent
 * is the root. bind looks up the three views in order and builds the binding only when all three
 * exist. If any is missing, it throws an exception naming the first absent ID.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torlarel.wallet.R;
import com.torlarel.wallet.core.maskededittext.MaskedTextInputEditText;

import java.util.Objects;

public final class CustomPhoneNumberEditTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputLayout hintTextInputLayout;

  @NonNull
  public final TextInputEditText phoneNumberHintEditText;

  /**
   * Unlike phoneNumberHintEditText, this field requires the MaskedTextInputEditText class. A plain
   * TextInputEditText under this ID would pass the null check but fail the cast in bind.
   */
  @NonNull
  public final MaskedTextInputEditText phoneNumberMaskedEditText;

  private CustomPhoneNumberEditTextBinding(@NonNull View rootView,
      @NonNull TextInputLayout hintTextInputLayout,
      @NonNull TextInputEditText phoneNumberHintEditText,
      @NonNull MaskedTextInputEditText phoneNumberMaskedEditText) {
    this.rootView = rootView;
    this.hintTextInputLayout = hintTextInputLayout;
    this.phoneNumberHintEditText = phoneNumberHintEditText;
    this.phoneNumberMaskedEditText = phoneNumberMaskedEditText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPhoneNumberEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks parent first so a null fails with the message "parent". The inflated views are
    // attached to parent, so parent becomes the root that bind searches.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.custom_phone_number_edit_text, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomPhoneNumberEditTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is hintTextInputLayout, phoneNumberHintEditText, then phoneNumberMaskedEditText.
    // Because id is set before each lookup, a break here reports the view that actually failed.
    missingId: {
      id = R.id.hintTextInputLayout;
      TextInputLayout hintTextInputLayout = rootView.findViewById(id);
      if (hintTextInputLayout == null) {
        break missingId;
      }

      id = R.id.phoneNumberHintEditText;
      TextInputEditText phoneNumberHintEditText = rootView.findViewById(id);
      if (phoneNumberHintEditText == null) {
        break missingId;
      }

      id = R.id.phoneNumberMaskedEditText;
      MaskedTextInputEditText phoneNumberMaskedEditText = rootView.findViewById(id);
      if (phoneNumberMaskedEditText == null) {
        break missingId;
      }

      return new CustomPhoneNumberEditTextBinding(rootView, hintTextInputLayout,
          phoneNumberHintEditText, phoneNumberMaskedEditText);
    }
    // The message ends with the resource name, in package:id/entry form, of the first ID whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
