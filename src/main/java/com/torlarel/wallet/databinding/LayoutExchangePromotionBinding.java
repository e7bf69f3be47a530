/*
 * Binds the exchange promotion layout: a ConstraintLayout root holding title and body texts and
 * buy and sell buttons, all exposed as public fields. inflate creates the view tree and calls
 * bind. bind looks up each child by id and either returns a complete binding or throws an
 * exception naming the first child it could not find. accountExchangePromotionLayout is the root
 * itself, so it and getRoot() return the same object.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.torlarel.wallet.R;

public final class LayoutExchangePromotionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout accountExchangePromotionLayout;

  @NonNull
  public final MaterialButton buyExchangeButton;

  @NonNull
  public final TextView exchangeBodyTextView;

  @NonNull
  public final TextView exchangeTitleTextView;

  @NonNull
  public final MaterialButton sellExchangeButton;

  private LayoutExchangePromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accountExchangePromotionLayout,
      @NonNull MaterialButton buyExchangeButton, @NonNull TextView exchangeBodyTextView,
      @NonNull TextView exchangeTitleTextView, @NonNull MaterialButton sellExchangeButton) {
    this.rootView = rootView;
    this.accountExchangePromotionLayout = accountExchangePromotionLayout;
    this.buyExchangeButton = buyExchangeButton;
    this.exchangeBodyTextView = exchangeBodyTextView;
    this.exchangeTitleTextView = exchangeTitleTextView;
    this.sellExchangeButton = sellExchangeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExchangePromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExchangePromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the new root instead of the parent, while still taking
    // layout params from parent. When attachToParent is true, a null parent would fail at addView.
    View root = inflater.inflate(R.layout.layout_exchange_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExchangePromotionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // The root itself stands for accountExchangePromotionLayout, so no lookup or null check is
      // needed. A root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout accountExchangePromotionLayout = (ConstraintLayout) rootView;

      // Lookups run in a fixed order, so if both buttons are missing, only buyExchangeButton is
      // reported.
      id = R.id.buyExchangeButton;
      MaterialButton buyExchangeButton = rootView.findViewById(id);
      if (buyExchangeButton == null) {
        break missingId;
      }

      id = R.id.exchangeBodyTextView;
      TextView exchangeBodyTextView = rootView.findViewById(id);
      if (exchangeBodyTextView == null) {
        break missingId;
      }

      id = R.id.exchangeTitleTextView;
      TextView exchangeTitleTextView = rootView.findViewById(id);
      if (exchangeTitleTextView == null) {
        break missingId;
      }

      id = R.id.sellExchangeButton;
      MaterialButton sellExchangeButton = rootView.findViewById(id);
      if (sellExchangeButton == null) {
        break missingId;
      }

      return new LayoutExchangePromotionBinding((ConstraintLayout) rootView,
          accountExchangePromotionLayout, buyExchangeButton, exchangeBodyTextView,
          exchangeTitleTextView, sellExchangeButton);
    }
    // id still holds the last value assigned before the break. For a missing sellExchangeButton it
    // is R.id.sellExchangeButton, and getResourceName yields its full
    // package:id/sellExchangeButton name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
