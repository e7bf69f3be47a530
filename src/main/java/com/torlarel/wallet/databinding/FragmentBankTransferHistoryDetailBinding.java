/*
 * Holds typed references to the sixteen named views of the bank transfer history detail layout and
 * to its ConstraintLayout root. Eleven of them are PrimaryListItem rows; the rest are two text
 * views, a Material Chip, an InfoCard and an action button. bind creates the object after finding
 * every view, and both inflate overloads inflate the layout first and then call bind. Because bind
 * throws on the first absent view, an existing instance always has every field non-null, and the
 * fields never change after construction.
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
import com.google.android.material.chip.Chip;
import com.torlarel.wallet.R;
import com.torlarel.wallet.ui.custom.InfoCard;
import com.torlarel.wallet.ui.custom.PrimaryListItem;

/**
 * Implements ViewBinding, so code that handles bindings generically reaches the layout root
 * through getRoot.
 */
public final class FragmentBankTransferHistoryDetailBinding implements ViewBinding {
    /**
     * Private and final; the only public access is getRoot, which returns this exact view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final PrimaryListItem amountListItem;

    @NonNull
    public final TextView amountTextView;

    @NonNull
    public final PrimaryListItem descriptionListItem;

    @NonNull
    public final PrimaryListItem fullNameListItem;

    @NonNull
    public final TextView nameTextView;

    @NonNull
    public final PrimaryListItem orderDateListItem;

    @NonNull
    public final PrimaryListItem paymentTypeListItem;

    @NonNull
    public final PrimaryListItem receiverBankListItem;

    @NonNull
    public final PrimaryListItem receiverIbanListItem;

    @NonNull
    public final PrimaryListItem senderAccountListItem;

    /**
     * A Material Components Chip, a compact element that can show text and an icon and can be
     * checkable.
     */
    @NonNull
    public final Chip successChip;

    @NonNull
    public final PrimaryListItem totalAmountListItem;

    @NonNull
    public final PrimaryListItem transferDateListItem;

    @NonNull
    public final PrimaryListItem transferFeeListItem;

    /**
     * An InfoCard view from the app's custom UI package, stored exactly as findViewById returned
     * it.
     */
    @NonNull
    public final InfoCard transferInfoCard;

    /**
     * Private, so bind is the sole creator; it receives sixteen views plus the root, already
     * null-checked and in field order.
     */
    private FragmentBankTransferHistoryDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton actionButton, @NonNull PrimaryListItem amountListItem,
            @NonNull TextView amountTextView, @NonNull PrimaryListItem descriptionListItem,
            @NonNull PrimaryListItem fullNameListItem, @NonNull TextView nameTextView,
            @NonNull PrimaryListItem orderDateListItem, @NonNull PrimaryListItem paymentTypeListItem,
            @NonNull PrimaryListItem receiverBankListItem, @NonNull PrimaryListItem receiverIbanListItem,
            @NonNull PrimaryListItem senderAccountListItem, @NonNull Chip successChip,
            @NonNull PrimaryListItem totalAmountListItem, @NonNull PrimaryListItem transferDateListItem,
            @NonNull PrimaryListItem transferFeeListItem, @NonNull InfoCard transferInfoCard) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.amountListItem = amountListItem;
        this.amountTextView = amountTextView;
        this.descriptionListItem = descriptionListItem;
        this.fullNameListItem = fullNameListItem;
        this.nameTextView = nameTextView;
        this.orderDateListItem = orderDateListItem;
        this.paymentTypeListItem = paymentTypeListItem;
        this.receiverBankListItem = receiverBankListItem;
        this.receiverIbanListItem = receiverIbanListItem;
        this.senderAccountListItem = senderAccountListItem;
        this.successChip = successChip;
        this.totalAmountListItem = totalAmountListItem;
        this.transferDateListItem = transferDateListItem;
        this.transferFeeListItem = transferFeeListItem;
        this.transferInfoCard = transferInfoCard;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attach, so root layout attributes get no container LayoutParams
     * and the caller must add the returned root to a hierarchy.
     */
    @NonNull
    public static FragmentBankTransferHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBankTransferHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's LayoutParams here; passing false keeps the returned
        // view as the layout root, which bind requires, instead of the parent.
        View root = inflater.inflate(R.layout.fragment_bank_transfer_history_detail, parent, false);
        // If this is true, parent must be non-null or addView throws NullPointerException;
        // attaching happens before the lookups in bind.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs findViewById over rootView and its descendants once per field, in field name order. The
     * first null result breaks out of the labeled block past the return, so nothing after it is
     * searched. If successChip and transferInfoCard are both absent, the error names only
     * successChip.
     */
    @NonNull
    public static FragmentBankTransferHistoryDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.actionButton;
            MaterialButton actionButton = rootView.findViewById(id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.amountListItem;
            PrimaryListItem amountListItem = rootView.findViewById(id);
            if (amountListItem == null) {
                break missingId;
            }

            id = R.id.amountTextView;
            TextView amountTextView = rootView.findViewById(id);
            if (amountTextView == null) {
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

            id = R.id.nameTextView;
            TextView nameTextView = rootView.findViewById(id);
            if (nameTextView == null) {
                break missingId;
            }

            id = R.id.orderDateListItem;
            PrimaryListItem orderDateListItem = rootView.findViewById(id);
            if (orderDateListItem == null) {
                break missingId;
            }

            id = R.id.paymentTypeListItem;
            PrimaryListItem paymentTypeListItem = rootView.findViewById(id);
            if (paymentTypeListItem == null) {
                break missingId;
            }

            id = R.id.receiverBankListItem;
            PrimaryListItem receiverBankListItem = rootView.findViewById(id);
            if (receiverBankListItem == null) {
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

            id = R.id.successChip;
            Chip successChip = rootView.findViewById(id);
            if (successChip == null) {
                break missingId;
            }

            id = R.id.totalAmountListItem;
            PrimaryListItem totalAmountListItem = rootView.findViewById(id);
            if (totalAmountListItem == null) {
                break missingId;
            }

            id = R.id.transferDateListItem;
            PrimaryListItem transferDateListItem = rootView.findViewById(id);
            if (transferDateListItem == null) {
                break missingId;
            }

            id = R.id.transferFeeListItem;
            PrimaryListItem transferFeeListItem = rootView.findViewById(id);
            if (transferFeeListItem == null) {
                break missingId;
            }

            id = R.id.transferInfoCard;
            InfoCard transferInfoCard = rootView.findViewById(id);
            if (transferInfoCard == null) {
                break missingId;
            }

            // Reached only after all sixteen lookups succeed; rootView must be a ConstraintLayout
            // or this cast throws ClassCastException, not the missing-view NullPointerException.
            return new FragmentBankTransferHistoryDetailBinding((ConstraintLayout) rootView, actionButton,
                    amountListItem, amountTextView, descriptionListItem, fullNameListItem, nameTextView, orderDateListItem,
                    paymentTypeListItem, receiverBankListItem, receiverIbanListItem, senderAccountListItem, successChip,
                    totalAmountListItem, transferDateListItem, transferFeeListItem, transferInfoCard);
        }
        // Only a break reaches here, with id set to the failed lookup; getResourceName gives the
        // package:id/entry name, so a missing actionButton ends the message in id/actionButton.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
