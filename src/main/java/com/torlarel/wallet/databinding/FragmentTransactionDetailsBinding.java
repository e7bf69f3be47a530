/*
 * Binds the transaction details layout to typed references for nine of its views: five
 * DetailsListItem rows, two text views, an icon and a receipt button. inflate builds
 * R.layout.fragment_transaction_details and passes the root to bind. bind finds all nine views by
 * id in a fixed order and builds the instance only when none is null; otherwise it throws with the
 * first missing id's resource name. The private constructor makes bind the single entry point, so
 * every public field is non-null once an instance exists.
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

import com.google.android.material.button.MaterialButton;
import com.torlarel.wallet.R;
import com.torlarel.wallet.ui.custom.DetailsListItem;

public final class FragmentTransactionDetailsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view bind was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DetailsListItem accountNoListItem;

  @NonNull
  public final DetailsListItem amountDateListItem;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final MaterialButton showReceiptButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final DetailsListItem transactionDateListItem;

  @NonNull
  public final DetailsListItem transactionRefNoListItem;

  @NonNull
  public final DetailsListItem transactionTypeListItem;

  /**
   * Arguments arrive in the order bind finds them, so adding a view means adding a parameter, a
   * field and a lookup step together.
   */
  private FragmentTransactionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull DetailsListItem accountNoListItem,
      @NonNull DetailsListItem amountDateListItem, @NonNull TextView amountTextView,
      @NonNull AppCompatImageView iconImageView, @NonNull MaterialButton showReceiptButton,
      @NonNull TextView titleTextView, @NonNull DetailsListItem transactionDateListItem,
      @NonNull DetailsListItem transactionRefNoListItem,
      @NonNull DetailsListItem transactionTypeListItem) {
    this.rootView = rootView;
    this.accountNoListItem = accountNoListItem;
    this.amountDateListItem = amountDateListItem;
    this.amountTextView = amountTextView;
    this.iconImageView = iconImageView;
    this.showReceiptButton = showReceiptButton;
    this.titleTextView = titleTextView;
    this.transactionDateListItem = transactionDateListItem;
    this.transactionRefNoListItem = transactionRefNoListItem;
    this.transactionTypeListItem = transactionTypeListItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind gets the layout root even when a parent is
    // supplied; here the parent only provides layout params.
    View root = inflater.inflate(R.layout.fragment_transaction_details, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Nine lookups follow in this order, and the first null one ends the block with id still set
      // to it. For example, if iconImageView is missing but the three views before it are present,
      // iconImageView is reported, even when later views are missing too.
      id = R.id.accountNoListItem;
      DetailsListItem accountNoListItem = rootView.findViewById(id);
      if (accountNoListItem == null) {
        break missingId;
      }

      id = R.id.amountDateListItem;
      DetailsListItem amountDateListItem = rootView.findViewById(id);
      if (amountDateListItem == null) {
        break missingId;
      }

      id = R.id.amountTextView;
      TextView amountTextView = rootView.findViewById(id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      AppCompatImageView iconImageView = rootView.findViewById(id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.showReceiptButton;
      MaterialButton showReceiptButton = rootView.findViewById(id);
      if (showReceiptButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.transactionDateListItem;
      DetailsListItem transactionDateListItem = rootView.findViewById(id);
      if (transactionDateListItem == null) {
        break missingId;
      }

      id = R.id.transactionRefNoListItem;
      DetailsListItem transactionRefNoListItem = rootView.findViewById(id);
      if (transactionRefNoListItem == null) {
        break missingId;
      }

      id = R.id.transactionTypeListItem;
      DetailsListItem transactionTypeListItem = rootView.findViewById(id);
      if (transactionTypeListItem == null) {
        break missingId;
      }

      // Reached only when all nine lookups return views; the cast requires a ConstraintLayout
      // root.
      return new FragmentTransactionDetailsBinding((ConstraintLayout) rootView, accountNoListItem,
          amountDateListItem, amountTextView, iconImageView, showReceiptButton, titleTextView,
          transactionDateListItem, transactionRefNoListItem, transactionTypeListItem);
    }
    // The message carries the missing id's full resource name, in Android's package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
