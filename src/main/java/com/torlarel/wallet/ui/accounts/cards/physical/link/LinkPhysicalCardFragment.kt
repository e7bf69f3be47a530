/*
 * Links a physical card to an account by collecting a barcode and the card's last four digits,
 * then sending them with the account number from the navigation arguments through the view model.
 * The next button is re-evaluated on every text change in either field, and the toolbar title
 * follows which field has focus. A successful link triggers an accounts and user refresh. The
 * accounts result then finds this account's active card and, if it has a token, sends success
 * analytics and navigates to the link result screen. Link failures go through base error handling
 * and also log server errors as an event.
 */
package com.torlarel.wallet.ui.accounts.cards.physical.link

import android.os.Bundle
import android.view.Gravity
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.core.BaseFragment
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.models.events.AdjustEvents
import com.torlarel.wallet.data.models.events.EventTypes
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.data.models.events.FacebookEvents
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.users.LinkPhysicalCardRequest
import com.torlarel.wallet.data.network.response.ApiError
import com.torlarel.wallet.data.network.response.users.Card
import com.torlarel.wallet.data.network.response.users.CardType
import com.torlarel.wallet.data.network.response.users.GetAccountsResponse
import com.torlarel.wallet.data.network.response.users.LinkPhysicalCardResponse
import com.torlarel.wallet.databinding.FragmentLinkPhysicalCardBinding
import com.torlarel.wallet.ui.main.MainViewModel
import com.torlarel.wallet.utils.extensions.isValidBarcode
import com.torlarel.wallet.utils.extensions.isValidLastDigits
import com.torlarel.wallet.utils.extensions.showKeyboard
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LinkPhysicalCardFragment : Hilt_LinkPhysicalCardFragment(R.layout.fragment_link_physical_card) {

    private val binding: FragmentLinkPhysicalCardBinding by viewBinding(
        FragmentLinkPhysicalCardBinding::bind
    )
    private val args: LinkPhysicalCardFragmentArgs by navArgs()
    private val mainViewModel: MainViewModel by activityViewModels()
    private val linkPhysicalCardViewModel: LinkPhysicalCardViewModel by viewModels()

    /**
     * Sends link results to the success, failure and progress handlers. Failures go to
     * onFailedLinkPhysicalCard, which adds event logging on top of the base handling.
     */
    private val linkPhysicalCardObserver =
        Observer<Resource<LinkPhysicalCardResponse>> {
            it.use(
                ::onLinkPhysicalCardSuccess,
                ::onFailedLinkPhysicalCard,
                ::showProgress,
                ::hideProgress
            )
        }

    /**
     * Accounts failures use the base onFailed directly, so no failure event is sent for them.
     */
    private val getAccountsObserver: Observer<Resource<GetAccountsResponse>> =
        Observer {
            it.use(
                ::onGetAccountsSuccess,
                ::onFailed,
                ::showProgress,
                ::hideProgress
            )
        }

    /**
     * Read from the navigation arguments on every access. It is used both to build the link
     * request and to pick the matching account from the accounts result.
     */
    private val accountNumber: String
        get() = args.accountNumber

    /**
     * This one instance is changed by the focus handlers, which reassign titleResId and reapply it
     * with initToolbar. It is also the instance passed into fragmentConfiguration.
     */
    private val toolbarConfiguration = ToolbarConfiguration(
        R.string.enter_barcode_number,
        startIconClick = this::navBack
    )

    override val fragmentConfiguration = FragmentConfiguration(toolbarConfiguration)

    override fun onPause() {
        // Hides the soft keyboard that initUi opens on one of the fields before the fragment
        // pauses.
        hideKeyboard()
        super.onPause()
    }

    override fun initUi() {
        binding.apply {
            nextButton.setOnClickListener { onNextClicked() }
            lastDigitsEditText.apply {
                setOnFocusChangeListener { _, hasFocus -> onLastDigitsFocusChanged(hasFocus) }
                doAfterTextChanged { validateInputs() }
            }
            barcodeEditText.apply {
                setOnFocusChangeListener { _, hasFocus -> onBarcodeFocusChanged(hasFocus) }
                doAfterTextChanged { validateInputs() }
                // Set after the text listener is attached, so a prefilled barcode runs
                // validateInputs at once. The barcode argument can be null, which sendCardEvent
                // treats as manual entry.
                setText(args.barcodeNumber)
            }
            // With a valid prefilled barcode, only the last digits remain to be typed, so the
            // keyboard opens there. Otherwise it opens on the barcode field.
            if (args.barcodeNumber.isValidBarcode()) {
                lastDigitsEditText.showKeyboard()
            } else {
                barcodeEditText.showKeyboard()
            }
        }
    }

    override fun initObservers() {
        linkPhysicalCardViewModel.getAccountsResult.observe(viewLifecycleOwner, getAccountsObserver)
        linkPhysicalCardViewModel.linkPhysicalCardResult.observe(
            viewLifecycleOwner,
            linkPhysicalCardObserver
        )
    }

    private fun onNextClicked() {
        // Both fields are sent exactly as typed. Validation only controls whether the button is
        // enabled.
        val barcodeNumber = binding.barcodeEditText.text.toString()
        val lastFourDigits = binding.lastDigitsEditText.text.toString()
        val request = LinkPhysicalCardRequest(barcodeNumber, lastFourDigits)
        linkPhysicalCardViewModel.linkPhysicalCard(request, accountNumber)
    }

    private fun onBarcodeFocusChanged(hasFocus: Boolean) {
        binding.apply {
            if (hasFocus) {
                // The barcode is left-aligned while it is being edited and centered once focus
                // leaves. Focusing it also switches the title back to the barcode prompt.
                barcodeEditText.gravity = Gravity.START
                toolbarConfiguration.titleResId = R.string.enter_barcode_number
                initToolbar(toolbarConfiguration)
            } else {
                barcodeEditText.gravity = Gravity.CENTER_HORIZONTAL
            }
        }
    }

    private fun onLastDigitsFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            toolbarConfiguration.titleResId = R.string.enter_last_four_digits
            initToolbar(toolbarConfiguration)
        }
    }

    private fun validateInputs() {
        binding.apply {
            nextButton.isEnabled =
                barcodeEditText.text.toString().isValidBarcode() &&
                        lastDigitsEditText.text.toString().isValidLastDigits()
        }
    }

    /**
     * The link response itself is not read. Only the accounts result, observed in initObservers,
     * drives navigation. The user result is not observed here.
     */
    private fun onLinkPhysicalCardSuccess(result: LinkPhysicalCardResponse) {
        linkPhysicalCardViewModel.getAccounts()
        linkPhysicalCardViewModel.getUser()
    }

    private fun onFailedLinkPhysicalCard(result: ApiError) {
        // Base handling runs first. Only server errors also send a failure event carrying their
        // description.
        super.onFailed(result)
        if (result is ApiError.ServerError) {
            val params = Bundle()
            params.putString(EventTypes.ERROR_TYPE.key, result.errorDescription)
            sendEvent(Events.FZK_FAIL.key, Events.FZK_FAIL.definition, params)
        }
    }

    private fun onGetAccountsSuccess(result: GetAccountsResponse) {
        // If no active account matches accountNumber, or its active card has no token, nothing
        // happens and the user stays on this screen.
        val activeCard = result.activeAccounts.firstOrNull {
            it.accountNumber == accountNumber
        }?.activeCard
        val cardToken = activeCard?.cardToken
        if (activeCard != null && cardToken != null) {
            sendCardEvent(activeCard)
            nav(
                LinkPhysicalCardFragmentDirections.actionLinkPhysicalCardFragmentToLinkCardResultFragment(
                    cardToken,
                    CardType.PREPAID_CARD
                )
            )
        }
    }

    private fun sendCardEvent(card: Card) {
        val productCode = card.productCode
        val params = Bundle()
        productCode?.let { params.putString(EventTypes.PRODUCTCODE.key, it) }
        // A null barcode argument is reported as manual input, and a non-null one as camera input.
        val inputType = if (args.barcodeNumber == null) PARAM_MANUEL else PARAM_CAMERA
        params.putString(EventTypes.INPUTTYPE.key, inputType)
        sendEvent(Events.FZK_SUCC.key, Events.FZK_SUCC.definition, params)

        // This second bundle holds only the product code, with no input type, and is shared by the
        // next two events.
        val params2 = Bundle()
        productCode?.let { params2.putString(EventTypes.PRODUCTCODE.key, it) }
        sendEvent(Events.FZKSNL_SUCC.key, Events.FZKSNL_SUCC.definition, params2)
        sendEvent(
            Events.SNLFZK_SUCC_STATUS.key,
            Events.SNLFZK_SUCC_STATUS.definition,
            params2
        )
        // The last two events are sent without any parameters.
        sendEvent(AdjustEvents.SNL_FZK_SUCC_STATUS.code, AdjustEvents.SNL_FZK_SUCC_STATUS.key)
        sendEvent(FacebookEvents.SNLFZK_SUCC_STATUS.event)
    }

    /**
     * The constants hold the input-type values sent with the first success event.
     */
    companion object {

        // Events
        private const val PARAM_CAMERA = "kamera"
        private const val PARAM_MANUEL = "manuel"
    }
}
