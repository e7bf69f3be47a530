/*
 * Fetches the user's refer-a-friend promo code and shows it with copy and share actions. initUi
 * logs a view event and sends a request built from the user token and two fixed type strings. The
 * view model publishes the result as a Resource. The observer, registered against
 * viewLifecycleOwner, turns its loading, failure, success and finish states into progress and UI
 * updates. On success, the code is shown, the copy and share buttons are wired to it, and the
 * description is filled with both reward amounts.
 */
package com.torlarel.wallet.ui.other.invite

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.SlidingTopStatus
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.users.InvitationCodeRequest
import com.torlarel.wallet.data.network.response.users.InvitationCodeResponse
import com.torlarel.wallet.databinding.FragmentInviteFriendsBinding
import com.torlarel.wallet.utils.extensions.copyToClipboard
import com.torlarel.wallet.utils.extensions.format
import com.torlarel.wallet.utils.extensions.shareText
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InviteFriendsFragment : Hilt_InviteFriendsFragment(R.layout.fragment_invite_friends) {

    /**
     * These constants are the promo code type and reward type fields of every
     * InvitationCodeRequest this screen sends.
     */
    companion object {
        private const val PROMO_CODE_TYPE = "REFER_FRIEND"
        private const val REWARD_TYPE = "PROMOCODE_REFER_FRIEND"
    }

    private val binding by viewBinding(FragmentInviteFriendsBinding::bind)

    private val inviteFriendsViewModel: InviteFriendsViewModel by viewModels()

    private val toolbarConfiguration = ToolbarConfiguration(startIconClick = { navBack() })

    override val fragmentConfiguration = FragmentConfiguration(
        toolbarConfiguration
    )

    override fun initUi() {
        sendEvent(Events.ARKDAVET_VIEW.key, Events.ARKDAVET_VIEW.definition)
        getCode()
    }

    override fun initObservers() {
        inviteFriendsViewModel.invitationCodeResult.observe(
            viewLifecycleOwner, inviteFriendsObserver
        )
    }

    private fun getCode() {
        inviteFriendsViewModel.getInvitationCode(
            inviteFriendsViewModel.getUserToken(),
            InvitationCodeRequest(PROMO_CODE_TYPE, REWARD_TYPE)
        )
    }

    /**
     * Resource.use passes the response to the success handler or the failure to onFailed. Progress
     * is shown on loading and hidden on finish.
     */
    private val inviteFriendsObserver = Observer<Resource<InvitationCodeResponse>> {
        it.use(onSuccess = ::onInvitationCodeSuccess,
            onFailed = ::onFailed,
            onLoading = { showProgress() },
            onFinish = { hideProgress() })
    }

    private fun onInvitationCodeSuccess(invitationCodeResponse: InvitationCodeResponse) {
        binding.apply {
            // When promoCode is null, the code text and both click listeners are left unset, so
            // copy and share do nothing.
            invitationCodeResponse.promoCode?.let { promoCode ->
                codeTextView.text = promoCode
                copyContentView.setOnClickListener { copyToClipboard(promoCode) }
                shareButton.setOnClickListener { shareTheCode(promoCode) }
            }
            // A null reward skips format() and passes null as that format argument.
            descTextView.text = getString(
                R.string.invite_your_friend_desc,
                invitationCodeResponse.customerInviteReward?.format(),
                invitationCodeResponse.invitedCustomerReward?.format()
            )
        }
    }

    private fun copyToClipboard(code: String) {
        context?.copyToClipboard(code)
        // The confirmation message appears even when there is no context and nothing was copied.
        showMessage(getString(R.string.copied_to_clipboard), SlidingTopStatus.COPY, true)
    }

    private fun shareTheCode(code: String) {
        sendEvent(Events.DAVETKOD_PAYLAS.key, Events.DAVETKOD_PAYLAS.definition)
        // The code is inserted into the share text template, and the whole text goes to the share
        // sheet.
        val shareText = getString(R.string.invite_your_friend_share_text, code)
        context?.shareText(shareText)

    }

}
