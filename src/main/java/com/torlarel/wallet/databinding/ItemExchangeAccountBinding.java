/*
 * Inflates item_exchange_account and binds its two text views and three buttons under a
 * ConstraintLayout root, so callers can show the account name and balance and attach click
 * handlers. Both inflate overloads end in bind. Bind resolves the five children in a fixed order
 * and either returns a complete binding or throws for the first one it cannot find.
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

public final class ItemExchangeAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountNameTextView;

  @NonNull
  public final TextView balanceTextView;

  @NonNull
  public final MaterialButton buyExchangeButton;

  /**
   * Declared as MaterialButton, so if the view with this id is of another class, assigning it in
   * bind throws ClassCastException.
   */
  @NonNull
  public final MaterialButton moreButton;

  @NonNull
  public final MaterialButton sellExchangeButton;

  private ItemExchangeAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountNameTextView, @NonNull TextView balanceTextView,
      @NonNull MaterialButton buyExchangeButton, @NonNull MaterialButton moreButton,
      @NonNull MaterialButton sellExchangeButton) {
    this.rootView = rootView;
    this.accountNameTextView = accountNameTextView;
    this.balanceTextView = balanceTextView;
    this.buyExchangeButton = buyExchangeButton;
    this.moreButton = moreButton;
    this.sellExchangeButton = sellExchangeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.item_exchange_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The order of lookups decides which id is reported. If both balanceTextView and
    // sellExchangeButton are missing, only balanceTextView is named.
    missingId: {
      id = R.id.accountNameTextView;
      TextView accountNameTextView = rootView.findViewById(id);
      if (accountNameTextView == null) {
        break missingId;
      }

      id = R.id.balanceTextView;
      TextView balanceTextView = rootView.findViewById(id);
      if (balanceTextView == null) {
        break missingId;
      }

      id = R.id.buyExchangeButton;
      MaterialButton buyExchangeButton = rootView.findViewById(id);
      if (buyExchangeButton == null) {
        break missingId;
      }

      // This id is in snake case, unlike the other four. Renaming it in the layout changes this
      // constant while the field keeps its camel-case name.
      id = R.id.more_button;
      MaterialButton moreButton = rootView.findViewById(id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.sellExchangeButton;
      MaterialButton sellExchangeButton = rootView.findViewById(id);
      if (sellExchangeButton == null) {
        break missingId;
      }

      // Returned only after all five lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemExchangeAccountBinding((ConstraintLayout) rootView, accountNameTextView,
          balanceTextView, buyExchangeButton, moreButton, sellExchangeButton);
    }
    // The resource name replaces the raw integer in the message. For example, a missing more
    // button yields a message ending in id/more_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
