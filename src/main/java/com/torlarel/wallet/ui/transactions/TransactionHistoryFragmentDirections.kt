/*
 * Builds the navigation actions that leave the transaction history screen, one to the filter
 * screen and one to transaction details. Callers use the two companion factory functions. Each
 * returns a private NavDirections whose action id picks the destination and whose getArguments
 * stores initData under the key "initData". At run time, storing checks whether the argument type
 * is Parcelable or Serializable and saves the value that way, or throws
 * UnsupportedOperationException if it is neither.
 */
package com.torlarel.wallet.ui.transactions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torlarel.wallet.R
import com.torlarel.wallet.ui.transactions.details.TransactionDetailsInitData
import com.torlarel.wallet.ui.transactions.filter.TransactionFilter
import java.io.Serializable

class TransactionHistoryFragmentDirections private constructor() {
  /**
   * The filter argument may be null, and the casts to Parcelable? or Serializable? let a null
   * value be stored under the key.
   */
  private data class ActionTransactionHistoryFragmentToTransactionFilterFragment(
    val initData: TransactionFilter?,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_transactionHistoryFragment_to_transactionFilterFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is checked first, so a type that implements both interfaces is stored as a
      // Parcelable.
      if (Parcelable::class.java.isAssignableFrom(TransactionFilter::class.java)) {
        result.putParcelable("initData", this.initData as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(TransactionFilter::class.java)) {
        result.putSerializable("initData", this.initData as Serializable?)
      } else {
        throw UnsupportedOperationException(TransactionFilter::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Here initData is non-null, unlike in the filter action, so the casts below use the
   * non-nullable types.
   */
  private data class ActionTransactionHistoryFragmentToTransactionDetailsNavigation(
    val initData: TransactionDetailsInitData,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_transactionHistoryFragment_to_transactionDetailsNavigation

    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(TransactionDetailsInitData::class.java)) {
        result.putParcelable("initData", this.initData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TransactionDetailsInitData::class.java)) {
        result.putSerializable("initData", this.initData as Serializable)
      } else {
        throw UnsupportedOperationException(TransactionDetailsInitData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionTransactionHistoryFragmentToTransactionFilterFragment(initData: TransactionFilter?):
        NavDirections = ActionTransactionHistoryFragmentToTransactionFilterFragment(initData)

    fun actionTransactionHistoryFragmentToTransactionDetailsNavigation(initData: TransactionDetailsInitData):
        NavDirections = ActionTransactionHistoryFragmentToTransactionDetailsNavigation(initData)
  }
}
