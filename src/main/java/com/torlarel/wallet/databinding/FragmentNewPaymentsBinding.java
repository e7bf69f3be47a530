/*
 * Binds the fragment_new_payments layout, a FrameLayout root containing one RecyclerView exposed
 * as corporationTypeRecyclerView. inflate inflates the layout and hands it to bind, which finds
 * the RecyclerView, throws if it is absent, and otherwise calls the private constructor.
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

public final class FragmentNewPaymentsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView corporationTypeRecyclerView;

  private FragmentNewPaymentsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView corporationTypeRecyclerView) {
    this.rootView = rootView;
    this.corporationTypeRecyclerView = corporationTypeRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is the layout root. A true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_new_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewPaymentsBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id can only be R.id.corporationTypeRecyclerView when the block is left
    // through the break.
    missingId: {
      id = R.id.corporationTypeRecyclerView;
      RecyclerView corporationTypeRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (corporationTypeRecyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, matching getRoot()'s return type, or this cast throws a
      // ClassCastException.
      return new FragmentNewPaymentsBinding((FrameLayout) rootView, corporationTypeRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
