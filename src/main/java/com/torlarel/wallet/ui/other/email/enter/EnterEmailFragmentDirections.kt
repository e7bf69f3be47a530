/*
 * Builds the navigation action from the email entry screen to its result screen, carrying one
 * boolean flag. Callers can get it only through the companion factory, because both constructors
 * are private.
 */
package com.torlarel.wallet.ui.other.email.enter

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torlarel.wallet.R

class EnterEmailFragmentDirections private constructor() {
  private data class ActionEnterEmailFragmentToEnterEmailResultFragment(
    val isFromKyc: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_enterEmailFragment_to_enterEmailResultFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The destination must read this same key, and the flag is false when the caller leaves it
        // out.
        result.putBoolean("isFromKyc", this.isFromKyc)
        return result
      }
  }

  companion object {
    fun actionEnterEmailFragmentToEnterEmailResultFragment(isFromKyc: Boolean = false): NavDirections
        = ActionEnterEmailFragmentToEnterEmailResultFragment(isFromKyc)
  }
}
