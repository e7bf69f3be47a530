/*
 * Builds the navigation action from the card summary screen to the payment details screen and
 * packs a PreSecureData value into its argument Bundle. The companion factory returns the private
 * action as a plain NavDirections, and the navigation component reads its action id and arguments
 * when navigating.
 */
package com.torlarel.wallet.ui.loadbalance.creditcard.cardinfo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torlarel.wallet.R
import com.torlarel.wallet.ui.loadbalance.creditcard.paymentdetails.PreSecureData
import java.io.Serializable

class CreditCardSummaryFragmentDirections private constructor() {
  private data class ActionCreditCardSummaryFragmentToCreditCardPaymentDetailsFragment(
    val preSecureData: PreSecureData
  ) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_creditCardSummaryFragment_to_creditCardPaymentDetailsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The value is stored under the key preSecureData: as a Parcelable when its class implements
      // Parcelable, otherwise as a Serializable. Any other type throws
      // UnsupportedOperationException.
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

  companion object {
    fun actionCreditCardSummaryFragmentToCreditCardPaymentDetailsFragment(preSecureData:
        PreSecureData): NavDirections =
        ActionCreditCardSummaryFragmentToCreditCardPaymentDetailsFragment(preSecureData)
  }
}
