/*
 * Binds the layout_account_creation_reason layout, a ConstraintLayout root with a title, a
 * divider, and two bullet-and-text pairs. Both inflate overloads end in bind. There the root
 * itself serves as accountCreationReasonLayout, and the six children are looked up by id, throwing
 * on the first one absent. The divider and bullet fields are typed as plain View, so bind accepts
 * any view class under those ids.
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

public final class LayoutAccountCreationReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, so it and getRoot() refer to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout accountCreationReasonLayout;

  @NonNull
  public final View reasonDividerView;

  @NonNull
  public final View reasonOneBulletView;

  @NonNull
  public final TextView reasonOneTextView;

  @NonNull
  public final TextView reasonTitleTextView;

  @NonNull
  public final View reasonTwoBulletView;

  @NonNull
  public final TextView reasonTwoTextView;

  private LayoutAccountCreationReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accountCreationReasonLayout, @NonNull View reasonDividerView,
      @NonNull View reasonOneBulletView, @NonNull TextView reasonOneTextView,
      @NonNull TextView reasonTitleTextView, @NonNull View reasonTwoBulletView,
      @NonNull TextView reasonTwoTextView) {
    this.rootView = rootView;
    this.accountCreationReasonLayout = accountCreationReasonLayout;
    this.reasonDividerView = reasonDividerView;
    this.reasonOneBulletView = reasonOneBulletView;
    this.reasonOneTextView = reasonOneTextView;
    this.reasonTitleTextView = reasonTitleTextView;
    this.reasonTwoBulletView = reasonTwoBulletView;
    this.reasonTwoTextView = reasonTwoTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountCreationReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountCreationReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the ConstraintLayout root for bind. A true attachToParent
    // then calls addView on parent, which must be non-null.
    View root = inflater.inflate(R.layout.layout_account_creation_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountCreationReasonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // No lookup is needed for the root, so it can never be the view reported as missing. The
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout accountCreationReasonLayout = (ConstraintLayout) rootView;

      // Lookups go divider, first bullet, first text, title, second bullet, second text. For
      // example, with reasonOneTextView and reasonTwoTextView both absent, the message names
      // reasonOneTextView.
      id = R.id.reasonDividerView;
      View reasonDividerView = rootView.findViewById(id);
      if (reasonDividerView == null) {
        break missingId;
      }

      id = R.id.reasonOneBulletView;
      View reasonOneBulletView = rootView.findViewById(id);
      if (reasonOneBulletView == null) {
        break missingId;
      }

      id = R.id.reasonOneTextView;
      TextView reasonOneTextView = rootView.findViewById(id);
      if (reasonOneTextView == null) {
        break missingId;
      }

      id = R.id.reasonTitleTextView;
      TextView reasonTitleTextView = rootView.findViewById(id);
      if (reasonTitleTextView == null) {
        break missingId;
      }

      id = R.id.reasonTwoBulletView;
      View reasonTwoBulletView = rootView.findViewById(id);
      if (reasonTwoBulletView == null) {
        break missingId;
      }

      id = R.id.reasonTwoTextView;
      TextView reasonTwoTextView = rootView.findViewById(id);
      if (reasonTwoTextView == null) {
        break missingId;
      }

      // The root appears twice, once as rootView and once as accountCreationReasonLayout, both
      // pointing at the same view.
      return new LayoutAccountCreationReasonBinding((ConstraintLayout) rootView,
          accountCreationReasonLayout, reasonDividerView, reasonOneBulletView, reasonOneTextView,
          reasonTitleTextView, reasonTwoBulletView, reasonTwoTextView);
    }
    // id was assigned by the lookup that failed, so this name identifies the first absent child in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
