/*
 * Binds the fragment_card_detail layout, whose root is a ScrollView. inflate builds the tree and
 * bind finds eleven child views: seven PrimaryListItem rows plus an image, a Space, a
 * MaterialButton and a TextView. A binding is built only after every lookup succeeds, so each
 * public field refers to a view in the tree under getRoot. The fields are final and set once, and
 * the class holds no other state.
 */
package com.torlarel.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.torlarel.wallet.R;
import com.torlarel.wallet.ui.custom.PrimaryListItem;

public final class FragmentCardDetailBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final PrimaryListItem barcodeNumberListItem;

    @NonNull
    public final PrimaryListItem cancelCardButton;

    @NonNull
    public final ImageView cardImageView;

    @NonNull
    public final PrimaryListItem cardNumberListItem;

    @NonNull
    public final PrimaryListItem changePinButton;

    @NonNull
    public final PrimaryListItem cvvListItem;

    @NonNull
    public final PrimaryListItem expDateListItem;

    @NonNull
    public final PrimaryListItem otherSettingsButton;

    @NonNull
    public final Space spaceBottomCvvItem;

    @NonNull
    public final MaterialButton transactionsButton;

    @NonNull
    public final TextView transactionsTextView;

    /**
     * Private so that instances come only from bind, after all eleven null checks.
     */
    private FragmentCardDetailBinding(@NonNull ScrollView rootView,
            @NonNull PrimaryListItem barcodeNumberListItem, @NonNull PrimaryListItem cancelCardButton,
            @NonNull ImageView cardImageView, @NonNull PrimaryListItem cardNumberListItem,
            @NonNull PrimaryListItem changePinButton, @NonNull PrimaryListItem cvvListItem,
            @NonNull PrimaryListItem expDateListItem, @NonNull PrimaryListItem otherSettingsButton,
            @NonNull Space spaceBottomCvvItem, @NonNull MaterialButton transactionsButton,
            @NonNull TextView transactionsTextView) {
        this.rootView = rootView;
        this.barcodeNumberListItem = barcodeNumberListItem;
        this.cancelCardButton = cancelCardButton;
        this.cardImageView = cardImageView;
        this.cardNumberListItem = cardNumberListItem;
        this.changePinButton = changePinButton;
        this.cvvListItem = cvvListItem;
        this.expDateListItem = expDateListItem;
        this.otherSettingsButton = otherSettingsButton;
        this.spaceBottomCvvItem = spaceBottomCvvItem;
        this.transactionsButton = transactionsButton;
        this.transactionsTextView = transactionsTextView;
    }

    /**
     * Returns the same ScrollView passed to the constructor on every call.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout parameters and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the inflater returns the ScrollView root instead of the parent.
        // addView attaches it when asked and requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_card_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCardDetailBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is reported in the exception.
        int id;
        // Lookups follow field order from barcodeNumberListItem to transactionsTextView, and only
        // the first absent view is reported. If both cvvListItem and transactionsButton are
        // missing, the message names cvvListItem.
        missingId: {
            id = R.id.barcodeNumberListItem;
            PrimaryListItem barcodeNumberListItem = rootView.findViewById(id);
            if (barcodeNumberListItem == null) {
                break missingId;
            }

            id = R.id.cancelCardButton;
            PrimaryListItem cancelCardButton = rootView.findViewById(id);
            if (cancelCardButton == null) {
                break missingId;
            }

            id = R.id.cardImageView;
            ImageView cardImageView = rootView.findViewById(id);
            if (cardImageView == null) {
                break missingId;
            }

            id = R.id.cardNumberListItem;
            PrimaryListItem cardNumberListItem = rootView.findViewById(id);
            if (cardNumberListItem == null) {
                break missingId;
            }

            id = R.id.changePinButton;
            PrimaryListItem changePinButton = rootView.findViewById(id);
            if (changePinButton == null) {
                break missingId;
            }

            id = R.id.cvvListItem;
            PrimaryListItem cvvListItem = rootView.findViewById(id);
            if (cvvListItem == null) {
                break missingId;
            }

            id = R.id.expDateListItem;
            PrimaryListItem expDateListItem = rootView.findViewById(id);
            if (expDateListItem == null) {
                break missingId;
            }

            id = R.id.otherSettingsButton;
            PrimaryListItem otherSettingsButton = rootView.findViewById(id);
            if (otherSettingsButton == null) {
                break missingId;
            }

            // The Space is required like every other view here; if the layout lacks a view with
            // this id, bind throws.
            id = R.id.spaceBottomCvvItem;
            Space spaceBottomCvvItem = rootView.findViewById(id);
            if (spaceBottomCvvItem == null) {
                break missingId;
            }

            id = R.id.transactionsButton;
            MaterialButton transactionsButton = rootView.findViewById(id);
            if (transactionsButton == null) {
                break missingId;
            }

            id = R.id.transactionsTextView;
            TextView transactionsTextView = rootView.findViewById(id);
            if (transactionsTextView == null) {
                break missingId;
            }

            // All eleven references are non-null here; the cast requires the layout root to be a
            // ScrollView, otherwise ClassCastException is thrown.
            return new FragmentCardDetailBinding((ScrollView) rootView, barcodeNumberListItem, cancelCardButton,
                    cardImageView, cardNumberListItem, changePinButton, cvvListItem, expDateListItem,
                    otherSettingsButton, spaceBottomCvvItem, transactionsButton, transactionsTextView);
        }
        // getResourceName converts the stored int id to its full package:type/entry name for the
        // message, e.g. one ending in id/cvvListItem.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
