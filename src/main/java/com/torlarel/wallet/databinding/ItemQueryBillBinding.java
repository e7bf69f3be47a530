/*
 * Wraps the item_query_bill layout: a ConstraintLayout root plus two text views for amount and
 * body, a RadioButton and a title text view. Both inflate overloads end in bind, which finds each
 * child by id and builds the instance through the private constructor. The references are final,
 * so a single lookup per view tree serves every later access.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlarel.wallet.R;

public final class ItemQueryBillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView titleTextView;

  private ItemQueryBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountTextView, @NonNull TextView bodyTextView,
      @NonNull RadioButton radioButton, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.bodyTextView = bodyTextView;
    this.radioButton = radioButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQueryBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQueryBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it. Passing false makes inflate
    // return the layout's own root, not parent, and bind needs that root. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_query_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQueryBillBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order decides which id gets reported. For example, with both body and title
    // missing, the amount lookup succeeds, the body lookup fails, and id holds R.id.bodyTextView.
    missingId: {
      id = R.id.amountTextView;
      TextView amountTextView = rootView.findViewById(id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.bodyTextView;
      TextView bodyTextView = rootView.findViewById(id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = rootView.findViewById(id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // The view passed to bind must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ItemQueryBillBinding((ConstraintLayout) rootView, amountTextView, bodyTextView,
          radioButton, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
