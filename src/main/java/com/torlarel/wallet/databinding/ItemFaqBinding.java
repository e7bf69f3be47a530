/*
 * Inflates item_faq and binds the answer text, the arrow image and the question text under a
 * ConstraintLayout root. Both inflate overloads end in bind. Bind looks up the three children in
 * turn and throws NullPointerException naming the first id it cannot find, so a returned binding
 * always holds all three.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlarel.wallet.R;

public final class ItemFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answerTextView;

  /**
   * Typed as AppCompatImageView, so a view of a different class under this id throws
   * ClassCastException in bind.
   */
  @NonNull
  public final AppCompatImageView arrowImageView;

  @NonNull
  public final TextView questionTextView;

  private ItemFaqBinding(@NonNull ConstraintLayout rootView, @NonNull TextView answerTextView,
      @NonNull AppCompatImageView arrowImageView, @NonNull TextView questionTextView) {
    this.rootView = rootView;
    this.answerTextView = answerTextView;
    this.arrowImageView = arrowImageView;
    this.questionTextView = questionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with attach disabled; the caller adds the root to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens below, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // answerTextView is checked first and questionTextView last. With both missing, the message
    // names only answerTextView.
    missingId: {
      id = R.id.answerTextView;
      TextView answerTextView = rootView.findViewById(id);
      if (answerTextView == null) {
        break missingId;
      }

      id = R.id.arrowImageView;
      AppCompatImageView arrowImageView = rootView.findViewById(id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.questionTextView;
      TextView questionTextView = rootView.findViewById(id);
      if (questionTextView == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; other root types fail here with ClassCastException.
      return new ItemFaqBinding((ConstraintLayout) rootView, answerTextView, arrowImageView,
          questionTextView);
    }
    // If the answer and arrow views are present and the question view is not, id is
    // R.id.questionTextView and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
