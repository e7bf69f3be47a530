/*
 * Gives typed access to the fragment_corporation_subscription_no layout: a ConstraintLayout root
 * holding a DetailsListItem, a TextView, a MaterialButton and a MaskedTextInputLayout. Either
 * inflate overload creates the tree and delegates to bind, which looks the four children up by id.
 * bind stops at the first one not found and throws with its resource name; otherwise it passes
 * them all to the private constructor, which sets each final field once.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.torlarel.wallet.R;
import com.torlarel.wallet.core.maskededittext.MaskedTextInputLayout;
import com.torlarel.wallet.ui.custom.DetailsListItem;

public final class FragmentCorporationSubscriptionNoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DetailsListItem corporationNameDetailListItem;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final MaskedTextInputLayout subscriberNoInputLayout;

  private FragmentCorporationSubscriptionNoBinding(@NonNull ConstraintLayout rootView,
      @NonNull DetailsListItem corporationNameDetailListItem,
      @NonNull TextView descriptionTextView, @NonNull MaterialButton nextButton,
      @NonNull MaskedTextInputLayout subscriberNoInputLayout) {
    this.rootView = rootView;
    this.corporationNameDetailListItem = corporationNameDetailListItem;
    this.descriptionTextView = descriptionTextView;
    this.nextButton = nextButton;
    this.subscriberNoInputLayout = subscriberNoInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCorporationSubscriptionNoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCorporationSubscriptionNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_corporation_subscription_no, parent, false);
    // Attaching requires a non-null parent, as addView is called on it; the inflate call above
    // only borrowed the parent for layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCorporationSubscriptionNoBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A break leaves id at the failed lookup. For example, if nextButton is missing, the code
    // after the block reports nextButton and subscriberNoInputLayout is never looked up.
    missingId: {
      id = R.id.corporationNameDetailListItem;
      DetailsListItem corporationNameDetailListItem = rootView.findViewById(id);
      if (corporationNameDetailListItem == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.subscriberNoInputLayout;
      MaskedTextInputLayout subscriberNoInputLayout = rootView.findViewById(id);
      if (subscriberNoInputLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentCorporationSubscriptionNoBinding((ConstraintLayout) rootView,
          corporationNameDetailListItem, descriptionTextView, nextButton, subscriberNoInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
