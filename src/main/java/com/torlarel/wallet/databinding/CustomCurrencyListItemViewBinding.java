/*
 * Holds typed references to the divider and the two text views of custom_currency_list_item_view,
 * so callers look them up only once. inflate attaches the layout to a required parent and then
 * binds from that parent, which makes the parent the binding's root. bind searches for each view
 * by id in a fixed order and throws on the first one it cannot find.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torlarel.wallet.R;

import java.util.Objects;

public final class CustomCurrencyListItemViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView endTextView;

  @NonNull
  public final TextView titleTextView;

  private CustomCurrencyListItemViewBinding(@NonNull View rootView, @NonNull View divider,
      @NonNull TextView endTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.divider = divider;
    this.endTextView = endTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view the lookups searched from: the parent when inflate was used, otherwise
    // whatever was passed to bind.
    return rootView;
  }

  @NonNull
  public static CustomCurrencyListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before any inflation. Both attaching the
    // layout and the later lookups need it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.custom_currency_list_item_view, parent);
    // The two-argument inflate adds the layout's views under parent, so they are found by
    // searching from parent.
    return bind(parent);
  }

  @NonNull
  public static CustomCurrencyListItemViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A missing view breaks out of this block to the throw below. Only a complete set of views
    // returns from inside it.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.endTextView;
      TextView endTextView = rootView.findViewById(id);
      if (endTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null views.
      return new CustomCurrencyListItemViewBinding(rootView, divider, endTextView, titleTextView);
    }
    // Names the missing view by resource name, for example "com.torlarel.wallet:id/divider".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
