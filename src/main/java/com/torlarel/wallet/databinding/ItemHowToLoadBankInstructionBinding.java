/*
 * Binds a layout with a ConstraintLayout root to six typed child-view fields. Each inflate path
 * ends in bind, which looks up the six IDs in alphabetical field order. It builds the binding
 * through the private constructor only when every lookup succeeds. A failed lookup leaves the
 * labeled block and throws a NullPointerException naming the missing resource, so callers get
 * either a fully populated binding or none.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlarel.wallet.R;

@SuppressWarnings("ALL")
public final class ItemHowToLoadBankInstructionBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot(), which returns it typed as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView contentCardView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final AppCompatImageView endIconImageView;

  @NonNull
  public final TextView numberTextView;

  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final TextView titleTextView;

  private ItemHowToLoadBankInstructionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView contentCardView, @NonNull TextView contentTextView,
      @NonNull AppCompatImageView endIconImageView, @NonNull TextView numberTextView,
      @NonNull TextView subTitleTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.contentCardView = contentCardView;
    this.contentTextView = contentTextView;
    this.endIconImageView = endIconImageView;
    this.numberTextView = numberTextView;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHowToLoadBankInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHowToLoadBankInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root pointing at the layout's own root, which bind
    // expects. The manual addView then does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_how_to_load_bank_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHowToLoadBankInstructionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first absence. If both contentTextView and
      // numberTextView are missing, only contentTextView is reported.
      id = R.id.contentCardView;
      CardView contentCardView = rootView.findViewById(id);
      if (contentCardView == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      TextView contentTextView = rootView.findViewById(id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.endIconImageView;
      AppCompatImageView endIconImageView = rootView.findViewById(id);
      if (endIconImageView == null) {
        break missingId;
      }

      id = R.id.numberTextView;
      TextView numberTextView = rootView.findViewById(id);
      if (numberTextView == null) {
        break missingId;
      }

      id = R.id.subTitleTextView;
      TextView subTitleTextView = rootView.findViewById(id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; a different root type throws
      // ClassCastException rather than the missing-view error.
      return new ItemHowToLoadBankInstructionBinding((ConstraintLayout) rootView, contentCardView,
          contentTextView, endIconImageView, numberTextView, subTitleTextView, titleTextView);
    }
    // getResourceName turns the stored int ID back into its full package:type/name form for the
    // message. It throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
