/*
 * Binds a layout with a FrameLayout root to a single child PrimaryListItem stored in pinListItem.
 * Both inflate overloads create the tree unattached, attach it on request, and hand it to bind.
 * bind looks up that one child and builds the binding, or throws a NullPointerException naming the
 * resource when it is missing.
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

@SuppressWarnings("ALL")
public final class ItemPurchasedPinDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same PrimaryListItem type that ItemPrimaryBinding uses as its root, held here as a child
   * of the FrameLayout.
   */
  @NonNull
  public final PrimaryListItem pinListItem;

  private ItemPurchasedPinDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull PrimaryListItem pinListItem) {
    this.rootView = rootView;
    this.pinListItem = pinListItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchasedPinDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchasedPinDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_purchased_pin_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchasedPinDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The single lookup decides the outcome: a missing pinListItem leaves id as R.id.pinListItem
      // for the message.
      id = R.id.pinListItem;
      PrimaryListItem pinListItem = rootView.findViewById(id);
      if (pinListItem == null) {
        break missingId;
      }

      // The FrameLayout cast is checked only after the child was found, so a wrong root type
      // throws ClassCastException here.
      return new ItemPurchasedPinDetailsBinding((FrameLayout) rootView, pinListItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
