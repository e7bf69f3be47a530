/*
 * Binds a layout whose root is itself a MapLocationListItem, so the binding has no child fields
 * and getRoot() is the only way to reach the view. bind performs no ID lookup: it null-checks the
 * given view and casts it, so a root of any other type throws ClassCastException.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlarel.wallet.R;
import com.torlarel.wallet.ui.custom.MapLocationListItem;

@SuppressWarnings("ALL")
public final class ItemMapLocationBinding implements ViewBinding {
  @NonNull
  private final MapLocationListItem rootView;

  private ItemMapLocationBinding(@NonNull MapLocationListItem rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MapLocationListItem getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so root is the layout's own root element, as the cast in bind
    // needs.
    View root = inflater.inflate(R.layout.item_map_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapLocationBinding bind(@NonNull View rootView) {
    // An explicit check despite @NonNull, because the annotation is not enforced at run time; a
    // null root fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemMapLocationBinding((MapLocationListItem) rootView);
  }
}
