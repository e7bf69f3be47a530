/*
 * Gives typed access to the three PrimaryListItem rows of the fragment_create_transfer layout and
 * to its LinearLayout root. inflate creates the tree and passes it to bind, which finds each row
 * by id. The binding is built only after all three are found; otherwise a NullPointerException
 * names the first missing one.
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

public final class FragmentCreateTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryListItem internalTransferListItem;

  @NonNull
  public final PrimaryListItem transferToBankListItem;

  @NonNull
  public final PrimaryListItem transferToTorlarelAccountListItem;

  /**
   * All three rows share the type PrimaryListItem, so only argument order ties each view to its
   * field; this order must match the call in bind.
   */
  private FragmentCreateTransferBinding(@NonNull LinearLayout rootView,
      @NonNull PrimaryListItem internalTransferListItem,
      @NonNull PrimaryListItem transferToBankListItem,
      @NonNull PrimaryListItem transferToTorlarelAccountListItem) {
    this.rootView = rootView;
    this.internalTransferListItem = internalTransferListItem;
    this.transferToBankListItem = transferToBankListItem;
    this.transferToTorlarelAccountListItem = transferToTorlarelAccountListItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes the root's layout params; addView below
    // attaches the root when asked.
    View root = inflater.inflate(R.layout.fragment_create_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateTransferBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // If transferToBankListItem is absent, id holds its value when the block is left, and the last
    // lookup is skipped.
    missingId: {
      id = R.id.internalTransferListItem;
      PrimaryListItem internalTransferListItem = rootView.findViewById(id);
      if (internalTransferListItem == null) {
        break missingId;
      }

      id = R.id.transferToBankListItem;
      PrimaryListItem transferToBankListItem = rootView.findViewById(id);
      if (transferToBankListItem == null) {
        break missingId;
      }

      id = R.id.transferToTorlarelAccountListItem;
      PrimaryListItem transferToTorlarelAccountListItem = rootView.findViewById(id);
      if (transferToTorlarelAccountListItem == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root view is not a LinearLayout.
      return new FragmentCreateTransferBinding((LinearLayout) rootView,
          internalTransferListItem, transferToBankListItem, transferToTorlarelAccountListItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
