/*
 * Binds a list bottom-sheet layout rooted at a ConstraintLayout, with a title, a close image, an
 * end button and a RecyclerView for its items. Inflation always creates the root detached, adds it
 * to the given parent only when asked, and then binds it. bind finds the four children in order
 * and throws with the name of the first missing ID. On success it returns a binding whose root is
 * the cast ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.torlarel.wallet.R;

public final class DialogBaseListBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final MaterialButton endButton;

  @NonNull
  public final RecyclerView itemsRecyclerView;

  @NonNull
  public final TextView titleTextView;

  private DialogBaseListBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeImageView, @NonNull MaterialButton endButton,
      @NonNull RecyclerView itemsRecyclerView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.endButton = endButton;
    this.itemsRecyclerView = itemsRecyclerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseListBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent's LayoutParams apply to the root
    // without adding it, so addView below is the only place the root gets attached.
    View root = inflater.inflate(R.layout.dialog_base_list_bottom_sheet, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseListBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in declaration order, and the first absent view decides the reported ID.
      // Reordering these blocks changes the error message but not the successful result.
      id = R.id.closeImageView;
      AppCompatImageView closeImageView = rootView.findViewById(id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.endButton;
      MaterialButton endButton = rootView.findViewById(id);
      if (endButton == null) {
        break missingId;
      }

      id = R.id.itemsRecyclerView;
      RecyclerView itemsRecyclerView = rootView.findViewById(id);
      if (itemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      return new DialogBaseListBottomSheetBinding((ConstraintLayout) rootView, closeImageView,
          endButton, itemsRecyclerView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
