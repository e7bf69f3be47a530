/*
 * Keeps typed references to the four PrimaryListItem rows of the fragment_load_balance_main layout
 * and to the ConstraintLayout at its root. Both inflate overloads inflate that layout and pass the
 * resulting view to bind. bind is the only caller of the private constructor. It looks up each row
 * under the root in field order and throws if any row is absent, so a finished instance never
 * holds a null row.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlarel.wallet.R;
import com.torlarel.wallet.ui.custom.PrimaryListItem;

public final class FragmentLoadBalanceMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryListItem cashLayout;

  @NonNull
  public final PrimaryListItem creditCardLayout;

  @NonNull
  public final PrimaryListItem eftLayout;

  @NonNull
  public final PrimaryListItem requestMoneyLayout;

  private FragmentLoadBalanceMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryListItem cashLayout, @NonNull PrimaryListItem creditCardLayout,
      @NonNull PrimaryListItem eftLayout, @NonNull PrimaryListItem requestMoneyLayout) {
    this.rootView = rootView;
    this.cashLayout = cashLayout;
    this.creditCardLayout = creditCardLayout;
    this.eftLayout = eftLayout;
    this.requestMoneyLayout = requestMoneyLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadBalanceMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container and is not
    // attached, so the caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadBalanceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent, and bind receives that root. When attachToParent is true the view is added by hand,
    // and a null parent then fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_load_balance_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadBalanceMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so leaving this block leaves id naming the
    // first view not found. For example, if cashLayout is found but creditCardLayout is not, id
    // ends as R.id.creditCardLayout and the later lookups never run.
    missingId: {
      id = R.id.cashLayout;
      PrimaryListItem cashLayout = (PrimaryListItem) rootView.findViewById(id);
      if (cashLayout == null) {
        break missingId;
      }

      id = R.id.creditCardLayout;
      PrimaryListItem creditCardLayout = (PrimaryListItem) rootView.findViewById(id);
      if (creditCardLayout == null) {
        break missingId;
      }

      id = R.id.eftLayout;
      PrimaryListItem eftLayout = (PrimaryListItem) rootView.findViewById(id);
      if (eftLayout == null) {
        break missingId;
      }

      id = R.id.requestMoneyLayout;
      PrimaryListItem requestMoneyLayout = (PrimaryListItem) rootView.findViewById(id);
      if (requestMoneyLayout == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // throws a ClassCastException here.
      return new FragmentLoadBalanceMainBinding((ConstraintLayout) rootView, cashLayout,
          creditCardLayout, eftLayout, requestMoneyLayout);
    }
    // getResourceName turns the int ID into a readable "package:id/name" string, so the exception
    // names the missing row instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
