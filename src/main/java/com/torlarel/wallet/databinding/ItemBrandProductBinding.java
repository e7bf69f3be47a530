/*
 * Binds the item_brand_product layout: a title, a price, a count, and a LinearLayout holding two
 * CardView controls for minus and plus. inflate produces the tree and passes it to bind. bind
 * fills all six fields or throws, so a returned binding never has a null view. The root is a
 * ConstraintLayout.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlarel.wallet.R;

public final class ItemBrandProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView brandProductTitleTextView;

  /**
   * A container found by id. Callers can reach it separately from the minus and plus cards, which
   * are held as their own fields.
   */
  @NonNull
  public final LinearLayout buttonsContentView;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final CardView minusImageCardView;

  @NonNull
  public final CardView plusImageCardView;

  @NonNull
  public final TextView priceTextView;

  private ItemBrandProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView brandProductTitleTextView, @NonNull LinearLayout buttonsContentView,
      @NonNull TextView countTextView, @NonNull CardView minusImageCardView,
      @NonNull CardView plusImageCardView, @NonNull TextView priceTextView) {
    this.rootView = rootView;
    this.brandProductTitleTextView = brandProductTitleTextView;
    this.buttonsContentView = buttonsContentView;
    this.countTextView = countTextView;
    this.minusImageCardView = minusImageCardView;
    this.plusImageCardView = plusImageCardView;
    this.priceTextView = priceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the new root detached and without a parent's layout params, for callers that add it
   * themselves.
   */
  @NonNull
  public static ItemBrandProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_brand_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandProductBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order title, buttons container, count, minus, plus, price. If only
    // countTextView is absent, the first two succeed and id holds R.id.countTextView when the
    // block is left.
    missingId: {
      id = R.id.brandProductTitleTextView;
      TextView brandProductTitleTextView = rootView.findViewById(id);
      if (brandProductTitleTextView == null) {
        break missingId;
      }

      id = R.id.buttonsContentView;
      LinearLayout buttonsContentView = rootView.findViewById(id);
      if (buttonsContentView == null) {
        break missingId;
      }

      id = R.id.countTextView;
      TextView countTextView = rootView.findViewById(id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.minusImageCardView;
      CardView minusImageCardView = rootView.findViewById(id);
      if (minusImageCardView == null) {
        break missingId;
      }

      id = R.id.plusImageCardView;
      CardView plusImageCardView = rootView.findViewById(id);
      if (plusImageCardView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = rootView.findViewById(id);
      if (priceTextView == null) {
        break missingId;
      }

      // Every argument has passed its null check by now, matching the @NonNull markers on the
      // constructor.
      return new ItemBrandProductBinding((ConstraintLayout) rootView, brandProductTitleTextView,
          buttonsContentView, countTextView, minusImageCardView, plusImageCardView,
          priceTextView);
    }
    // The exception message joins a fixed prefix with the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
