/*
 * Exposes one value to the card options screen: the stored user's maxAssignCardLimit, read through
 * getUser from SharedPreferences. The safe call gives null when no user is stored, and orZero is
 * then applied to that result.
 */
package com.torlarel.wallet.ui.accounts.cards.options

import android.content.SharedPreferences
import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.prefs.getUser
import com.torlarel.wallet.utils.extensions.orZero
import javax.inject.Inject

class CardOptionViewModel @Inject constructor(
    private val sharedPreferences: SharedPreferences
) : BaseViewModel() {

    fun getMaxAssignCardLimit() = sharedPreferences.getUser()?.maxAssignCardLimit.orZero()
}
