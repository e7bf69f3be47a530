/*
 * Binds the item_account_advantages_others layout to two divider views, three text views, a
 * RecyclerView and a Space under a ConstraintLayout root. The inflate overloads inflate the layout
 * and hand its root to bind, which can also be called on an existing view tree. bind resolves the
 * seven ids in a fixed order and returns an instance only when all are present. Otherwise it
 * throws a NullPointerException naming the first missing id. The instance holds references only
 * and does not set up the RecyclerView.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlarel.wallet.R;

/**
 * View Binding class for <code>item_account_advantages_others.xml</code>.
 */
public final class ItemAccountAdvantagesOthersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final TextView plusTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Space spaceItem;

  @NonNull
  public final TextView standardTextView;

  private ItemAccountAdvantagesOthersBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull View dividerBottom, @NonNull TextView headerTextView,
      @NonNull TextView plusTextView, @NonNull RecyclerView recyclerView,
      @NonNull Space spaceItem, @NonNull TextView standardTextView) {
    this.rootView = rootView;
    this.divider = divider;
    this.dividerBottom = dividerBottom;
    this.headerTextView = headerTextView;
    this.plusTextView = plusTextView;
    this.recyclerView = recyclerView;
    this.spaceItem = spaceItem;
    this.standardTextView = standardTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountAdvantagesOthersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountAdvantagesOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the root, not the parent; a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_account_advantages_others, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountAdvantagesOthersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run from divider to standardTextView; if dividerBottom and spaceItem are both
      // absent, the message names dividerBottom.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      View dividerBottom = rootView.findViewById(id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = rootView.findViewById(id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.plusTextView;
      TextView plusTextView = rootView.findViewById(id);
      if (plusTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.spaceItem;
      // The Space is looked up like any other view, so the layout's spacer must carry this id or
      // binding fails.
      Space spaceItem = rootView.findViewById(id);
      if (spaceItem == null) {
        break missingId;
      }

      id = R.id.standardTextView;
      TextView standardTextView = rootView.findViewById(id);
      if (standardTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemAccountAdvantagesOthersBinding((ConstraintLayout) rootView, divider,
          dividerBottom, headerTextView, plusTextView, recyclerView, spaceItem, standardTextView);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
