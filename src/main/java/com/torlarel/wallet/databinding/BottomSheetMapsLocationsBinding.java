/*
 * Binds the map locations bottom sheet. Its ConstraintLayout root holds a RecyclerView for
 * locations, a progress indicator with text, a warning title and body, and two ConstraintLayout
 * Group views. inflate() first builds the tree from its layout, and bind() then resolves all seven
 * views by id in order, throwing on the first one that is absent. The Group fields are views that
 * must be found too, so a layout lacking a Group fails binding just as a missing text view would.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.torlarel.wallet.R;

public final class BottomSheetMapsLocationsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CircularProgressIndicator circularProgressIndicator;

  public final RecyclerView locationsRecyclerView;

  public final Group progressGroup;

  public final TextView progressTextView;

  public final TextView warningBodyTextView;

  public final Group warningGroup;

  public final TextView warningTitleTextView;

  /**
   * Only called from bind(), once all seven lookups have returned non-null views.
   */
  private BottomSheetMapsLocationsBinding(ConstraintLayout rootView,
      CircularProgressIndicator circularProgressIndicator,
      RecyclerView locationsRecyclerView, Group progressGroup,
      TextView progressTextView, TextView warningBodyTextView,
      Group warningGroup, TextView warningTitleTextView) {
    this.rootView = rootView;
    this.circularProgressIndicator = circularProgressIndicator;
    this.locationsRecyclerView = locationsRecyclerView;
    this.progressGroup = progressGroup;
    this.progressTextView = progressTextView;
    this.warningBodyTextView = warningBodyTextView;
    this.warningGroup = warningGroup;
    this.warningTitleTextView = warningTitleTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BottomSheetMapsLocationsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is never attached during inflation; when attachToParent is true, addView adds it
   * afterwards, which needs a non-null parent.
   */
  public static BottomSheetMapsLocationsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_maps_locations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with progressGroup absent, the lookups for circularProgressIndicator and
   * locationsRecyclerView succeed. The break then leaves id at progressGroup, and the four views
   * after it are not searched.
   */
  public static BottomSheetMapsLocationsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.circularProgressIndicator;
      CircularProgressIndicator circularProgressIndicator = rootView.findViewById(id);
      if (circularProgressIndicator == null) {
        break missingId;
      }

      id = R.id.locationsRecyclerView;
      RecyclerView locationsRecyclerView = rootView.findViewById(id);
      if (locationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressGroup;
      Group progressGroup = rootView.findViewById(id);
      if (progressGroup == null) {
        break missingId;
      }

      id = R.id.progressTextView;
      TextView progressTextView = rootView.findViewById(id);
      if (progressTextView == null) {
        break missingId;
      }

      id = R.id.warningBodyTextView;
      TextView warningBodyTextView = rootView.findViewById(id);
      if (warningBodyTextView == null) {
        break missingId;
      }

      id = R.id.warningGroup;
      Group warningGroup = rootView.findViewById(id);
      if (warningGroup == null) {
        break missingId;
      }

      id = R.id.warningTitleTextView;
      TextView warningTitleTextView = rootView.findViewById(id);
      if (warningTitleTextView == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a different root type throws ClassCastException here.
      return new BottomSheetMapsLocationsBinding((ConstraintLayout) rootView,
          circularProgressIndicator, locationsRecyclerView, progressGroup, progressTextView,
          warningBodyTextView, warningGroup, warningTitleTextView);
    }
    // id names the lookup that failed, turned into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
