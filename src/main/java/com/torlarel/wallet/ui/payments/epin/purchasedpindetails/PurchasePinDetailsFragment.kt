/*
 * Shows one purchased e-pin order passed in through navigation arguments: an optional image, the
 * order title with its transaction id, the total and per-unit price, and the purchased pins in a
 * list. initUi fills every view from purchasePinData, wires the share button, and then attaches
 * the adapter before handing it the pins. Sharing sends an event, then builds one text with the
 * quantity, the unit price, the brand and each pin on its own line, and passes it to the context's
 * share helper. The adapter gets a callback that shows a copied-to-clipboard message.
 */
package com.torlarel.wallet.ui.payments.epin.purchasedpindetails

import androidx.navigation.fragment.navArgs
import coil.load
import com.torlarel.wallet.R
import com.torlarel.wallet.core.BaseFragment
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.SlidingTopStatus
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.databinding.FragmentPurchasePinDetailsBinding
import com.torlarel.wallet.utils.millisToDateFormat
import com.torlarel.wallet.utils.extensions.format
import com.torlarel.wallet.utils.extensions.hide
import com.torlarel.wallet.utils.extensions.show
import com.torlarel.wallet.utils.extensions.shareText
import com.torlarel.wallet.utils.viewbinding.viewBinding
import java.math.BigDecimal

class PurchasePinDetailsFragment:BaseFragment(R.layout.fragment_purchase_pin_details){

    private val binding by viewBinding(FragmentPurchasePinDetailsBinding::bind)
    private val args by navArgs<PurchasePinDetailsFragmentArgs>()
    /**
     * A getter, so each use reads the args again; navArgs parses the fragment's arguments lazily,
     * so this is only valid once those arguments are set.
     */
    private val purchasePinData get() = args.purchasePinData

    private val toolbarConfiguration = ToolbarConfiguration(
        startIconClick = {
            navBack()
        }
    )

    override val fragmentConfiguration = FragmentConfiguration(
        toolbarConfiguration = toolbarConfiguration
    )

    /**
     * The adapter is built with the fragment, before any view exists, and is only attached to the
     * RecyclerView later in initRecyclerView.
     */
    private val pinDetailsAdapter = PurchasedPinDetailsAdapter {
        showMessage(getString(R.string.copied_to_clipboard) ,SlidingTopStatus.COPY, true)
    }

    override fun initUi() {
        binding.apply {
            // A null or blank URL hides the whole image card rather than asking Coil to load
            // nothing.
            if (!purchasePinData.imageUrl.isNullOrBlank()) {
                pinImageCardView.show()
                pinImageView.load(purchasePinData.imageUrl)
            } else {
                pinImageCardView.hide()
            }
            orderTextView.text = getString(R.string.formatted_purchase_pin_details_order_title, purchasePinData.transactionId)
            // The unit price is the total divided by the quantity, and a null quantity counts as
            // 1; for example, a price of 30 with a quantity of 3 gives 10.
            val unitPrice = purchasePinData.price?.divide(BigDecimal.valueOf(purchasePinData.quantity?.toLong() ?: 1))
            priceNameTextView.text = purchasePinData.price?.format()
            // The formatted order date is computed but not displayed
            purchasePinData.orderDateInMs?.millisToDateFormat()
            totalPriceDescTextView.text = getString(R.string.formatted_unit_and_unit_price_text, 
                purchasePinData.quantity.toString(),
                unitPrice?.format(),
                purchasePinData.brandName
            )
            totalPriceTextView.text = purchasePinData.price?.format()

            shareButton.setOnClickListener { shareTheCode() }

            // The adapter is attached first, so the pins set next land in the adapter the list is
            // showing.
            initRecyclerView()
            setRecyclerViewData()
        }
    }

    private fun shareTheCode(){
        sendEvent(Events.EPIN_PAYLAS.key,Events.EPIN_PAYLAS.definition)
        val stringBuilder = StringBuilder()
        // Each pin goes on its own line; trim later drops the newline after the last one.
        purchasePinData.purchasedPins?.forEach { stringBuilder.append("${it.purchasedPin}\n") }

        // This uses the same divisor rule as initUi, so the shared unit price matches the one on
        // screen.
        val quantity = BigDecimal.valueOf(purchasePinData.quantity?.toLong() ?: 1)
        context?.shareText(getString(R.string.formatted_epin_share_text,
            purchasePinData.quantity.toString(),
            purchasePinData.price?.divide(quantity)?.format(),
            purchasePinData.brandName,
            stringBuilder.toString().trim()
        ))
    }

    private fun initRecyclerView() {
        binding.apply {
            pinsRecyclerView.adapter = pinDetailsAdapter
        }
    }

    private fun setRecyclerViewData() {
        // If there is no pin list, it returns early and leaves the adapter without pins.
        pinDetailsAdapter.setPins(purchasePinData.purchasedPins ?: return)
    }
}
