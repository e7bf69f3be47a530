/*
 * Binds a RelativeLayout root with up and down arrow images, a CardView, icon, title and body
 * texts, three PrimaryListItem rows, an OK button, a close icon and two LinearLayout containers.
 * inflate creates the tree from R.layout.layout_target_spotlight and calls bind. bind looks up
 * thirteen children by id and throws an exception naming the first one it does not find.
 * spotlightRootRelative is the root itself rather than a looked-up child, so it and getRoot()
 * return the same object.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.torlarel.wallet.R;
import com.torlarel.wallet.ui.custom.PrimaryListItem;

public final class LayoutTargetSpotlightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addCardContent;

  @NonNull
  public final AppCompatImageView arrowDownImageView;

  @NonNull
  public final AppCompatImageView arrowUpImageView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final MaterialButton buttonOk;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final LinearLayout containerLinearLayout;

  @NonNull
  public final CardView descCardView;

  /**
   * findViewById returns whatever view carries the id, so the layout must declare this exact
   * PrimaryListItem type there, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final PrimaryListItem firstListItem;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final PrimaryListItem secondListItem;

  @NonNull
  public final RelativeLayout spotlightRootRelative;

  @NonNull
  public final PrimaryListItem thirdListItem;

  @NonNull
  public final TextView titleTextView;

  private LayoutTargetSpotlightBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addCardContent, @NonNull AppCompatImageView arrowDownImageView,
      @NonNull AppCompatImageView arrowUpImageView, @NonNull TextView bodyTextView,
      @NonNull MaterialButton buttonOk, @NonNull AppCompatImageView closeImageView,
      @NonNull LinearLayout containerLinearLayout, @NonNull CardView descCardView,
      @NonNull PrimaryListItem firstListItem, @NonNull AppCompatImageView iconImageView,
      @NonNull PrimaryListItem secondListItem, @NonNull RelativeLayout spotlightRootRelative,
      @NonNull PrimaryListItem thirdListItem, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.addCardContent = addCardContent;
    this.arrowDownImageView = arrowDownImageView;
    this.arrowUpImageView = arrowUpImageView;
    this.bodyTextView = bodyTextView;
    this.buttonOk = buttonOk;
    this.closeImageView = closeImageView;
    this.containerLinearLayout = containerLinearLayout;
    this.descCardView = descCardView;
    this.firstListItem = firstListItem;
    this.iconImageView = iconImageView;
    this.secondListItem = secondListItem;
    this.spotlightRootRelative = spotlightRootRelative;
    this.thirdListItem = thirdListItem;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTargetSpotlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTargetSpotlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the new root rather than parent, while parent still supplies
    // layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_target_spotlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTargetSpotlightBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, so at most one missing id is ever
      // reported, even when several are absent.
      id = R.id.addCardContent;
      LinearLayout addCardContent = rootView.findViewById(id);
      if (addCardContent == null) {
        break missingId;
      }

      id = R.id.arrowDownImageView;
      AppCompatImageView arrowDownImageView = rootView.findViewById(id);
      if (arrowDownImageView == null) {
        break missingId;
      }

      id = R.id.arrowUpImageView;
      AppCompatImageView arrowUpImageView = rootView.findViewById(id);
      if (arrowUpImageView == null) {
        break missingId;
      }

      id = R.id.bodyTextView;
      TextView bodyTextView = rootView.findViewById(id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.buttonOk;
      MaterialButton buttonOk = rootView.findViewById(id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      AppCompatImageView closeImageView = rootView.findViewById(id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.containerLinearLayout;
      LinearLayout containerLinearLayout = rootView.findViewById(id);
      if (containerLinearLayout == null) {
        break missingId;
      }

      id = R.id.descCardView;
      CardView descCardView = rootView.findViewById(id);
      if (descCardView == null) {
        break missingId;
      }

      id = R.id.firstListItem;
      PrimaryListItem firstListItem = rootView.findViewById(id);
      if (firstListItem == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      AppCompatImageView iconImageView = rootView.findViewById(id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.secondListItem;
      PrimaryListItem secondListItem = rootView.findViewById(id);
      if (secondListItem == null) {
        break missingId;
      }

      // There is no lookup for this one: the root stands in for spotlightRootRelative, so it sits
      // in the sequence without setting id or checking for null. A root that is not a
      // RelativeLayout throws ClassCastException here, before thirdListItem is searched.
      RelativeLayout spotlightRootRelative = (RelativeLayout) rootView;

      // id must be set again here because it still holds R.id.secondListItem. Without this line, a
      // missing thirdListItem would be reported under the wrong name.
      id = R.id.thirdListItem;
      PrimaryListItem thirdListItem = rootView.findViewById(id);
      if (thirdListItem == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order.
      // Swapping two views of the same type, such as the arrow images or the list items, would
      // still compile but bind them to the wrong fields.
      return new LayoutTargetSpotlightBinding((RelativeLayout) rootView, addCardContent,
          arrowDownImageView, arrowUpImageView, bodyTextView, buttonOk, closeImageView,
          containerLinearLayout, descCardView, firstListItem, iconImageView, secondListItem,
          spotlightRootRelative, thirdListItem, titleTextView);
    }
    // Example: with titleTextView absent and every earlier view present, id is R.id.titleTextView
    // when the block is left, so the message ends with its package:id/titleTextView name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
