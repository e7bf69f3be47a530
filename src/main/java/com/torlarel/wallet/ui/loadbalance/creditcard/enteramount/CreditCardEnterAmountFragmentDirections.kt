/*
 * Builds the navigation directions that lead away from the credit card amount-entry screen to four
 * destinations: a CVV bottom sheet, a card-selection bottom sheet, payment details and a summary.
 * Each direction pairs an action id from R with a Bundle holding at most one argument. Callers
 * obtain them only through the companion factories, which return the plain NavDirections
 * interface.
 */
package com.torlarel.wallet.ui.loadbalance.creditcard.enteramount

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlarel.wallet.R
import com.torlarel.wallet.ui.loadbalance.creditcard.cardinfo.CreditCardSummaryData
import com.torlarel.wallet.ui.loadbalance.creditcard.enteramount.dialogs.selectcard.CardSelectModel
import com.torlarel.wallet.ui.loadbalance.creditcard.paymentdetails.PreSecureData
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated; only its companion is used.
 */
class CreditCardEnterAmountFragmentDirections private constructor() {
    /**
     * Being a data class, two directions carrying equal card models compare equal.
     */
    private data class ActionCreditCardEnterAmountFragmentToSelectCardBottomSheetDialog(
            val cardSelectModel: CardSelectModel
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_creditCardEnterAmountFragment_to_selectCardBottomSheetDialog

        /**
         * A new Bundle is built on every call, so edits to a returned bundle do not affect later
         * calls.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            // Parcelable is tested before Serializable, so a type that implements both is stored
            // as a Parcelable. The test uses the declared class, not the runtime object, so every
            // call takes the same branch.
            if (Parcelable::class.java.isAssignableFrom(CardSelectModel::class.java)) {
                // The key string is the name under which the receiving side must look up the
                // argument.
                result.putParcelable("cardSelectModel", this.cardSelectModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CardSelectModel::class.java)) {
                result.putSerializable("cardSelectModel", this.cardSelectModel as Serializable)
            } else {
                // This failure surfaces only when the arguments are read during navigation, not
                // when the direction object is created.
                throw UnsupportedOperationException(CardSelectModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    private data class ActionCreditCardEnterAmountFragmentToCreditCardPaymentDetailsFragment(
            val preSecureData: PreSecureData
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_creditCardEnterAmountFragment_to_creditCardPaymentDetailsFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The same Parcelable-then-Serializable choice applies here, keyed as "preSecureData".
            if (Parcelable::class.java.isAssignableFrom(PreSecureData::class.java)) {
                result.putParcelable("preSecureData", this.preSecureData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PreSecureData::class.java)) {
                result.putSerializable("preSecureData", this.preSecureData as Serializable)
            } else {
                throw UnsupportedOperationException(PreSecureData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    private data class ActionCreditCardEnterAmountFragmentToCreditCardSummaryFragment(
            val creditCardSummaryData: CreditCardSummaryData
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_creditCardEnterAmountFragment_to_creditCardSummaryFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The same branch order applies, keyed as "creditCardSummaryData".
            if (Parcelable::class.java.isAssignableFrom(CreditCardSummaryData::class.java)) {
                result.putParcelable("creditCardSummaryData", this.creditCardSummaryData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CreditCardSummaryData::class.java)) {
                result.putSerializable("creditCardSummaryData", this.creditCardSummaryData as Serializable)
            } else {
                throw UnsupportedOperationException(CreditCardSummaryData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        /**
         * The CVV sheet needs no argument, so ActionOnlyNavDirections supplies just the action id
         * with an empty bundle.
         */
        fun actionCreditCardEnterAmountFragmentToDialogCvvBottomSheet(): NavDirections =
                ActionOnlyNavDirections(R.id.action_creditCardEnterAmountFragment_to_dialogCvvBottomSheet)

        /**
         * Each factory wraps its argument in the matching private class, and the caller passes the
         * result to the navigation controller.
         */
        fun actionCreditCardEnterAmountFragmentToSelectCardBottomSheetDialog(cardSelectModel: CardSelectModel):
                NavDirections = ActionCreditCardEnterAmountFragmentToSelectCardBottomSheetDialog(cardSelectModel)

        fun actionCreditCardEnterAmountFragmentToCreditCardPaymentDetailsFragment(preSecureData: PreSecureData):
                NavDirections = ActionCreditCardEnterAmountFragmentToCreditCardPaymentDetailsFragment(preSecureData)

        fun actionCreditCardEnterAmountFragmentToCreditCardSummaryFragment(creditCardSummaryData: CreditCardSummaryData):
                NavDirections = ActionCreditCardEnterAmountFragmentToCreditCardSummaryFragment(creditCardSummaryData)
    }
}
