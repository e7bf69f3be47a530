/*
 * Binds the fragment_registered_bills layout. Its root here is a FrameLayout, holding an
 * EmptyStateView and a RecyclerView. inflate delegates to bind, which finds both children by ID
 * and returns the object only when both exist. A layout whose root changes type would fail at
 * bind's cast even with all children present.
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

public final class FragmentRegisteredBillsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyStateView emptyStateView;

  /**
   * The field is named registeredBillsRecyclerview, but bind looks it up by the snake-case ID
   * registered_bills_recyclerview. Renaming either one requires updating bind.
   */
  @NonNull
  public final RecyclerView registeredBillsRecyclerview;

  private FragmentRegisteredBillsBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyStateView emptyStateView, @NonNull RecyclerView registeredBillsRecyclerview) {
    this.rootView = rootView;
    this.emptyStateView = emptyStateView;
    this.registeredBillsRecyclerview = registeredBillsRecyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisteredBillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisteredBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the view returned is the layout's own FrameLayout root rather than
    // the parent, which bind then casts.
    View root = inflater.inflate(R.layout.fragment_registered_bills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisteredBillsBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the ID that was not found.
    int id;
    // emptyStateView is checked before the RecyclerView, so when both are missing the exception
    // names emptyStateView.
    missingId: {
      id = R.id.emptyStateView;
      EmptyStateView emptyStateView = rootView.findViewById(id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.registered_bills_recyclerview;
      RecyclerView registeredBillsRecyclerview = rootView.findViewById(id);
      if (registeredBillsRecyclerview == null) {
        break missingId;
      }

      // Unlike layouts with a ConstraintLayout root, this one casts to FrameLayout, which getRoot
      // returns unchanged.
      return new FragmentRegisteredBillsBinding((FrameLayout) rootView, emptyStateView,
          registeredBillsRecyclerview);
    }
    // Reached only through a break, with id set to the ID of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
