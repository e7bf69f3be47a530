/*
 * Binds the personal information layout: a ScrollView root holding a profile card and image, edit
 * and info icons, and name, email and phone SettingsListItem rows. It also holds an email
 * verification area with an error text, a container, and open-mail and send-code buttons. Either
 * inflate overload builds the tree and passes it to bind, which resolves all eleven children in a
 * fixed order and constructs the binding only when each one is found. The public final fields then
 * stay fixed for the life of the binding.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.torlarel.wallet.R;
import com.torlarel.wallet.ui.custom.SettingsListItem;

public final class FragmentPersonalInformationBinding implements ViewBinding {
  /**
   * Typed as ScrollView so getRoot can return the concrete type instead of the plain View declared
   * by ViewBinding.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView editImageView;

  @NonNull
  public final TextView emailErrorTextView;

  @NonNull
  public final SettingsListItem emailListItem;

  @NonNull
  public final AppCompatImageView infoImageView;

  @NonNull
  public final SettingsListItem nameListItem;

  @NonNull
  public final LinearLayout notApprovedEmailContentView;

  @NonNull
  public final MaterialButton openMailButton;

  @NonNull
  public final SettingsListItem phoneListItem;

  @NonNull
  public final CardView profileCardView;

  @NonNull
  public final AppCompatImageView profileImageView;

  @NonNull
  public final MaterialButton sendVerifyCodeButton;

  /**
   * Private, so an instance can only come from bind, which passes each child only after a non-null
   * lookup.
   */
  private FragmentPersonalInformationBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView editImageView, @NonNull TextView emailErrorTextView,
      @NonNull SettingsListItem emailListItem, @NonNull AppCompatImageView infoImageView,
      @NonNull SettingsListItem nameListItem, @NonNull LinearLayout notApprovedEmailContentView,
      @NonNull MaterialButton openMailButton, @NonNull SettingsListItem phoneListItem,
      @NonNull CardView profileCardView, @NonNull AppCompatImageView profileImageView,
      @NonNull MaterialButton sendVerifyCodeButton) {
    this.rootView = rootView;
    this.editImageView = editImageView;
    this.emailErrorTextView = emailErrorTextView;
    this.emailListItem = emailListItem;
    this.infoImageView = infoImageView;
    this.nameListItem = nameListItem;
    this.notApprovedEmailContentView = notApprovedEmailContentView;
    this.openMailButton = openMailButton;
    this.phoneListItem = phoneListItem;
    this.profileCardView = profileCardView;
    this.profileImageView = profileImageView;
    this.sendVerifyCodeButton = sendVerifyCodeButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the result is detached and the caller adds
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below keeps attaching explicit; attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_personal_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalInformationBinding bind(@NonNull View rootView) {
    // Each step stores the next identifier in id before the lookup, so a break leaves id naming
    // the view that was missing. For example, if emailListItem is absent, id is
    // R.id.emailListItem, and the later eight lookups from infoImageView through
    // sendVerifyCodeButton are skipped.
    int id;
    missingId: {
      id = R.id.editImageView;
      AppCompatImageView editImageView = rootView.findViewById(id);
      if (editImageView == null) {
        break missingId;
      }

      id = R.id.emailErrorTextView;
      TextView emailErrorTextView = rootView.findViewById(id);
      if (emailErrorTextView == null) {
        break missingId;
      }

      id = R.id.emailListItem;
      SettingsListItem emailListItem = rootView.findViewById(id);
      if (emailListItem == null) {
        break missingId;
      }

      id = R.id.infoImageView;
      AppCompatImageView infoImageView = rootView.findViewById(id);
      if (infoImageView == null) {
        break missingId;
      }

      id = R.id.nameListItem;
      SettingsListItem nameListItem = rootView.findViewById(id);
      if (nameListItem == null) {
        break missingId;
      }

      id = R.id.notApprovedEmailContentView;
      LinearLayout notApprovedEmailContentView = rootView.findViewById(id);
      if (notApprovedEmailContentView == null) {
        break missingId;
      }

      id = R.id.openMailButton;
      MaterialButton openMailButton = rootView.findViewById(id);
      if (openMailButton == null) {
        break missingId;
      }

      id = R.id.phoneListItem;
      SettingsListItem phoneListItem = rootView.findViewById(id);
      if (phoneListItem == null) {
        break missingId;
      }

      id = R.id.profileCardView;
      CardView profileCardView = rootView.findViewById(id);
      if (profileCardView == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      AppCompatImageView profileImageView = rootView.findViewById(id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.sendVerifyCodeButton;
      MaterialButton sendVerifyCodeButton = rootView.findViewById(id);
      if (sendVerifyCodeButton == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; the ScrollView cast throws
      // ClassCastException if the layout's root is another type.
      return new FragmentPersonalInformationBinding((ScrollView) rootView, editImageView,
          emailErrorTextView, emailListItem, infoImageView, nameListItem, notApprovedEmailContentView,
          openMailButton, phoneListItem, profileCardView, profileImageView, sendVerifyCodeButton);
    }
    // Runs only after a break, turning the failed id into its package-qualified resource name for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
