/*
 * Binds the R.layout.fragment_authenticate_welcome view tree, a ConstraintLayout that holds a
 * button, an icon, a title and body text, to typed fields. inflate inflates that layout and passes
 * the root to bind. bind finds the four views by id in a fixed order, throws on the first one
 * absent, and otherwise builds the binding through the private constructor.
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

public final class FragmentAuthenticateWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton authButton;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so instances come only through bind or inflate, after every view has been checked for
   * null.
   */
  private FragmentAuthenticateWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton authButton, @NonNull TextView bodyTextView,
      @NonNull AppCompatImageView iconImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.authButton = authButton;
    this.bodyTextView = bodyTextView;
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthenticateWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthenticateWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent only shapes its layout params, and the
    // explicit addView that follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_authenticate_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthenticateWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order authButton, bodyTextView, iconImageView, titleTextView; if several
    // are absent, only the first in that order reaches the message, and id holds it when the break
    // exits this block.
    missingId: {
      id = R.id.authButton;
      MaterialButton authButton = (MaterialButton) rootView.findViewById(id);
      if (authButton == null) {
        break missingId;
      }

      id = R.id.bodyTextView;
      TextView bodyTextView = (TextView) rootView.findViewById(id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      AppCompatImageView iconImageView = (AppCompatImageView) rootView.findViewById(id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout happens only after all four lookups, so a wrong root
      // class shows up as ClassCastException, not as a missing id.
      return new FragmentAuthenticateWelcomeBinding((ConstraintLayout) rootView, authButton,
          bodyTextView, iconImageView, titleTextView);
    }
    // Builds a readable name such as package:id/titleTextView from the failed id so the exception
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
