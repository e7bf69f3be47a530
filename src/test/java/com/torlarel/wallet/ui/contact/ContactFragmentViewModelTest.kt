/*
 * Checks how ContactFragmentViewModel.filterAndSortContactList turns one fixed contact list into
 * title rows and contact rows, with or without keeping only Torlarel users. The view model is
 * built on a Robolectric application context, its shared preferences and repositories, and rows
 * flattens its output to strings so each test compares a single list.
 */
package com.torlarel.wallet.ui.contact

import android.content.Context
import com.google.gson.Gson
import com.torlarel.wallet.data.network.api.UsersApi
import com.torlarel.wallet.data.network.request.users.ContactModel
import com.torlarel.wallet.data.repository.AppRepository
import com.torlarel.wallet.data.repository.UsersRepository
import com.torlarel.wallet.utils.NetworkUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

/**
 * How the contact picker groups the phone's contacts into lettered sections.
 */
@RunWith(RobolectricTestRunner::class)
class ContactFragmentViewModelTest {

    private val context = RuntimeEnvironment.getApplication()
    private val usersApi = Retrofit.Builder().baseUrl("http://localhost/").build().create(UsersApi::class.java)
    private val viewModel = ContactFragmentViewModel(
        AppRepository(context),
        UsersRepository(usersApi, NetworkUtils(Gson())),
        context.getSharedPreferences("test", Context.MODE_PRIVATE),
    )

    /**
     * The mix covers a lower-case initial, Turkish letters, a leading "+", a blank name, and
     * torlarelUser set to true, set to false and left unset.
     */
    private val contacts = listOf(
        ContactModel("5550000001", "Zeki", torlarelUser = true),
        ContactModel("5550000002", "Ömer"),
        ContactModel("5550000003", "+90 Kargo"),
        ContactModel("5550000004", "ipek", torlarelUser = true),
        ContactModel("5550000005", "Ayşe", torlarelUser = false),
        ContactModel("5550000006", " "),
        ContactModel("5550000007", "Ali"),
    )

    /**
     * Title rows read as "[group]" and contact rows as their name, so headers and contacts compare
     * in one ordered list.
     */
    private fun rows(onlyUsers: Boolean) = viewModel.filterAndSortContactList(contacts, onlyUsers)
        .map { if (it.isTitle) "[${it.groupName}]" else it.model?.name }

    @Test
    fun contactsAreSectionedByTurkishInitialWithOthersLast() {
        // "ipek" falls under İ, "+90 Kargo" under # after every letter, and the blank " " contact
        // appears nowhere.
        assertEquals(
            listOf("[A]", "Ali", "Ayşe", "[İ]", "ipek", "[Ö]", "Ömer", "[Z]", "Zeki", "[#]", "+90 Kargo"),
            rows(onlyUsers = false),
        )
    }

    @Test
    fun onlyTorlarelUsersAreKeptWhenFiltered() {
        // Only the two contacts marked torlarelUser = true stay, and each still gets its own title
        // row.
        assertEquals(listOf("[İ]", "ipek", "[Z]", "Zeki"), rows(onlyUsers = true))
    }
}
