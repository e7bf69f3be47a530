/*
 * Wraps the body text, end icon and title views of custom_details_list_item in one object whose
 * fields cannot be null once built. inflate requires a parent, adds the layout to it and binds
 * from that parent. bind checks the three ids one by one and reports the first missing id by
 * resource name in a NullPointerException.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.torlarel.wallet.R;

import java.util.Objects;

public final class CustomDetailsListItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final AppCompatImageView endIconImageView;

  @NonNull
  public final TextView titleTextView;

  private CustomDetailsListItemBinding(@NonNull View rootView, @NonNull TextView bodyTextView,
      @NonNull AppCompatImageView endIconImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.endIconImageView = endIconImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This is the view bind searched. After inflate it is the parent passed in, not a new child.
    return rootView;
  }

  @NonNull
  public static CustomDetailsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" on null, because the layout is attached to the parent
    // and searched from it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.custom_details_list_item, parent);
    // Binding from parent works because the inflated views now sit beneath it.
    return bind(parent);
  }

  @NonNull
  public static CustomDetailsListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup leaves the block early. Falling out of it always leads to the exception.
    missingId: {
      id = R.id.bodyTextView;
      TextView bodyTextView = rootView.findViewById(id);
      if (bodyTextView == null) {
        break missingId;
      }

      // If bodyTextView was found but this view is absent, id now holds R.id.endIconImageView, so
      // the error names endIconImageView.
      id = R.id.endIconImageView;
      AppCompatImageView endIconImageView = rootView.findViewById(id);
      if (endIconImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // Built only when bodyTextView, endIconImageView and titleTextView were all located.
      return new CustomDetailsListItemBinding(rootView, bodyTextView, endIconImageView,
          titleTextView);
    }
    // Names the missing view by resource name, for example "com.torlarel.wallet:id/bodyTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
