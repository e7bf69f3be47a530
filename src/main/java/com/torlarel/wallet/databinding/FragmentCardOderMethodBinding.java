/*
 * Binds the views of the card order method layout. It inflates R.layout.fragment_card_oder_method,
 * or takes an existing root, then finds three PrimaryListItem children by id and keeps them with
 * the LinearLayout root in final fields. Both inflate overloads end in bind, so every instance
 * comes from a root where all three children were found.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlarel.wallet.R;
import com.torlarel.wallet.ui.custom.PrimaryListItem;

public final class FragmentCardOderMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryListItem homeDeliveryButton;

  @NonNull
  public final PrimaryListItem offlineCardPointsButton;

  @NonNull
  public final PrimaryListItem onlineCardPointsButton;

  private FragmentCardOderMethodBinding(@NonNull LinearLayout rootView,
      @NonNull PrimaryListItem homeDeliveryButton,
      @NonNull PrimaryListItem offlineCardPointsButton,
      @NonNull PrimaryListItem onlineCardPointsButton) {
    this.rootView = rootView;
    this.homeDeliveryButton = homeDeliveryButton;
    this.offlineCardPointsButton = offlineCardPointsButton;
    this.onlineCardPointsButton = onlineCardPointsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardOderMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardOderMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attach is false
    // here. When attaching is asked for, the addView below does it, so root is the layout's own
    // top view and not the parent.
    View root = inflater.inflate(R.layout.fragment_card_oder_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardOderMethodBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in 'id'.
    int id;
    // Ids are checked in field order, and only the first missing one is reported. If
    // offlineCardPointsButton and onlineCardPointsButton are both absent, the message names
    // offlineCardPointsButton and the third lookup never runs.
    missingId: {
      id = R.id.homeDeliveryButton;
      PrimaryListItem homeDeliveryButton = rootView.findViewById(id);
      if (homeDeliveryButton == null) {
        break missingId;
      }

      id = R.id.offlineCardPointsButton;
      PrimaryListItem offlineCardPointsButton = rootView.findViewById(id);
      if (offlineCardPointsButton == null) {
        break missingId;
      }

      id = R.id.onlineCardPointsButton;
      PrimaryListItem onlineCardPointsButton = rootView.findViewById(id);
      if (onlineCardPointsButton == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout. Any other type fails here with
      // a ClassCastException, not with the missing-view error.
      return new FragmentCardOderMethodBinding((LinearLayout) rootView, homeDeliveryButton,
          offlineCardPointsButton, onlineCardPointsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
