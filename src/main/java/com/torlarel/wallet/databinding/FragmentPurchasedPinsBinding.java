/*
 * Binds the fragment_purchased_pins layout, which pairs an EmptyStateView with a RecyclerView
 * under a ConstraintLayout root. inflate builds the views and delegates to bind. bind succeeds
 * only when both children are found and the root is a ConstraintLayout. The class shows no link
 * between the two children; which one is visible is up to the caller.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlarel.wallet.R;
import com.torlarel.wallet.ui.custom.EmptyStateView;

public final class FragmentPurchasedPinsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyStateView emptyStateView;

  @NonNull
  public final RecyclerView pinsRecyclerView;

  private FragmentPurchasedPinsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyStateView emptyStateView, @NonNull RecyclerView pinsRecyclerView) {
    this.rootView = rootView;
    this.emptyStateView = emptyStateView;
    this.pinsRecyclerView = pinsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchasedPinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchasedPinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params here. The root comes back detached and is added
    // below only when requested, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_purchased_pins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchasedPinsBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the ID that was not found.
    int id;
    // Two checks share one exit. emptyStateView is checked first, so if both children are missing
    // the exception names emptyStateView.
    missingId: {
      id = R.id.emptyStateView;
      EmptyStateView emptyStateView = rootView.findViewById(id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.pinsRecyclerView;
      // A view found under this ID must be a RecyclerView or a subclass, or the assignment throws
      // ClassCastException.
      RecyclerView pinsRecyclerView = rootView.findViewById(id);
      if (pinsRecyclerView == null) {
        break missingId;
      }

      return new FragmentPurchasedPinsBinding((ConstraintLayout) rootView, emptyStateView,
          pinsRecyclerView);
    }
    // Runs only after a break, so id holds the ID of the failed lookup rather than a stale one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
