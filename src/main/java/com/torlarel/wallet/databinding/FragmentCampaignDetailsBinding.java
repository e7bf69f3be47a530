/*
 * Binds the fragment_campaign_details layout. inflate creates the tree and bind finds eight child
 * views: a HeaderView, a FadingScrollView, an image, a button and four TextViews, kept with the
 * ConstraintLayout root. A binding object exists only when every one of those ids was found, so
 * its fields need no null checks. Callers choose inflate for a new tree or bind for one inflated
 * elsewhere.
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

import com.google.android.material.button.MaterialButton;
import com.torlarel.wallet.R;
import com.torlarel.wallet.ui.custom.FadingScrollView;
import com.torlarel.wallet.ui.custom.HeaderView;

public final class FragmentCampaignDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton campaignButton;

    @NonNull
    public final AppCompatImageView campaignImageView;

    @NonNull
    public final HeaderView customHeader;

    @NonNull
    public final TextView dateTextView;

    @NonNull
    public final TextView detailsTextView;

    @NonNull
    public final FadingScrollView fadingScrollView;

    @NonNull
    public final TextView statusTextView;

    @NonNull
    public final TextView termsAndConditionsTextView;

    /**
     * Private, so bind is the only way to create an instance and its null checks always run first.
     */
    private FragmentCampaignDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton campaignButton, @NonNull AppCompatImageView campaignImageView,
            @NonNull HeaderView customHeader, @NonNull TextView dateTextView, @NonNull TextView detailsTextView,
            @NonNull FadingScrollView fadingScrollView, @NonNull TextView statusTextView,
            @NonNull TextView termsAndConditionsTextView) {
        this.rootView = rootView;
        this.campaignButton = campaignButton;
        this.campaignImageView = campaignImageView;
        this.customHeader = customHeader;
        this.dateTextView = dateTextView;
        this.detailsTextView = detailsTextView;
        this.fadingScrollView = fadingScrollView;
        this.statusTextView = statusTextView;
        this.termsAndConditionsTextView = termsAndConditionsTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCampaignDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCampaignDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // bind needs the layout's own root, which is why attachToRoot stays false even when the
        // caller asks to attach. addView then attaches it and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_campaign_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCampaignDetailsBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is reported in the exception.
        int id;
        // Checks run in order from campaignButton, campaignImageView and customHeader on to
        // termsAndConditionsTextView. When several views are absent, only the first in that order
        // is reported.
        missingId: {
            id = R.id.campaignButton;
            MaterialButton campaignButton = rootView.findViewById(id);
            if (campaignButton == null) {
                break missingId;
            }

            id = R.id.campaignImageView;
            AppCompatImageView campaignImageView = rootView.findViewById(id);
            if (campaignImageView == null) {
                break missingId;
            }

            id = R.id.customHeader;
            HeaderView customHeader = rootView.findViewById(id);
            if (customHeader == null) {
                break missingId;
            }

            // Four of the lookups target TextViews; each has its own id, so a missing one is named
            // exactly even though the types match.
            id = R.id.dateTextView;
            TextView dateTextView = rootView.findViewById(id);
            if (dateTextView == null) {
                break missingId;
            }

            id = R.id.detailsTextView;
            TextView detailsTextView = rootView.findViewById(id);
            if (detailsTextView == null) {
                break missingId;
            }

            id = R.id.fadingScrollView;
            FadingScrollView fadingScrollView = rootView.findViewById(id);
            if (fadingScrollView == null) {
                break missingId;
            }

            id = R.id.statusTextView;
            TextView statusTextView = rootView.findViewById(id);
            if (statusTextView == null) {
                break missingId;
            }

            id = R.id.termsAndConditionsTextView;
            TextView termsAndConditionsTextView = rootView.findViewById(id);
            if (termsAndConditionsTextView == null) {
                break missingId;
            }

            // Only reached after all eight views are non-null; the cast throws ClassCastException
            // if the layout root is not a ConstraintLayout.
            return new FragmentCampaignDetailsBinding((ConstraintLayout) rootView, campaignButton, campaignImageView,
                    customHeader, dateTextView, detailsTextView, fadingScrollView, statusTextView,
                    termsAndConditionsTextView);
        }
        // getResourceName turns the stored id into a package:type/entry name. For example, the
        // name ends in id/dateTextView when the date view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
