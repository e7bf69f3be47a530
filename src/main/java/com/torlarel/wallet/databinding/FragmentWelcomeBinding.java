/*
 * Binds the welcome layout to six views under a ConstraintLayout root: two material buttons, a
 * logo image, a PasswordEditText and two text views. The inflate overloads inflate the layout and
 * hand its root to bind, which may also be called on a view tree that already exists. bind
 * resolves the six ids in a fixed order and returns an instance only when all are found. Otherwise
 * it throws a NullPointerException naming the first missing id. The instance holds references only
 * and sets no listeners or text.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.torlarel.wallet.R;
import com.torlarel.wallet.ui.custom.PasswordEditText;

/**
 * View Binding class for <code>fragment_welcome.xml</code>.
 */
public final class FragmentWelcomeBinding implements ViewBinding {
  /**
   * Private so the root is read through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton forgotPasswordButton;

  @NonNull
  public final AppCompatImageView logoLayout;

  @NonNull
  public final PasswordEditText passwordEditText;

  @NonNull
  public final MaterialButton passwordToggleButton;

  @NonNull
  public final TextView signOutTextView;

  @NonNull
  public final TextView welcomeTextView;

  private FragmentWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton forgotPasswordButton, @NonNull AppCompatImageView logoLayout,
      @NonNull PasswordEditText passwordEditText, @NonNull MaterialButton passwordToggleButton,
      @NonNull TextView signOutTextView, @NonNull TextView welcomeTextView) {
    this.rootView = rootView;
    this.forgotPasswordButton = forgotPasswordButton;
    this.logoLayout = logoLayout;
    this.passwordEditText = passwordEditText;
    this.passwordToggleButton = passwordToggleButton;
    this.signOutTextView = signOutTextView;
    this.welcomeTextView = welcomeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the layout root
    // that bind expects.
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks follow this order, so when forgotPasswordButton and welcomeTextView are both absent
      // the exception names forgotPasswordButton.
      id = R.id.forgotPasswordButton;
      MaterialButton forgotPasswordButton = rootView.findViewById(id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.logoLayout;
      AppCompatImageView logoLayout = rootView.findViewById(id);
      if (logoLayout == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      PasswordEditText passwordEditText = rootView.findViewById(id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.passwordToggleButton;
      MaterialButton passwordToggleButton = rootView.findViewById(id);
      if (passwordToggleButton == null) {
        break missingId;
      }

      id = R.id.signOutTextView;
      TextView signOutTextView = rootView.findViewById(id);
      if (signOutTextView == null) {
        break missingId;
      }

      id = R.id.welcomeTextView;
      TextView welcomeTextView = rootView.findViewById(id);
      if (welcomeTextView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a ConstraintLayout fails
      // the cast with ClassCastException.
      return new FragmentWelcomeBinding((ConstraintLayout) rootView, forgotPasswordButton,
          logoLayout, passwordEditText, passwordToggleButton, signOutTextView, welcomeTextView);
    }
    // getResourceName maps the int id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
