/*
 * Binds the card settings layout, a ScrollView root holding two EndTextListItem rows, and exposes
 * both rows as final fields. inflate creates the tree from R.layout.fragment_card_settings and
 * passes it to bind. bind looks up each row by id and either builds the binding or throws with the
 * first absent id.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlarel.wallet.R;
import com.torlarel.wallet.ui.custom.EndTextListItem;

public final class FragmentCardSettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EndTextListItem cvvBlockListItem;

  @NonNull
  public final EndTextListItem passwordBlockListItem;

  private FragmentCardSettingsBinding(@NonNull ScrollView rootView,
      @NonNull EndTextListItem cvvBlockListItem,
      @NonNull EndTextListItem passwordBlockListItem) {
    this.rootView = rootView;
    this.cvvBlockListItem = cvvBlockListItem;
    this.passwordBlockListItem = passwordBlockListItem;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attach is false. Attaching happens after
    // inflation through addView, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_card_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardSettingsBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in 'id'.
    int id;
    // If cvvBlockListItem is missing, passwordBlockListItem is never looked up, so the message
    // names cvvBlockListItem even when both rows are absent.
    missingId: {
      id = R.id.cvvBlockListItem;
      EndTextListItem cvvBlockListItem = rootView.findViewById(id);
      if (cvvBlockListItem == null) {
        break missingId;
      }

      id = R.id.passwordBlockListItem;
      EndTextListItem passwordBlockListItem = rootView.findViewById(id);
      if (passwordBlockListItem == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so a layout with a different top view fails here.
      return new FragmentCardSettingsBinding((ScrollView) rootView, cvvBlockListItem,
          passwordBlockListItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
