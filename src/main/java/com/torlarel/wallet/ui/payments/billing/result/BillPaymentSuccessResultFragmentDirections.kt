/*
 * Describes the one navigation action from the bill-payment success screen to bill registration.
 * The companion factory wraps the bill data in a private NavDirections whose action id picks the
 * destination. Its argument bundle uses the same "initData" key and the same
 * Parcelable-then-Serializable order as BillPaymentSuccessResultFragmentArgs.toBundle.
 */
package com.torlarel.wallet.ui.payments.billing.result

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torlarel.wallet.R
import com.torlarel.wallet.ui.payments.billing.register.RegisterBillInitData
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class BillPaymentSuccessResultFragmentDirections private constructor() {
    /**
     * As a data class, two actions carrying equal initData compare equal.
     */
    private data class ActionBillPaymentSuccessResultFragmentToRegisterBillFragment(
        val initData: RegisterBillInitData,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_billPaymentSuccessResultFragment_to_registerBillFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                // A failing check throws here at navigation time, not when the action is created.
                if (Parcelable::class.java.isAssignableFrom(RegisterBillInitData::class.java)) {
                    result.putParcelable("initData", this.initData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RegisterBillInitData::class.java)) {
                    result.putSerializable("initData", this.initData as Serializable)
                } else {
                    throw UnsupportedOperationException(RegisterBillInitData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionBillPaymentSuccessResultFragmentToRegisterBillFragment(initData: RegisterBillInitData): NavDirections = ActionBillPaymentSuccessResultFragmentToRegisterBillFragment(initData)
    }
}
