/*
 * Binds the sign-up success layout, whose root is a ScrollView, to typed references for two text
 * views, two image views and two buttons. inflate builds R.layout.fragment_sign_up_success and
 * passes the root to bind. bind finds the six views by id in order and builds the instance only
 * when every one is present; otherwise it throws with the resource name of the first missing id.
 * Callers read the public fields and display getRoot.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.torlarel.wallet.R;

public final class FragmentSignUpSuccessBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final MaterialButton completeButton;

  @NonNull
  public final ImageView confettiImageView;

  @NonNull
  public final MaterialButton invitationCodeButton;

  @NonNull
  public final AppCompatImageView moneySafeImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so only bind can build an instance, and only after its null checks.
   */
  private FragmentSignUpSuccessBinding(@NonNull ScrollView rootView, @NonNull TextView bodyTextView,
      @NonNull MaterialButton completeButton, @NonNull ImageView confettiImageView,
      @NonNull MaterialButton invitationCodeButton, @NonNull AppCompatImageView moneySafeImageView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.completeButton = completeButton;
    this.confettiImageView = confettiImageView;
    this.invitationCodeButton = invitationCodeButton;
    this.moneySafeImageView = moneySafeImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, which bind needs. Attaching,
    // when asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sign_up_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpSuccessBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The ids are checked in this order: bodyTextView, completeButton, confettiImageView,
      // invitationCodeButton, moneySafeImageView, titleTextView. If both confettiImageView and
      // titleTextView are absent, the break comes at confettiImageView and only that view is
      // named.
      id = R.id.bodyTextView;
      TextView bodyTextView = rootView.findViewById(id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.completeButton;
      MaterialButton completeButton = rootView.findViewById(id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.confettiImageView;
      ImageView confettiImageView = rootView.findViewById(id);
      if (confettiImageView == null) {
        break missingId;
      }

      id = R.id.invitationCodeButton;
      MaterialButton invitationCodeButton = rootView.findViewById(id);
      if (invitationCodeButton == null) {
        break missingId;
      }

      id = R.id.moneySafeImageView;
      AppCompatImageView moneySafeImageView = rootView.findViewById(id);
      if (moneySafeImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all six lookups return views; the root must be a ScrollView for the
      // cast.
      return new FragmentSignUpSuccessBinding((ScrollView) rootView, bodyTextView, completeButton,
          confettiImageView, invitationCodeButton, moneySafeImageView, titleTextView);
    }
    // Only reached through a break, when id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
