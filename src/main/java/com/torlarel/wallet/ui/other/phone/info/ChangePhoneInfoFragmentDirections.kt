/*
 * Packages a navigation to the OTP step: the companion factory wraps the confirmation token in a
 * private NavDirections whose action id and one-entry Bundle the navigation library reads.
 */
package com.torlarel.wallet.ui.other.phone.info

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torlarel.wallet.R

class ChangePhoneInfoFragmentDirections private constructor() {
  private data class ActionChangePhoneInfoFragmentToChangePhoneOtpBeforeFragment(
    val confirmationToken: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_changePhoneInfoFragment_to_changePhoneOtpBeforeFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The receiving screen must read the token under this exact key.
      result.putString("confirmationToken", this.confirmationToken)
      return result
    }
  }

  companion object {
    public fun
        actionChangePhoneInfoFragmentToChangePhoneOtpBeforeFragment(confirmationToken: String):
        NavDirections =
        ActionChangePhoneInfoFragmentToChangePhoneOtpBeforeFragment(confirmationToken)
  }
}
