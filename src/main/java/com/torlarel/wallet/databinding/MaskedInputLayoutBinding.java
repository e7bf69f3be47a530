/*
 * Binds a layout whose views are added straight into a caller's ViewGroup: an input field with a
 * masked edit text, helper and error texts, and an icon. inflate requires a parent, inflates into
 * it and binds against the parent itself, so getRoot() returns the caller's container rather than
 * a view created here. bind can also be called on any view whose subtree carries the five ids.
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

public final class MaskedInputLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final TextView helperTextView;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final MaskedTextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  private MaskedInputLayoutBinding(@NonNull View rootView, @NonNull TextView errorTextView,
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
  public static MaskedInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the inflated views go into it and the binding is rooted at it.
    // No overload returns an unattached view.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the inflated views become part of parent's
    // subtree. bind is given parent, not this call's result.
    inflater.inflate(R.layout.masked_input_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static MaskedInputLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Searches cover all of parent's subtree, including views that were there before inflating,
      // so an earlier child with one of these ids can be returned in place of the new one.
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

      // rootView is kept as a plain View, uncast, since any container may serve as the root.
      return new MaskedInputLayoutBinding(rootView, errorTextView, helperTextView, iconImageView,
          textInputEditText, textInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
