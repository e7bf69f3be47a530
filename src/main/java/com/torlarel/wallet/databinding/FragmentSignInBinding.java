/*
 * Wraps the sign-in layout's view tree and holds typed, non-null references to six of its views,
 * so callers need no lookups of their own. Either inflate overload builds
 * R.layout.fragment_sign_in and passes the root to bind. bind finds each view by id in a fixed
 * order and builds the instance only once all six are found. bind can also be called on a view
 * tree inflated elsewhere. The private constructor makes bind the only way to get an instance, and
 * getRoot returns the root for the fragment to show.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.torlarel.wallet.R;
import com.torlarel.wallet.core.maskededittext.MaskedTextInputLayout;
import com.torlarel.wallet.ui.custom.CustomMaterialButton;
import com.torlarel.wallet.ui.custom.PhoneNumberEditText;

public final class FragmentSignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaskedTextInputLayout emailInputLayout;

  @NonNull
  public final AppCompatImageView torlarelIconImageView;

  @NonNull
  public final PhoneNumberEditText phoneNumberEditText;

  @NonNull
  public final CustomMaterialButton signInButton;

  @NonNull
  public final MaterialButton switchInputButton;

  @NonNull
  public final Space topSpace;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these
   * references is null.
   */
  private FragmentSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaskedTextInputLayout emailInputLayout,
      @NonNull AppCompatImageView torlarelIconImageView,
      @NonNull PhoneNumberEditText phoneNumberEditText,
      @NonNull CustomMaterialButton signInButton, @NonNull MaterialButton switchInputButton,
      @NonNull Space topSpace) {
    this.rootView = rootView;
    this.emailInputLayout = emailInputLayout;
    this.torlarelIconImageView = torlarelIconImageView;
    this.phoneNumberEditText = phoneNumberEditText;
    this.signInButton = signInButton;
    this.switchInputButton = switchInputButton;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent is used only to build layout params; inflating with true
    // would return the parent, but bind needs the layout's own root, so attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so a break leaves id naming the view that was
      // not found. For example, if emailInputLayout is present but torlarelIconImageView is
      // absent, id becomes R.id.torlarelIconImageView and the message names it.
      id = R.id.emailInputLayout;
      MaskedTextInputLayout emailInputLayout = rootView.findViewById(id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.torlarelIconImageView;
      AppCompatImageView torlarelIconImageView = rootView.findViewById(id);
      if (torlarelIconImageView == null) {
        break missingId;
      }

      id = R.id.phoneNumberEditText;
      PhoneNumberEditText phoneNumberEditText = rootView.findViewById(id);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.signInButton;
      CustomMaterialButton signInButton = rootView.findViewById(id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.switchInputButton;
      MaterialButton switchInputButton = rootView.findViewById(id);
      if (switchInputButton == null) {
        break missingId;
      }

      id = R.id.topSpace;
      Space topSpace = rootView.findViewById(id);
      if (topSpace == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentSignInBinding((ConstraintLayout) rootView, emailInputLayout,
          torlarelIconImageView, phoneNumberEditText, signInButton, switchInputButton, topSpace);
    }
    // getResourceName gives the id's full name in the package:type/entry form, and the message
    // carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
