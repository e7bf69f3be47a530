/*
 * Provides the argument-free navigation action from the bill-registration screen to its result
 * screen; the private constructor means only the companion is used.
 */
package com.torlarel.wallet.ui.payments.billing.register

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlarel.wallet.R

class RegisterBillFragmentDirections private constructor() {
    companion object {
        fun actionRegisterBillFragmentToRegisterBillResultFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_registerBillFragment_to_registerBillResultFragment)
    }
}
