/*
 * Binds the card options layout to five typed fields under a ConstraintLayout root: three
 * PrimaryListItem rows, a title TextView and a top AppCompatImageView. Each inflate overload
 * builds the view tree from R.layout.fragment_card_options and hands its root to bind. bind either
 * fills every field or throws, so no public field is null on a returned instance.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlarel.wallet.R;
import com.torlarel.wallet.ui.custom.PrimaryListItem;

public final class FragmentCardOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryListItem linkPhysicalCardPrimaryListItem;

  @NonNull
  public final PrimaryListItem linkVirtualCardPrimaryListItem;

  @NonNull
  public final PrimaryListItem orderPhysicalCardPrimaryListItem;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final AppCompatImageView topImageView;

  private FragmentCardOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryListItem linkPhysicalCardPrimaryListItem,
      @NonNull PrimaryListItem linkVirtualCardPrimaryListItem,
      @NonNull PrimaryListItem orderPhysicalCardPrimaryListItem, @NonNull TextView titleTextView,
      @NonNull AppCompatImageView topImageView) {
    this.rootView = rootView;
    this.linkPhysicalCardPrimaryListItem = linkPhysicalCardPrimaryListItem;
    this.linkVirtualCardPrimaryListItem = linkVirtualCardPrimaryListItem;
    this.orderPhysicalCardPrimaryListItem = orderPhysicalCardPrimaryListItem;
    this.titleTextView = titleTextView;
    this.topImageView = topImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root, and
    // the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so that inflate returns the layout's root rather than the parent.
    // The optional attach is then done separately by addView.
    View root = inflater.inflate(R.layout.fragment_card_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardOptionsBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in 'id'.
    int id;
    // Lookups follow field order, whether the ids use underscores or camel case. If both
    // titleTextView and topImageView are absent, the message names titleTextView because it is
    // checked first.
    missingId: {
      id = R.id.link_physical_card_primary_list_item;
      PrimaryListItem linkPhysicalCardPrimaryListItem = rootView.findViewById(id);
      if (linkPhysicalCardPrimaryListItem == null) {
        break missingId;
      }

      id = R.id.link_virtual_card_primary_list_item;
      PrimaryListItem linkVirtualCardPrimaryListItem = rootView.findViewById(id);
      if (linkVirtualCardPrimaryListItem == null) {
        break missingId;
      }

      id = R.id.orderPhysicalCardPrimaryListItem;
      PrimaryListItem orderPhysicalCardPrimaryListItem = rootView.findViewById(id);
      if (orderPhysicalCardPrimaryListItem == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.topImageView;
      AppCompatImageView topImageView = rootView.findViewById(id);
      if (topImageView == null) {
        break missingId;
      }

      // The ConstraintLayout cast assumes that type at the top of the layout; another root type
      // ends in a ClassCastException here.
      return new FragmentCardOptionsBinding((ConstraintLayout) rootView,
          linkPhysicalCardPrimaryListItem, linkVirtualCardPrimaryListItem,
          orderPhysicalCardPrimaryListItem, titleTextView, topImageView);
    }
    // getResourceName turns the integer id left by the break into a full package:type/entry name.
    // That name is appended to the message so the absent view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
