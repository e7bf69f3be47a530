/*
 * Inflates item_corporation_type and binds the single PrimaryListItem under its FrameLayout root.
 * Both inflate overloads end in bind, which either returns a complete binding or throws
 * NullPointerException naming the missing id.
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

public final class ItemCorporationTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Assigned from the result of findViewById without an explicit cast, so a view of a different
   * type under this id throws ClassCastException in bind.
   */
  @NonNull
  public final PrimaryListItem corporationTypeListItem;

  private ItemCorporationTypeBinding(@NonNull FrameLayout rootView,
      @NonNull PrimaryListItem corporationTypeListItem) {
    this.rootView = rootView;
    this.corporationTypeListItem = corporationTypeListItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCorporationTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCorporationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation, and parent only contributes layout params. The addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_corporation_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCorporationTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The layout id is written in snake case while the field is camel case. Renaming the id in
      // the layout changes this constant's name, not the field's name.
      id = R.id.corporation_type_list_item;
      PrimaryListItem corporationTypeListItem = rootView.findViewById(id);
      if (corporationTypeListItem == null) {
        break missingId;
      }

      // Cast to FrameLayout; any other root type throws ClassCastException here.
      return new ItemCorporationTypeBinding((FrameLayout) rootView, corporationTypeListItem);
    }
    // The message reports the resource name, for example a string ending in
    // id/corporation_type_list_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
