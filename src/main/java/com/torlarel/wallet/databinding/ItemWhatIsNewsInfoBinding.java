/*
 * Binds the item_what_is_news_info layout, whose root is a ScrollView holding a body text view, an
 * icon image and a title text view. Both inflate overloads end in bind, which finds the three
 * views by id and throws on the first one absent. The returned object exposes them as final fields
 * alongside the ScrollView root.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.torlarel.wallet.R;

public final class ItemWhatIsNewsInfoBinding implements ViewBinding {
  /**
   * A ScrollView accepts a single direct child, so the three bound views are reached through that
   * child. findViewById searches all descendants, which is why their depth does not matter.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final TextView titleTextView;

  private ItemWhatIsNewsInfoBinding(@NonNull ScrollView rootView, @NonNull TextView bodyTextView,
      @NonNull AppCompatImageView iconImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWhatIsNewsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWhatIsNewsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the ScrollView root comes back from inflate rather than parent. Parent
    // must be non-null when attachToParent asks for addView.
    View root = inflater.inflate(R.layout.item_what_is_news_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWhatIsNewsInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Body comes before icon and title, so with all three absent the message names bodyTextView.
      id = R.id.bodyTextView;
      TextView bodyTextView = rootView.findViewById(id);
      if (bodyTextView == null) {
        break missingId;
      }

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

      // The view given to bind must be a ScrollView, or this cast throws ClassCastException.
      return new ItemWhatIsNewsInfoBinding((ScrollView) rootView, bodyTextView, iconImageView,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
