/*
 * Binds the transaction history layout to typed references for an empty-state view and a
 * RecyclerView. inflate builds R.layout.fragment_transaction_history and passes its root to bind.
 * bind finds both views by id and builds the instance only when both exist; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class FragmentTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyStateView emptyStateView;

  @NonNull
  public final RecyclerView transactionsRecyclerView;

  /**
   * Private, so only bind creates instances, and only after both lookups have returned non-null
   * views.
   */
  private FragmentTransactionHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyStateView emptyStateView,
      @NonNull RecyclerView transactionsRecyclerView) {
    this.rootView = rootView;
    this.emptyStateView = emptyStateView;
    this.transactionsRecyclerView = transactionsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the root, not the parent. Attaching happens below and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // emptyStateView is checked first, so when both views are missing only R.id.emptyStateView
      // is named.
      id = R.id.emptyStateView;
      EmptyStateView emptyStateView = rootView.findViewById(id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.transactionsRecyclerView;
      RecyclerView transactionsRecyclerView = rootView.findViewById(id);
      if (transactionsRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new FragmentTransactionHistoryBinding((ConstraintLayout) rootView, emptyStateView,
          transactionsRecyclerView);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
