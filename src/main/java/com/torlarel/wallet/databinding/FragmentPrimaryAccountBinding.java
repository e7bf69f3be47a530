/*
 * Builds the fragment_primary_account layout or wraps a view already built from it, and exposes
 * its root ConstraintLayout and five child views as final fields. Both inflate overloads end in
 * bind. bind looks up every child by resource ID and constructs the object only after all five
 * lookups succeed, so a caller never receives an instance with a null field. If any child is
 * absent, bind throws a NullPointerException that names the resource, so the layout and this class
 * must keep the same IDs and view types.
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

public final class FragmentPrimaryAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final MaterialButton makePrimaryAccountButton;

  @NonNull
  public final MaterialButton notNowButton;

  @NonNull
  public final TextView titleTextView;

  private FragmentPrimaryAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyTextView, @NonNull AppCompatImageView iconImageView,
      @NonNull MaterialButton makePrimaryAccountButton, @NonNull MaterialButton notNowButton,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.iconImageView = iconImageView;
    this.makePrimaryAccountButton = makePrimaryAccountButton;
    this.notNowButton = notNowButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrimaryAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater gets no layout params to apply, so the root keeps only what
    // its own XML attributes define.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrimaryAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and bind always
    // works on the detached root. Attaching happens in the next step, so parent must be non-null
    // whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_primary_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrimaryAccountBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the ID that was not found.
    int id;
    // Each lookup sets id before calling findViewById, so a break leaves id on the first absent
    // view. For example, if iconImageView is missing, id stays R.id.iconImageView and the last
    // three lookups never run.
    missingId: {
      id = R.id.bodyTextView;
      TextView bodyTextView = rootView.findViewById(id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      AppCompatImageView iconImageView = rootView.findViewById(id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.makePrimaryAccountButton;
      MaterialButton makePrimaryAccountButton = rootView.findViewById(id);
      if (makePrimaryAccountButton == null) {
        break missingId;
      }

      id = R.id.notNowButton;
      MaterialButton notNowButton = rootView.findViewById(id);
      if (notNowButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast needs the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even when every child was found.
      return new FragmentPrimaryAccountBinding((ConstraintLayout) rootView, bodyTextView,
          iconImageView, makePrimaryAccountButton, notNowButton, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
