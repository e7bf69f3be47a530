/*
 * Wraps the fragment_base_otp layout so callers reach its countdown text, header, otpEditText and
 * resend button through typed fields instead of repeated lookups. Both inflate overloads funnel
 * into bind, which can also be called directly on a view that is already inflated. bind looks up
 * each required view in a fixed order and fails with a NullPointerException naming the first one
 * that is absent. The instance only holds references, so it describes whatever hierarchy it was
 * bound to.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.torlarel.wallet.R;
import com.torlarel.wallet.ui.custom.HeaderView;
import com.torlarel.wallet.ui.custom.PasswordEditText;

public final class FragmentBaseOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countDownTextView;

  @NonNull
  public final HeaderView customHeader;

  @NonNull
  public final PasswordEditText otpEditText;

  @NonNull
  public final MaterialButton sendNewCodeButton;

  /**
   * Private so that instances come only from bind, which passes only views it has already checked
   * against null.
   */
  private FragmentBaseOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countDownTextView, @NonNull HeaderView customHeader,
      @NonNull PasswordEditText otpEditText, @NonNull MaterialButton sendNewCodeButton) {
    this.rootView = rootView;
    this.countDownTextView = countDownTextView;
    this.customHeader = customHeader;
    this.otpEditText = otpEditText;
    this.sendNewCodeButton = sendNewCodeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attachment is done by hand below, but parent
    // is still passed so the root can take layout params from it. If attachToParent is true while
    // parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_base_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseOtpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.countDownTextView;
      TextView countDownTextView = rootView.findViewById(id);
      if (countDownTextView == null) {
        break missingId;
      }

      id = R.id.customHeader;
      HeaderView customHeader = rootView.findViewById(id);
      if (customHeader == null) {
        break missingId;
      }

      id = R.id.otpEditText;
      PasswordEditText otpEditText = rootView.findViewById(id);
      if (otpEditText == null) {
        break missingId;
      }

      id = R.id.sendNewCodeButton;
      MaterialButton sendNewCodeButton = rootView.findViewById(id);
      if (sendNewCodeButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout,
      // even when all four ids are found.
      return new FragmentBaseOtpBinding((ConstraintLayout) rootView, countDownTextView, customHeader,
          otpEditText, sendNewCodeButton);
    }
    // Reached only through a break, so id holds the first id in lookup order whose view was
    // missing. For example, if countDownTextView is found but customHeader is not, the message
    // names customHeader's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
