/*
 * Binds a user profile layout merged into the caller's parent: a card, two images, and title and
 * body texts. inflate attaches the layout's children to the parent and then binds that parent, so
 * the root is the parent itself. bind looks up the five views in a fixed order and stops at the
 * first absent one, throwing with its resource name. Otherwise it returns a binding whose fields
 * are all non-null.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.torlarel.wallet.R;

import java.util.Objects;

public final class CustomUserProfileViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final CardView profileCardView;

  @NonNull
  public final AppCompatImageView profileImageView;

  @NonNull
  public final AppCompatImageView thicknessImageView;

  @NonNull
  public final TextView titleTextView;

  private CustomUserProfileViewBinding(@NonNull View rootView, @NonNull TextView bodyTextView,
      @NonNull CardView profileCardView, @NonNull AppCompatImageView profileImageView,
      @NonNull AppCompatImageView thicknessImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.profileCardView = profileCardView;
    this.profileImageView = profileImageView;
    this.thicknessImageView = thicknessImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomUserProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message "parent" before any inflation, because the merge
    // needs a container and bind reads from it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.custom_user_profile_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomUserProfileViewBinding bind(@NonNull View rootView) {
    int id;
    // The label marks a block whose normal exit is the return; every break skips that return and
    // lands on the throw below.
    missingId: {
      id = R.id.bodyTextView;
      TextView bodyTextView = rootView.findViewById(id);
      if (bodyTextView == null) {
        break missingId;
      }

      // Looked up as a CardView, so a view with this ID of another type fails with a
      // ClassCastException instead of reaching the null check.
      id = R.id.profileCardView;
      CardView profileCardView = rootView.findViewById(id);
      if (profileCardView == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      AppCompatImageView profileImageView = rootView.findViewById(id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.thicknessImageView;
      AppCompatImageView thicknessImageView = rootView.findViewById(id);
      if (thicknessImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      return new CustomUserProfileViewBinding((View) rootView, bodyTextView, profileCardView,
          profileImageView, thicknessImageView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
