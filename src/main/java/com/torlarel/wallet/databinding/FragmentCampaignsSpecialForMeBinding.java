/*
 * Binds the fragment_campaigns_special_for_me layout, a FrameLayout root with a single
 * RecyclerView. inflate builds the tree and hands it to bind, which returns a binding only when
 * that RecyclerView is found.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlarel.wallet.R;

public final class FragmentCampaignsSpecialForMeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView campaignsRecyclerView;

    private FragmentCampaignsSpecialForMeBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView campaignsRecyclerView) {
        this.rootView = rootView;
        this.campaignsRecyclerView = campaignsRecyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCampaignsSpecialForMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCampaignsSpecialForMeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind gets the FrameLayout root; with attachToParent true the
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_campaigns_special_for_me, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCampaignsSpecialForMeBinding bind(@NonNull View rootView) {
        // With only one view to find, a plain null check takes the place of the labeled block, and
        // the exception is thrown directly.
        int id = R.id.campaignsRecyclerView;
        RecyclerView campaignsRecyclerView = rootView.findViewById(id);
        if (campaignsRecyclerView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the layout root to be a FrameLayout; otherwise it throws
        // ClassCastException.
        return new FragmentCampaignsSpecialForMeBinding((FrameLayout) rootView, campaignsRecyclerView);
    }
}
