/*
 * Turns the fragment_purchase_pin_details layout into an object with typed references to its root
 * ConstraintLayout and nine child views. These are a date and an order line, a card with an image,
 * a FadingRecyclerView list, price labels and a share button. Both inflate overloads build the
 * tree and hand it to bind, which is also the entry point for a view that was already inflated.
 * bind checks the children one at a time in declaration order and constructs the object only when
 * all nine exist. Otherwise it reports the first absent ID in a NullPointerException.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.torlarel.wallet.R;
import com.torlarel.wallet.ui.custom.FadingRecyclerView;

/**
 * Every public field is final and set once in the private constructor. Only bind can create an
 * instance, so a reference obtained from inflate or bind is never null.
 */
public final class FragmentPurchasePinDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView orderTextView;

  @NonNull
  public final CardView pinImageCardView;

  @NonNull
  public final AppCompatImageView pinImageView;

  @NonNull
  public final FadingRecyclerView pinsRecyclerView;

  @NonNull
  public final TextView priceNameTextView;

  @NonNull
  public final MaterialButton shareButton;

  @NonNull
  public final TextView totalPriceDescTextView;

  @NonNull
  public final TextView totalPriceTextView;

  private FragmentPurchasePinDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateTextView, @NonNull TextView orderTextView,
      @NonNull CardView pinImageCardView, @NonNull AppCompatImageView pinImageView,
      @NonNull FadingRecyclerView pinsRecyclerView, @NonNull TextView priceNameTextView,
      @NonNull MaterialButton shareButton, @NonNull TextView totalPriceDescTextView,
      @NonNull TextView totalPriceTextView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.orderTextView = orderTextView;
    this.pinImageCardView = pinImageCardView;
    this.pinImageView = pinImageView;
    this.pinsRecyclerView = pinsRecyclerView;
    this.priceNameTextView = priceNameTextView;
    this.shareButton = shareButton;
    this.totalPriceDescTextView = totalPriceDescTextView;
    this.totalPriceTextView = totalPriceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchasePinDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchasePinDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own root rather than the
    // parent. bind's cast to ConstraintLayout depends on that.
    View root = inflater.inflate(R.layout.fragment_purchase_pin_details, parent, false);
    // parent must be non-null when this is true; the single-argument overload always passes null
    // with false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchasePinDetailsBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the ID that was not found.
    int id;
    // Lookups run in a fixed order and each one records its ID in id first. If both pinImageView
    // and shareButton were absent, the break at pinImageView fires first, so the exception names
    // only pinImageView and shareButton is never searched.
    missingId: {
      id = R.id.dateTextView;
      TextView dateTextView = rootView.findViewById(id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.orderTextView;
      TextView orderTextView = rootView.findViewById(id);
      if (orderTextView == null) {
        break missingId;
      }

      id = R.id.pinImageCardView;
      CardView pinImageCardView = rootView.findViewById(id);
      if (pinImageCardView == null) {
        break missingId;
      }

      id = R.id.pinImageView;
      AppCompatImageView pinImageView = rootView.findViewById(id);
      if (pinImageView == null) {
        break missingId;
      }

      id = R.id.pinsRecyclerView;
      // findViewById returns whatever view carries this ID, and assigning it here requires a
      // FadingRecyclerView. A plain RecyclerView with the same ID would throw ClassCastException
      // rather than the missing-view exception.
      FadingRecyclerView pinsRecyclerView = rootView.findViewById(id);
      if (pinsRecyclerView == null) {
        break missingId;
      }

      id = R.id.priceNameTextView;
      TextView priceNameTextView = rootView.findViewById(id);
      if (priceNameTextView == null) {
        break missingId;
      }

      id = R.id.shareButton;
      MaterialButton shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.totalPriceDescTextView;
      TextView totalPriceDescTextView = rootView.findViewById(id);
      if (totalPriceDescTextView == null) {
        break missingId;
      }

      id = R.id.totalPriceTextView;
      TextView totalPriceTextView = rootView.findViewById(id);
      if (totalPriceTextView == null) {
        break missingId;
      }

      // All nine references are non-null at this point. The root must itself be a ConstraintLayout
      // for the cast to pass.
      return new FragmentPurchasePinDetailsBinding((ConstraintLayout) rootView, dateTextView,
          orderTextView, pinImageCardView, pinImageView, pinsRecyclerView, priceNameTextView,
          shareButton, totalPriceDescTextView, totalPriceTextView);
    }
    // id still holds the ID of the lookup that broke out of the block. The resource name gives the
    // reader the layout ID, not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
