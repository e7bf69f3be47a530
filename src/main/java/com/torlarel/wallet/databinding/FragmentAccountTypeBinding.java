/*
 * Binds the fragment_account_type layout: a LinearLayout root holding three PrimaryListItem rows
 * named for EUR, TRY and USD account creation. Callers get a holder through inflate or by wrapping
 * an existing view with bind, and inflate always ends in bind. bind requires all three rows and
 * either returns the holder or throws naming the first id that was not found.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlarel.wallet.R;
import com.torlarel.wallet.ui.custom.PrimaryListItem;

public final class FragmentAccountTypeBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it already typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryListItem createEurAccountPrimaryListItem;

  @NonNull
  public final PrimaryListItem createTryAccountPrimaryListItem;

  @NonNull
  public final PrimaryListItem createUsdAccountPrimaryListItem;

  private FragmentAccountTypeBinding(@NonNull LinearLayout rootView,
      @NonNull PrimaryListItem createEurAccountPrimaryListItem,
      @NonNull PrimaryListItem createTryAccountPrimaryListItem,
      @NonNull PrimaryListItem createUsdAccountPrimaryListItem) {
    this.rootView = rootView;
    this.createEurAccountPrimaryListItem = createEurAccountPrimaryListItem;
    this.createTryAccountPrimaryListItem = createTryAccountPrimaryListItem;
    this.createUsdAccountPrimaryListItem = createUsdAccountPrimaryListItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root comes back detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the manual addView keeps the returned view as the layout
    // root, and a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_account_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountTypeBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Rows are checked in the order EUR, TRY, USD, and the first null ends the block with id
    // naming that row.
    missingId: {
      id = R.id.createEurAccountPrimaryListItem;
      PrimaryListItem createEurAccountPrimaryListItem = rootView.findViewById(id);
      if (createEurAccountPrimaryListItem == null) {
        break missingId;
      }

      id = R.id.createTryAccountPrimaryListItem;
      PrimaryListItem createTryAccountPrimaryListItem = rootView.findViewById(id);
      if (createTryAccountPrimaryListItem == null) {
        break missingId;
      }

      id = R.id.createUsdAccountPrimaryListItem;
      PrimaryListItem createUsdAccountPrimaryListItem = rootView.findViewById(id);
      if (createUsdAccountPrimaryListItem == null) {
        break missingId;
      }

      // Reached only when all three rows were found. The root must be a LinearLayout for the cast
      // to succeed.
      return new FragmentAccountTypeBinding((LinearLayout) rootView, createEurAccountPrimaryListItem,
          createTryAccountPrimaryListItem, createUsdAccountPrimaryListItem);
    }
    // Example: a layout missing only the USD row passes the first two lookups and sets id to
    // R.id.createUsdAccountPrimaryListItem, so the exception names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
