/*
 * Binds the cash fees layout, a FrameLayout root with a single RecyclerView exposed as
 * feesRecyclerView. Both inflate overloads lead into bind. bind finds the RecyclerView by id or
 * throws with its resource name.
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

public final class FragmentCashFeesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView feesRecyclerView;

  private FragmentCashFeesBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView feesRecyclerView) {
    this.rootView = rootView;
    this.feesRecyclerView = feesRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashFeesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashFeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root itself. The optional attach is done
    // by addView, which leaves bind with the same root in both cases.
    View root = inflater.inflate(R.layout.fragment_cash_fees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashFeesBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in 'id'.
    int id;
    // With one required child, the labeled block either returns the binding or falls through with
    // id still holding the RecyclerView's id, which the code after the block reports.
    missingId: {
      id = R.id.feesRecyclerView;
      RecyclerView feesRecyclerView = rootView.findViewById(id);
      if (feesRecyclerView == null) {
        break missingId;
      }

      // The cast expects a FrameLayout at the top of the layout.
      return new FragmentCashFeesBinding((FrameLayout) rootView, feesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
