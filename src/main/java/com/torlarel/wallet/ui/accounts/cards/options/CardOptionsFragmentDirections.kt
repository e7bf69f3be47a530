/*
 * Builds the NavDirections that CardOptionsFragment uses for its three destinations. The barcode
 * scanner and link virtual card actions each pair an action id with a Bundle that holds
 * accountNumber under that key. The card order action carries only its id. With a private
 * constructor and private data classes, the companion functions are the only way to create these
 * directions.
 */
package com.torlarel.wallet.ui.accounts.cards.options

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlarel.wallet.R

class CardOptionsFragmentDirections private constructor() {
  /**
   * Because this is a data class, two instances with the same account number compare equal.
   */
  private data class ActionCardOptionsFragmentToBarcodeScannerFragment(
    val accountNumber: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_cardOptionsFragment_to_barcodeScannerFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("accountNumber", this.accountNumber)
        return result
      }
  }

  private data class ActionCardOptionsFragmentToLinkVirtualCardFragment(
    val accountNumber: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_cardOptionsFragment_to_linkVirtualCardFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("accountNumber", this.accountNumber)
        return result
      }
  }

  companion object {
    fun actionCardOptionsFragmentToBarcodeScannerFragment(accountNumber: String): NavDirections
        = ActionCardOptionsFragmentToBarcodeScannerFragment(accountNumber)

    fun actionCardOptionsFragmentToLinkVirtualCardFragment(accountNumber: String): NavDirections
        = ActionCardOptionsFragmentToLinkVirtualCardFragment(accountNumber)

    /**
     * ActionOnlyNavDirections supplies an empty argument Bundle along with the action id.
     */
    fun actionCardOptionsFragmentToCardOrderNavigation():
        NavDirections = ActionOnlyNavDirections(R.id.action_cardOptionsFragment_to_cardOrderNavigation)
  }
}
