/*
 * Inflates item_dialog_new_credit_card and binds the one PrimaryListItem that sits under its
 * FrameLayout root. Both inflate overloads end in bind, which returns a binding when that list
 * item is found and otherwise throws NullPointerException naming its id.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlarel.wallet.R;
import com.torlarel.wallet.ui.custom.PrimaryListItem;

public final class ItemDialogNewCreditCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Assigned from findViewById without an explicit cast, so a view under this id that is not a
   * PrimaryListItem throws ClassCastException.
   */
  @NonNull
  public final PrimaryListItem cardListItem;

  private ItemDialogNewCreditCardBinding(@NonNull FrameLayout rootView,
      @NonNull PrimaryListItem cardListItem) {
    this.rootView = rootView;
    this.cardListItem = cardListItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogNewCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogNewCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is never requested from the inflater; the addView below handles it and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_dialog_new_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogNewCreditCardBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.cardListItem;
      PrimaryListItem cardListItem = rootView.findViewById(id);
      if (cardListItem == null) {
        break missingId;
      }

      // Requires a FrameLayout root; any other type fails at this cast.
      return new ItemDialogNewCreditCardBinding((FrameLayout) rootView, cardListItem);
    }
    // R.id.cardListItem is the only id that can arrive here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
