/*
 * Binds the change account name layout: the accountNameInputLayout MaskedTextInputLayout and the
 * changeButton MaterialButton under a ConstraintLayout root. inflate builds
 * R.layout.fragment_change_account_name and passes it to bind. bind resolves both children or
 * throws with the first missing id.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.torlarel.wallet.R;
import com.torlarel.wallet.core.maskededittext.MaskedTextInputLayout;

public final class FragmentChangeAccountNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaskedTextInputLayout accountNameInputLayout;

  @NonNull
  public final MaterialButton changeButton;

  private FragmentChangeAccountNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaskedTextInputLayout accountNameInputLayout,
      @NonNull MaterialButton changeButton) {
    this.rootView = rootView;
    this.accountNameInputLayout = accountNameInputLayout;
    this.changeButton = changeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeAccountNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeAccountNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, with attach false. The addView below attaches
    // when asked, so bind sees the layout root in both cases.
    View root = inflater.inflate(R.layout.fragment_change_account_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeAccountNameBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in 'id'.
    int id;
    // The input layout is checked before the button. If both are absent, the message names
    // accountNameInputLayout and changeButton is never looked up.
    missingId: {
      id = R.id.accountNameInputLayout;
      MaskedTextInputLayout accountNameInputLayout = rootView.findViewById(id);
      if (accountNameInputLayout == null) {
        break missingId;
      }

      id = R.id.changeButton;
      MaterialButton changeButton = rootView.findViewById(id);
      if (changeButton == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout at the top of the layout; another type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentChangeAccountNameBinding((ConstraintLayout) rootView,
          accountNameInputLayout, changeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
