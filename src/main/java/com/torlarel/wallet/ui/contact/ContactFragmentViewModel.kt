/*
 * Backs a contact screen by loading a contact map from the app repository and fetching a GSM list
 * and an invitation code from the users repository. Each load publishes a loading state and then
 * its result on its own single-shot LiveData. getGsmList reads the customer token itself through
 * getUserToken, while getInvitationCode takes the token from its caller. filterAndSortContactList
 * builds the adapter rows: a title row for each first letter followed by that letter's contacts,
 * with contacts whose names start with a non-letter placed last under a "#" title.
 */
package com.torlarel.wallet.ui.contact

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.models.Contact
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.users.ContactModel
import com.torlarel.wallet.data.network.request.users.GsmListRequest
import com.torlarel.wallet.data.network.request.users.InvitationCodeRequest
import com.torlarel.wallet.data.network.response.users.GsmListResponse
import com.torlarel.wallet.data.network.response.users.InvitationCodeResponse
import com.torlarel.wallet.data.prefs.getUser
import com.torlarel.wallet.data.repository.AppRepository
import com.torlarel.wallet.data.repository.UsersRepository
import com.torlarel.wallet.utils.LocalizationUtils
import com.torlarel.wallet.utils.SingleLiveEvent
import com.torlarel.wallet.utils.extensions.isOnlyLettersLocalTR
import com.torlarel.wallet.utils.extensions.toUpperCaseAsTr
import java.text.Collator
import javax.inject.Inject
import kotlinx.coroutines.launch

class ContactFragmentViewModel @Inject constructor(
    private val appRepository: AppRepository,
    val usersRepository: UsersRepository,
    private val sharedPreferences: SharedPreferences,
) : BaseViewModel() {

    /**
     * Keyed map of contacts; getContactList posts only loading and success states to it.
     */
    val contactResult = SingleLiveEvent<Resource<HashMap<String, Contact>>>()
    val gsmListResult = SingleLiveEvent<Resource<GsmListResponse>>()
    val invitationCodeResult = SingleLiveEvent<Resource<InvitationCodeResponse>>()

    /**
     * Loading is posted before the suspending repository call so observers can show progress until
     * the map arrives.
     */
    fun getContactList() {
        viewModelScope.launch {
            contactResult.postValue(Resource.loading())
            val contactList = appRepository.getContactList()
            contactResult.postValue(Resource.success(contactList))
        }
    }

    fun getGsmList(req: GsmListRequest) {
        viewModelScope.launch {
            gsmListResult.postValue(Resource.loading())
            // use routes the result to the first lambda on success and the second on failure, so
            // every call ends with exactly one success or error post.
            usersRepository.getGsmList(
                getUserToken(),
                req,
            ).use(
                { data ->
                    gsmListResult.postValue(Resource.success(data.response))
                },
                { throwable ->
                    gsmListResult.postValue(Resource.error(throwable))
                }
            )
        }
    }

    fun getInvitationCode(userToken: String, req: InvitationCodeRequest) {
        viewModelScope.launch {
            invitationCodeResult.postValue(Resource.loading())
            usersRepository.getInvitationCode(
                userToken,
                req,
            ).use(
                { data ->
                    invitationCodeResult.postValue(Resource.success(data.response))
                },
                { throwable ->
                    invitationCodeResult.postValue(Resource.error(throwable))
                }
            )
        }
    }

    fun getUserToken(): String {
        // Falls back to an empty string when no user is stored or its token is null, so callers
        // always get a non-null value.
        return sharedPreferences.getUser()?.customerToken ?: ""
    }

    fun filterAndSortContactList(
        responseContactList: List<ContactModel>,
        isOnlyTorlarelUser: Boolean = false,
    ): MutableList<ContactAdapterModel> {
        // A null torlarelUser counts as not a user, so those contacts are dropped when filtering.
        val contactList: List<ContactModel> = if (isOnlyTorlarelUser) {
            responseContactList.filter { contact -> contact.torlarelUser == true }
        } else {
            responseContactList
        }
        // Dropping null and blank names guarantees that substring(0, 1) below always has a first
        // character to read.
        val filteredContactList = contactList.filter { contact -> !contact.name.isNullOrBlank() }
        // A fresh Turkish Collator is created for each comparison, so the letter order follows
        // Turkish rules, for example C before Ç.
        val sortedContactList = filteredContactList.sortedWith { o1, o2 ->
            val collator = Collator.getInstance(LocalizationUtils.trLocale)
            collator.compare(o1.name, o2.name)
        }
        // These two filters split the sorted list by whether the first character is a letter, and
        // each keeps the sorted order.
        val nonLetterStartNicknames = sortedContactList.filter { contact ->
            contact.name?.substring(0, 1)?.isOnlyLettersLocalTR() != true
        }
        val letterStartedNicknames = sortedContactList.filter { contact ->
            contact.name?.substring(0, 1)?.isOnlyLettersLocalTR() == true
        }

        // groupBy keeps the order in which keys are first seen, so sections come out in collator
        // order. First letters are upper-cased before grouping, so "ali" and "Ayşe" share the A
        // section.
        val groupedContactList = letterStartedNicknames.groupBy { contact ->
            contact.name?.substring(0, 1)?.toUpperCaseAsTr()
        }

        val resultList = mutableListOf<ContactAdapterModel>()
        groupedContactList.entries.forEach { entry ->
            resultList.add(ContactAdapterModel(entry.key.orEmpty().toUpperCaseAsTr(), isTitle = true))
            // Within one letter, contacts are ordered by the Turkish collator.
            entry.value.sortedWith { o1, o2 ->
                Collator.getInstance(LocalizationUtils.trLocale).compare(o1.name, o2.name)
            }.forEach { contact ->
                resultList.add(ContactAdapterModel(model = contact, isTitle = false))
            }
        }

        // The "#" section comes after all the letter sections and is added only if at least one
        // name starts with a non-letter.
        if (nonLetterStartNicknames.isNotEmpty()) {
            resultList.add(ContactAdapterModel("#", isTitle = true))
            nonLetterStartNicknames.sortedWith { o1, o2 ->
                Collator.getInstance(LocalizationUtils.trLocale).compare(o1.name, o2.name)
            }.forEach { contact ->
                resultList.add(ContactAdapterModel(model = contact, isTitle = false))
            }
        }
        return resultList
    }
}
