/*
 * Gives typed access to a settings-style list item tree made of two TextViews, an
 * AppCompatImageView and four Guidelines. inflate attaches the custom_settings_list_item layout to
 * the caller's parent and binds that parent, so the parent is the root. bind looks up the seven
 * children by ID in a fixed order. It builds the binding only when each is present and otherwise
 * throws with the name of the first missing ID.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.torlarel.wallet.R;

import java.util.Objects;

/**
 * This item has no Space, Barrier or start icon, only an end icon, so its bind checks seven IDs.
 * Views that the layout lacks are never looked up.
 */
public final class CustomSettingsListItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatImageView endIconImageView;

  @NonNull
  public final Guideline startGuideline;

  /**
   * startTextView fills the start slot as a TextView. Any view declared under that ID must be a
   * TextView, or the cast in bind fails.
   */
  @NonNull
  public final TextView startTextView;

  @NonNull
  public final Guideline topGuideline;

  private CustomSettingsListItemBinding(@NonNull View rootView, @NonNull TextView bodyTextView,
      @NonNull Guideline bottomGuideline, @NonNull Guideline endGuideline,
      @NonNull AppCompatImageView endIconImageView, @NonNull Guideline startGuideline,
      @NonNull TextView startTextView, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.bottomGuideline = bottomGuideline;
    this.endGuideline = endGuideline;
    this.endIconImageView = endIconImageView;
    this.startGuideline = startGuideline;
    this.startTextView = startTextView;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSettingsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent". Otherwise the layout is attached to
    // parent and parent is bound as the root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.custom_settings_list_item, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomSettingsListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run bodyTextView, bottomGuideline, endGuideline, endIconImageView,
    // startGuideline, startTextView, topGuideline. The first null ends the block with id set to
    // that view's ID.
    missingId: {
      id = R.id.bodyTextView;
      TextView bodyTextView = rootView.findViewById(id);
      if (bodyTextView == null) {
        break missingId;
      }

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

      id = R.id.endIconImageView;
      AppCompatImageView endIconImageView = rootView.findViewById(id);
      if (endIconImageView == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.startTextView;
      TextView startTextView = rootView.findViewById(id);
      if (startTextView == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = rootView.findViewById(id);
      if (topGuideline == null) {
        break missingId;
      }

      // Only reached after all seven lookups succeed, so the constructor receives non-null views.
      return new CustomSettingsListItemBinding(rootView, bodyTextView, bottomGuideline, endGuideline,
          endIconImageView, startGuideline, startTextView, topGuideline);
    }
    // The resource name of the failing ID is looked up from rootView's resources and placed in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
