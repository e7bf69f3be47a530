/*
 * Sends a chat bot registration through the users repository and reports each stage to observers
 * as Resource values on a single-event live data. userToken reads the customer token of the user
 * stored in shared preferences.
 */
package com.torlarel.wallet.ui.other.communicationandsupport

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.users.ChatBotRequest
import com.torlarel.wallet.data.network.response.users.ChatBotResponse
import com.torlarel.wallet.data.prefs.getUser
import com.torlarel.wallet.data.repository.UsersRepository
import com.torlarel.wallet.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class CommunicationAndSupportViewModel @Inject constructor(
    internal val usersRepository: UsersRepository,
    private val sharedPreferences: SharedPreferences
) : BaseViewModel() {
    val chatBotResult = SingleLiveEvent<Resource<ChatBotResponse>>()
    fun registerChatBot(userToken: String, req: ChatBotRequest) {
        viewModelScope.launch {
            // Loading is posted before the request starts, so observers see it before the success
            // or error value.
            chatBotResult.postValue(Resource.loading())
            // The first handler posts the response's inner response as success; the second posts
            // the failure as an error.
            usersRepository.registerChatBot(userToken, req).use(
                { chatBotResult.postValue(Resource.success(it.response)) },
                { chatBotResult.postValue(Resource.error(it)) },
            )
        }
    }

    fun userToken(): String {
        val user = sharedPreferences.getUser()
        // An empty string comes back when no user is stored or it has no customer token.
        return user?.customerToken ?: ""
    }

}
