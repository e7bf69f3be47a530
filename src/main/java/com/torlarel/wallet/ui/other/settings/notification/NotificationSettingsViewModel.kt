/*
 * Reads the user stored in SharedPreferences and writes it back when the notification switch
 * changes.
 */
package com.torlarel.wallet.ui.other.settings.notification

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import com.torlarel.wallet.data.models.User
import com.torlarel.wallet.data.prefs.getUser
import com.torlarel.wallet.data.prefs.setUser
import javax.inject.Inject

class NotificationSettingsViewModel @Inject constructor(private val sharedPreferences: SharedPreferences) : ViewModel() {

    fun getUser(): User? = sharedPreferences.getUser()

    /**
     * Reads the user again and writes it back with showNotifications changed. When no user is
     * stored, nothing is saved.
     */
    fun saveNotificationVisibility(isChecked: Boolean) {
        val user = getUser()
        user?.let {
            it.showNotifications = isChecked

            sharedPreferences.setUser(it)
        }
    }

}
