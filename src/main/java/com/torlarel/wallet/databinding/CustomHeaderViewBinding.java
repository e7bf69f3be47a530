/*
 * Holds the body and title text views of custom_header_view. inflate attaches the layout to a
 * required parent and binds from that parent, which then serves as the root. bind resolves
 * bodyTextView first and titleTextView second, throwing on the first one missing.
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

public final class CustomHeaderViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final TextView titleTextView;

  private CustomHeaderViewBinding(@NonNull View rootView, @NonNull TextView bodyTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view bind searched; after inflate, the caller's parent.
    return rootView;
  }

  @NonNull
  public static CustomHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws with the message "parent", because the views are attached to it and
    // searched from it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.custom_header_view, parent);
    // Binding from parent finds the views just added under it.
    return bind(parent);
  }

  @NonNull
  public static CustomHeaderViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A break jumps to the throw. When both views are absent, the error names bodyTextView, since
    // it is checked first.
    missingId: {
      id = R.id.bodyTextView;
      TextView bodyTextView = rootView.findViewById(id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // Built only when both text views were found.
      return new CustomHeaderViewBinding(rootView, bodyTextView, titleTextView);
    }
    // Names the missing view by resource name, for example "com.torlarel.wallet:id/titleTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
