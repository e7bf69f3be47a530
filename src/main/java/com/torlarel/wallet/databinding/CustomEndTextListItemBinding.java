/*
 * Collects nine views of custom_end_text_list_item: four Guidelines, a Barrier, a Space spacer, a
 * start icon and two text views. Callers get typed, non-null fields instead of repeated
 * findViewById calls. inflate attaches the layout to a required parent and binds from it. bind
 * resolves the ids in alphabetical order of their names and throws on the first one missing.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.torlarel.wallet.R;

import java.util.Objects;

public final class CustomEndTextListItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The Guideline and Barrier fields are ConstraintLayout helper views; they are looked up and
   * held like any other view.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView endTextView;

  @NonNull
  public final Guideline startGuideline;

  /**
   * A Space view, found by id like the rest. Its name ties it to the gap after the start icon.
   */
  @NonNull
  public final Space startIconEndMargin;

  @NonNull
  public final AppCompatImageView startIconImageView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Barrier underlineBarrier;

  /**
   * Private, so a binding is only made through bind, which guarantees every argument is non-null.
   */
  private CustomEndTextListItemBinding(@NonNull View rootView, @NonNull Guideline bottomGuideline,
      @NonNull Guideline endGuideline, @NonNull TextView endTextView,
      @NonNull Guideline startGuideline, @NonNull Space startIconEndMargin,
      @NonNull AppCompatImageView startIconImageView, @NonNull TextView titleTextView,
      @NonNull Guideline topGuideline, @NonNull Barrier underlineBarrier) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.endGuideline = endGuideline;
    this.endTextView = endTextView;
    this.startGuideline = startGuideline;
    this.startIconEndMargin = startIconEndMargin;
    this.startIconImageView = startIconImageView;
    this.titleTextView = titleTextView;
    this.topGuideline = topGuideline;
    this.underlineBarrier = underlineBarrier;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view searched by bind; after inflate this is the parent passed in.
    return rootView;
  }

  @NonNull
  public static CustomEndTextListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws with the message "parent" when parent is null. The layout is attached to the parent,
    // and all nine lookups start from it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.custom_end_text_list_item, parent);
    // Binding from parent succeeds because the inflated views were added beneath it.
    return bind(parent);
  }

  @NonNull
  public static CustomEndTextListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Nine lookups run in sequence. Any null breaks out here, and the code after the block turns
    // the last id tried into an error.
    missingId: {
      id = R.id.bottomGuideline;
      Guideline bottomGuideline = rootView.findViewById(id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.endTextView;
      TextView endTextView = rootView.findViewById(id);
      if (endTextView == null) {
        break missingId;
      }

      // Order matters for the message. If endTextView and topGuideline were both absent, the
      // lookup breaks at endTextView first, so only endTextView is named.
      id = R.id.startGuideline;
      Guideline startGuideline = rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.startIconEndMargin;
      Space startIconEndMargin = rootView.findViewById(id);
      if (startIconEndMargin == null) {
        break missingId;
      }

      // The field type must match the view in the layout. If a view with this id is not an
      // AppCompatImageView, the assignment fails with a ClassCastException, not the missing-view
      // error.
      id = R.id.startIconImageView;
      AppCompatImageView startIconImageView = rootView.findViewById(id);
      if (startIconImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = rootView.findViewById(id);
      if (topGuideline == null) {
        break missingId;
      }

      // This is the last check, so the error names underlineBarrier only when the eight views
      // before it were all found.
      id = R.id.underlineBarrier;
      Barrier underlineBarrier = rootView.findViewById(id);
      if (underlineBarrier == null) {
        break missingId;
      }

      // Only reached when all nine lookups succeeded.
      return new CustomEndTextListItemBinding(rootView, bottomGuideline, endGuideline, endTextView,
          startGuideline, startIconEndMargin, startIconImageView, titleTextView, topGuideline,
          underlineBarrier);
    }
    // Names the missing view by resource name, for example
    // "com.torlarel.wallet:id/underlineBarrier".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
