/*
 * Inflates item_corporation and binds the one PrimaryListItem inside its FrameLayout root, so
 * callers fill that list item through the corporationListItem field. Both inflate overloads end in
 * bind, which requires the child to exist and the root to be a FrameLayout.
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

public final class ItemCorporationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * findViewById is generic, so its result is cast to PrimaryListItem on assignment. A view of
   * another class carrying this id throws ClassCastException instead of being treated as missing.
   */
  @NonNull
  public final PrimaryListItem corporationListItem;

  private ItemCorporationBinding(@NonNull FrameLayout rootView,
      @NonNull PrimaryListItem corporationListItem) {
    this.rootView = rootView;
    this.corporationListItem = corporationListItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCorporationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCorporationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since the view is added to it by hand
    // after inflation.
    View root = inflater.inflate(R.layout.item_corporation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCorporationBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.corporationListItem;
      PrimaryListItem corporationListItem = rootView.findViewById(id);
      if (corporationListItem == null) {
        break missingId;
      }

      // Returned only after the lookup succeeds. A root that is not a FrameLayout fails at this
      // cast.
      return new ItemCorporationBinding((FrameLayout) rootView, corporationListItem);
    }
    // The only id that can reach this point is R.id.corporationListItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
