/*
 * Binds the bank list layout to a RecyclerView and a HeaderView under a ConstraintLayout root. The
 * inflate overloads inflate the layout and pass the root to bind. bind finds both children by id
 * and returns an instance holding them, or throws a NullPointerException naming the first id it
 * did not find.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlarel.wallet.R;
import com.torlarel.wallet.ui.custom.HeaderView;

/**
 * View Binding class for <code>fragment_transfer_banks.xml</code>.
 */
public final class FragmentTransferBanksBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView banksRecyclerView;

  @NonNull
  public final HeaderView customHeader;

  private FragmentTransferBanksBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView banksRecyclerView, @NonNull HeaderView customHeader) {
    this.rootView = rootView;
    this.banksRecyclerView = banksRecyclerView;
    this.customHeader = customHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferBanksBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferBanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the inflated root, which is what bind must receive; a
    // non-null parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_transfer_banks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferBanksBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The recycler view is looked up first, so when both ids are missing the message names
      // banksRecyclerView.
      id = R.id.banksRecyclerView;
      RecyclerView banksRecyclerView = rootView.findViewById(id);
      if (banksRecyclerView == null) {
        break missingId;
      }

      id = R.id.customHeader;
      HeaderView customHeader = rootView.findViewById(id);
      if (customHeader == null) {
        break missingId;
      }

      return new FragmentTransferBanksBinding((ConstraintLayout) rootView, banksRecyclerView,
          customHeader);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
