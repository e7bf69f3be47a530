/*
 * Binds the item_account_advantages_first layout to a divider view, three image views and three
 * text views under a ConstraintLayout root. The icons and texts are held as numbered fields, such
 * as icon1ImageView and item1TextView, with no logic tying them together here. The inflate
 * overloads inflate the layout and pass its root to bind. bind resolves the seven ids in a fixed
 * order and returns an instance only when every one is found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlarel.wallet.R;

/**
 * View Binding class for <code>item_account_advantages_first.xml</code>.
 */
public final class ItemAccountAdvantagesFirstBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView icon1ImageView;

  @NonNull
  public final AppCompatImageView icon2ImageView;

  @NonNull
  public final AppCompatImageView icon3ImageView;

  @NonNull
  public final TextView item1TextView;

  @NonNull
  public final TextView item2TextView;

  @NonNull
  public final TextView item3TextView;

  private ItemAccountAdvantagesFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull AppCompatImageView icon1ImageView,
      @NonNull AppCompatImageView icon2ImageView, @NonNull AppCompatImageView icon3ImageView,
      @NonNull TextView item1TextView, @NonNull TextView item2TextView,
      @NonNull TextView item3TextView) {
    this.rootView = rootView;
    this.divider = divider;
    this.icon1ImageView = icon1ImageView;
    this.icon2ImageView = icon2ImageView;
    this.icon3ImageView = icon3ImageView;
    this.item1TextView = item1TextView;
    this.item2TextView = item2TextView;
    this.item3TextView = item3TextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountAdvantagesFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountAdvantagesFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the item root itself; a non-null parent still supplies
    // layout params for it.
    View root = inflater.inflate(R.layout.item_account_advantages_first, parent, false);
    if (attachToParent) {
      // Attachment is done here instead, so passing attachToParent as true requires a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountAdvantagesFirstBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // divider is looked up first; if divider and item3TextView are both absent, the exception
      // names divider.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon1ImageView;
      AppCompatImageView icon1ImageView = rootView.findViewById(id);
      if (icon1ImageView == null) {
        break missingId;
      }

      id = R.id.icon2ImageView;
      AppCompatImageView icon2ImageView = rootView.findViewById(id);
      if (icon2ImageView == null) {
        break missingId;
      }

      id = R.id.icon3ImageView;
      AppCompatImageView icon3ImageView = rootView.findViewById(id);
      if (icon3ImageView == null) {
        break missingId;
      }

      id = R.id.item1TextView;
      TextView item1TextView = rootView.findViewById(id);
      if (item1TextView == null) {
        break missingId;
      }

      id = R.id.item2TextView;
      TextView item2TextView = rootView.findViewById(id);
      if (item2TextView == null) {
        break missingId;
      }

      id = R.id.item3TextView;
      TextView item3TextView = rootView.findViewById(id);
      if (item3TextView == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemAccountAdvantagesFirstBinding((ConstraintLayout) rootView, divider,
          icon1ImageView, icon2ImageView, icon3ImageView, item1TextView, item2TextView,
          item3TextView);
    }
    // getResourceName converts the int id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
