/*
 * Binds the transfer history layout to an EmptyStateView and a RecyclerView inside a FrameLayout
 * root. Either inflate overload inflates the layout and hands the root to bind. bind finds both
 * children by id, checking emptyStateView before transfersRecyclerView, and throws a
 * NullPointerException naming the first id it fails to find. Both views stay reachable through the
 * public final fields for the life of the instance.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlarel.wallet.R;
import com.torlarel.wallet.ui.custom.EmptyStateView;

/**
 * View Binding class for <code>fragment_transfer_history.xml</code>.
 */
public final class FragmentTransferHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyStateView emptyStateView;

  @NonNull
  public final RecyclerView transfersRecyclerView;

  private FragmentTransferHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyStateView emptyStateView, @NonNull RecyclerView transfersRecyclerView) {
    this.rootView = rootView;
    this.emptyStateView = emptyStateView;
    this.transfersRecyclerView = transfersRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root itself; a non-null parent is used here
    // only for the root's layout params.
    View root = inflater.inflate(R.layout.fragment_transfer_history, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.emptyStateView;
      EmptyStateView emptyStateView = rootView.findViewById(id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.transfersRecyclerView;
      RecyclerView transfersRecyclerView = rootView.findViewById(id);
      if (transfersRecyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout and throws ClassCastException otherwise.
      return new FragmentTransferHistoryBinding((FrameLayout) rootView, emptyStateView,
          transfersRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
