/*
 * Binds the bank details layout to typed fields: a ConstraintLayout root holding a HeaderView,
 * four DetailsListItem rows, three TextViews and a share button. inflate inflates
 * R.layout.fragment_bank_details and passes the root to bind. bind looks up all nine views by id
 * in order and stops at the first one missing, throwing with its resource name. Only when all nine
 * are found does it hand them to the private constructor.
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
import com.torlarel.wallet.ui.custom.DetailsListItem;
import com.torlarel.wallet.ui.custom.HeaderView;

/**
 * Every public field is final and assigned once from bind's results, so a held instance keeps
 * pointing at the same views for as long as it lives.
 */
public final class FragmentBankDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderView customHeaderView;

  /**
   * descTextView1 and descTextView2 are separate ids, so each is looked up and checked on its own.
   */
  @NonNull
  public final TextView descTextView1;

  @NonNull
  public final TextView descTextView2;

  @NonNull
  public final DetailsListItem descriptionDetailsItem;

  @NonNull
  public final TextView footnoteTextView;

  @NonNull
  public final DetailsListItem ibanDetailsItem;

  @NonNull
  public final DetailsListItem limitItem;

  @NonNull
  public final DetailsListItem receiverDetailsItem;

  @NonNull
  public final MaterialButton shareButton;

  /**
   * Stores the nine checked references plus the root; it performs no lookups of its own.
   */
  private FragmentBankDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderView customHeaderView, @NonNull TextView descTextView1,
      @NonNull TextView descTextView2, @NonNull DetailsListItem descriptionDetailsItem,
      @NonNull TextView footnoteTextView, @NonNull DetailsListItem ibanDetailsItem,
      @NonNull DetailsListItem limitItem, @NonNull DetailsListItem receiverDetailsItem,
      @NonNull MaterialButton shareButton) {
    this.rootView = rootView;
    this.customHeaderView = customHeaderView;
    this.descTextView1 = descTextView1;
    this.descTextView2 = descTextView2;
    this.descriptionDetailsItem = descriptionDetailsItem;
    this.footnoteTextView = footnoteTextView;
    this.ibanDetailsItem = ibanDetailsItem;
    this.limitItem = limitItem;
    this.receiverDetailsItem = receiverDetailsItem;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches afterwards by hand; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_bank_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step first records the id it is about to look up, so a break leaves id set to the view
    // that was absent.
    missingId: {
      id = R.id.customHeaderView;
      HeaderView customHeaderView = (HeaderView) rootView.findViewById(id);
      if (customHeaderView == null) {
        break missingId;
      }

      id = R.id.descTextView1;
      TextView descTextView1 = (TextView) rootView.findViewById(id);
      if (descTextView1 == null) {
        break missingId;
      }

      id = R.id.descTextView2;
      TextView descTextView2 = (TextView) rootView.findViewById(id);
      if (descTextView2 == null) {
        break missingId;
      }

      id = R.id.descriptionDetailsItem;
      // The cast means a view with this id but of another class throws ClassCastException rather
      // than reaching the missing-view path.
      DetailsListItem descriptionDetailsItem = (DetailsListItem) rootView.findViewById(id);
      if (descriptionDetailsItem == null) {
        break missingId;
      }

      id = R.id.footnoteTextView;
      TextView footnoteTextView = (TextView) rootView.findViewById(id);
      if (footnoteTextView == null) {
        break missingId;
      }

      id = R.id.ibanDetailsItem;
      DetailsListItem ibanDetailsItem = (DetailsListItem) rootView.findViewById(id);
      if (ibanDetailsItem == null) {
        break missingId;
      }

      // limitItem is required like the other rows; there is no optional lookup, so a layout
      // without it cannot be bound.
      id = R.id.limitItem;
      DetailsListItem limitItem = (DetailsListItem) rootView.findViewById(id);
      if (limitItem == null) {
        break missingId;
      }

      id = R.id.receiverDetailsItem;
      DetailsListItem receiverDetailsItem = (DetailsListItem) rootView.findViewById(id);
      if (receiverDetailsItem == null) {
        break missingId;
      }

      id = R.id.shareButton;
      MaterialButton shareButton = (MaterialButton) rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null; the root is cast to
      // ConstraintLayout here, so a root of another class fails at this point.
      return new FragmentBankDetailsBinding((ConstraintLayout) rootView, customHeaderView,
          descTextView1, descTextView2, descriptionDetailsItem, footnoteTextView, ibanDetailsItem,
          limitItem, receiverDetailsItem, shareButton);
    }
    // getResourceName turns the failed id into a name such as package:id/shareButton when only the
    // share button is absent, giving a message that points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
