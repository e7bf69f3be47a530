/*
 * Binds the layout_add_money_now layout, a LinearLayout root with one MaterialButton. Both inflate
 * overloads end in bind, which finds the button by id and throws if it is absent. The root is
 * exposed twice, through getRoot and as addMoneyNowLayout.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.torlarel.wallet.R;

public final class LayoutAddMoneyNowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addMoneyNowButton;

  @NonNull
  public final LinearLayout addMoneyNowLayout;

  private LayoutAddMoneyNowBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addMoneyNowButton, @NonNull LinearLayout addMoneyNowLayout) {
    this.rootView = rootView;
    this.addMoneyNowButton = addMoneyNowButton;
    this.addMoneyNowLayout = addMoneyNowLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddMoneyNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddMoneyNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the LinearLayout root rather than parent. Attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_add_money_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddMoneyNowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The button is the only child looked up, so a missing button is the only route to the throw
      // below.
      id = R.id.addMoneyNowButton;
      MaterialButton addMoneyNowButton = rootView.findViewById(id);
      if (addMoneyNowButton == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so addMoneyNowLayout and getRoot() share one
      // object. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout addMoneyNowLayout = (LinearLayout) rootView;

      return new LayoutAddMoneyNowBinding((LinearLayout) rootView, addMoneyNowButton,
          addMoneyNowLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
