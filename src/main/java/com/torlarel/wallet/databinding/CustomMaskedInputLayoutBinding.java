/*
 * Collects the views of a text input arrangement: a Material TextInputLayout, an app-specific
 * MaskedTextInputEditText, an AppCompatImageView and two TextViews. inflate attaches the
 * custom_masked_input_layout layout to the caller's parent and then binds the parent, so that
 * parent serves as the root. bind resolves the five children by ID in sequence and throws on the
 * first one that is absent, so a returned instance has every field set.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.torlarel.wallet.R;
import com.torlarel.wallet.core.maskededittext.MaskedTextInputEditText;

import java.util.Objects;

public final class CustomMaskedInputLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final TextView helperTextView;

  @NonNull
  public final AppCompatImageView iconImageView;

  /**
   * Typed as MaskedTextInputEditText, so the view declared under textInputEditText must be that
   * class or a subclass. Any other EditText makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final MaskedTextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  private CustomMaskedInputLayoutBinding(@NonNull View rootView, @NonNull TextView errorTextView,
      @NonNull TextView helperTextView, @NonNull AppCompatImageView iconImageView,
      @NonNull MaskedTextInputEditText textInputEditText,
      @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.errorTextView = errorTextView;
    this.helperTextView = helperTextView;
    this.iconImageView = iconImageView;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMaskedInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" on a null parent. Inflating with a non-null root
    // attaches the children there, which bind relies on when it searches parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.custom_masked_input_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomMaskedInputLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is errorTextView, helperTextView, iconImageView, textInputEditText,
    // textInputLayout. id is updated before each lookup so the failure path can report exactly
    // which one was null.
    missingId: {
      id = R.id.errorTextView;
      TextView errorTextView = rootView.findViewById(id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.helperTextView;
      TextView helperTextView = rootView.findViewById(id);
      if (helperTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      AppCompatImageView iconImageView = rootView.findViewById(id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.textInputEditText;
      MaskedTextInputEditText textInputEditText = rootView.findViewById(id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = rootView.findViewById(id);
      if (textInputLayout == null) {
        break missingId;
      }

      return new CustomMaskedInputLayoutBinding(rootView, errorTextView, helperTextView,
          iconImageView, textInputEditText, textInputLayout);
    }
    // Turns the integer ID of the first missing view into its resource name and throws
    // NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
