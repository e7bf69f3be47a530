/*
 * Binds a layout whose root is a PrimaryListItem, exposing no child fields, so callers work only
 * through getRoot(). bind skips ID lookups entirely: it rejects a null view and casts the rest, so
 * a root of another type throws ClassCastException.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlarel.wallet.R;
import com.torlarel.wallet.ui.custom.PrimaryListItem;

@SuppressWarnings("ALL")
public final class ItemPrimaryBinding implements ViewBinding {
  @NonNull
  private final PrimaryListItem rootView;

  private ItemPrimaryBinding(@NonNull PrimaryListItem rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PrimaryListItem getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_primary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrimaryBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so this explicit test makes a null root fail
    // immediately with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemPrimaryBinding((PrimaryListItem) rootView);
  }
}
