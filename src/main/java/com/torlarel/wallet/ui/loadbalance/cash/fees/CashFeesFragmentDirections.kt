/*
 * Builds the navigation action from the fees screen to the withdrawal spots graph, with
 * isFromSettings packed into its argument Bundle.
 */
package com.torlarel.wallet.ui.loadbalance.cash.fees

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torlarel.wallet.R

class CashFeesFragmentDirections private constructor() {
  /**
   * This is private, so callers get only the NavDirections interface through the companion
   * factory.
   */
  private data class ActionCashFeesFragmentToCashWithdrawalSpotsNavigation(
    val isFromSettings: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_cashFeesFragment_to_cashWithdrawalSpotsNavigation

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("isFromSettings", this.isFromSettings)
        return result
      }
  }

  companion object {
    /**
     * isFromSettings defaults to false, which is the value CashFeesFragment relies on.
     */
    fun actionCashFeesFragmentToCashWithdrawalSpotsNavigation(isFromSettings: Boolean = false):
        NavDirections =
        ActionCashFeesFragmentToCashWithdrawalSpotsNavigation(isFromSettings)
  }
}
