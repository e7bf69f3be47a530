/*
 * Binds a ConstraintLayout holding avatar and close images, header, name and number texts, and the
 * four guidelines, a Space and a Barrier that lay them out. inflate creates the tree from
 * R.layout.layout_gsm_transfer_contact_user and calls bind. bind requires all eleven children to
 * be found by id before it builds the binding. The layout helpers are kept as fields too, so a
 * missing guideline fails binding just as a missing text would.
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

import com.torlarel.wallet.R;

public final class LayoutGsmTransferContactUserBinding implements ViewBinding {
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
  public final TextView headerTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView numberTextView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Space startIconEndMargin;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Barrier underlineBarrier;

  private LayoutGsmTransferContactUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatarImageView, @NonNull Guideline bottomGuideline,
      @NonNull AppCompatImageView closeImageView, @NonNull Guideline endGuideline,
      @NonNull TextView headerTextView, @NonNull TextView nameTextView,
      @NonNull TextView numberTextView, @NonNull Guideline startGuideline,
      @NonNull Space startIconEndMargin, @NonNull Guideline topGuideline,
      @NonNull Barrier underlineBarrier) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.bottomGuideline = bottomGuideline;
    this.closeImageView = closeImageView;
    this.endGuideline = endGuideline;
    this.headerTextView = headerTextView;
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
  public static LayoutGsmTransferContactUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout attributes from the resource are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGsmTransferContactUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the new root, not the parent, is returned, while parent still
    // supplies layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_gsm_transfer_contact_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGsmTransferContactUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Each lookup sets id before searching, so on a break id names exactly the view that was not
      // found. Lookups follow the alphabetical field order, and the first failure stops the rest.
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

      id = R.id.headerTextView;
      TextView headerTextView = rootView.findViewById(id);
      if (headerTextView == null) {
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

      // The cast to ConstraintLayout comes only after all eleven lookups succeed, so a root of
      // another type with every child present throws ClassCastException here.
      return new LayoutGsmTransferContactUserBinding((ConstraintLayout) rootView, avatarImageView,
          bottomGuideline, closeImageView, endGuideline, headerTextView, nameTextView, numberTextView,
          startGuideline, startIconEndMargin, topGuideline, underlineBarrier);
    }
    // Example: if numberTextView is absent, the break leaves id at R.id.numberTextView, and the
    // message ends with its package:id/numberTextView resource name. A later missing view such as
    // topGuideline is not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
