/*
 * Gives typed access to the fragment_corporations layout: a LinearLayout root with a RecyclerView
 * and a SearchView. inflate builds the tree, and bind resolves both children by id. bind returns a
 * binding only when both exist; otherwise it throws with the missing id's resource name.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlarel.wallet.R;

public final class FragmentCorporationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView corporationsRecyclerView;

  @NonNull
  public final SearchView searchView;

  private FragmentCorporationsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView corporationsRecyclerView, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.corporationsRecyclerView = corporationsRecyclerView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCorporationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCorporationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, provides layout params. Attaching is deferred to addView below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_corporations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCorporationsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // corporationsRecyclerView is checked first, so when both views are absent the error names it.
    missingId: {
      id = R.id.corporationsRecyclerView;
      RecyclerView corporationsRecyclerView = rootView.findViewById(id);
      if (corporationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentCorporationsBinding((LinearLayout) rootView, corporationsRecyclerView,
          searchView);
    }
    // getResourceName maps the id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
