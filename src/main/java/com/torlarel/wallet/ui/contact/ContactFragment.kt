/*
 * Lets the user pick a contact. It loads the device contacts through ContactFragmentViewModel,
 * sends their trimmed numbers to the server as a GSM list, and shows the answer in a list that can
 * be narrowed to torlarel users and searched by name. Control moves from initUi, to
 * contactsObserver and onContactSuccess, which starts the GSM request, then to gsmListObserver and
 * onGsmListSuccess, which stores userGsmNumberList and fills the adapter. Search and the filter
 * button rebuild the list from that stored answer through setListToAdapter. A torlarel user is
 * returned to the previous screen; other contacts get a share of an invitation message, which
 * needs invitationCode to be fetched first.
 */
package com.torlarel.wallet.ui.contact

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.Contact
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.users.ContactModel
import com.torlarel.wallet.data.network.request.users.GsmListRequest
import com.torlarel.wallet.data.network.request.users.InvitationCodeRequest
import com.torlarel.wallet.data.network.response.users.GsmListResponse
import com.torlarel.wallet.data.network.response.users.InvitationCodeResponse
import com.torlarel.wallet.databinding.FragmentContactBinding
import com.torlarel.wallet.utils.NavigationUtils
import com.torlarel.wallet.utils.extensions.hide
import com.torlarel.wallet.utils.extensions.show
import com.torlarel.wallet.utils.extensions.shareTextToUser
import com.torlarel.wallet.utils.extensions.toLoweCaseAsTr
import com.torlarel.wallet.utils.extensions.toUpperCaseAsTr
import com.torlarel.wallet.utils.extensions.trimPhoneNumber
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContactFragment :
    Hilt_ContactFragment(R.layout.fragment_contact),
    SearchView.OnQueryTextListener {

    companion object {
        /**
         * Key under which the chosen ContactModel is handed back to the previous screen through
         * NavigationUtils.setNavigationResult.
         */
        const val CONTACT_SELECTED_KEY = "contact_selected"
        /**
         * This constant and REWARD_TYPE are the only values getInvitationCode puts into every
         * InvitationCodeRequest.
         */
        private const val PROMO_CODE_TYPE = "REFER_FRIEND"
        private const val REWARD_TYPE = "PROMOCODE_REFER_FRIEND"
    }

    /**
     * Last search text from either query callback; null or blank means setListToAdapter applies no
     * name filter.
     */
    private var queryText: String? = null
    /**
     * Server answer for the GSM list; it stays null until the first success, and while it is null
     * both query callbacks return false and setListToAdapter does nothing.
     */
    private var userGsmNumberList: List<ContactModel>? = null
    /**
     * Device contacts from the last contact load, kept so onInviteButtonClicked can find the full
     * device number that matches a server number.
     */
    private var contactList: List<Contact>? = null
    /**
     * Set only by onInvitationCodeSuccess; while it is null or blank, an invite tap fetches the
     * code again instead of sharing.
     */
    private var invitationCode: String? = null

    private val binding: FragmentContactBinding by viewBinding(FragmentContactBinding::bind)
    private val contactViewModel by viewModels<ContactFragmentViewModel>()

    private val toolbarConfiguration = ToolbarConfiguration(
        titleResId = R.string.select_user,
        startIconClick = { navBack() },
        endFirstIconButtonDrawableResId = R.drawable.ic_filter,
        endFirstIconButtonTintResId = R.color.gray_500,
        endFirstIconButtonClick = { onFilterButtonClicked() },

        )
    override val fragmentConfiguration = FragmentConfiguration(toolbarConfiguration)

    /**
     * A success here starts the GSM list request, so the progress indicator covers two requests in
     * a row.
     */
    private val contactsObserver = Observer<Resource<HashMap<String, Contact>>> { result ->
        result.use(
            onSuccess = ::onContactSuccess,
            onFailed = ::onFailed,
            onLoading = ::showProgress,
            onFinish = ::hideProgress
        )
    }

    private val gsmListObserver = Observer<Resource<GsmListResponse>> { result ->
        result.use(
            onSuccess = ::onGsmListSuccess,
            onFailed = ::onFailed,
            onLoading = ::showProgress,
            onFinish = ::hideProgress
        )
    }

    /**
     * This has no progress handlers, so fetching the invitation code shows no spinner.
     */
    private val invitationCodeObserver = Observer<Resource<InvitationCodeResponse>> { result ->
        result.use(
            onSuccess = ::onInvitationCodeSuccess,
            onFailed = ::onFailed
        )
    }

    /**
     * A row tap goes to onContactSelected and the row's invite button goes to
     * onInviteButtonClicked.
     */
    private val contactAdapter = ContactAdapter(
        onContactSelected = ::onContactSelected,
        onInviteButtonClicked = ::onInviteButtonClicked
    )

    /**
     * Current state of the toolbar filter, flipped only by onFilterButtonClicked.
     */
    private var filteredEnum = FilteredEnum.NOT_FILTERED

    /**
     * Each state carries the isOnlyTorlarelUser flag passed to filterAndSortContactList.
     */
    private enum class FilteredEnum(val isTorlarelUser: Boolean) {
        FILTERED(true),
        NOT_FILTERED(false)
    }

    /**
     * The adapter and query listener are attached before the contact load starts. The invitation
     * code is fetched only if it is not already held, because this field is on the fragment and
     * can outlive the view.
     */
    override fun initUi() {
        binding.contactRecyclerView.adapter = contactAdapter
        binding.searchView.setOnQueryTextListener(this)
        contactViewModel.getContactList()
        if (invitationCode.isNullOrBlank()) {
            getInvitationCode()
        }
    }

    private fun getInvitationCode() {
        val request = InvitationCodeRequest(
            promoCodeType = PROMO_CODE_TYPE,
            rewardType = REWARD_TYPE
        )
        // The request is sent with the user token read from the same view model.
        contactViewModel.getInvitationCode(contactViewModel.getUserToken(), request)
    }

    /**
     * All three observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
     * and are attached again with a new view.
     */
    override fun initObservers() {
        contactViewModel.contactResult.observe(viewLifecycleOwner, contactsObserver)
        contactViewModel.gsmListResult.observe(viewLifecycleOwner, gsmListObserver)
        contactViewModel.invitationCodeResult.observe(viewLifecycleOwner, invitationCodeObserver)
    }

    /**
     * A null map leaves contactList null and sends a GSM request with an empty list. Each contact
     * becomes a ContactModel whose number is passed through trimPhoneNumber.
     */
    private fun onContactSuccess(contactHashMap: HashMap<String, Contact>?) {
        contactList = contactHashMap?.values?.toList()
        val gsmList = mutableListOf<ContactModel>()
        contactList?.forEach {
            gsmList.add(ContactModel(phoneNumber = it.number.trimPhoneNumber(), name = it.name))
        }
        val request = GsmListRequest(gsmList)
        contactViewModel.getGsmList(request)
    }

    /**
     * A null list in the response is sorted as an empty list, which shows the empty state.
     */
    private fun onGsmListSuccess(response: GsmListResponse) {
        userGsmNumberList = response.userGsmNumberList
        val filteredAndSortedList = contactViewModel.filterAndSortContactList(
            responseContactList = response.userGsmNumberList ?: emptyList(),
            isOnlyTorlarelUser = filteredEnum.isTorlarelUser
        )
        if (filteredAndSortedList.isNullOrEmpty()) {
            binding.emptyStateView.show()
            contactAdapter.clear()
        } else {
            binding.emptyStateView.hide()
            contactAdapter.setContacts(filteredAndSortedList)
        }
    }

    private fun onInvitationCodeSuccess(response: InvitationCodeResponse) {
        invitationCode = response.promoCode
    }

    private fun onContactSelected(contact: ContactModel) {
        // Only contacts marked as torlarel users can be returned to the caller. A null flag is
        // treated as not an torlarel user and goes to the invite flow.
        if (contact.torlarelUser == true) {
            NavigationUtils.setNavigationResult(this, CONTACT_SELECTED_KEY, contact)
            navBack()
        } else {
            onInviteButtonClicked(contact)
        }
    }

    /**
     * With no code yet, a tap only starts a new fetch and shares nothing, so the user has to tap
     * again after it arrives. The share target is the first device contact whose raw number
     * contains the server number; for example, "5551234" matches "+905551234". When no contact
     * matches, an empty string is passed. A null phoneNumber shares nothing.
     */
    private fun onInviteButtonClicked(contact: ContactModel) {
        if (invitationCode.isNullOrBlank()) {
            getInvitationCode()
            return
        }
        contact.phoneNumber?.let { phoneNumber ->
            val fixedNumber = contactList?.filter { it.number.contains(phoneNumber) }?.firstOrNull()?.number
            val message = getString(R.string.formatted_contact_invite_message, invitationCode)
            context?.shareTextToUser(message, fixedNumber ?: "")
        }
    }

    /**
     * The query is applied only after the GSM list has loaded. Submit also hides the keyboard,
     * while onQueryTextChange does the same work on each keystroke.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        hideKeyboard()
        if (userGsmNumberList != null) {
            queryText = query
            setListToAdapter()
            return true
        } else {
            return false
        }
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        if (userGsmNumberList != null) {
            queryText = newText
            setListToAdapter()
            return true
        } else {
            return false
        }
    }

    /**
     * Rebuilds the list from the full stored server list, not from the list shown now. It keeps
     * only torlarel users when filtered, then keeps names that contain the query in Turkish lower
     * case or Turkish upper case, and then passes the result to filterAndSortContactList with the
     * same flag.
     */
    private fun setListToAdapter() {
        var nextList = userGsmNumberList
        nextList?.let {

            if (filteredEnum.isTorlarelUser) {
                nextList = userGsmNumberList!!.filter { user -> user.torlarelUser == true }
            }
            if (queryText.isNullOrBlank().not()) {
                queryText.let { que ->
                    // Name matches either in lower or upper case (Turkish locale)
                    nextList = nextList!!.filter { contactModel ->
                        contactModel.name?.toLoweCaseAsTr()?.contains(que!!.toLoweCaseAsTr()) == true ||
                            contactModel.name?.toUpperCaseAsTr()?.contains(que!!.toUpperCaseAsTr()) == true
                    }

                }
            }
            val filteredAndSortedList = contactViewModel.filterAndSortContactList(
                responseContactList = nextList ?: emptyList(),
                isOnlyTorlarelUser = filteredEnum.isTorlarelUser
            )
            // The empty state depends on the result of filterAndSortContactList.
            if (filteredAndSortedList.isNullOrEmpty()) {
                binding.emptyStateView.show()
                contactAdapter.clear()
            } else {
                contactAdapter.setContacts(filteredAndSortedList)
                binding.emptyStateView.hide()
            }
        }
    }

    /**
     * Toggles the filter and copies the base toolbarConfiguration with the matching icon and tint.
     * It reapplies the toolbar, then rebuilds the list. If the list has not loaded yet, only the
     * state changes, and the next onGsmListSuccess uses it.
     */
    private fun onFilterButtonClicked() {
        val newConfiguration = if (filteredEnum == FilteredEnum.NOT_FILTERED) {
            filteredEnum = FilteredEnum.FILTERED
            toolbarConfiguration.copy(
                endFirstIconButtonDrawableResId = R.drawable.ic_filter_selected,
                endFirstIconButtonTintResId = R.color.red_300,
            )
        } else {
            filteredEnum = FilteredEnum.NOT_FILTERED
            toolbarConfiguration.copy(
                endFirstIconButtonDrawableResId = R.drawable.ic_filter,
                endFirstIconButtonTintResId = R.color.gray_500,
            )
        }
        initToolbar(newConfiguration)
        setListToAdapter()
    }


}
