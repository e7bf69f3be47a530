/*
 * Gives typed access to the fragment_contact layout: a ConstraintLayout root plus a RecyclerView,
 * an EmptyStateView and a SearchView. inflate builds the tree and passes it to bind, which
 * resolves the three children by id in that order. A binding is returned only when all three are
 * present; otherwise bind throws, naming the first absent id.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlarel.wallet.R;
import com.torlarel.wallet.ui.custom.EmptyStateView;

public final class FragmentContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView contactRecyclerView;

  @NonNull
  public final EmptyStateView emptyStateView;

  @NonNull
  public final SearchView searchView;

  private FragmentContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contactRecyclerView, @NonNull EmptyStateView emptyStateView,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.contactRecyclerView = contactRecyclerView;
    this.emptyStateView = emptyStateView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the addView below and
    // happens only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // If emptyStateView were absent, the lookup for searchView would not run and the error would
    // name emptyStateView.
    missingId: {
      id = R.id.contactRecyclerView;
      RecyclerView contactRecyclerView = rootView.findViewById(id);
      if (contactRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyStateView;
      EmptyStateView emptyStateView = rootView.findViewById(id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentContactBinding((ConstraintLayout) rootView, contactRecyclerView,
          emptyStateView, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
