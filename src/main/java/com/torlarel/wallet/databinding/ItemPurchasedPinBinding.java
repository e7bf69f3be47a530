/*
 * Binds a layout with a ConstraintLayout root to three TextViews and an AppCompatImageView.
 * inflate creates the tree unattached, attaches it by hand when asked, and delegates to bind. bind
 * resolves bodyTextView, endIconImageView, priceTextView and titleTextView in that order, storing
 * each ID before its lookup. Only a complete set reaches the private constructor; the first absent
 * view causes a NullPointerException naming its resource.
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

@SuppressWarnings("ALL")
public final class ItemPurchasedPinBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot() typed as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final AppCompatImageView endIconImageView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView titleTextView;

  private ItemPurchasedPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyTextView, @NonNull AppCompatImageView endIconImageView,
      @NonNull TextView priceTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.endIconImageView = endIconImageView;
    this.priceTextView = priceTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchasedPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchasedPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false, so root is the layout root that bind casts; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_purchased_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchasedPinBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The first missing view ends the block. If priceTextView is absent, titleTextView is never
      // looked up and the message names priceTextView.
      id = R.id.bodyTextView;
      TextView bodyTextView = rootView.findViewById(id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.endIconImageView;
      AppCompatImageView endIconImageView = rootView.findViewById(id);
      if (endIconImageView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = rootView.findViewById(id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all four lookups; any other root type
      // throws ClassCastException here.
      return new ItemPurchasedPinBinding((ConstraintLayout) rootView, bodyTextView, endIconImageView,
          priceTextView, titleTextView);
    }
    // getResourceName maps the saved int back to its full resource name, and throws
    // Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
