/*
 * Binds the password-expired layout: a ConstraintLayout root holding a title, a description, an
 * image and an OK button, each exposed as a public final field. Either inflate overload hands the
 * new tree to bind. bind checks the four children in turn and constructs the binding only if all
 * are found, so the fields are never null on an instance.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.torlarel.wallet.R;

public final class FragmentPasswordExpiredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialButton okButton;

  @NonNull
  public final TextView titleTextView;

  private FragmentPasswordExpiredBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descTextView, @NonNull ImageView imageView, @NonNull MaterialButton okButton,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.descTextView = descTextView;
    this.imageView = imageView;
    this.okButton = okButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take layout parameters suited
    // to that parent, while attaching stays under the caller's control through attachToParent.
    View root = inflater.inflate(R.layout.fragment_password_expired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordExpiredBinding bind(@NonNull View rootView) {
    // After each failed lookup, control leaves the labeled block with id still set to that view's
    // identifier. For example, a missing okButton leaves id equal to R.id.okButton, and
    // titleTextView is never looked up.
    int id;
    missingId: {
      id = R.id.descTextView;
      TextView descTextView = rootView.findViewById(id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.okButton;
      MaterialButton okButton = rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      return new FragmentPasswordExpiredBinding((ConstraintLayout) rootView, descTextView,
          imageView, okButton, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
