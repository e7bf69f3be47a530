/*
 * Builds the NavDirections for the two navigations out of the payment-details screen. The account
 * bottom sheet takes no arguments, while the success-result screen carries a RegisterBillInitData
 * under the key "initData". The private constructor stops instances from being created, and the
 * private action class can only be obtained through its companion factory. Its Bundle is built
 * anew each time getArguments is called.
 */
package com.torlarel.wallet.ui.payments.billing.paymentdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlarel.wallet.R
import com.torlarel.wallet.ui.payments.billing.register.RegisterBillInitData
import java.io.Serializable

class BillPaymentDetailsFragmentDirections private constructor() {
    /**
     * As a data class, two of these directions compare equal when their initData values are equal.
     */
    private data class ActionBillPaymentDetailsFragmentToBillPaymentSuccessResultFragment(
        val initData: RegisterBillInitData
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_billPaymentDetailsFragment_to_billPaymentSuccessResultFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                // As with the screen's own arguments, Parcelable takes priority over Serializable
                // when the type implements both.
                if (Parcelable::class.java.isAssignableFrom(RegisterBillInitData::class.java)) {
                    result.putParcelable("initData", this.initData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RegisterBillInitData::class.java)) {
                    result.putSerializable("initData", this.initData as Serializable)
                } else {
                    throw UnsupportedOperationException(RegisterBillInitData::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * ActionOnlyNavDirections carries only the action id and an empty argument Bundle.
         */
        fun actionBillPaymentDetailsFragmentToAccountSpinnerBottomSheet():
                NavDirections =
            ActionOnlyNavDirections(
                R.id.action_billPaymentDetailsFragment_to_accountSpinnerBottomSheet
            )

        fun actionBillPaymentDetailsFragmentToBillPaymentSuccessResultFragment(initData: RegisterBillInitData):
                NavDirections =
            ActionBillPaymentDetailsFragmentToBillPaymentSuccessResultFragment(initData)
    }
}
