/*
 * Collects the two text views, image and button of the fragment_force_update layout into one
 * object over a ConstraintLayout root. inflate turns the layout into a view tree and passes its
 * root to bind; bind can also be called alone on an existing tree. bind checks the four ids in
 * order and throws on the first one that cannot be found, so a returned instance always has every
 * field set.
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

public final class FragmentForceUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final AppCompatImageView forceImageView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final MaterialButton updateButton;

  /**
   * Reached only from bind, after each of the four views has been found.
   */
  private FragmentForceUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descTextView, @NonNull AppCompatImageView forceImageView,
      @NonNull TextView titleTextView, @NonNull MaterialButton updateButton) {
    this.rootView = rootView;
    this.descTextView = descTextView;
    this.forceImageView = forceImageView;
    this.titleTextView = titleTextView;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true; attaching is done below with
    // addView so the root still gets parent's layout params.
    View root = inflater.inflate(R.layout.fragment_force_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForceUpdateBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block, and id then still holds that view's id for the
    // message below.
    missingId: {
      id = R.id.descTextView;
      TextView descTextView = rootView.findViewById(id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.forceImageView;
      AppCompatImageView forceImageView = rootView.findViewById(id);
      if (forceImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.updateButton;
      MaterialButton updateButton = rootView.findViewById(id);
      if (updateButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException if the layout's root
      // is some other type.
      return new FragmentForceUpdateBinding((ConstraintLayout) rootView, descTextView,
          forceImageView, titleTextView, updateButton);
    }
    // Example: if updateButton is absent while the first three are present, the message names
    // R.id.updateButton's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
