/*
 * Binds the item_transaction layout, a ConstraintLayout root with ten children. Three of them are
 * text views, one is an avatar image, and the rest are four Guidelines, a Barrier and a Space.
 * Both inflate overloads end in bind, which looks up each child by id in a fixed order. The first
 * absent child ends the search with a NullPointerException naming it. Otherwise every reference
 * goes into the private constructor, and the fields stay fixed for the life of the instance.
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

public final class ItemTransactionBinding implements ViewBinding {
  /**
   * The top view of the inflated tree, returned by getRoot and handed to whoever displays this
   * item.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final AppCompatImageView avatarImageView;

  /**
   * Guideline, Barrier and Space are held like the visible views, so each must carry its id in the
   * layout or bind fails.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Space startIconEndMargin;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Barrier underlineBarrier;

  private ItemTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountTextView, @NonNull AppCompatImageView avatarImageView,
      @NonNull Guideline bottomGuideline, @NonNull Guideline endGuideline,
      @NonNull TextView nameTextView, @NonNull Guideline startGuideline,
      @NonNull Space startIconEndMargin, @NonNull TextView timeTextView,
      @NonNull Guideline topGuideline, @NonNull Barrier underlineBarrier) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.avatarImageView = avatarImageView;
    this.bottomGuideline = bottomGuideline;
    this.endGuideline = endGuideline;
    this.nameTextView = nameTextView;
    this.startGuideline = startGuideline;
    this.startIconEndMargin = startIconEndMargin;
    this.timeTextView = timeTextView;
    this.topGuideline = topGuideline;
    this.underlineBarrier = underlineBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root instead of parent. The optional
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow field order, amount first and underlineBarrier last. For example, if
    // avatarImageView is absent, the amount lookup succeeds, id becomes R.id.avatarImageView, and
    // the eight later lookups never run.
    missingId: {
      id = R.id.amountTextView;
      TextView amountTextView = rootView.findViewById(id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.avatarImageView;
      AppCompatImageView avatarImageView = rootView.findViewById(id);
      if (avatarImageView == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so these helper views are found
      // however deep they sit in the ConstraintLayout tree.
      id = R.id.bottomGuideline;
      Guideline bottomGuideline = rootView.findViewById(id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = rootView.findViewById(id);
      if (nameTextView == null) {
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

      id = R.id.timeTextView;
      TextView timeTextView = rootView.findViewById(id);
      if (timeTextView == null) {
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

      // Reached only when all ten lookups returned non-null. The root must still be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new ItemTransactionBinding((ConstraintLayout) rootView, amountTextView, avatarImageView,
          bottomGuideline, endGuideline, nameTextView, startGuideline, startIconEndMargin,
          timeTextView, topGuideline, underlineBarrier);
    }
    // Converts the last assigned id into its resource name so the message says which view is
    // missing, not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
