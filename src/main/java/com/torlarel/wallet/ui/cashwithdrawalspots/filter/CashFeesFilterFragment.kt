/*
 * Lets the user narrow cash withdrawal spots by fee type and point categories, then hands the
 * choice back to the previous screen. initUi loads the incoming FilterData from the navigation
 * arguments, takes a snapshot of it, syncs the radio buttons and checkboxes, and wires the
 * listeners. Each listener writes into the working filterData and calls configureUi, which
 * re-applies that state to the views and shows the apply button only while the working copy
 * differs from the snapshot. Applying or clearing publishes filterData under FILTER_KEY as a
 * navigation result and navigates back. Applying also logs an analytics event built from the view
 * states.
 */
package com.torlarel.wallet.ui.cashwithdrawalspots.filter

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.core.BaseFragment
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.models.events.EventTypes
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.databinding.FragmentCashFeesFilterBinding
import com.torlarel.wallet.utils.NavigationUtils
import com.torlarel.wallet.utils.extensions.hide
import com.torlarel.wallet.utils.extensions.show
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CashFeesFilterFragment : Hilt_CashFeesFilterFragment(R.layout.fragment_cash_fees_filter) {

    companion object {
        /**
         * Result key under which saveChanges publishes the chosen FilterData; the receiving screen
         * must read the same key.
         */
        const val FILTER_KEY = "filter_key"
    }

    private val binding by viewBinding(FragmentCashFeesFilterBinding::bind)
    private val args: CashFeesFilterFragmentArgs by navArgs()

    /**
     * The close icon leaves without publishing anything, while the clear text button resets the
     * selection, publishes it and leaves.
     */
    private val toolbarConfiguration = ToolbarConfiguration(
        R.string.filter_transactions,
        endFirstIconButtonDrawableResId = R.drawable.ic_close_button,
        endFirstIconButtonClick = ::navBack,
        endTextButtonColorResId = R.color.red_300,
        endTextButtonStringResId = R.string.clear,
        endTextButtonClick = ::clearAllOptions,
    )

    override val fragmentConfiguration: FragmentConfiguration = FragmentConfiguration(toolbarConfiguration)

    /**
     * Working selection that the view listeners mutate; it is replaced by the navigation argument
     * when one is passed.
     */
    private var filterData = FilterData()
    /**
     * Baseline for change detection, kept as a separate instance so that edits to filterData never
     * alter it.
     */
    private var keeperFilterData = FilterData()

    override fun initUi() {
        args.data?.let {
            filterData = it
        }
        // Fields are copied one by one rather than sharing the reference; sharing one object would
        // make checkButtonAvailable always see no change and keep the apply button hidden.
        with(keeperFilterData) {
            showAll = filterData.showAll
            atms = filterData.atms
            shop = filterData.shop
            negotiatedPoints = filterData.negotiatedPoints
        }
        // Runs before the listeners are attached, so restoring the saved state triggers no
        // listener callbacks.
        configureUi(filterData)
        checkListeners()
        binding.applyButton.setOnClickListener {
            // The event is sent before the result is published and the screen is popped, while the
            // views are still bound.
            sendEventCashFees()
            saveChanges()
            navBack()
        }
    }

    private fun checkListeners() {
        with(binding) {
            // The two radios are complementary: checking one unchecks the other, and both
            // callbacks derive showAll, so each toggle ends with showAll matching showAllRadio.
            showAllRadio.setOnCheckedChangeListener { _, isChecked ->
                filterData.showAll = isChecked
                configureUi(filterData)
            }
            onlyFreeRadio.setOnCheckedChangeListener { _, isChecked ->
                filterData.showAll = !isChecked
                configureUi(filterData)
            }
            atmCheckBox.setOnCheckedChangeListener { _, isChecked ->
                filterData.atms = isChecked
                configureUi(filterData)
            }
            shopCheckBox.setOnCheckedChangeListener { _, isChecked ->
                filterData.shop = isChecked
                configureUi(filterData)
            }

            negotiatedPointsCheckBox.setOnCheckedChangeListener { _, isChecked ->
                filterData.negotiatedPoints = isChecked
                configureUi(filterData)
            }
        }
    }

    // The apply button is only shown while the selection differs from the initial one.
    private fun checkButtonAvailable() {
        if ((keeperFilterData.showAll != filterData.showAll) || (keeperFilterData.atms != filterData.atms) || (keeperFilterData.shop != filterData.shop) || (keeperFilterData.negotiatedPoints != filterData.negotiatedPoints)) {
            binding.applyButton.show()
        } else {
            binding.applyButton.hide()
        }
    }

    private fun configureUi(filterData: FilterData) {
        with(binding) {
            // Only one radio is set here, because the group unchecks the other. Assigning a value
            // that a view already holds fires no listener, so the loop from listener to
            // configureUi settles.
            if (filterData.showAll) showAllRadio.isChecked = true else onlyFreeRadio.isChecked = true
            atmCheckBox.isChecked = filterData.atms
            shopCheckBox.isChecked = filterData.shop
            negotiatedPointsCheckBox.isChecked = filterData.negotiatedPoints
        }
        checkButtonAvailable()
    }

    private fun clearAllOptions() {
        with(binding) {
            // Each assignment fires the matching listener, which updates filterData and calls
            // configureUi before clear runs.
            showAllRadio.isChecked = true
            atmCheckBox.isChecked = false
            shopCheckBox.isChecked = false
            negotiatedPointsCheckBox.isChecked = false
        }
        filterData.clear()
        // The cleared selection is published even when it equals the initial one, unlike apply,
        // which is only reachable after a change.
        saveChanges()
        navBack()
    }

    private fun saveChanges() {
        NavigationUtils.setNavigationResult(this, FILTER_KEY, filterData)
    }

    private fun sendEventCashFees() {
        // Reads the views rather than filterData. For example, only-free selected with just the
        // shop box checked gives withoutCommission true and allBrand true; with no boxes checked,
        // allBrand is false.
        val withoutCommission = binding.onlyFreeRadio.isChecked
        val allBrand = binding.atmCheckBox.isChecked || binding.shopCheckBox.isChecked || binding.negotiatedPointsCheckBox.isChecked

        val bundle = Bundle()
        bundle.putBoolean(EventTypes.AKTIFFILTRE.key, withoutCommission)
        bundle.putBoolean(EventTypes.AKTIFNOKTA.key, allBrand)
        sendEvent(Events.NKTY_FILTRE.key, Events.NKTY_FILTRE.definition, bundle)
    }

}
