/*
 * Builds the navigation action from the bill query screen to the bill payment details screen,
 * carrying a BillPaymentData value. Callers use the companion factory, which wraps the data in a
 * private NavDirections. That object's getArguments packs the data into a Bundle under the key
 * billPaymentData.
 */
package com.torlarel.wallet.ui.payments.billing.query

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torlarel.wallet.R
import com.torlarel.wallet.ui.payments.billing.paymentdetails.BillPaymentData
import java.io.Serializable

class QueryBillsFragmentDirections private constructor() {
  private data class ActionQueryBillsFragmentToBillPaymentDetailsFragment(
    public val billPaymentData: BillPaymentData
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_queryBillsFragment_to_billPaymentDetailsFragment

      @SuppressWarnings("CheckResult")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The type check picks the Bundle method. Parcelable is tried first, so a type
        // implementing both is stored as a Parcelable. If neither applies, getArguments throws.
        if (Parcelable::class.java.isAssignableFrom(BillPaymentData::class.java)) {
          result.putParcelable("billPaymentData", this.billPaymentData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BillPaymentData::class.java)) {
          result.putSerializable("billPaymentData", this.billPaymentData as Serializable)
        } else {
          throw UnsupportedOperationException(BillPaymentData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionQueryBillsFragmentToBillPaymentDetailsFragment(billPaymentData: BillPaymentData):
        NavDirections = ActionQueryBillsFragmentToBillPaymentDetailsFragment(billPaymentData)
  }
}
