/*
 * Binds the fragment_account_name layout, exposing its RelativeLayout root, a continue
 * MaterialButton and a MaskedTextInputLayout for the name. inflate always delegates to bind, which
 * requires both children and throws naming the first one that is absent.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.torlarel.wallet.R;
import com.torlarel.wallet.core.maskededittext.MaskedTextInputLayout;

public final class FragmentAccountNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final MaskedTextInputLayout nameInputLayout;

  private FragmentAccountNameBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton continueButton, @NonNull MaskedTextInputLayout nameInputLayout) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.nameInputLayout = nameInputLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so that bind is given the layout root. attachToParent true
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_account_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountNameBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // continueButton is checked before nameInputLayout, so if both are missing the message names
    // continueButton.
    missingId: {
      id = R.id.continueButton;
      MaterialButton continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.nameInputLayout;
      MaskedTextInputLayout nameInputLayout = rootView.findViewById(id);
      if (nameInputLayout == null) {
        break missingId;
      }

      // The root element must be a RelativeLayout, or this cast throws a ClassCastException.
      return new FragmentAccountNameBinding((RelativeLayout) rootView, continueButton,
          nameInputLayout);
    }
    // Resolves the failing id to its resource name for the exception text, so the message
    // identifies the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
