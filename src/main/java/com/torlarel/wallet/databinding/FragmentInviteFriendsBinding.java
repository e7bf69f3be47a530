/*
 * Binds the fragment_invite_friends layout to seven typed child fields plus its ConstraintLayout
 * root. Both inflate overloads end in bind, which walks the ids in a fixed order, stops at the
 * first id with no matching view, and otherwise passes everything to the private constructor.
 * Because of that check, a returned binding has every field set to a view from the same tree, and
 * the fields never change after construction.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.torlarel.wallet.R;
import com.torlarel.wallet.ui.custom.FadingScrollView;

public final class FragmentInviteFriendsBinding implements ViewBinding {
    /**
     * Private root of the bound tree; it is exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView appCompatImageView;

    @NonNull
    public final TextView codeTextView;

    @NonNull
    public final LinearLayout copyContentView;

    @NonNull
    public final TextView descTextView;

    @NonNull
    public final FadingScrollView scrollView;

    @NonNull
    public final MaterialButton shareButton;

    @NonNull
    public final TextView titleTextView;

    /**
     * bind is the sole caller, and it reaches this constructor only after all seven lookups found
     * their views.
     */
    private FragmentInviteFriendsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView appCompatImageView, @NonNull TextView codeTextView,
            @NonNull LinearLayout copyContentView, @NonNull TextView descTextView,
            @NonNull FadingScrollView scrollView, @NonNull MaterialButton shareButton,
            @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.appCompatImageView = appCompatImageView;
        this.codeTextView = codeTextView;
        this.copyContentView = copyContentView;
        this.descTextView = descTextView;
        this.scrollView = scrollView;
        this.shareButton = shareButton;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached and without layout params from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root, not the parent, which is what
        // bind needs. Attaching happens only through the addView call that follows.
        View root = inflater.inflate(R.layout.fragment_invite_friends, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInviteFriendsBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // If any lookup yields null, control breaks out of this block to the throw, leaving id set
        // to the missing view's id.
        missingId: {
            id = R.id.appCompatImageView;
            AppCompatImageView appCompatImageView = rootView.findViewById(id);
            if (appCompatImageView == null) {
                break missingId;
            }

            id = R.id.codeTextView;
            TextView codeTextView = rootView.findViewById(id);
            if (codeTextView == null) {
                break missingId;
            }

            id = R.id.copyContentView;
            // The assignment casts the generic findViewById result to LinearLayout. A view that
            // has this id but another type throws ClassCastException instead of breaking out.
            LinearLayout copyContentView = rootView.findViewById(id);
            if (copyContentView == null) {
                break missingId;
            }

            id = R.id.descTextView;
            TextView descTextView = rootView.findViewById(id);
            if (descTextView == null) {
                break missingId;
            }

            id = R.id.scrollView;
            FadingScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.shareButton;
            MaterialButton shareButton = rootView.findViewById(id);
            if (shareButton == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = rootView.findViewById(id);
            if (titleTextView == null) {
                break missingId;
            }

            // Reached only if all seven views exist. The cast requires the root to be a
            // ConstraintLayout.
            return new FragmentInviteFriendsBinding((ConstraintLayout) rootView, appCompatImageView,
                    codeTextView, copyContentView, descTextView, scrollView, shareButton, titleTextView);
        }
        // Produces a readable name for the failing id. For example, if shareButton is absent while
        // the earlier five exist, the message ends with id/shareButton.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
