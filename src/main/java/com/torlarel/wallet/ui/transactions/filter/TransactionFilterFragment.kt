/*
 * Lets the user build a transaction filter from money-in and money-out checkboxes plus one date
 * choice: one of four preset ranges or a custom range. initUi first restores the controls from the
 * navigation argument and then wires the listeners. Picking the custom option opens a date
 * selection screen, and its result comes back through the saved-state listener into customDate.
 * Apply turns the controls and customDate into a TransactionFilter, logs an analytics event,
 * publishes the filter as a navigation result and navigates back, while the toolbar close button
 * only navigates back.
 */
package com.torlarel.wallet.ui.transactions.filter

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.models.events.EventTypes
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.databinding.FragmentTransactionFilterBinding
import com.torlarel.wallet.utils.NavigationUtils
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TransactionFilterFragment : Hilt_TransactionFilterFragment(R.layout.fragment_transaction_filter) {

    private val binding by viewBinding(FragmentTransactionFilterBinding::bind)
    private val args by navArgs<TransactionFilterFragmentArgs>()
    /**
     * Holds the custom range from the argument or the date selection screen; any preset radio
     * change sets it to null, so it stays non-null only while custom is the active date choice.
     */
    private var customDate: Pair<Long, Long>? = null
    /**
     * Stays null unless apply finds at least one active criterion, so a null navigation result
     * means no filtering.
     */
    private var transactionFilter: TransactionFilter? = null

    private val toolbarConfiguration = ToolbarConfiguration(
        titleResId = R.string.transactions_history,
        startIconResId = R.drawable.ic_close_button,
        startIconClick = { navBack() },
        startIconTint = R.color.gray_500,
        endTextButtonStringResId = R.string.clear,
        endTextButtonClick = { clearFilters() },
        endTextButtonColorResId = R.color.red_300
    )

    override val fragmentConfiguration = FragmentConfiguration(
        toolbarConfiguration = toolbarConfiguration
    )

    /**
     * Returns the filter the screen was opened with, which is null when no filter is active.
     */
    private fun getInitData(): TransactionFilter? {
        return args.initData
    }

    override fun initUi() {
        setInitialData()
        checkListeners()
    }

    /**
     * Mirrors an incoming filter onto the controls. Presets and a custom range are handled
     * separately, so a filter carrying both would check two radios.
     */
    private fun setInitialData() {
        getInitData()?.let { filter ->
            customDate = filter.customDate
            binding.apply {
                moneyOutCheckBox.isChecked = filter.moneyOut
                moneyInCheckBox.isChecked = filter.moneyIn
                // Enum values without a matching radio fall into the empty else branch, which
                // checks nothing.
                filter.dateEnum?.let {
                    when (it) {
                        FilterDateEnum.LAST_SEVEN_DAYS -> {
                            lastSevenDaysRadio.isChecked = true
                        }
                        FilterDateEnum.LAST_FOURTEEN_DAYS -> {
                            lastFourteenDaysRadio.isChecked = true
                        }
                        FilterDateEnum.THIS_MONTH -> {
                            thisMonthRadio.isChecked = true
                        }
                        FilterDateEnum.LAST_MONTH -> {
                            lastMonthRadio.isChecked = true
                        }
                        else -> {}
                    }
                }
                filter.customDate?.let {
                    binding.customRadio.isChecked = true
                }
            }
        }
    }

    override fun initSavedStateListeners() {
        with(NavigationUtils) { startSavedStateListener(R.id.transactionFilterFragment) {
            // Picks up the custom date range chosen on the date selection screen
            useSavedStateValue<Pair<Long, Long>>("custom_date_key") {
                customDate = it
            }
        } }
    }

    /**
     * The preset listeners fire on both checking and unchecking, so any preset change discards the
     * custom range and unchecks the custom radio by hand.
     */
    private fun checkListeners() {
        binding.apply {
            moneyInCheckBox.setOnCheckedChangeListener { _, _ ->

            }

            moneyOutCheckBox.setOnCheckedChangeListener { _, _ ->

            }

            lastSevenDaysRadio.setOnCheckedChangeListener { _, _ ->
                customDate = null
                customRadio.isChecked = false
            }

            lastFourteenDaysRadio.setOnCheckedChangeListener { _, _ ->
                customDate = null
                customRadio.isChecked = false
            }

            thisMonthRadio.setOnCheckedChangeListener { _, _ ->
                customDate = null
                customRadio.isChecked = false
            }

            lastMonthRadio.setOnCheckedChangeListener { _, _ ->
                customDate = null
                customRadio.isChecked = false
            }

            // Unchecking each preset fires its change listener, which unchecks customRadio again,
            // so customRadio must be re-checked afterwards, before the date screen opens.
            customRadio.setOnClickListener {
                lastSevenDaysRadio.isChecked = false
                lastFourteenDaysRadio.isChecked = false
                thisMonthRadio.isChecked = false
                lastMonthRadio.isChecked = false

                customRadio.isChecked = true
                navToSelectDateFragment()
            }

            applyButton.setOnClickListener {
                saveDataAndNavBack()
            }
        }
    }

    /**
     * Only resets the controls and state on this screen. Nothing is sent back until apply is
     * pressed.
     */
    private fun clearFilters() {
        binding.apply {
            moneyInCheckBox.isChecked = false
            moneyOutCheckBox.isChecked = false
            lastSevenDaysRadio.isChecked = false
            lastFourteenDaysRadio.isChecked = false
            thisMonthRadio.isChecked = false
            lastMonthRadio.isChecked = false
            customRadio.isChecked = false
            customDate = null
            transactionFilter = null
        }
    }

    /**
     * Turns the current controls into a filter, reports it and returns it to the previous screen.
     */
    private fun saveDataAndNavBack() {
        var fde: FilterDateEnum? = null

        // Presets are tested in this order and the first checked one wins, so at most one enum
        // value is used even if several radios were checked.
        if (binding.lastSevenDaysRadio.isChecked) {
            fde = FilterDateEnum.LAST_SEVEN_DAYS
        } else if (binding.lastFourteenDaysRadio.isChecked) {
            fde = FilterDateEnum.LAST_FOURTEEN_DAYS
        } else if (binding.thisMonthRadio.isChecked) {
            fde = FilterDateEnum.THIS_MONTH
        } else if (binding.lastMonthRadio.isChecked) {
            fde = FilterDateEnum.LAST_MONTH
        }

        // A filter is built only if some criterion is set, for example only moneyOut checked gives
        // TransactionFilter(false, true, null, null); with nothing set, transactionFilter keeps
        // its current value.
        if (customDate != null || fde != null || binding.moneyInCheckBox.isChecked || binding.moneyOutCheckBox.isChecked) {
            transactionFilter = TransactionFilter(
                moneyIn = binding.moneyInCheckBox.isChecked,
                moneyOut = binding.moneyOutCheckBox.isChecked,
                customDate = customDate,
                dateEnum = fde
            )
        }


        if (transactionFilter != null) {
            val params = Bundle().apply {
                // When both checkboxes are checked, only the money-in value is logged, because the
                // else-if never reaches money-out.
                if (binding.moneyInCheckBox.isChecked) {
                    putString(EventTypes.AKTIFFILTRE.key, EventTypes.GIRIS.key)
                } else if (binding.moneyOutCheckBox.isChecked) {
                    putString(EventTypes.AKTIFFILTRE.key, EventTypes.CIKIS.key)
                }

                // True for either a preset or a custom range, so the event does not tell the two
                // apart.
                putBoolean(EventTypes.TARIHFILTREAKTIF.key, fde != null || customDate != null)
            }
            sendEvent(eventKey = Events.ISLEM_FILTRE.key, definition = Events.ISLEM_FILTRE.definition, params = params)
        }

        // Runs even when transactionFilter is null, so the previous screen also receives the
        // cleared state.
        NavigationUtils.setNavigationResult(this, TRANSACTION_FILTER_KEY, transactionFilter)
        navBack()
    }

    private fun navToSelectDateFragment() {
        nav(TransactionFilterFragmentDirections.actionTransactionFilterFragmentToTransactionSelectDateFragment())
    }

    companion object {
        const val TRANSACTION_FILTER_KEY = "transaction_filter_key"
    }
}
