/*
 * Builds the navigation action from the credit card payment details screen to the credit card web
 * view screen, carrying one CreditCardWebViewData argument. Callers get it only through the
 * companion factory, and the navigation controller then reads the action id and argument bundle
 * from the private NavDirections class.
 */
package com.torlarel.wallet.ui.loadbalance.creditcard.paymentdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torlarel.wallet.R
import com.torlarel.wallet.ui.loadbalance.creditcard.payment.CreditCardWebViewData
import java.io.Serializable

class CreditCardPaymentDetailsFragmentDirections private constructor() {
  private data class ActionCreditCardPaymentDetailsFragmentToCreditCardWebViewFragment(
    val data: CreditCardWebViewData
  ) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_creditCardPaymentDetailsFragment_to_creditCardWebViewFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is checked before Serializable, so a type implementing both goes in as
      // Parcelable; if it implements neither, the error appears only when the bundle is built, not
      // when the action is created.
      if (Parcelable::class.java.isAssignableFrom(CreditCardWebViewData::class.java)) {
        result.putParcelable("data", this.data as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CreditCardWebViewData::class.java)) {
        result.putSerializable("data", this.data as Serializable)
      } else {
        throw UnsupportedOperationException(CreditCardWebViewData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionCreditCardPaymentDetailsFragmentToCreditCardWebViewFragment(data: CreditCardWebViewData):
        NavDirections = ActionCreditCardPaymentDetailsFragmentToCreditCardWebViewFragment(data)
  }
}
