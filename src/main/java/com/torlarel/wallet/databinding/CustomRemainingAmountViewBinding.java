/*
 * Binds three TextViews from one view tree and exposes each as a final field. inflate attaches the
 * custom_remaining_amount_view layout to the given parent and binds the parent, so that parent is
 * the root. bind returns an instance only when all three IDs resolve, and otherwise throws naming
 * the first ID it could not find.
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

/**
 * Holds only TextViews, so any TextView subclass found under these IDs passes the casts in bind.
 */
public final class CustomRemainingAmountViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView endTextView;

  @NonNull
  public final TextView startTextView;

  @NonNull
  public final TextView titleTextView;

  private CustomRemainingAmountViewBinding(@NonNull View rootView, @NonNull TextView endTextView,
      @NonNull TextView startTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.endTextView = endTextView;
    this.startTextView = startTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRemainingAmountViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before inflating. The inflated children are
    // attached to parent, which bind then searches.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.custom_remaining_amount_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomRemainingAmountViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // endTextView is checked first, then startTextView, then titleTextView. id is reassigned
    // before each lookup so a break leaves it naming the view that was null.
    missingId: {
      id = R.id.endTextView;
      TextView endTextView = rootView.findViewById(id);
      if (endTextView == null) {
        break missingId;
      }

      id = R.id.startTextView;
      TextView startTextView = rootView.findViewById(id);
      if (startTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      return new CustomRemainingAmountViewBinding(rootView, endTextView, startTextView,
          titleTextView);
    }
    // Throws NullPointerException with the readable resource name of the missing ID appended to
    // the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
