/*
 * Inflates item_create_new_account and binds its add button, exposing the LinearLayout root both
 * through getRoot and as the rootLayout field. Both inflate overloads end in bind, where only the
 * button is looked up; the root needs no search because it is the view passed in.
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

public final class ItemCreateNewAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addButton;

  /**
   * The same object that getRoot returns, offered as a named field.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private ItemCreateNewAccountBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addButton, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateNewAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateNewAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.item_create_new_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateNewAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.addButton;
      MaterialButton addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      // The root is taken directly instead of being found by id, so it can never be reported as
      // missing. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ItemCreateNewAccountBinding((LinearLayout) rootView, addButton, rootLayout);
    }
    // addButton is the only lookup, so R.id.addButton is the only id this message can name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
