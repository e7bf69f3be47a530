/*
 * Shows a bottom sheet of the user's saved cards for choosing a payment method, and reports the
 * result to the previous screen as a navigation result. initUi copies the cards from the
 * navigation argument into registeredCards, which feeds the adapter, the edit action and the
 * deletion listener. Tapping a card, or tapping the new-card row, sets a result under its own key
 * and closes the sheet. The edit button opens the edit dialog, and cards deleted there come back
 * through the saved-state listener.
 */
package com.torlarel.wallet.ui.loadbalance.creditcard.enteramount.dialogs.selectcard

import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torlarel.wallet.R
import com.torlarel.wallet.data.network.response.users.savedcreditcards.CreditCard
import com.torlarel.wallet.utils.NavigationUtils
import com.torlarel.wallet.utils.extensions.setTextAndVisibility
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectCardBottomSheetDialog : Hilt_SelectCardBottomSheetDialog() {

    /**
     * The previous screen reads these result keys. Each outcome has its own key, so a card pick, a
     * new-card request and a deletion can be told apart.
     */
    companion object {
        const val SELECTED_CREDIT_CARD_KEY = "selectedCreditCardKey"
        const val SELECTED_NEW_ITEM_KEY = "selectedNewItemKey"
        const val DELETED_CREDIT_CARD_KEY = "deletedCreditCardKey"
    }

    private val args: SelectCardBottomSheetDialogArgs by navArgs()
    private val cardSelectModel: CardSelectModel
        get() = args.cardSelectModel

    private lateinit var creditCardAdapter: CreditCardAdapter
    /**
     * Working copy of the cards, kept in step with the adapter and shrunk when a deletion result
     * arrives.
     */
    val registeredCards = ArrayList<CreditCard>()

    override fun initUi() {
        registeredCards.addAll(cardSelectModel.cards)

        if (registeredCards.isEmpty()) {
            navBack()
        }

        binding.closeImageView.setOnClickListener { navBack() }

        binding.titleTextView.setTextAndVisibility(R.string.payment_method)

        binding.endButton.setTextAndVisibility(R.string.edit)
        binding.endButton.setOnClickListener { navToEditCardsDialog() }

        initAdapter()
    }

    private fun initAdapter() {
        creditCardAdapter = CreditCardAdapter(
            cardSelectModel.selectedCard, ::onCreditCardItemClicked, ::onNewItemClicked)

        creditCardAdapter.setCards(registeredCards)

        binding.itemsRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = creditCardAdapter
        }
    }

    override fun initSavedStateListeners() {
        with(NavigationUtils) { startSavedStateListener(R.id.selectCardBottomSheetDialog) {
            // Reads the "creditCard" value. remove drops the first element equal to the returned
            // card, then the adapter is refreshed and the deletion is passed on under
            // DELETED_CREDIT_CARD_KEY.
            useSavedStateValue<CreditCard>("creditCard") { creditCard ->
                if (creditCard != null) {
                    registeredCards.remove(creditCard)
                    creditCardAdapter.setCards(registeredCards)
                    NavigationUtils.setNavigationResult(this@SelectCardBottomSheetDialog, DELETED_CREDIT_CARD_KEY, creditCard)
                }
            }
        } }
    }

    private fun onCreditCardItemClicked(creditCard: CreditCard) {
        NavigationUtils.setNavigationResult(this, SELECTED_CREDIT_CARD_KEY, creditCard)
        navBack()
    }

    private fun onNewItemClicked() {
        NavigationUtils.setNavigationResult(this, SELECTED_NEW_ITEM_KEY, true)
        navBack()
    }

    private fun navToEditCardsDialog() {
        if (registeredCards.isEmpty()) {
            return
        }

        // The edit dialog receives the current list as one JSON string; for example, two cards
        // become a two-element JSON array.
        val cardData = Gson().toJson(registeredCards)
        nav(SelectCardBottomSheetDialogDirections
            .actionSelectCardBottomSheetDialogToEditCardsBottomSheetDialog(cardData))
    }
}
