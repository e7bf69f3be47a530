/*
 * Binds the item_card layout, whose root is itself the only bound view, an ImageView. bind does no
 * child lookup: it casts the root and stores it twice, once as the root and once as cardImageView.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlarel.wallet.R;

public final class ItemCardBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView cardImageView;

  private ItemCardBinding(@NonNull ImageView rootView, @NonNull ImageView cardImageView) {
    this.rootView = rootView;
    this.cardImageView = cardImageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBinding bind(@NonNull View rootView) {
    // An explicit null check, because the cast below would let a null through instead of failing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The card image is the root itself, so a root of any other view type throws
    // ClassCastException here.
    ImageView cardImageView = (ImageView) rootView;

    return new ItemCardBinding((ImageView) rootView, cardImageView);
  }
}
