/*
 * Binds a layout with a ConstraintLayout root to a plain ImageView and a TextView. Each inflate
 * overload inflates without attaching, adds the root to the parent only when asked, and calls
 * bind. bind looks up logoImageView and then nameTextView, and constructs the binding only when
 * both are present. Otherwise it throws a NullPointerException naming the first missing resource.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlarel.wallet.R;

@SuppressWarnings("ALL")
public final class ItemOnlineCardStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain ImageView; if the layout's view under this ID has some other type, the
   * assignment from findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final TextView nameTextView;

  private ItemOnlineCardStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView logoImageView, @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.logoImageView = logoImageView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlineCardStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineCardStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so bind receives the layout root; attaching through addView
    // afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_online_card_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineCardStoreBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.logoImageView;
      ImageView logoImageView = rootView.findViewById(id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = rootView.findViewById(id);
      if (nameTextView == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the ConstraintLayout cast fails with
      // ClassCastException for any other root type.
      return new ItemOnlineCardStoreBinding((ConstraintLayout) rootView, logoImageView, nameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
