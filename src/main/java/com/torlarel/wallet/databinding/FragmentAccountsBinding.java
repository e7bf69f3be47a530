/*
 * Binds the views of the accounts screen layout to typed fields so callers can reach them without
 * repeated lookups. Callers get an instance from inflate, which inflates
 * R.layout.fragment_accounts and passes the root to bind, or from bind called directly on an
 * existing view tree. bind looks up each required view by id in a fixed order and stops at the
 * first one it cannot find, throwing an exception that names that id. Three entries are included
 * sub-layouts wrapped in their own binding types, and the SwipeRefreshLayout root itself fills the
 * swipeRefreshLayout field.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.torlarel.wallet.R;

/**
 * Holds one final reference per required view. The only constructor is private, so outside this
 * class an instance comes only from bind or inflate, and every field is non-null once it exists.
 */
public final class FragmentAccountsBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as swipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Wraps an included sub-layout found by id; the children of that sub-tree are reached through
   * this nested binding, not through fields of this class.
   */
  @NonNull
  public final LayoutAccountCreationReasonBinding accountCreationReasonLayout;

  @NonNull
  public final LayoutExchangePromotionBinding accountExchangePromotionLayout;

  @NonNull
  public final ImageView accountsPlaceholderImageView;

  @NonNull
  public final ViewPager2 accountsViewPager;

  @NonNull
  public final LayoutAddMoneyNowBinding addMoneyNowLayout;

  @NonNull
  public final MaterialButton allCampaignsButton;

  @NonNull
  public final MaterialButton allTransactionsButton;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final AppCompatImageView campaignsPlaceholderImageView;

  @NonNull
  public final RecyclerView campaignsRecyclerView;

  @NonNull
  public final TextView campaignsTitleTextView;

  @NonNull
  public final FrameLayout centerLayout;

  @NonNull
  public final TabLayout pageIndicatorTabLayout;

  @NonNull
  public final NestedScrollView rootNestedScrollView;

  /**
   * Not looked up by id: bind fills it by casting the root, so it always refers to the same object
   * as rootView.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final FrameLayout topLayout;

  @NonNull
  public final ConstraintLayout transactionsLayout;

  @NonNull
  public final AppCompatImageView transactionsPlaceholderImageView;

  @NonNull
  public final RecyclerView transactionsRecyclerView;

  @NonNull
  public final TextView transactionsTitleTextView;

  /**
   * Only stores references that bind has already checked; no lookups or null checks happen here.
   */
  private FragmentAccountsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LayoutAccountCreationReasonBinding accountCreationReasonLayout,
      @NonNull LayoutExchangePromotionBinding accountExchangePromotionLayout,
      @NonNull ImageView accountsPlaceholderImageView, @NonNull ViewPager2 accountsViewPager,
      @NonNull LayoutAddMoneyNowBinding addMoneyNowLayout,
      @NonNull MaterialButton allCampaignsButton, @NonNull MaterialButton allTransactionsButton,
      @NonNull FrameLayout bottomLayout, @NonNull AppCompatImageView campaignsPlaceholderImageView,
      @NonNull RecyclerView campaignsRecyclerView, @NonNull TextView campaignsTitleTextView,
      @NonNull FrameLayout centerLayout, @NonNull TabLayout pageIndicatorTabLayout,
      @NonNull NestedScrollView rootNestedScrollView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull FrameLayout topLayout,
      @NonNull ConstraintLayout transactionsLayout,
      @NonNull AppCompatImageView transactionsPlaceholderImageView,
      @NonNull RecyclerView transactionsRecyclerView, @NonNull TextView transactionsTitleTextView) {
    this.rootView = rootView;
    this.accountCreationReasonLayout = accountCreationReasonLayout;
    this.accountExchangePromotionLayout = accountExchangePromotionLayout;
    this.accountsPlaceholderImageView = accountsPlaceholderImageView;
    this.accountsViewPager = accountsViewPager;
    this.addMoneyNowLayout = addMoneyNowLayout;
    this.allCampaignsButton = allCampaignsButton;
    this.allTransactionsButton = allTransactionsButton;
    this.bottomLayout = bottomLayout;
    this.campaignsPlaceholderImageView = campaignsPlaceholderImageView;
    this.campaignsRecyclerView = campaignsRecyclerView;
    this.campaignsTitleTextView = campaignsTitleTextView;
    this.centerLayout = centerLayout;
    this.pageIndicatorTabLayout = pageIndicatorTabLayout;
    this.rootNestedScrollView = rootNestedScrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topLayout = topLayout;
    this.transactionsLayout = transactionsLayout;
    this.transactionsPlaceholderImageView = transactionsPlaceholderImageView;
    this.transactionsRecyclerView = transactionsRecyclerView;
    this.transactionsTitleTextView = transactionsTitleTextView;
  }

  /**
   * Returns the tree root typed as SwipeRefreshLayout, which narrows the View return type declared
   * by the ViewBinding interface.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, while parent is
    // still passed so the root gets layout params suited to that container. Attaching is done by
    // addView below, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountsBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, when a break leaves the block, it still holds the id that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the exception below; a pass with every view present returns from inside and never reaches
    // the throw.
    missingId: {
      // Included layouts are found as plain View because the nested binding's own bind types that
      // sub-tree.
      View accountCreationReasonLayout;
      id = R.id.accountCreationReasonLayout;
      accountCreationReasonLayout = rootView.findViewById(id);
      if (accountCreationReasonLayout == null) {
        break missingId;
      }
      // The found include root is handed to the nested binding type, which resolves the children
      // of that sub-tree.
      LayoutAccountCreationReasonBinding binding_accountCreationReasonLayout = LayoutAccountCreationReasonBinding.bind(accountCreationReasonLayout);

      View accountExchangePromotionLayout;
      id = R.id.accountExchangePromotionLayout;
      accountExchangePromotionLayout = rootView.findViewById(id);
      if (accountExchangePromotionLayout == null) {
        break missingId;
      }
      LayoutExchangePromotionBinding binding_accountExchangePromotionLayout = LayoutExchangePromotionBinding.bind(accountExchangePromotionLayout);

      id = R.id.accountsPlaceholderImageView;
      // findViewById searches the root and all its descendants; because of the cast, a view
      // carrying this id but of another class fails with ClassCastException rather than with the
      // missing-view exception.
      ImageView accountsPlaceholderImageView = (ImageView) rootView.findViewById(id);
      if (accountsPlaceholderImageView == null) {
        break missingId;
      }

      id = R.id.accountsViewPager;
      ViewPager2 accountsViewPager = (ViewPager2) rootView.findViewById(id);
      if (accountsViewPager == null) {
        break missingId;
      }

      View addMoneyNowLayout;
      id = R.id.addMoneyNowLayout;
      addMoneyNowLayout = rootView.findViewById(id);
      if (addMoneyNowLayout == null) {
        break missingId;
      }
      LayoutAddMoneyNowBinding binding_addMoneyNowLayout = LayoutAddMoneyNowBinding.bind(addMoneyNowLayout);

      id = R.id.allCampaignsButton;
      MaterialButton allCampaignsButton = (MaterialButton) rootView.findViewById(id);
      if (allCampaignsButton == null) {
        break missingId;
      }

      id = R.id.allTransactionsButton;
      MaterialButton allTransactionsButton = (MaterialButton) rootView.findViewById(id);
      if (allTransactionsButton == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      FrameLayout bottomLayout = (FrameLayout) rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.campaignsPlaceholderImageView;
      AppCompatImageView campaignsPlaceholderImageView = (AppCompatImageView) rootView.findViewById(id);
      if (campaignsPlaceholderImageView == null) {
        break missingId;
      }

      id = R.id.campaignsRecyclerView;
      RecyclerView campaignsRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (campaignsRecyclerView == null) {
        break missingId;
      }

      id = R.id.campaignsTitleTextView;
      TextView campaignsTitleTextView = (TextView) rootView.findViewById(id);
      if (campaignsTitleTextView == null) {
        break missingId;
      }

      id = R.id.centerLayout;
      FrameLayout centerLayout = (FrameLayout) rootView.findViewById(id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.pageIndicatorTabLayout;
      TabLayout pageIndicatorTabLayout = (TabLayout) rootView.findViewById(id);
      if (pageIndicatorTabLayout == null) {
        break missingId;
      }

      id = R.id.rootNestedScrollView;
      NestedScrollView rootNestedScrollView = (NestedScrollView) rootView.findViewById(id);
      if (rootNestedScrollView == null) {
        break missingId;
      }

      // The root is the refresh layout itself, so no lookup or null check is needed here; a root
      // of any other class fails at this cast with ClassCastException.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.topLayout;
      FrameLayout topLayout = (FrameLayout) rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.transactionsLayout;
      ConstraintLayout transactionsLayout = (ConstraintLayout) rootView.findViewById(id);
      if (transactionsLayout == null) {
        break missingId;
      }

      id = R.id.transactionsPlaceholderImageView;
      AppCompatImageView transactionsPlaceholderImageView = (AppCompatImageView) rootView.findViewById(id);
      if (transactionsPlaceholderImageView == null) {
        break missingId;
      }

      id = R.id.transactionsRecyclerView;
      RecyclerView transactionsRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (transactionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.transactionsTitleTextView;
      TextView transactionsTitleTextView = (TextView) rootView.findViewById(id);
      if (transactionsTitleTextView == null) {
        break missingId;
      }

      // Reached only when all nineteen id lookups succeeded; the root is cast again for the
      // private rootView field, leaving two fields that point at one object.
      return new FragmentAccountsBinding((SwipeRefreshLayout) rootView,
          binding_accountCreationReasonLayout, binding_accountExchangePromotionLayout,
          accountsPlaceholderImageView, accountsViewPager, binding_addMoneyNowLayout,
          allCampaignsButton, allTransactionsButton, bottomLayout, campaignsPlaceholderImageView,
          campaignsRecyclerView, campaignsTitleTextView, centerLayout, pageIndicatorTabLayout,
          rootNestedScrollView, swipeRefreshLayout, topLayout, transactionsLayout,
          transactionsPlaceholderImageView, transactionsRecyclerView, transactionsTitleTextView);
    }
    // Turns the numeric id left by the failed step into its full resource name, of the form
    // package:id/topLayout when topLayout is absent, so the message names the view rather than a
    // bare integer. Only the first missing id in lookup order is reported, even if later ones are
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
