/*
 * Builds the navigation action from the change-email screen to its result screen and forwards the
 * isFromKyc flag. Callers get a NavDirections from the companion factory. The private data class
 * supplies the action id from R.id and packs the flag into a fresh Bundle under the key
 * "isFromKyc".
 */
package com.torlarel.wallet.ui.other.email.change

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torlarel.wallet.R

/**
 * The private constructor means the class is never instantiated; it only groups the companion
 * factory.
 */
class ChangeEmailFragmentDirections private constructor() {
    private data class ActionChangeEmailFragmentToChangeEmailResultFragment(
        val isFromKyc: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_changeEmailFragment_to_changeEmailResultFragment
        override fun getArguments(): Bundle {
            return Bundle().apply {
                putBoolean(
                    "isFromKyc",
                    this@ActionChangeEmailFragmentToChangeEmailResultFragment.isFromKyc
                )
            }
        }
    }
    companion object {
        fun actionChangeEmailFragmentToChangeEmailResultFragment(
            isFromKyc: Boolean = false
        ): NavDirections = ActionChangeEmailFragmentToChangeEmailResultFragment(isFromKyc)
    }
}
