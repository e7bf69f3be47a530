/*
 * Wraps the fragment_query_bills layout and exposes a bills RecyclerView and a next button under a
 * ConstraintLayout root. Both inflate overloads pass the built tree to bind, which verifies both
 * children and the root type before returning an instance. No state is kept besides these three
 * references, fixed at construction.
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

import com.google.android.material.button.MaterialButton;
import com.torlarel.wallet.R;

public final class FragmentQueryBillsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView billsRecyclerView;

  @NonNull
  public final MaterialButton nextButton;

  private FragmentQueryBillsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView billsRecyclerView, @NonNull MaterialButton nextButton) {
    this.rootView = rootView;
    this.billsRecyclerView = billsRecyclerView;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQueryBillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQueryBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout root, which
    // bind then casts. Attaching happens in a separate step that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_query_bills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQueryBillsBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the ID that was not found.
    int id;
    // The billsRecyclerView lookup runs first, so it is the one reported when both children are
    // missing. Each check leaves id on its own resource before breaking.
    missingId: {
      id = R.id.billsRecyclerView;
      RecyclerView billsRecyclerView = rootView.findViewById(id);
      if (billsRecyclerView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      // Reached only with both children found. The root itself must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new FragmentQueryBillsBinding((ConstraintLayout) rootView, billsRecyclerView,
          nextButton);
    }
    // The exception carries the full resource name of the failed lookup, such as the nextButton ID
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
