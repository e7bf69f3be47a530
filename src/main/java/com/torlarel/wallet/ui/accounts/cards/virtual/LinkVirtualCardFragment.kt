/*
 * Lets the user pick a virtual card design from a horizontally paged list and link it to the
 * account number passed in the navigation arguments. On view creation it asks the view model for
 * the available cards, and their observer fills the shared cards list, feeds the adapter and
 * toggles the page indicator. Swiping changes the selected tab, which updates selectedCard.
 * Pressing next sends the link request built from that card's code. A successful link reports
 * analytics, refreshes the user and opens the result screen when a card token comes back, while a
 * failed one re-enables the button after a short delay.
 */
package com.torlarel.wallet.ui.accounts.cards.virtual

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.torlarel.wallet.R
import com.torlarel.wallet.core.BaseFragment
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.models.events.EventTypes
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.users.LinkVirtualCardRequest
import com.torlarel.wallet.data.network.response.ApiError
import com.torlarel.wallet.data.network.response.ListResponse
import com.torlarel.wallet.data.network.response.cards.VirtualCard
import com.torlarel.wallet.data.network.response.users.CardType
import com.torlarel.wallet.data.network.response.users.LinkVirtualCardResponse
import com.torlarel.wallet.databinding.FragmentLinkVirtualCardBinding
import com.torlarel.wallet.utils.extensions.clearThenAddAll
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LinkVirtualCardFragment :
    Hilt_LinkVirtualCardFragment(R.layout.fragment_link_virtual_card) {

    private val binding by viewBinding(FragmentLinkVirtualCardBinding::bind)

    private val args: LinkVirtualCardFragmentArgs by navArgs()

    private val linkVirtualCardViewModel: LinkVirtualCardViewModel by viewModels()

    private val cardAdapter = CardAdapter()
    /**
     * Shared by the card-loading success handler and the tab listener, so tab positions index
     * straight into this list.
     */
    private val cards: MutableList<VirtualCard> = mutableListOf()
    /**
     * Stays null until a tab selection event arrives with a position inside cards.
     */
    private var selectedCard: VirtualCard? = null

    private val toolbarConfiguration = ToolbarConfiguration(
        titleResId = R.string.select_torlarel_card_design,
        startIconClick = ::navBack
    )

    /**
     * Sends link results to onLinkVirtualCardSuccess or onFailedLinkCard, plus the progress show
     * and hide callbacks.
     */
    private val linkVirtualCardObserver = Observer<Resource<LinkVirtualCardResponse>> {
        it.use(
            ::onLinkVirtualCardSuccess,
            ::onFailedLinkCard,
            { showProgress() },
            { hideProgress() }
        )
    }

    /**
     * Failures here go to the base onFailed rather than onFailedLinkCard, so they never touch the
     * next button.
     */
    private val getVirtualCardsObserver = Observer<Resource<ListResponse<VirtualCard>>> {
        it.use(
            ::onGetVirtualCardsSuccess,
            ::onFailed,
            { showProgress() },
            { hideProgress() }
        )
    }

    override val fragmentConfiguration = FragmentConfiguration(
        toolbarConfiguration
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getVirtualCards()
    }

    override fun initUi() {
        binding.apply {
            nextButton.setOnClickListener {
                // Disabled at once to block repeat link requests. Only onFailedLinkCard turns it
                // back on, so it stays disabled after a success.
                nextButton.isEnabled = false
                linkVirtualCard()
            }

            cardsViewPager.apply {
                orientation = ViewPager2.ORIENTATION_HORIZONTAL
                // ViewPager2 keeps this many pages on each side of the current one, three with the
                // companion value.
                offscreenPageLimit = OFFSCREEN_PAGE_LIMIT_DEFAULT
                adapter = cardAdapter
                val nextItemVisiblePx = resources.getDimensionPixelSize(R.dimen.card_margin)
                // Sets a gap of the card_margin dimension, in pixels, between adjacent pages.
                val pageTransformer = MarginPageTransformer(nextItemVisiblePx)
                setPageTransformer(pageTransformer)
            }
            // Creates one tab per adapter page and keeps tabs and pages in sync. The empty
            // configure lambda leaves the tabs unlabelled, so they act only as a page indicator.
            TabLayoutMediator(
                pageIndicatorTabLayout,
                cardsViewPager
            ) { _, _ -> }.attach()

            pageIndicatorTabLayout.addOnTabSelectedListener(object:
                TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // The bounds check skips a tab position that has no matching entry in cards.
                    if (tab != null && tab.position < cards.size) {
                        selectedCard = cards[tab.position]
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
                override fun onTabReselected(tab: TabLayout.Tab?) = Unit
            })
        }
    }

    override fun initObservers() {
        linkVirtualCardViewModel.getVirtualCardsResult.observe(
            viewLifecycleOwner,
            getVirtualCardsObserver
        )
        linkVirtualCardViewModel.linkVirtualCardResult.observe(viewLifecycleOwner, linkVirtualCardObserver)
    }

    private fun getVirtualCards() {
        linkVirtualCardViewModel.getVirtualCards()
    }

    private fun linkVirtualCard() {
        sendEvent(Events.SNL_CARD_ADD.key, Events.SNL_CARD_ADD.definition)
        // Both fields take the same codeText. With no selected card, each falls back to an empty
        // string.
        val request = LinkVirtualCardRequest(
            productCode = selectedCard?.codeText.orEmpty().toString(),
            virtualCardChannel = selectedCard?.codeText.orEmpty().toString()
        )
        linkVirtualCardViewModel.linkVirtualCard(request, args.accountNumber)
    }

    private fun onGetVirtualCardsSuccess(response: ListResponse<VirtualCard>) {
        val cardsList = response.list
        // Replaces the contents rather than appending, so a repeated load cannot shift positions
        // against the tabs.
        cards.clearThenAddAll(cardsList)
        cardAdapter.setCards(cards)
        // The indicator shows only for two or more cards. One card or an empty list hides it.
        binding.pageIndicatorTabLayout.isVisible = cardsList.size > 1
    }

    private fun onLinkVirtualCardSuccess(response: LinkVirtualCardResponse) {
        val bundle = Bundle().apply {
            putString(EventTypes.PRODUCTCODE.key, selectedCard?.codeText.orEmpty().toString())
        }
        sendEvent(Events.SNL_SUCC.key, Events.SNL_SUCC.definition, bundle)
        sendEvent(Events.FZKSNL_SUCC.key, Events.FZKSNL_SUCC.definition, bundle)
        sendEvent(Events.SNLFZK_SUCC_STATUS.key, Events.SNLFZK_SUCC_STATUS.definition, bundle)

        // Refreshes the user whether or not a token is returned. With no cardToken the screen
        // stays open and the next button stays disabled.
        linkVirtualCardViewModel.getUser()
        response.cardToken?.let { cardToken ->
            navToLinkCardResultFragment(cardToken)
        }
    }

    private fun onFailedLinkCard(apiError: ApiError) {
        // Base error handling runs first. The SNL_FAIL event, with the error description and
        // product code, is sent only for server errors.
        super.onFailed(apiError)
        if(apiError is ApiError.ServerError) {
            val bundle = Bundle().apply {
                putString(EventTypes.ERROR_TYPE.key, apiError.errorDescription)
                putString(EventTypes.PRODUCTCODE.key, selectedCard?.codeText.orEmpty().toString())
            }
            sendEvent(Events.SNL_FAIL.key, Events.SNL_FAIL.definition, bundle)
        }
        // Runs in lifecycleScope, so the delayed re-enable is cancelled if the fragment's
        // lifecycle is destroyed before the 1000 ms pass.
        lifecycleScope.launch {
            delay(DELAY_FOR_ACTIVATE_BUTTON)
            binding.nextButton.isEnabled = true
        }
    }

    private fun navToLinkCardResultFragment(cardToken: String){
        nav(
            LinkVirtualCardFragmentDirections.actionLinkVirtualCardFragmentToLinkCardResultFragment(
                cardToken,
                CardType.VIRTUAL_PREPAID_CARD
            )
        )
    }

    companion object {
        /**
         * Public constant, used in initUi as the ViewPager2 offscreen page limit.
         */
        const val OFFSCREEN_PAGE_LIMIT_DEFAULT = 3
        private const val DELAY_FOR_ACTIVATE_BUTTON = 1000L
    }
}
