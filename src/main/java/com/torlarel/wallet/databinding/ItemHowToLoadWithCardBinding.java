/*
 * Binds a layout whose root is a ScrollView to five child views: three DetailsListItem views, one
 * TextView and one AppCompatImageView. Both inflate paths hand the fresh root to bind, which
 * resolves each ID in turn and keeps the last ID tried in a local. It then either constructs the
 * binding with all five views or throws a NullPointerException naming the first one not found. The
 * fields are final and set once in the private constructor, so a binding always holds the views
 * that were present when bind ran.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.torlarel.wallet.R;
import com.torlarel.wallet.ui.custom.DetailsListItem;

@SuppressWarnings("ALL")
public final class ItemHowToLoadWithCardBinding implements ViewBinding {
  /**
   * The layout root, returned typed as a ScrollView by getRoot().
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * DetailsListItem comes from the app's ui.custom package; this binding only holds the reference
   * and sets nothing on it.
   */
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

  private ItemHowToLoadWithCardBinding(@NonNull ScrollView rootView,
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
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHowToLoadWithCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHowToLoadWithCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation, so root is the layout's own root, as the ScrollView
    // cast in bind requires. The attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.item_how_to_load_with_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHowToLoadWithCardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The DetailsListItem lookups are interleaved with the others by field name, so which
      // failure is reported depends on this order and not on view type.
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

      // Throws ClassCastException if the layout's root is not a ScrollView, even when all five
      // children were found.
      return new ItemHowToLoadWithCardBinding((ScrollView) rootView, accountNumberDetailsItem,
          balanceDetailsItem, descriptionTextView, limitNumberDetailsItem, logoImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
