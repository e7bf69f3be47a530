/*
 * Binds the item_cash_fees_button layout, a FrameLayout root holding one MaterialButton. inflate
 * builds the tree and calls bind. bind returns a binding only if the button is found by id, and
 * throws a NullPointerException naming the id otherwise.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.torlarel.wallet.R;

public final class ItemCashFeesButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton nearbySpotsButton;

  private ItemCashFeesButtonBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton nearbySpotsButton) {
    this.rootView = rootView;
    this.nearbySpotsButton = nearbySpotsButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashFeesButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashFeesButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false keeps the return value as the FrameLayout root
    // that bind casts.
    View root = inflater.inflate(R.layout.item_cash_fees_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashFeesButtonBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block has one exit: a null button jumps straight to the
    // exception below.
    missingId: {
      id = R.id.nearbySpotsButton;
      MaterialButton nearbySpotsButton = rootView.findViewById(id);
      if (nearbySpotsButton == null) {
        break missingId;
      }

      // Cast to FrameLayout; any other root type throws ClassCastException.
      return new ItemCashFeesButtonBinding((FrameLayout) rootView, nearbySpotsButton);
    }
    // Only reachable when nearbySpotsButton was not found, so id is R.id.nearbySpotsButton here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
