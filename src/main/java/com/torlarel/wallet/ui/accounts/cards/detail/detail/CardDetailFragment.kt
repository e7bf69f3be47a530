/*
 * Shows one card's details, picked by the token and card type in the navigation arguments, and
 * calls disableScreenCapture while the screen is resumed. On view creation it looks the card up in
 * the activity-scoped MainViewModel. Virtual prepaid cards are then requested through
 * CardDetailViewModel and drawn when the observed result succeeds. Other card types are drawn
 * straight from the cached card. Both paths fill the same list items and set up copy and
 * navigation clicks; the physical path swaps the expiry and CVV rows for barcode and settings
 * rows.
 */
package com.torlarel.wallet.ui.accounts.cards.detail.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import coil.load
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.SlidingTopStatus
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.response.cards.VirtualCard
import com.torlarel.wallet.data.network.response.users.Card
import com.torlarel.wallet.data.network.response.users.CardType
import com.torlarel.wallet.databinding.FragmentCardDetailBinding
import com.torlarel.wallet.ui.accounts.cards.detail.cancellation.CardCancellationData
import com.torlarel.wallet.ui.main.MainViewModel
import com.torlarel.wallet.utils.extensions.copyToClipboard
import com.torlarel.wallet.utils.extensions.disableScreenCapture
import com.torlarel.wallet.utils.extensions.enableScreenCapture
import com.torlarel.wallet.utils.extensions.hide
import com.torlarel.wallet.utils.extensions.show
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CardDetailFragment : Hilt_CardDetailFragment(R.layout.fragment_card_detail) {
    private val binding: FragmentCardDetailBinding by viewBinding(FragmentCardDetailBinding::bind)
    private val args: CardDetailFragmentArgs by navArgs()
    private val cardToken: String get() = args.cardToken
    private val cardType: CardType get() = args.cardType
    private val cardDetailViewModel by viewModels<CardDetailViewModel>()
    private val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * Set in onViewCreated. It is null when no card matches the token; the image URL and
     * cancellation data then fall back to an empty product code.
     */
    private var cardModel: Card? = null

    override fun onResume() {
        super.onResume()
        // Paired with enableScreenCapture in onPause, so the restriction applies only while this
        // screen is in the foreground.
        activity.disableScreenCapture()
    }

    override fun onPause() {
        super.onPause()
        activity.enableScreenCapture()
    }

    private val toolbarConfiguration = ToolbarConfiguration(
        titleResId = R.string.torlarel_card, startIconClick = this::navBack
    )
    override val fragmentConfiguration: FragmentConfiguration =
        FragmentConfiguration(toolbarConfiguration)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Looked up before branching because both render paths and the cancellation data read its
        // product code.
        cardModel = mainViewModel.getCardByToken(cardToken)
        // Only VIRTUAL_PREPAID_CARD triggers the request, whose result arrives through
        // getVirtualCardInfoObserver registered in initObservers. Every other type, including
        // PREPAID_CARD, is drawn from cached data.
        if (cardType == CardType.VIRTUAL_PREPAID_CARD) getVirtualCardInfo(cardToken)
        else getPhysicalCardInfo()
    }

    /**
     * Runs on every successful virtual-card result. Click listeners are reassigned each time, not
     * stacked.
     */
    private fun loadVirtualCardData(card: VirtualCard) {
        binding.cardImageView.load(
            getString(
                R.string.card_image_url,
                cardModel?.productCode.orEmpty()
            )
        )
        binding.transactionsButton.setOnClickListener { navToTransactionsFragment() }
        // false marks a virtual card; the physical path passes true.
        binding.cancelCardButton.setOnClickListener { navToCardCancellationFragment(false) }
        // The row tap and its end icon both copy whatever body the row shows at click time, which
        // is the card number set below.
        binding.cardNumberListItem.setOnClickListener { copyToClipboard(binding.cardNumberListItem.body.orEmpty()) }
        binding.cardNumberListItem.endIconClick = { copyToClipboard(binding.cardNumberListItem.body.orEmpty()) }
        binding.cardNumberListItem.body = card.cardNumber.orEmpty()
        binding.expDateListItem.body = card.getExpDate()
        binding.cvvListItem.body = card.cvv
    }

    private fun loadPhysicalCardData(card: Card) {
        binding.cardImageView.load(
            getString(
                R.string.card_image_url,
                cardModel?.productCode.orEmpty()
            )
        )
        // true tells the cancellation screen this is a physical card.
        binding.cancelCardButton.setOnClickListener { navToCardCancellationFragment(true) }
        binding.barcodeNumberListItem.setOnClickListener { copyToClipboard(binding.barcodeNumberListItem.body.orEmpty()) }
        binding.barcodeNumberListItem.endIconClick = {
            copyToClipboard(
                binding.barcodeNumberListItem.body.orEmpty()
            )
        }
        binding.otherSettingsButton.setOnClickListener { navToOtherCardSettingsFragment() }
        binding.changePinButton.setOnClickListener { navToChangePinFragment() }
        // PIN change is only offered for prepaid cards
        binding.changePinButton.visibility =
            if (cardType != CardType.PREPAID_CARD) View.GONE else View.VISIBLE
        binding.cardNumberListItem.body = card.cardNumber.orEmpty()
        // On this path only the barcode row keeps a copy icon; the card number stays visible but
        // has no copy icon.
        binding.cardNumberListItem.hideEndIcon()
        binding.otherSettingsButton.show()
        binding.barcodeNumberListItem.body = card.barcodeNumber.orEmpty()
        binding.barcodeNumberListItem.show()
        // Virtual-only rows are hidden here, since the cached Card is read only for its number and
        // barcode.
        binding.expDateListItem.hide()
        binding.cvvListItem.hide()
    }

    override fun initObservers() {
        cardDetailViewModel.getVirtualCardInfoResult.observe(
            viewLifecycleOwner,
            getVirtualCardInfoObserver
        )
    }

    private fun getPhysicalCardInfo() {
        // Queries MainViewModel again rather than reading cardModel; if the token matches nothing,
        // no card data is filled in.
        mainViewModel.getCardByToken(cardToken)?.let { loadPhysicalCardData(it) }
    }

    private fun getVirtualCardInfo(cardToken: String) {
        cardDetailViewModel.getVirtualCardInfo(cardToken)
    }

    /**
     * Loading shows progress and finishing hides it. Failures go to onFailed and successes render
     * the virtual card.
     */
    private val getVirtualCardInfoObserver = Observer<Resource<VirtualCard>> {
        it.use(
            onSuccess = this::onGetVirtualCardInfoSuccess,
            onFailed = this::onFailed,
            onLoading = this::showProgress,
            onFinish = this::hideProgress
        )
    }

    private fun onGetVirtualCardInfoSuccess(virtualCard: VirtualCard) {
        loadVirtualCardData(virtualCard)
    }

    private fun navToTransactionsFragment() {
        nav(
            CardDetailFragmentDirections
                .actionCardDetailFragmentToCardTransactionsFragment()
        )
    }

    private fun navToCardCancellationFragment(isPhysicalCard: Boolean) {
        // Bundles the token, the physical flag and the product code so the cancellation screen
        // gets all three in one argument.
        val data =
            CardCancellationData(cardToken, isPhysicalCard, cardModel?.productCode.orEmpty())
        nav(
            CardDetailFragmentDirections
                .actionCardDetailFragmentToCardCancellationFragment(data)
        )
    }

    private fun navToChangePinFragment() {
        nav(
            CardDetailFragmentDirections
                .actionCardDetailFragmentToCardChangePinFragment(cardToken)
        )
    }

    private fun navToOtherCardSettingsFragment() {
        nav(
            CardDetailFragmentDirections
                .actionCardDetailFragmentToCardSettingsFragment(cardToken)
        )
    }

    private fun copyToClipboard(text: String) {
        // Skipped if the fragment has no context, yet the confirmation message below is still
        // shown.
        context?.copyToClipboard(text)
        showMessage(getString(R.string.copied_to_clipboard), SlidingTopStatus.COPY, true)
    }
}
