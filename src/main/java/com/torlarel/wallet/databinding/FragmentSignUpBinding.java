/*
 * Binds the sign-up layout to typed references for its header, phone number field and send-code
 * button. inflate builds R.layout.fragment_sign_up and hands the root to bind. bind finds the
 * three views by id in order and throws a NullPointerException naming the first one that is
 * absent. The private constructor leaves bind as the only source of instances, so every field is
 * non-null once one exists.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlarel.wallet.R;
import com.torlarel.wallet.ui.custom.CustomMaterialButton;
import com.torlarel.wallet.ui.custom.HeaderView;
import com.torlarel.wallet.ui.custom.PhoneNumberEditText;

public final class FragmentSignUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final PhoneNumberEditText phoneNumberEditText;

  @NonNull
  public final CustomMaterialButton sendCodeButton;

  private FragmentSignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderView headerView, @NonNull PhoneNumberEditText phoneNumberEditText,
      @NonNull CustomMaterialButton sendCodeButton) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.phoneNumberEditText = phoneNumberEditText;
    this.sendCodeButton = sendCodeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent. When
    // attachToParent is true, the root is added below, and a null parent there throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run headerView, phoneNumberEditText, sendCodeButton. If the first two exist but
      // sendCodeButton does not, id is left as R.id.sendCodeButton and that name is reported.
      id = R.id.headerView;
      HeaderView headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.phoneNumberEditText;
      PhoneNumberEditText phoneNumberEditText = rootView.findViewById(id);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.sendCodeButton;
      CustomMaterialButton sendCodeButton = rootView.findViewById(id);
      if (sendCodeButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentSignUpBinding((ConstraintLayout) rootView, headerView, phoneNumberEditText,
          sendCodeButton);
    }
    // id still holds the value from the failed lookup, so its resource name identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
