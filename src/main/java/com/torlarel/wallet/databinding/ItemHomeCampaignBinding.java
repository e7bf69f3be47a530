/*
 * Wraps an inflated layout whose root is a FrameLayout and exposes three of its child views as
 * final, typed fields, so callers never look these views up themselves. Both inflate overloads end
 * in bind. The layout is inflated unattached and added to the parent only on request, then bind
 * finds campaignImageView, cardView and titleTextView in that order and passes them to the private
 * constructor. If any of the three is absent, binding stops with a NullPointerException naming
 * that resource, so an instance exists only when all three views were found.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.torlarel.wallet.R;

@SuppressWarnings("ALL")
public final class ItemHomeCampaignBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView campaignImageView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView titleTextView;

  private ItemHomeCampaignBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView campaignImageView, @NonNull CardView cardView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.campaignImageView = campaignImageView;
    this.cardView = cardView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent only informs layout parameters, so
    // root is the layout's own root, which bind and its cast need. Attaching is done by hand
    // below, and a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_home_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCampaignBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.campaignImageView;
      AppCompatImageView campaignImageView = rootView.findViewById(id);
      if (campaignImageView == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here even though all three children were found.
      return new ItemHomeCampaignBinding((FrameLayout) rootView, campaignImageView, cardView,
          titleTextView);
    }
    // Reached only through a break, with id holding the first ID not found. For example, if
    // cardView is absent, id equals R.id.cardView and titleTextView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
