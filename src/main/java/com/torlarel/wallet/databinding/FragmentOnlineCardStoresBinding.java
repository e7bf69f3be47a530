/*
 * Binds the online card stores layout, a LinearLayout root around one RecyclerView, and exposes
 * that list as a final field once bind has confirmed it exists. Either inflate overload builds the
 * view tree and routes it through bind, so every instance, however obtained, holds a non-null
 * list.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlarel.wallet.R;

public final class FragmentOnlineCardStoresBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView onlineCardStoresRecyclerView;

  private FragmentOnlineCardStoresBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView onlineCardStoresRecyclerView) {
    this.rootView = rootView;
    this.onlineCardStoresRecyclerView = onlineCardStoresRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineCardStoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineCardStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_online_card_stores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineCardStoresBinding bind(@NonNull View rootView) {
    // findViewById searches the root and its descendants. A null result means the layout does not
    // contain this id, and it is turned into a NullPointerException naming the resource rather
    // than letting a null field escape.
    RecyclerView onlineCardStoresRecyclerView = rootView.findViewById(R.id.onlineCardStoresRecyclerView);
    if (onlineCardStoresRecyclerView == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.onlineCardStoresRecyclerView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new FragmentOnlineCardStoresBinding((LinearLayout) rootView,
        onlineCardStoresRecyclerView);
  }
}
