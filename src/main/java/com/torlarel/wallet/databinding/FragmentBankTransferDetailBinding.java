/*
 * Holds typed references to the nine named views of the bank transfer detail layout and to its
 * ConstraintLayout root: seven PrimaryListItem rows, an approve button and a title text. bind
 * builds the object, and both inflate overloads inflate the layout and then delegate to it. bind
 * throws on the first view it cannot find, so an existing instance always has all nine fields set
 * and non-null.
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

public final class FragmentBankTransferDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PrimaryListItem amountListItem;

    @NonNull
    public final MaterialButton approveButton;

    @NonNull
    public final PrimaryListItem descriptionListItem;

    @NonNull
    public final PrimaryListItem fullNameListItem;

    @NonNull
    public final PrimaryListItem receiverIbanListItem;

    @NonNull
    public final PrimaryListItem senderAccountListItem;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final PrimaryListItem totalAmountListItem;

    @NonNull
    public final PrimaryListItem transferFeeListItem;

    /**
     * Private, so instances exist only after bind has checked each view; arguments arrive in field
     * order.
     */
    private FragmentBankTransferDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull PrimaryListItem amountListItem, @NonNull MaterialButton approveButton,
            @NonNull PrimaryListItem descriptionListItem, @NonNull PrimaryListItem fullNameListItem,
            @NonNull PrimaryListItem receiverIbanListItem, @NonNull PrimaryListItem senderAccountListItem,
            @NonNull TextView titleTextView, @NonNull PrimaryListItem totalAmountListItem,
            @NonNull PrimaryListItem transferFeeListItem) {
        this.rootView = rootView;
        this.amountListItem = amountListItem;
        this.approveButton = approveButton;
        this.descriptionListItem = descriptionListItem;
        this.fullNameListItem = fullNameListItem;
        this.receiverIbanListItem = receiverIbanListItem;
        this.senderAccountListItem = senderAccountListItem;
        this.titleTextView = titleTextView;
        this.totalAmountListItem = totalAmountListItem;
        this.transferFeeListItem = transferFeeListItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so root layout attributes are not turned into LayoutParams and
     * the view is left unattached for the caller to place.
     */
    @NonNull
    public static FragmentBankTransferDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBankTransferDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false and adding by hand keeps root equal to the layout's own root
        // view, which bind needs, while the parent still supplies the LayoutParams type.
        View root = inflater.inflate(R.layout.fragment_bank_transfer_detail, parent, false);
        // Needs a non-null parent when true, since addView on null throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each view under rootView in field name order; the first null result breaks to the
     * throw below, so later views are never looked up. If approveButton and titleTextView are both
     * absent, only approveButton is named in the error.
     */
    @NonNull
    public static FragmentBankTransferDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.amountListItem;
            PrimaryListItem amountListItem = rootView.findViewById(id);
            if (amountListItem == null) {
                break missingId;
            }

            id = R.id.approveButton;
            MaterialButton approveButton = rootView.findViewById(id);
            if (approveButton == null) {
                break missingId;
            }

            id = R.id.descriptionListItem;
            PrimaryListItem descriptionListItem = rootView.findViewById(id);
            if (descriptionListItem == null) {
                break missingId;
            }

            id = R.id.fullNameListItem;
            PrimaryListItem fullNameListItem = rootView.findViewById(id);
            if (fullNameListItem == null) {
                break missingId;
            }

            id = R.id.receiverIbanListItem;
            PrimaryListItem receiverIbanListItem = rootView.findViewById(id);
            if (receiverIbanListItem == null) {
                break missingId;
            }

            id = R.id.senderAccountListItem;
            PrimaryListItem senderAccountListItem = rootView.findViewById(id);
            if (senderAccountListItem == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = rootView.findViewById(id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.totalAmountListItem;
            PrimaryListItem totalAmountListItem = rootView.findViewById(id);
            if (totalAmountListItem == null) {
                break missingId;
            }

            id = R.id.transferFeeListItem;
            PrimaryListItem transferFeeListItem = rootView.findViewById(id);
            if (transferFeeListItem == null) {
                break missingId;
            }

            // Only reached when all nine lookups succeed; a root that is not a ConstraintLayout
            // fails this cast with ClassCastException.
            return new FragmentBankTransferDetailBinding((ConstraintLayout) rootView, amountListItem, approveButton,
                    descriptionListItem, fullNameListItem, receiverIbanListItem, senderAccountListItem, titleTextView,
                    totalAmountListItem, transferFeeListItem);
        }
        // id still holds the lookup that failed, and getResourceName turns it into a
        // package:id/entry name for the message; a missing transferFeeListItem ends the message in
        // id/transferFeeListItem.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
