/*
 * Binds the item_brand layout, a LinearLayout root with a brand image, a title and a CardView
 * around the image. inflate builds the tree and passes it to bind. bind checks all three children
 * exist before returning a binding, and throws otherwise.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.torlarel.wallet.R;

public final class ItemBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView brandImageView;

  @NonNull
  public final TextView brandTitle;

  /**
   * A CardView found by id. The layout must give it this id and type, or bind fails.
   */
  @NonNull
  public final CardView imageCardView;

  private ItemBrandBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView brandImageView, @NonNull TextView brandTitle,
      @NonNull CardView imageCardView) {
    this.rootView = rootView;
    this.brandImageView = brandImageView;
    this.brandTitle = brandTitle;
    this.imageCardView = imageCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only supplies layout params, while false keeps the returned view as this
    // layout's root.
    View root = inflater.inflate(R.layout.item_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandBinding bind(@NonNull View rootView) {
    int id;
    // The findViewById result is cast to each local's declared type, so a view with the right id
    // but a different class throws ClassCastException instead of breaking out.
    missingId: {
      id = R.id.brandImageView;
      AppCompatImageView brandImageView = rootView.findViewById(id);
      if (brandImageView == null) {
        break missingId;
      }

      id = R.id.brandTitle;
      TextView brandTitle = rootView.findViewById(id);
      if (brandTitle == null) {
        break missingId;
      }

      id = R.id.imageCardView;
      CardView imageCardView = rootView.findViewById(id);
      if (imageCardView == null) {
        break missingId;
      }

      // Casting to LinearLayout ties the binding to that root type.
      return new ItemBrandBinding((LinearLayout) rootView, brandImageView, brandTitle,
          imageCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
