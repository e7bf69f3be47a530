/*
 * Binds the item_registered_bills layout, a FrameLayout root holding one PrimaryListItem. Both
 * inflate overloads end in bind, which throws if that item is absent and otherwise returns a
 * wrapper holding the root and the item.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlarel.wallet.R;
import com.torlarel.wallet.ui.custom.PrimaryListItem;

public final class ItemRegisteredBillsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PrimaryListItem billListItem;

  private ItemRegisteredBillsBinding(@NonNull FrameLayout rootView,
      @NonNull PrimaryListItem billListItem) {
    this.rootView = rootView;
    this.billListItem = billListItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegisteredBillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegisteredBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated root rather than parent, so bind receives the
    // layout itself. Parent supplies only layout params here and must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_registered_bills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegisteredBillsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.billListItem;
      PrimaryListItem billListItem = rootView.findViewById(id);
      if (billListItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a FrameLayout.
      return new ItemRegisteredBillsBinding((FrameLayout) rootView, billListItem);
    }
    // getResourceName turns the numeric id into its readable name for the message, in the
    // package:id/entry form, ending here in billListItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
