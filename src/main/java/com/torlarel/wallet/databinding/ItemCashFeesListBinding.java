/*
 * Inflates the item_cash_fees_list layout and keeps typed references to its three text views under
 * a ConstraintLayout root. Both inflate overloads produce a view tree and then call bind, and
 * callers that already hold an inflated view can call bind directly. Bind looks up every child by
 * id and builds the instance only when all of them are present. The fields are final and set once
 * in the private constructor, so one binding always refers to one view tree.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlarel.wallet.R;

public final class ItemCashFeesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bodyTextView;

  @NonNull
  public final AppCompatTextView feeTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  private ItemCashFeesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bodyTextView, @NonNull AppCompatTextView feeTextView,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.feeTextView = feeTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashFeesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashFeesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while forcing attach to false lets the inflater build the root's layout
    // params from the parent without adding the view. When attachToParent is true, parent must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_cash_fees_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashFeesListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The value of id when the block is left is what the error path reports. Each lookup therefore
    // assigns id before calling findViewById.
    missingId: {
      id = R.id.bodyTextView;
      AppCompatTextView bodyTextView = rootView.findViewById(id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.feeTextView;
      AppCompatTextView feeTextView = rootView.findViewById(id);
      if (feeTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all three lookups have succeeded.
      return new ItemCashFeesListBinding((ConstraintLayout) rootView, bodyTextView, feeTextView,
          titleTextView);
    }
    // Reached only through a break. If bodyTextView is found but feeTextView is not, id still
    // holds R.id.feeTextView, and the message ends with that entry's resource name, in the form
    // package:id/feeTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
