/*
 * Inflates item_contact_user and exposes eleven children of its ConstraintLayout root: the content
 * views (images, texts and a button) and the layout's helper views (guidelines, a barrier and a
 * space), so callers can read or adjust their positions. Every instance comes from bind, which
 * either inflate overload also ends in. Bind resolves each child in a fixed order and either
 * returns a complete binding or throws for the first child it cannot find. The root is kept
 * private and reached only through getRoot, while the children are public final fields.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.torlarel.wallet.R;

public final class ItemContactUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatarImageView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final MaterialButton inviteButton;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView numberTextView;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Held as a Space view rather than a margin attribute. Like the guidelines and the barrier, it
   * is required by bind, so a layout without it fails to bind.
   */
  @NonNull
  public final Space startIconEndMargin;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Barrier underlineBarrier;

  private ItemContactUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatarImageView, @NonNull Guideline bottomGuideline,
      @NonNull AppCompatImageView closeImageView, @NonNull Guideline endGuideline,
      @NonNull MaterialButton inviteButton, @NonNull TextView nameTextView,
      @NonNull TextView numberTextView, @NonNull Guideline startGuideline,
      @NonNull Space startIconEndMargin, @NonNull Guideline topGuideline,
      @NonNull Barrier underlineBarrier) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.bottomGuideline = bottomGuideline;
    this.closeImageView = closeImageView;
    this.endGuideline = endGuideline;
    this.inviteButton = inviteButton;
    this.nameTextView = nameTextView;
    this.numberTextView = numberTextView;
    this.startGuideline = startGuideline;
    this.startIconEndMargin = startIconEndMargin;
    this.topGuideline = topGuideline;
    this.underlineBarrier = underlineBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactUserBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form is equivalent to a null parent with attach disabled. The root's layout
    // params are then left for whoever adds it to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. Attaching happens below only when asked, and in that
    // case parent must not be null.
    View root = inflater.inflate(R.layout.item_contact_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the freshly inflated root, so a layout missing any of the eleven ids fails right here.
    return bind(root);
  }

  @NonNull
  public static ItemContactUserBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups follow the field order, avatarImageView first and underlineBarrier last. If several
    // ids are missing, the exception names only the earliest one in this sequence.
    missingId: {
      id = R.id.avatarImageView;
      AppCompatImageView avatarImageView = rootView.findViewById(id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.bottomGuideline;
      Guideline bottomGuideline = rootView.findViewById(id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      AppCompatImageView closeImageView = rootView.findViewById(id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.inviteButton;
      MaterialButton inviteButton = rootView.findViewById(id);
      if (inviteButton == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = rootView.findViewById(id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.numberTextView;
      TextView numberTextView = rootView.findViewById(id);
      if (numberTextView == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.startIconEndMargin;
      Space startIconEndMargin = rootView.findViewById(id);
      if (startIconEndMargin == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = rootView.findViewById(id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.underlineBarrier;
      Barrier underlineBarrier = rootView.findViewById(id);
      if (underlineBarrier == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. A different root type raises
      // ClassCastException rather than the missing-view error.
      return new ItemContactUserBinding((ConstraintLayout) rootView, avatarImageView, bottomGuideline,
          closeImageView, endGuideline, inviteButton, nameTextView, numberTextView, startGuideline,
          startIconEndMargin, topGuideline, underlineBarrier);
    }
    // getResourceName turns the numeric id into its name, so the message names the view instead of
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
