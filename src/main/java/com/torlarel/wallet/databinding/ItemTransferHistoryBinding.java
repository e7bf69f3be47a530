/*
 * Binds the item_transfer_history layout, a ConstraintLayout root with eleven children. Those are
 * two image views, three text views, four Guidelines, a Space and a Barrier. Both inflate
 * overloads lead to bind, which searches for each child by id in field order and stops at the
 * first one absent. It then throws a NullPointerException carrying that view's resource name. When
 * all eleven are found, they go into the private constructor and stay fixed on the final fields.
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

public final class ItemTransferHistoryBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. Callers add it to a container or use it as a list
   * row.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatarImageView;

  /**
   * Guideline, Barrier and Space take no visible part, yet bind requires each one's id to exist
   * just like the text and image views.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final AppCompatImageView chevronImageView;

  @NonNull
  public final TextView dateAndReceiverTextView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView fullNameTextView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Space startIconEndMargin;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Barrier underlineBarrier;

  private ItemTransferHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatarImageView, @NonNull Guideline bottomGuideline,
      @NonNull AppCompatImageView chevronImageView, @NonNull TextView dateAndReceiverTextView,
      @NonNull Guideline endGuideline, @NonNull TextView fullNameTextView,
      @NonNull Guideline startGuideline, @NonNull Space startIconEndMargin,
      @NonNull TextView statusTextView, @NonNull Guideline topGuideline,
      @NonNull Barrier underlineBarrier) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.bottomGuideline = bottomGuideline;
    this.chevronImageView = chevronImageView;
    this.dateAndReceiverTextView = dateAndReceiverTextView;
    this.endGuideline = endGuideline;
    this.fullNameTextView = fullNameTextView;
    this.startGuideline = startGuideline;
    this.startIconEndMargin = startIconEndMargin;
    this.statusTextView = statusTextView;
    this.topGuideline = topGuideline;
    this.underlineBarrier = underlineBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives layout params for parent while returning
    // the layout root for bind. Parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_transfer_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The eleven lookups run avatar, bottomGuideline, chevron, dateAndReceiver, endGuideline,
    // fullName, startGuideline, startIconEndMargin, status, topGuideline, then underlineBarrier.
    // For example, with chevronImageView absent, the first two lookups succeed and id holds
    // R.id.chevronImageView.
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

      id = R.id.chevronImageView;
      AppCompatImageView chevronImageView = rootView.findViewById(id);
      if (chevronImageView == null) {
        break missingId;
      }

      // Each found view is kept in a local until the end of the block, because the constructor
      // runs only once every lookup has succeeded.
      id = R.id.dateAndReceiverTextView;
      TextView dateAndReceiverTextView = rootView.findViewById(id);
      if (dateAndReceiverTextView == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.fullNameTextView;
      TextView fullNameTextView = rootView.findViewById(id);
      if (fullNameTextView == null) {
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

      id = R.id.statusTextView;
      TextView statusTextView = rootView.findViewById(id);
      if (statusTextView == null) {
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

      // Reached only if no lookup returned null. The root still has to be a ConstraintLayout, or
      // the cast throws ClassCastException.
      return new ItemTransferHistoryBinding((ConstraintLayout) rootView, avatarImageView,
          bottomGuideline, chevronImageView, dateAndReceiverTextView, endGuideline, fullNameTextView,
          startGuideline, startIconEndMargin, statusTextView, topGuideline, underlineBarrier);
    }
    // getResourceName turns the last assigned id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
