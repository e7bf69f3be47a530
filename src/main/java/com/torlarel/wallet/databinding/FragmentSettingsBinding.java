/*
 * Binds the fragment_settings layout, exposing three PrimaryListItem rows and a version TextView
 * under a ConstraintLayout root. inflate builds the views and then calls bind, which can also wrap
 * a root inflated elsewhere. bind resolves the four children in declaration order and stops at the
 * first ID that finds nothing. In that case it throws instead of returning a partly filled object,
 * so every public field of a returned instance is non-null. The class holds no behaviour; it only
 * keeps these references for the caller.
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

import com.torlarel.wallet.R;
import com.torlarel.wallet.ui.custom.PrimaryListItem;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryListItem changePasswordListItem;

  @NonNull
  public final PrimaryListItem notificationSettingsListItem;

  @NonNull
  public final PrimaryListItem personalInfoListItem;

  @NonNull
  public final TextView versionNameTextView;

  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryListItem changePasswordListItem,
      @NonNull PrimaryListItem notificationSettingsListItem,
      @NonNull PrimaryListItem personalInfoListItem, @NonNull TextView versionNameTextView) {
    this.rootView = rootView;
    this.changePasswordListItem = changePasswordListItem;
    this.notificationSettingsListItem = notificationSettingsListItem;
    this.personalInfoListItem = personalInfoListItem;
    this.versionNameTextView = versionNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, with attachToRoot false. The root returns
    // detached so bind can cast it, and it is added to the parent in the next step only on
    // request.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // parent must be non-null whenever this is true; the single-argument overload avoids that by
    // passing null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the ID that was not found.
    int id;
    // Each of the four steps sets id, looks up the view, and breaks on null. For example, if
    // personalInfoListItem is absent, id stays R.id.personalInfoListItem and versionNameTextView
    // is never looked up.
    missingId: {
      id = R.id.changePasswordListItem;
      // The three list-item lookups each require a PrimaryListItem under their ID; a view of
      // another type there throws ClassCastException rather than the missing-view exception.
      PrimaryListItem changePasswordListItem = rootView.findViewById(id);
      if (changePasswordListItem == null) {
        break missingId;
      }

      id = R.id.notificationSettingsListItem;
      PrimaryListItem notificationSettingsListItem = rootView.findViewById(id);
      if (notificationSettingsListItem == null) {
        break missingId;
      }

      id = R.id.personalInfoListItem;
      PrimaryListItem personalInfoListItem = rootView.findViewById(id);
      if (personalInfoListItem == null) {
        break missingId;
      }

      id = R.id.versionNameTextView;
      TextView versionNameTextView = rootView.findViewById(id);
      if (versionNameTextView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, changePasswordListItem,
          notificationSettingsListItem, personalInfoListItem, versionNameTextView);
    }
    // id holds the ID of whichever lookup broke out of the block, so the message names the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
