/*
 * Shows cash-related locations on a map and lets the user filter them and open guidance for a
 * chosen one. Each time the map center moves, the view model is asked for nearby locations, and
 * its result arrives through an observer. A successful result is narrowed to the location types
 * for the entry mode and stored in allLocations. It is then run through filterData before being
 * pushed into nearestLocations. filterData is replaced when the filter screen returns a result via
 * saved state, and both the filter icon and the list are then refreshed.
 */
package com.torlarel.wallet.ui.cashwithdrawalspots.location

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.LocationGroup
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.models.events.EventTypes
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.response.ApiError
import com.torlarel.wallet.data.network.response.ListResponse
import com.torlarel.wallet.data.network.response.locations.LocationType
import com.torlarel.wallet.data.network.response.locations.NearestLocation
import com.torlarel.wallet.mobileServices.mapkit.model.CommonLatLng
import com.torlarel.wallet.ui.cashwithdrawalspots.filter.FilterData
import com.torlarel.wallet.ui.loadbalance.howtoload.shop.HowToLoadData
import com.torlarel.wallet.utils.NavigationUtils
import com.torlarel.wallet.utils.extensions.hide
import com.torlarel.wallet.utils.extensions.setTextAndVisibility
import com.torlarel.wallet.utils.extensions.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CashMapFragment : Hilt_CashMapFragment() {
    private val cashMapViewModel: CashMapFragmentViewModel by viewModels()
    private val args by navArgs<CashMapFragmentArgs>()

    /**
     * Chooses both the toolbar variant and which location types are kept: from settings it keeps
     * sales points, otherwise loading points.
     */
    private val isFromSettings get() = args.isFromSettings
    override val fragmentConfiguration = FragmentConfiguration()

    /**
     * Set each time the store bottom sheet is shown; stays null until then, so the how-to-load
     * click only sends its event with an empty name.
     */
    private var selectedStore: NearestLocation? = null

    override fun initUi() {
        super.initUi()
        initToolbarConfig()

        with(binding) {
            onStoreInfoShowed = ::onStoreInfoShowed
            storeInfoBottomSheetLayout.secondaryButton.setTextAndVisibility(R.string.how_to_load)
            storeInfoBottomSheetLayout.secondaryButton.setOnClickListener { onClickedHowToLoadButton() }
            filterButton.show()
            filterButton.setOnClickListener { navToCashFeesFilterFragment() }
        }
        // Runs once at setup so the icon already matches the current filterData before any filter
        // result comes back.
        checkFilterButtonStatus()
    }

    private fun initToolbarConfig() {
        initToolbar(
            if (isFromSettings) {
                ToolbarConfiguration(
                    titleResId = R.string.offline_card_stores,
                    startIconClick = ::navBack
                )
            } else {
                ToolbarConfiguration(
                    titleResId = R.string.cash_loading_spots,
                    startIconClick = ::navBack,
                    endFirstIconButtonDrawableResId = R.drawable.ic_info,
                    endFirstIconButtonClick = { onInfoButtonClicked() },
                )
            }
        )
    }

    private fun onInfoButtonClicked() {
        nav(CashMapFragmentDirections.actionCashMapFragmentToCashFeesNavigation(visibleButton = false))
    }

    private fun onStoreInfoShowed(storeInfo: NearestLocation) {
        selectedStore = storeInfo
        // The button is shown only for SHOP and ATM, the same two groups the click handler acts
        // on.
        if (storeInfo.iconEnum?.group == LocationGroup.SHOP || storeInfo.iconEnum?.group == LocationGroup.ATM) {
            binding.storeInfoBottomSheetLayout.secondaryButton.show()
        } else {
            binding.storeInfoBottomSheetLayout.secondaryButton.hide()
        }
    }

    private fun onClickedHowToLoadButton() {
        val eventParams = Bundle().apply {
            putString(EventTypes.NOKTAKATEGORI.key, selectedStore?.name ?: "")
        }
        sendEvent(Events.NKTY_NASIL.key, Events.NKTY_NASIL.definition, eventParams)
        // A store with no iconEnum, or a group other than SHOP or ATM, leads to no navigation.
        selectedStore?.iconEnum?.let { mapIcon ->
            when (mapIcon.group) {
                LocationGroup.SHOP -> {
                    val description = getString(
                        R.string.formatted_how_to_load_shop_desc,
                        mapIcon.displayName
                    )
                    navToHowToLoadShopFragment(HowToLoadData(mapIcon, description))
                }

                LocationGroup.ATM -> {
                    // An ATM whose name contains the default bank name string opens the bank
                    // guide; any other ATM reuses the shop guide with a bank-style description
                    // built from the store name.
                    selectedStore?.name?.let { storeName ->
                        val containBankName = getString(R.string.default_bank_name)
                        if (storeName.contains(containBankName)) {
                            navToHowToLoadBankFragment()
                        } else {
                            val description = getString(
                                R.string.formatted_how_to_load_bank_desc,
                                selectedStore?.name ?: ""
                            )

                            navToHowToLoadShopFragment(HowToLoadData(mapIcon, description))
                        }
                    } ?: kotlin.run {
                        val description = getString(
                            R.string.formatted_how_to_load_bank_desc,
                            selectedStore?.name ?: ""
                        )

                        navToHowToLoadShopFragment(HowToLoadData(mapIcon, description))
                    }
                }

                else -> {}
            }
        }
    }

    override fun initSavedStateListeners() {
        with(NavigationUtils) {
            // Runs for the cashMapFragment destination. A null "filter_key" value keeps the
            // current filter but still refreshes the icon, and filter() re-applies the list either
            // way.
            startSavedStateListener(R.id.cashMapFragment) {
                useSavedStateValue("filter_key") { data: FilterData? ->
                    data?.let {
                        filterData = data
                    }
                    checkFilterButtonStatus()
                }
                filter()
            }
        }
    }

    /**
     * Only records an analytics event carrying the current location's name, or an empty string.
     */
    override fun onLocateMeButtonClicked(currentLocationInfo: NearestLocation?) {
        val eventParams = Bundle().apply {
            putString(EventTypes.NOKTAKATEGORI.key, currentLocationInfo?.name ?: "")
        }
        sendEvent(Events.NKTY_YOLT.key, Events.NKTY_YOLT.definition, eventParams)
    }

    /**
     * Assigned only on a successful load; filter() checks isInitialized so it does nothing before
     * the first result.
     */
    lateinit var allLocations: List<NearestLocation>

    /**
     * Sent to the filter screen when it opens and replaced by the value that screen returns.
     */
    var filterData = FilterData()

    // Filtered when "show all" is off or any single category is selected.
    private fun isFiltered() = !filterData.showAll || filterData.atms || filterData.shop || filterData.negotiatedPoints

    /**
     * A filtered state shows the selected filter icon with a red tint; otherwise the plain icon
     * with a gray tint.
     */
    fun checkFilterButtonStatus() {
        binding.filterButton.apply {
            if (isFiltered()) {
                setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_filter_selected))

                imageTintList = ContextCompat.getColorStateList(
                    requireContext(), R.color.red_300
                )
            } else {
                setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_filter))
                imageTintList = ContextCompat.getColorStateList(
                    requireContext(), R.color.gray_400
                )
            }
        }
    }

    fun filter() {
        // Guards against a filter result or a saved-state callback arriving before any locations
        // have loaded.
        if (!::allLocations.isInitialized) return
        // For example, showAll true with atms, shop and negotiatedPoints all false counts as
        // unfiltered, so the full list is shown without calling the view model.
        if (!isFiltered()) {
            fillNearestLocations(allLocations)
            return
        }
        fillNearestLocations(cashMapViewModel.filterNearestLocations(filterData, allLocations))
    }

    private fun fillNearestLocations(locations: List<NearestLocation>) {
        nearestLocations = locations
        // An empty result, either from the server or after filtering, shows the warning instead of
        // leaving the map silently empty.
        if (nearestLocations.isNullOrEmpty()) showWarning()
    }

    private fun navToCashFeesFilterFragment() {
        nav(CashMapFragmentDirections.actionCashMapFragmentToCashFeesFilterFragment(filterData))
    }

    private fun navToHowToLoadShopFragment(howToLoadData: HowToLoadData) {
        nav(CashMapFragmentDirections.actionCashMapFragmentToHowToLoadShopFragment(howToLoadData))
    }

    private fun navToHowToLoadBankFragment() {
        nav(CashMapFragmentDirections.actionCashMapFragmentToHowToLoadBankFragment())
    }

    private val getNearestLocationsObserver = Observer<Resource<ListResponse<NearestLocation>>> {
        // Resource.use is given four handlers: one for success, one for failure, and one each to
        // show and hide the local progress.
        it.use(::onGetNearestLocationsSuccess, ::onGetNearestLocationsFailed, ::showLocalProgress, ::hideLocalProgress)
    }

    override fun initObservers() {
        // Tied to viewLifecycleOwner, so updates stop when the fragment's view is destroyed and
        // resume on a new view.
        cashMapViewModel.getNearestLocationsResult.observe(viewLifecycleOwner, getNearestLocationsObserver)
    }

    override fun onMapCenterMoved(centerLatLng: CommonLatLng, currentLocation: CommonLatLng?) {
        getNearestStores(centerLatLng, currentLocation)
    }

    /**
     * Each center move starts a new request. The current location is passed along and may be null.
     */
    private fun getNearestStores(latLng: CommonLatLng, currentLocation: CommonLatLng?) {
        cashMapViewModel.getNearestLocations(latLng, currentLocation)
    }

    fun onGetNearestLocationsSuccess(nearestLocations: ListResponse<NearestLocation>) {
        val validLocations = nearestLocations.list
        // BOTH is kept in either mode. For example, a list of one SALES_POINT, one LOADING_POINT
        // and one BOTH keeps two entries in each mode.
        allLocations = if (isFromSettings) {
            validLocations.filter { it.typeEnum == LocationType.SALES_POINT || it.typeEnum == LocationType.BOTH }
        } else {
           validLocations.filter { it.typeEnum == LocationType.LOADING_POINT || it.typeEnum == LocationType.BOTH }
        }

        filter()
    }

    /**
     * allLocations is left unchanged here. The error is reported and the warning is shown on top
     * of whatever is already displayed.
     */
    fun onGetNearestLocationsFailed(apiError: ApiError) {
        onFailed(apiError)
        showWarning()
    }
}
