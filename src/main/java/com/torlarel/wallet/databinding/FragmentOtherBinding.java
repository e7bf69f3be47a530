/*
 * Binds the "other" screen layout: a ScrollView root with a user profile view, a guide info card
 * and seven PrimaryListItem rows, all exposed as public final fields. The inflate overloads create
 * the tree and hand it to bind. bind resolves every child in a fixed order inside a labeled block
 * and either builds the binding with all of them or throws for the first one it cannot find.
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
import com.torlarel.wallet.ui.custom.GuideInfoCard;
import com.torlarel.wallet.ui.custom.PrimaryListItem;
import com.torlarel.wallet.ui.custom.UserProfileView;

/**
 * The constructor is private and reached only from bind after every lookup has succeeded, so any
 * instance a caller holds has all nine child fields set.
 */
public final class FragmentOtherBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, whose return type is narrowed from View to
   * ScrollView so callers can use scroll methods without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final PrimaryListItem accountLimitsListItem;

  @NonNull
  public final PrimaryListItem communicationAndSupportListItem;

  @NonNull
  public final UserProfileView customUserProfileView;

  @NonNull
  public final PrimaryListItem faqListItem;

  @NonNull
  public final GuideInfoCard guideInfoCardView;

  @NonNull
  public final PrimaryListItem torlarelSpotsListItem;

  @NonNull
  public final PrimaryListItem inviteFriendsListItem;

  @NonNull
  public final PrimaryListItem logoutListItem;

  @NonNull
  public final PrimaryListItem settingsListItem;

  private FragmentOtherBinding(@NonNull ScrollView rootView,
      @NonNull PrimaryListItem accountLimitsListItem,
      @NonNull PrimaryListItem communicationAndSupportListItem,
      @NonNull UserProfileView customUserProfileView, @NonNull PrimaryListItem faqListItem,
      @NonNull GuideInfoCard guideInfoCardView, @NonNull PrimaryListItem torlarelSpotsListItem,
      @NonNull PrimaryListItem inviteFriendsListItem, @NonNull PrimaryListItem logoutListItem,
      @NonNull PrimaryListItem settingsListItem) {
    this.rootView = rootView;
    this.accountLimitsListItem = accountLimitsListItem;
    this.communicationAndSupportListItem = communicationAndSupportListItem;
    this.customUserProfileView = customUserProfileView;
    this.faqListItem = faqListItem;
    this.guideInfoCardView = guideInfoCardView;
    this.torlarelSpotsListItem = torlarelSpotsListItem;
    this.inviteFriendsListItem = inviteFriendsListItem;
    this.logoutListItem = logoutListItem;
    this.settingsListItem = settingsListItem;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in this call; when attachToParent is true the root is added to the
    // parent afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherBinding bind(@NonNull View rootView) {
    // The check order decides which id is reported when several are missing. With both faqListItem
    // and logoutListItem absent, the search breaks at faqListItem, since it comes earlier, and
    // only that name reaches the exception.
    int id;
    missingId: {
      id = R.id.accountLimitsListItem;
      PrimaryListItem accountLimitsListItem = rootView.findViewById(id);
      if (accountLimitsListItem == null) {
        break missingId;
      }

      id = R.id.communicationAndSupportListItem;
      PrimaryListItem communicationAndSupportListItem = rootView.findViewById(id);
      if (communicationAndSupportListItem == null) {
        break missingId;
      }

      id = R.id.customUserProfileView;
      UserProfileView customUserProfileView = rootView.findViewById(id);
      if (customUserProfileView == null) {
        break missingId;
      }

      id = R.id.faqListItem;
      PrimaryListItem faqListItem = rootView.findViewById(id);
      if (faqListItem == null) {
        break missingId;
      }

      id = R.id.guideInfoCardView;
      GuideInfoCard guideInfoCardView = rootView.findViewById(id);
      if (guideInfoCardView == null) {
        break missingId;
      }

      id = R.id.torlarelSpotsListItem;
      PrimaryListItem torlarelSpotsListItem = rootView.findViewById(id);
      if (torlarelSpotsListItem == null) {
        break missingId;
      }

      id = R.id.inviteFriendsListItem;
      PrimaryListItem inviteFriendsListItem = rootView.findViewById(id);
      if (inviteFriendsListItem == null) {
        break missingId;
      }

      id = R.id.logoutListItem;
      PrimaryListItem logoutListItem = rootView.findViewById(id);
      if (logoutListItem == null) {
        break missingId;
      }

      id = R.id.settingsListItem;
      PrimaryListItem settingsListItem = rootView.findViewById(id);
      if (settingsListItem == null) {
        break missingId;
      }

      // This return is the only way out of the labeled block that does not throw, so the
      // constructor never receives a null child. The cast to ScrollView throws ClassCastException
      // if the root is some other view type.
      return new FragmentOtherBinding((ScrollView) rootView, accountLimitsListItem,
          communicationAndSupportListItem, customUserProfileView, faqListItem, guideInfoCardView,
          torlarelSpotsListItem, inviteFriendsListItem, logoutListItem, settingsListItem);
    }
    // getResourceName resolves id, still holding the failed lookup, into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
