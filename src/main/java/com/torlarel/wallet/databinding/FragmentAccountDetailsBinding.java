/*
 * Holds typed references into the fragment_account_details layout, whose root is a
 * NestedScrollView. The references cover the account number title and value texts, an amount text,
 * several PrimaryListItem rows, image views and a bottom LinearLayout. Inflation goes through
 * inflate, which always ends in bind. bind checks all thirteen children in a fixed order and
 * either constructs the holder or throws naming the first absent id. Every field is final and
 * non-null once construction succeeds, so callers never need to null-check them.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.torlarel.wallet.R;
import com.torlarel.wallet.ui.custom.PrimaryListItem;

public final class FragmentAccountDetailsBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which returns it already typed as a
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView accountNumberTitleTextView;

  @NonNull
  public final TextView accountNumberValueTextView;

  @NonNull
  public final PrimaryListItem addOrInfoCardListItem;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final AppCompatImageView backgroundImageView;

  @NonNull
  public final LinearLayout bottomContentLayout;

  @NonNull
  public final PrimaryListItem changeAccountNameListItem;

  @NonNull
  public final PrimaryListItem closeAccountListItem;

  @NonNull
  public final AppCompatImageView copyAccountNumberImageView;

  @NonNull
  public final AppCompatImageView mainAccountIconImageView;

  @NonNull
  public final TextView mainAccountTextView;

  @NonNull
  public final PrimaryListItem primaryAccountListItem;

  @NonNull
  public final PrimaryListItem transactionHistoryListItem;

  /**
   * Private, so the only way to get an instance is bind, which checks every argument for null
   * first. The parameters follow the same alphabetical order as the lookups.
   */
  private FragmentAccountDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView accountNumberTitleTextView, @NonNull TextView accountNumberValueTextView,
      @NonNull PrimaryListItem addOrInfoCardListItem, @NonNull TextView amountTextView,
      @NonNull AppCompatImageView backgroundImageView, @NonNull LinearLayout bottomContentLayout,
      @NonNull PrimaryListItem changeAccountNameListItem,
      @NonNull PrimaryListItem closeAccountListItem,
      @NonNull AppCompatImageView copyAccountNumberImageView,
      @NonNull AppCompatImageView mainAccountIconImageView, @NonNull TextView mainAccountTextView,
      @NonNull PrimaryListItem primaryAccountListItem,
      @NonNull PrimaryListItem transactionHistoryListItem) {
    this.rootView = rootView;
    this.accountNumberTitleTextView = accountNumberTitleTextView;
    this.accountNumberValueTextView = accountNumberValueTextView;
    this.addOrInfoCardListItem = addOrInfoCardListItem;
    this.amountTextView = amountTextView;
    this.backgroundImageView = backgroundImageView;
    this.bottomContentLayout = bottomContentLayout;
    this.changeAccountNameListItem = changeAccountNameListItem;
    this.closeAccountListItem = closeAccountListItem;
    this.copyAccountNumberImageView = copyAccountNumberImageView;
    this.mainAccountIconImageView = mainAccountIconImageView;
    this.mainAccountTextView = mainAccountTextView;
    this.primaryAccountListItem = primaryAccountListItem;
    this.transactionHistoryListItem = transactionHistoryListItem;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // The covariant return type lets callers use scroll-view methods on the root without casting.
    return rootView;
  }

  @NonNull
  public static FragmentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is built without container layout params
    // and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the inflater uses it to derive layout params for the root.
    // Attachment is still left to the addView below, so the value passed to bind is the layout
    // root and not the container.
    View root = inflater.inflate(R.layout.fragment_account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountDetailsBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Each lookup below sets id before testing its result, so at the break id always names the
    // failing child. findViewById searches rootView and all of its descendants.
    missingId: {
      id = R.id.accountNumberTitleTextView;
      TextView accountNumberTitleTextView = rootView.findViewById(id);
      if (accountNumberTitleTextView == null) {
        break missingId;
      }

      id = R.id.accountNumberValueTextView;
      TextView accountNumberValueTextView = rootView.findViewById(id);
      if (accountNumberValueTextView == null) {
        break missingId;
      }

      id = R.id.addOrInfoCardListItem;
      PrimaryListItem addOrInfoCardListItem = rootView.findViewById(id);
      if (addOrInfoCardListItem == null) {
        break missingId;
      }

      id = R.id.amountTextView;
      TextView amountTextView = rootView.findViewById(id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.backgroundImageView;
      AppCompatImageView backgroundImageView = rootView.findViewById(id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.bottomContentLayout;
      LinearLayout bottomContentLayout = rootView.findViewById(id);
      if (bottomContentLayout == null) {
        break missingId;
      }

      id = R.id.changeAccountNameListItem;
      PrimaryListItem changeAccountNameListItem = rootView.findViewById(id);
      if (changeAccountNameListItem == null) {
        break missingId;
      }

      id = R.id.closeAccountListItem;
      PrimaryListItem closeAccountListItem = rootView.findViewById(id);
      if (closeAccountListItem == null) {
        break missingId;
      }

      id = R.id.copyAccountNumberImageView;
      AppCompatImageView copyAccountNumberImageView = rootView.findViewById(id);
      if (copyAccountNumberImageView == null) {
        break missingId;
      }

      id = R.id.mainAccountIconImageView;
      AppCompatImageView mainAccountIconImageView = rootView.findViewById(id);
      if (mainAccountIconImageView == null) {
        break missingId;
      }

      id = R.id.mainAccountTextView;
      TextView mainAccountTextView = rootView.findViewById(id);
      if (mainAccountTextView == null) {
        break missingId;
      }

      id = R.id.primaryAccountListItem;
      PrimaryListItem primaryAccountListItem = rootView.findViewById(id);
      if (primaryAccountListItem == null) {
        break missingId;
      }

      id = R.id.transactionHistoryListItem;
      PrimaryListItem transactionHistoryListItem = rootView.findViewById(id);
      if (transactionHistoryListItem == null) {
        break missingId;
      }

      // At this point all thirteen locals are non-null. The cast requires the layout's root
      // element to be a NestedScrollView.
      return new FragmentAccountDetailsBinding((NestedScrollView) rootView,
          accountNumberTitleTextView, accountNumberValueTextView, addOrInfoCardListItem,
          amountTextView, backgroundImageView, bottomContentLayout, changeAccountNameListItem,
          closeAccountListItem, copyAccountNumberImageView, mainAccountIconImageView,
          mainAccountTextView, primaryAccountListItem, transactionHistoryListItem);
    }
    // Worked case: if only closeAccountListItem is missing, the first seven lookups pass and id is
    // set to R.id.closeAccountListItem. The break then lands here, and the exception message ends
    // with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
