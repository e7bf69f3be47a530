/*
 * Wraps the fragment_base_user_info layout, exposing its thirteen views as typed fields. These are
 * five MaskedTextInputLayout fields, three check boxes each paired with a text view, a header and
 * a continue button. Callers inflate the layout, optionally adding it to a parent, or call bind on
 * an inflated view; inflating always ends in bind. bind looks up each view in a fixed order and
 * throws a NullPointerException naming the first one that is absent, so a returned binding has no
 * null fields. The instance holds only references into the hierarchy it was bound to, and the root
 * is returned from getRoot.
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
import com.google.android.material.checkbox.MaterialCheckBox;
import com.torlarel.wallet.R;
import com.torlarel.wallet.core.maskededittext.MaskedTextInputLayout;
import com.torlarel.wallet.ui.custom.HeaderView;

public final class FragmentBaseUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * advertisementCheckBox, kvkkCheckBox and userAgreementCheckBox are all MaterialCheckBox, so
   * only their ids decide which field receives which box.
   */
  @NonNull
  public final MaterialCheckBox advertisementCheckBox;

  /**
   * Each check box has a matching TextView field with the same prefix, and both are looked up
   * separately, so either one can be the missing view reported.
   */
  @NonNull
  public final TextView advertisementTextView;

  /**
   * birthday, email, firstName, lastName and tc inputs all share the MaskedTextInputLayout type,
   * so a swapped id in the layout would still bind without error.
   */
  @NonNull
  public final MaskedTextInputLayout birthdayInputLayout;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final MaskedTextInputLayout emailInputLayout;

  @NonNull
  public final MaskedTextInputLayout firstNameInputLayout;

  /**
   * Found through R.id.headerView, so the layout must keep that id for this field to bind.
   */
  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final MaterialCheckBox kvkkCheckBox;

  @NonNull
  public final TextView kvkkTextView;

  @NonNull
  public final MaskedTextInputLayout lastNameInputLayout;

  @NonNull
  public final MaskedTextInputLayout tcInputLayout;

  @NonNull
  public final MaterialCheckBox userAgreementCheckBox;

  @NonNull
  public final TextView userAgreementTextView;

  /**
   * Private so that bind is the only caller, and bind passes each of the thirteen views only after
   * a non-null lookup.
   */
  private FragmentBaseUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox advertisementCheckBox, @NonNull TextView advertisementTextView,
      @NonNull MaskedTextInputLayout birthdayInputLayout, @NonNull MaterialButton continueButton,
      @NonNull MaskedTextInputLayout emailInputLayout,
      @NonNull MaskedTextInputLayout firstNameInputLayout, @NonNull HeaderView headerView,
      @NonNull MaterialCheckBox kvkkCheckBox, @NonNull TextView kvkkTextView,
      @NonNull MaskedTextInputLayout lastNameInputLayout,
      @NonNull MaskedTextInputLayout tcInputLayout,
      @NonNull MaterialCheckBox userAgreementCheckBox, @NonNull TextView userAgreementTextView) {
    this.rootView = rootView;
    this.advertisementCheckBox = advertisementCheckBox;
    this.advertisementTextView = advertisementTextView;
    this.birthdayInputLayout = birthdayInputLayout;
    this.continueButton = continueButton;
    this.emailInputLayout = emailInputLayout;
    this.firstNameInputLayout = firstNameInputLayout;
    this.headerView = headerView;
    this.kvkkCheckBox = kvkkCheckBox;
    this.kvkkTextView = kvkkTextView;
    this.lastNameInputLayout = lastNameInputLayout;
    this.tcInputLayout = tcInputLayout;
    this.userAgreementCheckBox = userAgreementCheckBox;
    this.userAgreementTextView = userAgreementTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself. The parent
    // still supplies layout params, and addView below attaches the view. Passing true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_base_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Lookups run in the order of the fields above, from advertisementCheckBox to
    // userAgreementTextView, and the block is left at the first failure, so later views are never
    // looked up.
    missingId: {
      // findViewById searches the whole subtree under rootView, so these views may sit at any
      // depth in the layout.
      id = R.id.advertisementCheckBox;
      MaterialCheckBox advertisementCheckBox = rootView.findViewById(id);
      if (advertisementCheckBox == null) {
        break missingId;
      }

      id = R.id.advertisementTextView;
      TextView advertisementTextView = rootView.findViewById(id);
      if (advertisementTextView == null) {
        break missingId;
      }

      id = R.id.birthdayInputLayout;
      MaskedTextInputLayout birthdayInputLayout = rootView.findViewById(id);
      if (birthdayInputLayout == null) {
        break missingId;
      }

      id = R.id.continueButton;
      MaterialButton continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.emailInputLayout;
      MaskedTextInputLayout emailInputLayout = rootView.findViewById(id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.firstNameInputLayout;
      MaskedTextInputLayout firstNameInputLayout = rootView.findViewById(id);
      if (firstNameInputLayout == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.kvkkCheckBox;
      MaterialCheckBox kvkkCheckBox = rootView.findViewById(id);
      if (kvkkCheckBox == null) {
        break missingId;
      }

      id = R.id.kvkkTextView;
      TextView kvkkTextView = rootView.findViewById(id);
      if (kvkkTextView == null) {
        break missingId;
      }

      id = R.id.lastNameInputLayout;
      MaskedTextInputLayout lastNameInputLayout = rootView.findViewById(id);
      if (lastNameInputLayout == null) {
        break missingId;
      }

      // tcInputLayout is looked up like the other masked inputs. Whatever the layout configures
      // for it is not checked here.
      id = R.id.tcInputLayout;
      MaskedTextInputLayout tcInputLayout = rootView.findViewById(id);
      if (tcInputLayout == null) {
        break missingId;
      }

      id = R.id.userAgreementCheckBox;
      MaterialCheckBox userAgreementCheckBox = rootView.findViewById(id);
      if (userAgreementCheckBox == null) {
        break missingId;
      }

      id = R.id.userAgreementTextView;
      TextView userAgreementTextView = rootView.findViewById(id);
      if (userAgreementTextView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentBaseUserInfoBinding((ConstraintLayout) rootView, advertisementCheckBox,
          advertisementTextView, birthdayInputLayout, continueButton, emailInputLayout,
          firstNameInputLayout, headerView, kvkkCheckBox, kvkkTextView, lastNameInputLayout,
          tcInputLayout, userAgreementCheckBox, userAgreementTextView);
    }
    // id still holds the failed lookup's value. For example, if advertisementCheckBox and
    // kvkkCheckBox are both missing, only advertisementCheckBox is named, because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
