/*
 * Collects the views of the fragment_how_to_load_shop layout (three DetailsListItem rows, a text
 * view and an image) under a FrameLayout root. inflate builds the view tree and hands its root to
 * bind, and bind can also be applied alone to a tree that is already inflated. bind resolves the
 * five ids in a fixed order and returns an instance only when all are present; the first missing
 * one aborts with an exception naming its resource.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.torlarel.wallet.R;
import com.torlarel.wallet.ui.custom.DetailsListItem;

public final class FragmentHowToLoadShopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DetailsListItem accountNumberDetailsItem;

  @NonNull
  public final DetailsListItem balanceDetailsItem;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final DetailsListItem limitNumberDetailsItem;

  @NonNull
  public final AppCompatImageView logoImageView;

  /**
   * Only bind calls this, after each of the five views has been found.
   */
  private FragmentHowToLoadShopBinding(@NonNull FrameLayout rootView,
      @NonNull DetailsListItem accountNumberDetailsItem,
      @NonNull DetailsListItem balanceDetailsItem, @NonNull TextView descriptionTextView,
      @NonNull DetailsListItem limitNumberDetailsItem, @NonNull AppCompatImageView logoImageView) {
    this.rootView = rootView;
    this.accountNumberDetailsItem = accountNumberDetailsItem;
    this.balanceDetailsItem = balanceDetailsItem;
    this.descriptionTextView = descriptionTextView;
    this.limitNumberDetailsItem = limitNumberDetailsItem;
    this.logoImageView = logoImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHowToLoadShopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHowToLoadShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the new root itself; when
    // attachToParent is true, addView below performs the attachment.
    View root = inflater.inflate(R.layout.fragment_how_to_load_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHowToLoadShopBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw after this block, with id still set to the view that
    // failed, since id is reassigned before every lookup.
    missingId: {
      id = R.id.accountNumberDetailsItem;
      DetailsListItem accountNumberDetailsItem = rootView.findViewById(id);
      if (accountNumberDetailsItem == null) {
        break missingId;
      }

      id = R.id.balanceDetailsItem;
      DetailsListItem balanceDetailsItem = rootView.findViewById(id);
      if (balanceDetailsItem == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.limitNumberDetailsItem;
      DetailsListItem limitNumberDetailsItem = rootView.findViewById(id);
      if (limitNumberDetailsItem == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      AppCompatImageView logoImageView = rootView.findViewById(id);
      if (logoImageView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new FragmentHowToLoadShopBinding((FrameLayout) rootView, accountNumberDetailsItem,
          balanceDetailsItem, descriptionTextView, limitNumberDetailsItem, logoImageView);
    }
    // Example: if limitNumberDetailsItem is missing but the first three views exist, id holds
    // R.id.limitNumberDetailsItem and its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
