/*
 * Card settings screen that lets the user lift a block on a card's CVV or password. Tapping the
 * end text of either list item asks CardSettingsViewModel to unblock, passing the current user
 * token and the card token from the navigation arguments. The view model's two results arrive as
 * Resource<Unit> LiveData and are routed through Resource.use to success, failure and progress
 * handlers. Each outcome sends an analytics event with an ISSUCCESS flag; success also shows a
 * message, while failure is handed to the base fragment's onFailed.
 */
package com.torlarel.wallet.ui.accounts.cards.detail.settings

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.core.BaseFragment
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.SlidingTopStatus
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.models.events.EventTypes
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.response.ApiError
import com.torlarel.wallet.databinding.FragmentCardSettingsBinding
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CardSettingsFragment :
    Hilt_CardSettingsFragment(R.layout.fragment_card_settings) {
    private val binding: FragmentCardSettingsBinding by viewBinding(FragmentCardSettingsBinding::bind)
    /**
     * Supplies the card token, so the screen needs a cardToken argument in its navigation
     * arguments.
     */
    private val args: CardSettingsFragmentArgs by navArgs()
    private val cardSettingsViewModel: CardSettingsViewModel by viewModels()
    override val fragmentConfiguration = FragmentConfiguration(
        ToolbarConfiguration(
            titleResId = R.string.card_settings_title,
            startIconClick = this::navBack
        )
    )

    /**
     * Read from the navigation arguments on each access rather than stored.
     */
    private val cardToken: String
        get() = args.cardToken

    /**
     * Kept as a field so that the same observer instance is registered each time initObservers
     * runs.
     */
    private val unblockCvvObserver =
        Observer<Resource<Unit>> {
            it.use(
                this::onSuccessUnblockCvv,
                this::onFailedUnblockCvv,
                this::showProgress,
                this::hideProgress
            )
        }

    private val unblockPasswordObserver =
        Observer<Resource<Unit>> {
            it.use(
                this::onSuccessUnblockPassword,
                this::onFailedUnblockPassword,
                this::showProgress,
                this::hideProgress
            )
        }

    override fun initUi() {
        binding.apply {
            // The user token is fetched at tap time rather than once when the UI is set up.
            cvvBlockListItem.endTextClick = {
                cardSettingsViewModel.unblockCvv(
                    cardSettingsViewModel.getUserToken(),
                    cardToken
                )
            }

            passwordBlockListItem.endTextClick = {
                cardSettingsViewModel.unblockPassword(
                    cardSettingsViewModel.getUserToken(),
                    cardToken
                )
            }
        }
    }

    override fun initObservers() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not get duplicate callbacks.
        cardSettingsViewModel.unblockCvvResult.observe(
            viewLifecycleOwner,
            unblockCvvObserver
        )
        cardSettingsViewModel.unblockPasswordResult.observe(
            viewLifecycleOwner,
            unblockPasswordObserver
        )
    }

    private fun onSuccessUnblockCvv(usersActivitiesResponse: Unit) {
        val params = Bundle()
        // The flag is stored as the string "true", not as a boolean Bundle value.
        params.putString(EventTypes.ISSUCCESS.key, true.toString())
        sendEvent(
            Events.CVV_BLOK_KALDIR.key,
            Events.CVV_BLOK_KALDIR.definition,
            params,
        )
        showMessage(getString(R.string.transaction_success), SlidingTopStatus.SUCCESS)
    }

    private fun onFailedUnblockCvv(apiError: ApiError) {
        val params = Bundle()
        // Same event as on success but with the flag "false", so the two outcomes differ only by
        // this parameter.
        params.putString(EventTypes.ISSUCCESS.key, false.toString())
        sendEvent(
            Events.CVV_BLOK_KALDIR.key,
            Events.CVV_BLOK_KALDIR.definition,
            params,
        )
        // Runs after the event is sent, leaving error display to the base fragment.
        super.onFailed(apiError)
    }

    private fun onSuccessUnblockPassword(usersActivitiesResponse: Unit) {
        val params = Bundle()
        params.putString(EventTypes.ISSUCCESS.key, true.toString())
        sendEvent(
            Events.PIN_BLOK_KALDIR.key,
            Events.PIN_BLOK_KALDIR.definition,
            params,
        )
        showMessage(getString(R.string.transaction_success), SlidingTopStatus.SUCCESS)
    }

    private fun onFailedUnblockPassword(apiError: ApiError) {
        val params = Bundle()
        params.putString(EventTypes.ISSUCCESS.key, false.toString())
        sendEvent(
            Events.PIN_BLOK_KALDIR.key,
            Events.PIN_BLOK_KALDIR.definition,
            params,
        )
        super.onFailed(apiError)
    }
}
