/*
 * Keeps direct references to the eight views of the item_account_advantages_sub_item layout, so
 * callers can fill the standard and plus columns without repeated lookups. inflate builds the view
 * tree and hands its root to bind. bind resolves every child by id and passes them, with the root,
 * to the private constructor. A binding is returned only when all views were found; otherwise bind
 * throws before any instance exists.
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

import com.torlarel.wallet.R;

public final class ItemAccountAdvantagesSubItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final AppCompatImageView plusIconImageView;

  @NonNull
  public final TextView plusInfoTextView;

  @NonNull
  public final TextView plusTextView;

  @NonNull
  public final AppCompatImageView standardIconImageView;

  @NonNull
  public final TextView standardInfoTextView;

  @NonNull
  public final TextView standardTextView;

  private ItemAccountAdvantagesSubItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull View dividerBottom,
      @NonNull AppCompatImageView plusIconImageView, @NonNull TextView plusInfoTextView,
      @NonNull TextView plusTextView, @NonNull AppCompatImageView standardIconImageView,
      @NonNull TextView standardInfoTextView, @NonNull TextView standardTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.dividerBottom = dividerBottom;
    this.plusIconImageView = plusIconImageView;
    this.plusInfoTextView = plusInfoTextView;
    this.plusTextView = plusTextView;
    this.standardIconImageView = standardIconImageView;
    this.standardInfoTextView = standardInfoTextView;
    this.standardTextView = standardTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountAdvantagesSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountAdvantagesSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params for the root. false is
    // passed so the inflater returns the inflated root and not the parent, which bind needs;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_account_advantages_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountAdvantagesSubItemBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup so that, after a break, it still holds the id of the view
    // that was not found.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path, and only a full pass
    // reaches the return. Checks run in field order, so only the first missing view is reported:
    // if descriptionTextView exists but dividerBottom does not, id ends as R.id.dividerBottom.
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      View dividerBottom = rootView.findViewById(id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.plusIconImageView;
      AppCompatImageView plusIconImageView = rootView.findViewById(id);
      if (plusIconImageView == null) {
        break missingId;
      }

      id = R.id.plusInfoTextView;
      TextView plusInfoTextView = rootView.findViewById(id);
      if (plusInfoTextView == null) {
        break missingId;
      }

      id = R.id.plusTextView;
      TextView plusTextView = rootView.findViewById(id);
      if (plusTextView == null) {
        break missingId;
      }

      id = R.id.standardIconImageView;
      AppCompatImageView standardIconImageView = rootView.findViewById(id);
      if (standardIconImageView == null) {
        break missingId;
      }

      id = R.id.standardInfoTextView;
      TextView standardInfoTextView = rootView.findViewById(id);
      if (standardInfoTextView == null) {
        break missingId;
      }

      id = R.id.standardTextView;
      TextView standardTextView = rootView.findViewById(id);
      if (standardTextView == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, and throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ItemAccountAdvantagesSubItemBinding((ConstraintLayout) rootView,
          descriptionTextView, dividerBottom, plusIconImageView, plusInfoTextView,
          plusTextView, standardIconImageView, standardInfoTextView, standardTextView);
    }
    // Converts the numeric id to its resource name so the message names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
