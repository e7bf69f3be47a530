/*
 * Binds the fragment_brand_product_transfer_details layout. inflate creates the view tree and
 * passes it to bind, which finds a spinner, an approve button and three DetailsListItem rows by id
 * and stores them with the ConstraintLayout root. The instance is built only after every lookup
 * has found its view, so its public fields stay fixed and non-null for its lifetime.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.torlarel.wallet.R;
import com.torlarel.wallet.ui.custom.CustomSpinnerView;
import com.torlarel.wallet.ui.custom.DetailsListItem;

public final class FragmentBrandProductTransferDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomSpinnerView accountCustomSpinnerView;

    @NonNull
    public final MaterialButton approveButton;

    @NonNull
    public final DetailsListItem brandListItem;

    @NonNull
    public final DetailsListItem totalPaymentListItem;

    @NonNull
    public final DetailsListItem unitListItem;

    private FragmentBrandProductTransferDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomSpinnerView accountCustomSpinnerView, @NonNull MaterialButton approveButton,
            @NonNull DetailsListItem brandListItem, @NonNull DetailsListItem totalPaymentListItem,
            @NonNull DetailsListItem unitListItem) {
        this.rootView = rootView;
        this.accountCustomSpinnerView = accountCustomSpinnerView;
        this.approveButton = approveButton;
        this.brandListItem = brandListItem;
        this.totalPaymentListItem = totalPaymentListItem;
        this.unitListItem = unitListItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBrandProductTransferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating without a parent: no parent layout parameters are applied and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBrandProductTransferDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so that inflate returns the layout's own root rather than
        // the parent, which bind needs. When attachToParent is true the parent must be non-null,
        // since addView is then called on it.
        View root = inflater.inflate(R.layout.fragment_brand_product_transfer_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBrandProductTransferDetailsBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is reported in the exception.
        int id;
        // Lookups run in the listed order and each writes id first, so leaving this block early
        // keeps id set to the first view not found.
        missingId: {
            id = R.id.accountCustomSpinnerView;
            CustomSpinnerView accountCustomSpinnerView = rootView.findViewById(id);
            if (accountCustomSpinnerView == null) {
                break missingId;
            }

            id = R.id.approveButton;
            MaterialButton approveButton = rootView.findViewById(id);
            if (approveButton == null) {
                break missingId;
            }

            id = R.id.brandListItem;
            // Three distinct ids map to the same DetailsListItem type. findViewById searches
            // rootView and its descendants separately for each id, so a missing row is still named
            // exactly.
            DetailsListItem brandListItem = rootView.findViewById(id);
            if (brandListItem == null) {
                break missingId;
            }

            id = R.id.totalPaymentListItem;
            DetailsListItem totalPaymentListItem = rootView.findViewById(id);
            if (totalPaymentListItem == null) {
                break missingId;
            }

            id = R.id.unitListItem;
            DetailsListItem unitListItem = rootView.findViewById(id);
            if (unitListItem == null) {
                break missingId;
            }

            // Reached only when all five lookups returned non-null; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new FragmentBrandProductTransferDetailsBinding((ConstraintLayout) rootView, accountCustomSpinnerView,
                    approveButton, brandListItem, totalPaymentListItem, unitListItem);
        }
        // With approveButton missing, for example, id equals R.id.approveButton and the message is
        // the fixed prefix plus that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
