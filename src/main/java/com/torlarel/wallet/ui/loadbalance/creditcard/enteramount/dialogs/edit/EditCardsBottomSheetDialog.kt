/*
 * Shows a full-page list of saved cards decoded from the JSON string in the navigation args and
 * lets the user delete them one at a time. Tapping a card's delete icon stores that card and opens
 * a confirmation alert. Confirming sends the card's token to the view model. The observer hands
 * each Resource update to the success, failure and progress handlers. On success the deleted card
 * is passed back to the previous screen under CREDIT_CARD_KEY and the dialog closes.
 */
package com.torlarel.wallet.ui.loadbalance.creditcard.enteramount.dialogs.edit

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.AlertBottomSheetConfiguration
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.response.users.savedcreditcards.CreditCard
import com.torlarel.wallet.utils.NavigationUtils
import com.torlarel.wallet.utils.extensions.setTextAndVisibility
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditCardsBottomSheetDialog: Hilt_EditCardsBottomSheetDialog() {
    override val isFullPage: Boolean
        get() = true
    private val args: EditCardsBottomSheetDialogArgs by navArgs()
    private val editCardViewModel: EditCardsBottomSheetViewModel by viewModels()
    /**
     * Set only when a delete icon is tapped and read later by deleteCard and
     * onDeleteCreditCardSuccess, so reading it before any tap throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var selectedCreditCard: CreditCard
    private val cardData: String get() = args.cards
    /**
     * The adapter is given this same list instance, so it must be filled before initAdapter runs.
     */
    private val registeredCards = arrayListOf<CreditCard>()

    override fun initUi() {
        // Runs before initAdapter so the adapter starts out holding the decoded cards.
        deserializeCards()

        binding.closeImageView.setOnClickListener { navBack() }

        binding.titleTextView.setTextAndVisibility(R.string.payment_method)

        binding.endButton.setTextAndVisibility(R.string.finish)
        binding.endButton.setOnClickListener { navBack() }

        initAdapter()
    }

    private fun deserializeCards() {
        // The anonymous TypeToken subclass keeps the generic ArrayList<CreditCard> type, which
        // would otherwise be erased and leave Gson unable to build CreditCard elements.
        val listType = object : TypeToken<ArrayList<CreditCard>>() {}.type
        val cards: List<CreditCard> = Gson().fromJson(cardData, listType)
        registeredCards.addAll(cards)
    }

    private fun initAdapter() {
        binding.itemsRecyclerView.adapter = DeleteCreditCardAdapter(registeredCards, ::onDeleteIconClicked)
    }

    override fun initObservers() {
        editCardViewModel.deleteCreditCardsResult.observe(viewLifecycleOwner, deleteCreditCardObserver)
    }

    private val deleteCreditCardObserver = Observer<Resource<Unit>> { viewModelResource ->
        viewModelResource.use(::onDeleteCreditCardSuccess, ::onFailed, ::showProgress, ::hideProgress)
    }

    private fun onDeleteIconClicked(creditCard: CreditCard) {
        // Kept in a field because the confirmation is answered later in the alert sheet, not
        // inside this call.
        selectedCreditCard = creditCard
        showDeleteInfoAlert()
    }

    private fun showDeleteInfoAlert() {
        navToAlertBottomSheet(
            AlertBottomSheetConfiguration(
                iconResId = R.drawable.ic_warning,
                iconTintResId = R.color.yellow_400,
                title = getString(R.string.are_you_sure_to_delete_the_card),
                positiveButtonTextResId = R.string.yes_delete_card,
                onPositiveButtonClick = ::deleteCard,
                negativeButtonTextResId = R.string.no_cancel
            )
        )
    }

    private fun deleteCard() {
        // Only the card's token is sent to the view model; the result comes back through
        // deleteCreditCardObserver.
        editCardViewModel.deleteCreditCard(selectedCreditCard.cardToken.orEmpty())
    }

    internal fun onDeleteCreditCardSuccess(response: Unit) {
        // The card list shown here is not changed; the previous screen receives the deleted card
        // and handles the removal itself.
        NavigationUtils.setNavigationResult(this, CREDIT_CARD_KEY, selectedCreditCard)
        navBack()
    }

    companion object {
        const val CREDIT_CARD_KEY = "creditCard"
    }
}
