/*
 * Gives typed access to the seven PrimaryListItem rows of the fragment_communication_and_support
 * layout and to its ScrollView root. Both inflate overloads build the view tree and hand it to
 * bind. bind finds every row by id and passes them to the private constructor, so an instance
 * exists only when all seven were found. Callers then use the public final fields and getRoot
 * instead of their own findViewById calls.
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
import com.torlarel.wallet.ui.custom.PrimaryListItem;

public final class FragmentCommunicationAndSupportBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final PrimaryListItem assistantListItem;

  @NonNull
  public final PrimaryListItem callUsListItem;

  @NonNull
  public final PrimaryListItem findUsListItem;

  @NonNull
  public final PrimaryListItem supportListItem;

  @NonNull
  public final PrimaryListItem tutorialListItem;

  @NonNull
  public final PrimaryListItem webPageListItem;

  @NonNull
  public final PrimaryListItem writeUsListItem;

  private FragmentCommunicationAndSupportBinding(@NonNull ScrollView rootView,
      @NonNull PrimaryListItem assistantListItem, @NonNull PrimaryListItem callUsListItem,
      @NonNull PrimaryListItem findUsListItem, @NonNull PrimaryListItem supportListItem,
      @NonNull PrimaryListItem tutorialListItem, @NonNull PrimaryListItem webPageListItem,
      @NonNull PrimaryListItem writeUsListItem) {
    this.rootView = rootView;
    this.assistantListItem = assistantListItem;
    this.callUsListItem = callUsListItem;
    this.findUsListItem = findUsListItem;
    this.supportListItem = supportListItem;
    this.tutorialListItem = tutorialListItem;
    this.webPageListItem = webPageListItem;
    this.writeUsListItem = writeUsListItem;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunicationAndSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunicationAndSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params from it. attachToRoot is
    // false so that attaching happens only in the step below.
    View root = inflater.inflate(R.layout.fragment_communication_and_support, parent, false);
    // On this path parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunicationAndSupportBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Reaching the return inside the block means every lookup succeeded, while a break skips it
    // and leaves id at the failed lookup. Lookups run top to bottom, so if callUsListItem and
    // writeUsListItem were both absent, the error would name callUsListItem.
    missingId: {
      id = R.id.assistantListItem;
      PrimaryListItem assistantListItem = rootView.findViewById(id);
      if (assistantListItem == null) {
        break missingId;
      }

      id = R.id.callUsListItem;
      PrimaryListItem callUsListItem = rootView.findViewById(id);
      if (callUsListItem == null) {
        break missingId;
      }

      id = R.id.findUsListItem;
      PrimaryListItem findUsListItem = rootView.findViewById(id);
      if (findUsListItem == null) {
        break missingId;
      }

      id = R.id.supportListItem;
      PrimaryListItem supportListItem = rootView.findViewById(id);
      if (supportListItem == null) {
        break missingId;
      }

      id = R.id.tutorialListItem;
      PrimaryListItem tutorialListItem = rootView.findViewById(id);
      if (tutorialListItem == null) {
        break missingId;
      }

      id = R.id.webPageListItem;
      PrimaryListItem webPageListItem = rootView.findViewById(id);
      if (webPageListItem == null) {
        break missingId;
      }

      id = R.id.writeUsListItem;
      PrimaryListItem writeUsListItem = rootView.findViewById(id);
      if (writeUsListItem == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ScrollView; any other class fails here
      // with ClassCastException.
      return new FragmentCommunicationAndSupportBinding((ScrollView) rootView, assistantListItem,
          callUsListItem, findUsListItem, supportListItem, tutorialListItem, webPageListItem,
          writeUsListItem);
    }
    // getResourceName turns the int id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
