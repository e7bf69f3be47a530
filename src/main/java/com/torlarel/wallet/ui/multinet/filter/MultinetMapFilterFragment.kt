/*
 * Lets the user edit a MultinetMapFilterData with three checkboxes and passes the result back
 * through navigation. initUi takes the incoming selection from the nav args and records a baseline
 * copy of it. It then draws the selection before wiring the listeners. Each checkbox change writes
 * into filterData and redraws, and configureUi then compares filterData with the baseline to show
 * or hide the apply button. Apply publishes filterData under FILTER_KEY and navigates back.
 */
package com.torlarel.wallet.ui.multinet.filter

import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.databinding.FragmentMultinetMapFilterBinding
import com.torlarel.wallet.utils.NavigationUtils
import com.torlarel.wallet.utils.extensions.hide
import com.torlarel.wallet.utils.extensions.show
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MultinetMapFilterFragment : Hilt_MultinetMapFilterFragment(R.layout.fragment_multinet_map_filter) {

    companion object {
        /**
         * Key under which saveChanges publishes the selection.
         */
        const val FILTER_KEY = "filter_key"
    }

    private val binding: FragmentMultinetMapFilterBinding by viewBinding(FragmentMultinetMapFilterBinding::bind)
    private val args: MultinetMapFilterFragmentArgs by navArgs()

    private val toolbarConfiguration = ToolbarConfiguration(
        titleResId = R.string.filter_transactions,
        endFirstIconButtonDrawableResId = R.drawable.ic_close_button,
        endFirstIconButtonClick = ::navBack
    )
    override val fragmentConfiguration = FragmentConfiguration(
        toolbarConfiguration = toolbarConfiguration
    )

    /**
     * Working selection that the checkbox listeners mutate; initUi swaps in the argument's object
     * when one is present.
     */
    private var filterData = MultinetMapFilterData()

    // Initial selection, compared against the current one to decide whether the apply button is shown
    private var keeperFilterData = MultinetMapFilterData()

    override fun initUi() {
        args.filterData?.let {
            filterData = it
        }
        // Copied field by field rather than by reference so later edits to filterData leave the
        // baseline alone; showAll is not copied and keeps its default.
        keeperFilterData.market = filterData.market
        keeperFilterData.cafe = filterData.cafe
        keeperFilterData.other = filterData.other
        // Runs before checkListeners, so setting the boxes here fires no listener.
        configureUi(filterData)
        checkListeners()
        binding.applyButton.setOnClickListener {
            saveChanges()
            navBack()
        }
    }

    private fun checkListeners() {
        binding.apply {
            marketCheckBox.setOnCheckedChangeListener { _, isChecked ->
                filterData.market = isChecked
                // CompoundButton notifies only on an actual change, so when configureUi reapplies
                // the same value this listener is not called again and no loop occurs.
                configureUi(filterData)
            }
            restaurantCheckBox.setOnCheckedChangeListener { _, isChecked ->
                filterData.cafe = isChecked
                configureUi(filterData)
            }
            otherCheckBox.setOnCheckedChangeListener { _, isChecked ->
                filterData.other = isChecked
                configureUi(filterData)
            }
        }
    }

    private fun checkButtonAvailable() {
        // Example: the baseline has only cafe set and the user ticks market, so market differs and
        // the button shows; unticking market again hides it.
        if (keeperFilterData.market != filterData.market || keeperFilterData.cafe != filterData.cafe || keeperFilterData.other != filterData.other) binding.applyButton.show() else binding.applyButton.hide()
    }

    private fun configureUi(filterData: MultinetMapFilterData) {
        binding.apply {
            marketCheckBox.isChecked = filterData.market
            restaurantCheckBox.isChecked = filterData.cafe
            otherCheckBox.isChecked = filterData.other
        }
        checkButtonAvailable()
    }

    private fun clearAllOptions() {
        binding.apply {
            marketCheckBox.isChecked = false
            restaurantCheckBox.isChecked = false
            otherCheckBox.isChecked = false
        }
        filterData.clear()
        saveChanges()
        navBack()
    }

    private fun saveChanges() {
        NavigationUtils.setNavigationResult(this, FILTER_KEY, filterData)
    }
}
