/*
 * Binds the all-campaigns layout, whose root is a SwipeRefreshLayout that contains a RecyclerView
 * and an EmptyStateView, to typed fields. inflate builds the tree from
 * R.layout.fragment_all_campaigns, and bind checks the two views it finds by id, then reuses the
 * root as the refresh layout.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.torlarel.wallet.R;
import com.torlarel.wallet.ui.custom.EmptyStateView;

public final class FragmentAllCampaignsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView campaignsRecyclerView;

  @NonNull
  public final EmptyStateView emptyStateView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentAllCampaignsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView campaignsRecyclerView, @NonNull EmptyStateView emptyStateView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.campaignsRecyclerView = campaignsRecyclerView;
    this.emptyStateView = emptyStateView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllCampaignsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllCampaignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_all_campaigns, parent, false);
    // attachToParent true requires a non-null parent, because the inflater is told not to attach
    // and the root is added here by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllCampaignsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.campaignsRecyclerView;
      RecyclerView campaignsRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (campaignsRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyStateView;
      EmptyStateView emptyStateView = (EmptyStateView) rootView.findViewById(id);
      if (emptyStateView == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so it is cast instead of looked up and can never be
      // reported missing; a root of another class throws ClassCastException here.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // rootView and swipeRefreshLayout receive the same object, so either field reaches the one
      // refresh layout.
      return new FragmentAllCampaignsBinding((SwipeRefreshLayout) rootView, campaignsRecyclerView,
          emptyStateView, swipeRefreshLayout);
    }
    // Only campaignsRecyclerView or emptyStateView can be named here, since they are the only ids
    // that bind looks up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
