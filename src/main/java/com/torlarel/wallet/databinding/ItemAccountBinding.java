/*
 * Binds the item_account layout: an account name, a balance and four buttons. A caller gets an
 * instance from inflate or from bind, then wires listeners and text through the public fields.
 * bind looks up six children by id and fails on the first one that is absent. The root is exposed
 * twice, as getRoot and as rootLayout, and both refer to the same object.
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

public final class ItemAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountNameTextView;

  @NonNull
  public final MaterialButton addTorlarelCardButton;

  @NonNull
  public final MaterialButton addMoneyButton;

  @NonNull
  public final TextView balanceTextView;

  @NonNull
  public final MaterialButton cardDetailButton;

  @NonNull
  public final MaterialButton moreButton;

  /**
   * Same object as rootView. bind assigns the cast root to both fields, so no separate child view
   * fills this field.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private ItemAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountNameTextView, @NonNull MaterialButton addTorlarelCardButton,
      @NonNull MaterialButton addMoneyButton, @NonNull TextView balanceTextView,
      @NonNull MaterialButton cardDetailButton, @NonNull MaterialButton moreButton,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.accountNameTextView = accountNameTextView;
    this.addTorlarelCardButton = addTorlarelCardButton;
    this.addMoneyButton = addMoneyButton;
    this.balanceTextView = balanceTextView;
    this.cardDetailButton = cardDetailButton;
    this.moreButton = moreButton;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from. The root's
   * layout_ attributes then take effect only once the view is added to a parent.
   */
  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_account, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.accountNameTextView;
      TextView accountNameTextView = rootView.findViewById(id);
      if (accountNameTextView == null) {
        break missingId;
      }

      id = R.id.addTorlarelCardButton;
      MaterialButton addTorlarelCardButton = rootView.findViewById(id);
      if (addTorlarelCardButton == null) {
        break missingId;
      }

      id = R.id.addMoneyButton;
      MaterialButton addMoneyButton = rootView.findViewById(id);
      if (addMoneyButton == null) {
        break missingId;
      }

      id = R.id.balanceTextView;
      TextView balanceTextView = rootView.findViewById(id);
      if (balanceTextView == null) {
        break missingId;
      }

      id = R.id.cardDetailButton;
      MaterialButton cardDetailButton = rootView.findViewById(id);
      if (cardDetailButton == null) {
        break missingId;
      }

      // Found by R.id.more_button, whose name does not match the field's. Renaming the id in the
      // layout therefore means editing this line as well.
      id = R.id.more_button;
      MaterialButton moreButton = rootView.findViewById(id);
      if (moreButton == null) {
        break missingId;
      }

      // No lookup or null check here, because the root itself fills the field. If the root has
      // another type, this cast fails with ClassCastException rather than reaching the
      // missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ItemAccountBinding((ConstraintLayout) rootView, accountNameTextView,
          addTorlarelCardButton, addMoneyButton, balanceTextView, cardDetailButton, moreButton,
          rootLayout);
    }
    // Reached only through a break, so id names the first absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
