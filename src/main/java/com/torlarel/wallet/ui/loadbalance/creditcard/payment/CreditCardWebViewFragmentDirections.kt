/*
 * Builds the navigation directions that lead from the credit card web view screen to either a
 * success screen or a failure screen. Callers use the companion factories, which return private
 * data classes implementing NavDirections; each one pairs a fixed action id with a freshly built
 * Bundle of arguments.
 */
package com.torlarel.wallet.ui.loadbalance.creditcard.payment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torlarel.wallet.R

/**
 * The private constructor blocks instances, so only the companion factories are used.
 */
class CreditCardWebViewFragmentDirections private constructor() {
  /**
   * Being a data class, two directions with equal amount and flag compare equal.
   */
  private data class ActionCreditCardWebViewFragmentToCreditCardSuccessFragment(
    public val amount: String,
    public val isCreditCard: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_creditCardWebViewFragment_to_creditCardSuccessFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The string keys are what the receiving side must use to read these values back.
        result.putString("amount", this.amount)
        result.putBoolean("isCreditCard", this.isCreditCard)
        return result
      }
  }

  private data class ActionCreditCardWebViewFragmentToCreditCardFailureFragment(
    public val errorMessage: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_creditCardWebViewFragment_to_creditCardFailureFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("errorMessage", this.errorMessage)
        return result
      }
  }

  public companion object {
    /**
     * Omitting isCreditCard still puts false into the bundle.
     */
    public fun actionCreditCardWebViewFragmentToCreditCardSuccessFragment(
      amount: String,
      isCreditCard: Boolean = false
    ): NavDirections =
        ActionCreditCardWebViewFragmentToCreditCardSuccessFragment(amount, isCreditCard)

    public fun actionCreditCardWebViewFragmentToCreditCardFailureFragment(errorMessage: String):
        NavDirections = ActionCreditCardWebViewFragmentToCreditCardFailureFragment(errorMessage)
  }
}
