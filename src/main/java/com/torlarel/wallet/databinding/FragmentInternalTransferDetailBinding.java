/*
 * Gives typed access to the views of the fragment_internal_transfer_detail layout. Either inflate
 * overload creates the tree and delegates to bind, which finds seven children by id in a fixed
 * order and passes them to the private constructor together with the root. A failed lookup ends
 * bind with an exception instead of a partially filled binding. Callers then reach the approve
 * button, the title text and the list items through the final public fields, and reach the whole
 * tree through getRoot.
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
import com.torlarel.wallet.ui.custom.PrimaryListItem;

public final class FragmentInternalTransferDetailBinding implements ViewBinding {
    /**
     * Root view of the layout. It is returned by getRoot so a fragment can use it as its content
     * view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton approveButton;

    @NonNull
    public final PrimaryListItem commissionAmountListItem;

    @NonNull
    public final PrimaryListItem descriptionListItem;

    @NonNull
    public final PrimaryListItem receiverAccountListItem;

    @NonNull
    public final PrimaryListItem senderAccountListItem;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final PrimaryListItem totalPaymentListItem;

    /**
     * Private, so bind is the only way to build an instance. bind runs the constructor only after
     * all seven views were found.
     */
    private FragmentInternalTransferDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton approveButton, @NonNull PrimaryListItem commissionAmountListItem,
            @NonNull PrimaryListItem descriptionListItem, @NonNull PrimaryListItem receiverAccountListItem,
            @NonNull PrimaryListItem senderAccountListItem, @NonNull TextView titleTextView,
            @NonNull PrimaryListItem totalPaymentListItem) {
        this.rootView = rootView;
        this.approveButton = approveButton;
        this.commissionAmountListItem = commissionAmountListItem;
        this.descriptionListItem = descriptionListItem;
        this.receiverAccountListItem = receiverAccountListItem;
        this.senderAccountListItem = senderAccountListItem;
        this.titleTextView = titleTextView;
        this.totalPaymentListItem = totalPaymentListItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInternalTransferDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut that leaves the inflated root detached and without parent-supplied layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInternalTransferDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's root itself, which is the view
        // bind must receive. Attaching is left to addView below when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_internal_transfer_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInternalTransferDetailBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // Lookups run in declaration order. If both descriptionListItem and titleTextView are
        // missing, only descriptionListItem is reported, because the break happens before
        // titleTextView is searched.
        missingId: {
            id = R.id.approveButton;
            MaterialButton approveButton = rootView.findViewById(id);
            if (approveButton == null) {
                break missingId;
            }

            id = R.id.commissionAmountListItem;
            PrimaryListItem commissionAmountListItem = rootView.findViewById(id);
            if (commissionAmountListItem == null) {
                break missingId;
            }

            id = R.id.descriptionListItem;
            PrimaryListItem descriptionListItem = rootView.findViewById(id);
            if (descriptionListItem == null) {
                break missingId;
            }

            id = R.id.receiverAccountListItem;
            PrimaryListItem receiverAccountListItem = rootView.findViewById(id);
            if (receiverAccountListItem == null) {
                break missingId;
            }

            id = R.id.senderAccountListItem;
            PrimaryListItem senderAccountListItem = rootView.findViewById(id);
            if (senderAccountListItem == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            // findViewById searches rootView and its descendants. The result is cast to TextView
            // by the assignment, so a view with this id but of an unrelated type throws
            // ClassCastException rather than yielding null.
            TextView titleTextView = rootView.findViewById(id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.totalPaymentListItem;
            PrimaryListItem totalPaymentListItem = rootView.findViewById(id);
            if (totalPaymentListItem == null) {
                break missingId;
            }

            // Reached only when none of the seven checks broke out. The cast assumes the inflated
            // root is a ConstraintLayout.
            return new FragmentInternalTransferDetailBinding((ConstraintLayout) rootView, approveButton,
                    commissionAmountListItem, descriptionListItem, receiverAccountListItem, senderAccountListItem,
                    titleTextView, totalPaymentListItem);
        }
        // id still holds the value assigned just before the failed lookup. If only titleTextView
        // is absent, the message ends with id/titleTextView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
