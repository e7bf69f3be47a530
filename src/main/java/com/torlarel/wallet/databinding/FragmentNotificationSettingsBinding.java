/*
 * Wraps the notification settings layout so callers reach its root LinearLayout and its single
 * switch through typed fields instead of repeated lookups. Both inflate overloads end in bind,
 * which looks up the switch once and throws if the layout lacks it. getRoot then hands back the
 * root for the caller to place in the view hierarchy.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.torlarel.wallet.R;

public final class FragmentNotificationSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat switchNotifications;

  private FragmentNotificationSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat switchNotifications) {
    this.rootView = rootView;
    this.switchNotifications = switchNotifications;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it; attaching is done
    // separately below, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationSettingsBinding bind(@NonNull View rootView) {
    SwitchCompat switchNotifications = rootView.findViewById(R.id.switchNotifications);
    if (switchNotifications == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.switchNotifications);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new FragmentNotificationSettingsBinding((LinearLayout) rootView, switchNotifications);
  }
}
