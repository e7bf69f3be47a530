/*
 * Binds a spinner-style layout merged into a parent the caller supplies: start and end icons,
 * start and end texts, a hint and a title. inflate adds the children to the parent and then binds
 * the parent, so the root is the parent and every field is found among its descendants. bind
 * checks the six IDs in a fixed order and sets id before each lookup. The labeled block jumps
 * straight to the throw at the first absent view.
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

public final class CustomSpinnerViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView endIconImageView;

  @NonNull
  public final TextView endTextView;

  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final AppCompatImageView startIconImageView;

  @NonNull
  public final TextView startTextView;

  @NonNull
  public final TextView titleTextView;

  private CustomSpinnerViewBinding(@NonNull View rootView,
      @NonNull AppCompatImageView endIconImageView, @NonNull TextView endTextView,
      @NonNull TextView hintTextView, @NonNull AppCompatImageView startIconImageView,
      @NonNull TextView startTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.endIconImageView = endIconImageView;
    this.endTextView = endTextView;
    this.hintTextView = hintTextView;
    this.startIconImageView = startIconImageView;
    this.startTextView = startTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpinnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Needed because the two-argument inflate attaches the children to this parent, and bind then
    // reads them from it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.custom_spinner_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomSpinnerViewBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the ID that just failed. For example, if endTextView is found
    // but hintTextView is not, the lookups from startIconImageView onward are skipped and the
    // exception names hintTextView.
    missingId: {
      id = R.id.endIconImageView;
      AppCompatImageView endIconImageView = rootView.findViewById(id);
      if (endIconImageView == null) {
        break missingId;
      }

      id = R.id.endTextView;
      TextView endTextView = rootView.findViewById(id);
      if (endTextView == null) {
        break missingId;
      }

      id = R.id.hintTextView;
      TextView hintTextView = rootView.findViewById(id);
      if (hintTextView == null) {
        break missingId;
      }

      id = R.id.startIconImageView;
      AppCompatImageView startIconImageView = rootView.findViewById(id);
      if (startIconImageView == null) {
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

      return new CustomSpinnerViewBinding((View) rootView, endIconImageView, endTextView,
          hintTextView, startIconImageView, startTextView, titleTextView);
    }
    // Only the first missing ID is reported, so a second absent view shows up only after the first
    // one is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
