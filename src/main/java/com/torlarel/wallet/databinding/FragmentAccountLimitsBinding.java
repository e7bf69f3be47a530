/*
 * Binds the fragment_account_limits layout under a FrameLayout root, exposing progress bars,
 * remaining-amount views and currency list items. One child, introduceView, is not kept as a plain
 * view. bind finds it and hands it to ItemAccountLimitsIntroduceViewBinding.bind, so the holder
 * carries a nested binding for it. Both inflate overloads end in bind, which runs eight lookups in
 * a fixed order and throws naming the first id that is absent.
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
import com.torlarel.wallet.ui.custom.CurrencyListItemView;
import com.torlarel.wallet.ui.custom.HorizontalProgressBar;
import com.torlarel.wallet.ui.custom.RemainingAmountView;

public final class FragmentAccountLimitsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CurrencyListItemView accountUpperLimitCurrencyListItem;

  @NonNull
  public final HorizontalProgressBar annualCashWithdrawalProgressBar;

  @NonNull
  public final CurrencyListItemView annualCashWithdrawalRemainingCurrencyListItem;

  /**
   * Holds the binding produced from the introduceView child, so its inner views are reached
   * through this object rather than through findViewById.
   */
  @NonNull
  public final ItemAccountLimitsIntroduceViewBinding introduceView;

  @NonNull
  public final RemainingAmountView monthlyCashWithdrawalRemainingAmountView;

  @NonNull
  public final HorizontalProgressBar monthlyLoadBalanceProgressBar;

  @NonNull
  public final RemainingAmountView monthlyLoadBalanceRemainingAmountView;

  @NonNull
  public final CurrencyListItemView monthlyLoadableLimitCurrencyListItem;

  private FragmentAccountLimitsBinding(@NonNull FrameLayout rootView,
      @NonNull CurrencyListItemView accountUpperLimitCurrencyListItem,
      @NonNull HorizontalProgressBar annualCashWithdrawalProgressBar,
      @NonNull CurrencyListItemView annualCashWithdrawalRemainingCurrencyListItem,
      @NonNull ItemAccountLimitsIntroduceViewBinding introduceView,
      @NonNull RemainingAmountView monthlyCashWithdrawalRemainingAmountView,
      @NonNull HorizontalProgressBar monthlyLoadBalanceProgressBar,
      @NonNull RemainingAmountView monthlyLoadBalanceRemainingAmountView,
      @NonNull CurrencyListItemView monthlyLoadableLimitCurrencyListItem) {
    this.rootView = rootView;
    this.accountUpperLimitCurrencyListItem = accountUpperLimitCurrencyListItem;
    this.annualCashWithdrawalProgressBar = annualCashWithdrawalProgressBar;
    this.annualCashWithdrawalRemainingCurrencyListItem = annualCashWithdrawalRemainingCurrencyListItem;
    this.introduceView = introduceView;
    this.monthlyCashWithdrawalRemainingAmountView = monthlyCashWithdrawalRemainingAmountView;
    this.monthlyLoadBalanceProgressBar = monthlyLoadBalanceProgressBar;
    this.monthlyLoadBalanceRemainingAmountView = monthlyLoadBalanceRemainingAmountView;
    this.monthlyLoadableLimitCurrencyListItem = monthlyLoadableLimitCurrencyListItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountLimitsBinding inflate(@NonNull LayoutInflater inflater) {
    // No container and no attachment: the returned root has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that bind receives the inflated FrameLayout itself.
    // Passing true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_account_limits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountLimitsBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // The label marks the single failure exit. Every null lookup breaks to it with id still set to
    // the view that was not found.
    missingId: {
      id = R.id.accountUpperLimitCurrencyListItem;
      CurrencyListItemView accountUpperLimitCurrencyListItem = rootView.findViewById(id);
      if (accountUpperLimitCurrencyListItem == null) {
        break missingId;
      }

      id = R.id.annualCashWithdrawalProgressBar;
      HorizontalProgressBar annualCashWithdrawalProgressBar = rootView.findViewById(id);
      if (annualCashWithdrawalProgressBar == null) {
        break missingId;
      }

      id = R.id.annualCashWithdrawalRemainingCurrencyListItem;
      CurrencyListItemView annualCashWithdrawalRemainingCurrencyListItem = rootView.findViewById(id);
      if (annualCashWithdrawalRemainingCurrencyListItem == null) {
        break missingId;
      }

      id = R.id.introduceView;
      // Looked up as a plain View because only its presence is checked here. Its contents are
      // handled by the nested bind call.
      View introduceView = rootView.findViewById(id);
      if (introduceView == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null. Anything it throws
      // propagates out of this bind unchanged, since nothing here catches it.
      ItemAccountLimitsIntroduceViewBinding binding_introduceView = ItemAccountLimitsIntroduceViewBinding.bind(introduceView);

      // id is reassigned after the nested bind, so failures in later lookups are still reported
      // under their own names.
      id = R.id.monthlyCashWithdrawalRemainingAmountView;
      RemainingAmountView monthlyCashWithdrawalRemainingAmountView = rootView.findViewById(id);
      if (monthlyCashWithdrawalRemainingAmountView == null) {
        break missingId;
      }

      id = R.id.monthlyLoadBalanceProgressBar;
      HorizontalProgressBar monthlyLoadBalanceProgressBar = rootView.findViewById(id);
      if (monthlyLoadBalanceProgressBar == null) {
        break missingId;
      }

      id = R.id.monthlyLoadBalanceRemainingAmountView;
      RemainingAmountView monthlyLoadBalanceRemainingAmountView = rootView.findViewById(id);
      if (monthlyLoadBalanceRemainingAmountView == null) {
        break missingId;
      }

      id = R.id.monthlyLoadableLimitCurrencyListItem;
      CurrencyListItemView monthlyLoadableLimitCurrencyListItem = rootView.findViewById(id);
      if (monthlyLoadableLimitCurrencyListItem == null) {
        break missingId;
      }

      // The holder stores binding_introduceView, not the raw view. The root must be a FrameLayout,
      // or the cast throws.
      return new FragmentAccountLimitsBinding((FrameLayout) rootView,
          accountUpperLimitCurrencyListItem, annualCashWithdrawalProgressBar,
          annualCashWithdrawalRemainingCurrencyListItem, binding_introduceView,
          monthlyCashWithdrawalRemainingAmountView, monthlyLoadBalanceProgressBar,
          monthlyLoadBalanceRemainingAmountView, monthlyLoadableLimitCurrencyListItem);
    }
    // Example: if monthlyLoadBalanceProgressBar is absent, the first five lookups and the nested
    // bind succeed. id then equals R.id.monthlyLoadBalanceProgressBar, and the message names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
