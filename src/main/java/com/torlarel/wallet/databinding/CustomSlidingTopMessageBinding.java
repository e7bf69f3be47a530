/*
 * Binds a layout with a single message text view that is merged into an existing parent. inflate
 * attaches the layout's children to the parent and then calls bind on the parent, so getRoot
 * returns that parent. bind checks that the message view is present and otherwise throws a
 * NullPointerException that carries the view's resource name.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.torlarel.wallet.R;

import java.util.Objects;

public final class CustomSlidingTopMessageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView messageTextView;

  private CustomSlidingTopMessageBinding(@NonNull View rootView,
                                         @NonNull AppCompatTextView messageTextView) {
    this.rootView = rootView;
    this.messageTextView = messageTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSlidingTopMessageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.custom_sliding_top_message, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomSlidingTopMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.messageTextView;
      AppCompatTextView messageTextView = rootView.findViewById(id);
      if (messageTextView == null) {
        break missingId;
      }

      return new CustomSlidingTopMessageBinding((View) rootView, messageTextView);
    }
    // id can only hold R.id.messageTextView here, because it is the only ID checked, so the
    // message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
