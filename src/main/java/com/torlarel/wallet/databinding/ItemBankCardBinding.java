/*
 * Binds the item_bank_card layout, which has a text label and a logo image under a
 * ConstraintLayout root. inflate creates the tree and delegates to bind. bind requires both
 * children and throws on the first absent one.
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

public final class ItemBankCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allBanksTextView;

  @NonNull
  public final AppCompatImageView logoImageView;

  private ItemBankCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allBanksTextView, @NonNull AppCompatImageView logoImageView) {
    this.rootView = rootView;
    this.allBanksTextView = allBanksTextView;
    this.logoImageView = logoImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root; the optional
    // attach happens afterwards.
    View root = inflater.inflate(R.layout.item_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankCardBinding bind(@NonNull View rootView) {
    int id;
    // The label lets either failed lookup leave the block with id still set to the view it was
    // looking for.
    missingId: {
      id = R.id.allBanksTextView;
      TextView allBanksTextView = rootView.findViewById(id);
      if (allBanksTextView == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      AppCompatImageView logoImageView = rootView.findViewById(id);
      if (logoImageView == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null views.
      return new ItemBankCardBinding((ConstraintLayout) rootView, allBanksTextView, logoImageView);
    }
    // Example: if logoImageView is missing, id is R.id.logoImageView, and its resource name ends
    // up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
