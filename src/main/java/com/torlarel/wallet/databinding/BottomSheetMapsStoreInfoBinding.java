/*
 * Binds the store info bottom sheet of the map. Its ConstraintLayout root holds title and body
 * text plus three MaterialButtons, named close, secondary and start navigation. inflate() creates
 * the tree from its layout, and bind() fetches each of the five views by id, failing on the first
 * one absent, before building the binding through the private constructor.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.torlarel.wallet.R;

public final class BottomSheetMapsStoreInfoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView bodyTextView;

  public final MaterialButton closeButton;

  public final MaterialButton secondaryButton;

  public final MaterialButton startNavigationButton;

  public final TextView titleTextView;

  private BottomSheetMapsStoreInfoBinding(ConstraintLayout rootView,
      TextView bodyTextView, MaterialButton closeButton,
      MaterialButton secondaryButton, MaterialButton startNavigationButton,
      TextView titleTextView) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.closeButton = closeButton;
    this.secondaryButton = secondaryButton;
    this.startNavigationButton = startNavigationButton;
    this.titleTextView = titleTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is used, so the returned root carries no layout parameters from a container and is
   * attached nowhere.
   */
  public static BottomSheetMapsStoreInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetMapsStoreInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_maps_store_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order bodyTextView, closeButton, secondaryButton, startNavigationButton,
   * titleTextView. For example, a missing secondaryButton stops the search there, and the message
   * names secondaryButton.
   */
  public static BottomSheetMapsStoreInfoBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bodyTextView;
      TextView bodyTextView = rootView.findViewById(id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      MaterialButton closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      MaterialButton secondaryButton = rootView.findViewById(id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.startNavigationButton;
      MaterialButton startNavigationButton = rootView.findViewById(id);
      if (startNavigationButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new BottomSheetMapsStoreInfoBinding((ConstraintLayout) rootView, bodyTextView,
          closeButton, secondaryButton, startNavigationButton, titleTextView);
    }
    // Reached only by a break; the id left over from the failed lookup becomes the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
