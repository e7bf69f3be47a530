/*
 * Binds the change phone info layout: approve and cancel MaterialButtons, a body TextView and an
 * icon AppCompatImageView under a ConstraintLayout root. The two buttons share a type and are told
 * apart only by their ids. inflate builds R.layout.fragment_change_phone_info and passes the root
 * to bind. bind resolves all four children or throws naming the first absent one.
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

public final class FragmentChangePhoneInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton approveButton;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final AppCompatImageView iconImageView;

  private FragmentChangePhoneInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton approveButton, @NonNull TextView bodyTextView,
      @NonNull MaterialButton cancelButton, @NonNull AppCompatImageView iconImageView) {
    this.rootView = rootView;
    this.approveButton = approveButton;
    this.bodyTextView = bodyTextView;
    this.cancelButton = cancelButton;
    this.iconImageView = iconImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePhoneInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePhoneInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false. The addView below attaches on
    // request, so bind always gets the layout root.
    View root = inflater.inflate(R.layout.fragment_change_phone_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePhoneInfoBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in 'id'.
    int id;
    // Lookups run approveButton, bodyTextView, cancelButton, iconImageView. If only the two
    // buttons are missing, the message names approveButton and the other three lookups never run.
    missingId: {
      id = R.id.approveButton;
      MaterialButton approveButton = rootView.findViewById(id);
      if (approveButton == null) {
        break missingId;
      }

      id = R.id.bodyTextView;
      TextView bodyTextView = rootView.findViewById(id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      MaterialButton cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      AppCompatImageView iconImageView = rootView.findViewById(id);
      if (iconImageView == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout at the top of the layout and throws ClassCastException
      // for any other type.
      return new FragmentChangePhoneInfoBinding((ConstraintLayout) rootView, approveButton,
          bodyTextView, cancelButton, iconImageView);
    }
    // getResourceName gives the package:type/entry form of the id left by the break, which is
    // added to the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
