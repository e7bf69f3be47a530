/*
 * Inflates item_dialog_delete_credit_card and binds a text view and an image view under its
 * ConstraintLayout root. Both inflate overloads end in bind. Bind looks up the body text first and
 * the delete image second, and throws for the first one it cannot find.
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

public final class ItemDialogDeleteCreditCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyTextView;

  /**
   * Typed as AppCompatImageView, so a view of another class under this id throws
   * ClassCastException when assigned in bind.
   */
  @NonNull
  public final AppCompatImageView deleteImageView;

  private ItemDialogDeleteCreditCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyTextView, @NonNull AppCompatImageView deleteImageView) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.deleteImageView = deleteImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogDeleteCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogDeleteCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. It must be non-null when attachToParent is true, because
    // it receives the view through addView.
    View root = inflater.inflate(R.layout.item_dialog_delete_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogDeleteCreditCardBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // id is reassigned before each lookup, so the error path reports whichever child was being
    // searched for when the block was left.
    missingId: {
      id = R.id.bodyTextView;
      TextView bodyTextView = rootView.findViewById(id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.deleteImageView;
      AppCompatImageView deleteImageView = rootView.findViewById(id);
      if (deleteImageView == null) {
        break missingId;
      }

      // Returned only when both children exist. A root other than a ConstraintLayout fails here
      // with ClassCastException.
      return new ItemDialogDeleteCreditCardBinding((ConstraintLayout) rootView, bodyTextView,
          deleteImageView);
    }
    // If the body text is present but the image is not, id holds R.id.deleteImageView and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
