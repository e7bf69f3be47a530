/*
 * Binds the six views of custom_guide_info_card: title and body text, an icon, a MaterialButton
 * and two Space spacers. The result is one object with non-null fields. inflate attaches the
 * layout under a required parent and binds from that parent, so getRoot returns the parent. bind
 * looks up the ids in a fixed order, stops at the first absent one and throws a
 * NullPointerException naming it.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.torlarel.wallet.R;

import java.util.Objects;

public final class CustomGuideInfoCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView bodyTextView;

  /**
   * A Space placed by id. Its name ties it to the gap above the body text.
   */
  @NonNull
  public final Space bodyTopMargin;

  /**
   * Typed as MaterialButton, so the view with this id must be one, or the lookup assignment throws
   * ClassCastException.
   */
  @NonNull
  public final MaterialButton buttonView;

  @NonNull
  public final Space iconEndMargin;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private; only bind calls it, and only after confirming all six views exist.
   */
  private CustomGuideInfoCardBinding(@NonNull View rootView, @NonNull TextView bodyTextView,
      @NonNull Space bodyTopMargin, @NonNull MaterialButton buttonView,
      @NonNull Space iconEndMargin, @NonNull AppCompatImageView iconImageView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.bodyTopMargin = bodyTopMargin;
    this.buttonView = buttonView;
    this.iconEndMargin = iconEndMargin;
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view the ids were searched under. With inflate this is the parent.
    return rootView;
  }

  @NonNull
  public static CustomGuideInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null parent throws with the message "parent"; the layout has to attach somewhere for the
    // lookups to find it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.custom_guide_info_card, parent);
    // The inflated views are now children of parent, so binding from parent locates them.
    return bind(parent);
  }

  @NonNull
  public static CustomGuideInfoCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Six sequential lookups. A null breaks out, skipping construction, and falls through to the
    // exception.
    missingId: {
      id = R.id.bodyTextView;
      TextView bodyTextView = rootView.findViewById(id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.bodyTopMargin;
      Space bodyTopMargin = rootView.findViewById(id);
      if (bodyTopMargin == null) {
        break missingId;
      }

      id = R.id.buttonView;
      MaterialButton buttonView = rootView.findViewById(id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.iconEndMargin;
      Space iconEndMargin = rootView.findViewById(id);
      if (iconEndMargin == null) {
        break missingId;
      }

      // If body text, body margin, button and icon margin were all found but this is absent, four
      // lookups pass, id holds R.id.iconImageView, and that name is reported.
      id = R.id.iconImageView;
      AppCompatImageView iconImageView = rootView.findViewById(id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only with all six views found.
      return new CustomGuideInfoCardBinding(rootView, bodyTextView, bodyTopMargin, buttonView,
          iconEndMargin, iconImageView, titleTextView);
    }
    // Names the missing view by resource name, for example "com.torlarel.wallet:id/buttonView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
