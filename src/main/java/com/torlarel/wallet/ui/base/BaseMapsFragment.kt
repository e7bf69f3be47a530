/*
 * Shows a map of nearby stores with two bottom sheets, a store list and a single-store detail
 * sheet, and leaves loading the stores to a subclass. initUi checks the fine location permission
 * and asks for a location request; once that succeeds, initView builds the location client,
 * inflates the map layout for the device's mobile service type and requests the map
 * asynchronously. When the map is ready, initMap sets up the camera and listeners and locates the
 * user. Each camera move past the distance threshold clears nearestLocations and calls
 * onMapCenterMoved. Assigning nearestLocations redraws the markers and the list, and markers is
 * kept index-aligned with it.
 */
package com.torlarel.wallet.ui.base

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.CMakeEnum
import com.torlarel.wallet.data.network.response.locations.NearestLocation
import com.torlarel.wallet.databinding.FragmentBaseMapsBinding
import com.torlarel.wallet.mobileServices.core.Device
import com.torlarel.wallet.mobileServices.core.MobileServiceType
import com.torlarel.wallet.mobileServices.location.CommonLocationClient
import com.torlarel.wallet.mobileServices.location.factory.LocationFactory
import com.torlarel.wallet.mobileServices.mapkit.factory.CommonMap
import com.torlarel.wallet.mobileServices.mapkit.factory.MapFactory
import com.torlarel.wallet.mobileServices.mapkit.model.CommonLatLng
import com.torlarel.wallet.mobileServices.mapkit.model.CommonMarker
import com.torlarel.wallet.ui.accounts.cards.order.offline.OfflineCardStoreAdapter
import com.torlarel.wallet.ui.main.MainActivity
import com.torlarel.wallet.utils.createLocationRequest
import com.torlarel.wallet.utils.isPermissionGranted
import com.torlarel.wallet.utils.requestPermissionFromUser
import com.torlarel.wallet.utils.extensions.expand
import com.torlarel.wallet.utils.extensions.expandHalf
import com.torlarel.wallet.utils.extensions.hide
import com.torlarel.wallet.utils.extensions.lifecycleActivity
import com.torlarel.wallet.utils.extensions.openMaps
import com.torlarel.wallet.utils.extensions.show
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.properties.Delegates
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
abstract class BaseMapsFragment : Hilt_BaseMapsFragment(R.layout.fragment_base_maps) {

    protected val binding: FragmentBaseMapsBinding by viewBinding {
        FragmentBaseMapsBinding.bind(it)
    }
    private lateinit var mapView: FrameLayout
    private lateinit var commonLocationClient: CommonLocationClient
    private var commonMap: CommonMap? = null
    /**
     * Set once in initUi; when false, initMap first moves the camera to defaultLocation.
     */
    private var isLocationPermissionGranted = false
    /**
     * Set only in onMapReady; locateMe and enableMyLocation return early until it is true.
     */
    private var mapIsReady = false
    open fun onLocateMeButtonClicked(store: NearestLocation?) {}

    var onStoreInfoShowed: ((NearestLocation) -> Unit)? = null
    /**
     * Subclasses deliver results by assigning this; every assignment, including the empty list set
     * in onCameraMoved, switches to the list sheet, rebuilds markers and resubmits the adapter
     * list.
     */
    protected var nearestLocations: List<NearestLocation> by Delegates.observable(listOf()) { _, _, newValue ->
        if (newValue.isNotEmpty()) hideWarning()
        showLocationsBottomSheet()
        addMarkers()
        updateLocations()
    }

    /**
     * Only incremented, so at most RETRY_DEFAULT retries for a missing location run over the
     * fragment's lifetime.
     */
    private var retryCount = 0
    private var userLocation: CommonLatLng? = null
    /**
     * Starts at defaultLocation, so the first onCameraMoved loads stores only if the camera target
     * is beyond the threshold from that point.
     */
    private var lastCenter = defaultLocation
    private val storeAdapter =
        OfflineCardStoreAdapter { onOfflineCardStoreClicked(it) }
    private var selectedStore: NearestLocation? = null
    private val markers = mutableListOf<CommonMarker>()

    open val notFoundWarning = R.string.there_no_cash_reload_point

    abstract fun onMapCenterMoved(
        center: CommonLatLng,
        userLocation: CommonLatLng?
    )

    private fun getMainActivity() = lifecycleActivity as? MainActivity

    private fun getStoreInfoBottomSheetBehavior() =
        BottomSheetBehavior.from(binding.storeInfoBottomSheetLayout.root)

    private fun getLocationsBottomSheetLayoutBehavior() =
        BottomSheetBehavior.from(binding.locationsBottomSheetLayout.root)

    override fun initUi() {
        // Results are forwarded only while the fragment has a view, because the handler may call
        // initView, which reads binding.
        getMainActivity()?.onActivityResultCallback = { requestCode, resultCode, data ->
            if (view != null) onActivityResultCallback(requestCode, resultCode, data)
        }

        // With no context the permission counts as not granted.
        isLocationPermissionGranted = context?.let {
            it.isPermissionGranted(
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        } ?: false
        checkLocationPermission()
        showLocationsBottomSheet()
        binding.locateMeButton.setOnClickListener { locateMe() }
        binding.locationsBottomSheetLayout.warningTitleTextView.setText(notFoundWarning)
    }

    /**
     * Reached after the location request is granted, either directly or through activity result
     * 2002; HMS inflates the Huawei map layout, and every other service type inflates the Google
     * layout.
     */
    private fun initView() {
        commonLocationClient = LocationFactory.getLocationClient(
            lifecycleActivity!!,
            lifecycle,
            false,
            Device.getMobileServiceType(requireContext(), MobileServiceType.GMS)
        )!!
        mapView = binding.mapView
        when (Device.getMobileServiceType(requireContext(), MobileServiceType.GMS)) {
            MobileServiceType.HMS -> layoutInflater.inflate(R.layout.c_huawei_map_layout, mapView)
            MobileServiceType.GMS -> layoutInflater.inflate(R.layout.c_google_map_layout, mapView)
            else -> layoutInflater.inflate(
                R.layout.c_google_map_layout,
                mapView
            )
        }
        callMap()
    }

    private fun callMap() {
        // The null check stops a second map from being created if initView runs again.
        if (commonMap == null) {
            commonMap = MapFactory.createAndGetMap(
                requireContext(),
                Device.getMobileServiceType(requireContext(), MobileServiceType.GMS),
                getMainActivity()?.getApiKey(CMakeEnum.HUAWEI_MAPS_API_KEY.key)
            )
            commonMap?.inflateLayout(context, childFragmentManager)
            commonMap?.getMapAsync(onMapAsync)
        }
    }

    /**
     * Hides the warning first so that the progress and warning groups are never both visible;
     * showWarning does the reverse.
     */
    fun showLocalProgress() {
        hideWarning()
        binding.locationsBottomSheetLayout.progressGroup.show()
    }

    fun hideLocalProgress() {
        binding.locationsBottomSheetLayout.progressGroup.hide()
    }

    fun showWarning() {
        hideLocalProgress()
        binding.locationsBottomSheetLayout.warningGroup.show()
    }

    private fun hideWarning() {
        binding.locationsBottomSheetLayout.warningGroup.hide()
    }

    private val onMapAsync = object : CommonMap.OnMapReadyListener {
        override fun onMapReady(map: CommonMap?) {
            // The ready map replaces the factory instance, and clear removes anything already
            // drawn before initMap sets it up.
            commonMap = map!!
            commonMap?.clear()
            mapIsReady = true
            initMap()
        }
    }

    /**
     * Order: fall back to the default camera position when permission is missing, run
     * onCameraMoved on the current target, set the zoom, lock zoom gestures, register the marker
     * and camera listeners, then locate the user and draw the current markers.
     */
    private fun initMap() {
        commonMap?.run {
            if (!isLocationPermissionGranted) {
                moveCameraNewLatLng(defaultLocation.lat, defaultLocation.lng)
            }
            onCameraMoved(cameraPosition.target)
            moveCameraZoomTo(DEFAULT_ZOOM_LEVEL)
            setZoomGesturesEnabled(false)
            onMarkerClickListener()
            setOnCameraMoveListener {
                onCameraMoved(cameraPosition.target)
            }
        }
        locateMe()
        addMarkers()
    }

    private fun checkLocationPermission() {
        if (isLocationPermissionGranted) {
            onCreateLocationRequest()
        } else {
            requestPermissionFromUser(
                Manifest.permission.ACCESS_FINE_LOCATION,
                true
            ) { isGranted ->
                onPermissionCallback(isGranted)
            }
        }
    }

    /**
     * A denial leaves the screen through navBack instead of showing the map.
     */
    private fun onPermissionCallback(isGranted: Boolean) {
        if (isGranted) {
            onCreateLocationRequest()
        } else {
            navBack()
        }
    }

    private fun onCreateLocationRequest() {
        lifecycleActivity?.let {
            it.createLocationRequest { isGranted ->
                if (isGranted) {
                    initView()
                } else {
                    navBack()
                }
            }
        }
    }

    /**
     * Only request code 2002 is handled; other codes are ignored, RESULT_OK continues to initView
     * and anything else navigates back.
     */
    private fun onActivityResultCallback(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            2002 -> {
                if (resultCode != Activity.RESULT_OK) {
                    navBack()
                } else {
                    initView()
                }
            }
        }
    }

    /**
     * Records the selection, notifies onStoreInfoShowed, fills the detail sheet, resets every
     * marker to its normal icon and then highlights the chosen store's marker. The marker is found
     * by the store's index in nearestLocations, so this relies on addMarkers having created one
     * marker per store in the same order.
     */
    private fun onOfflineCardStoreClicked(store: NearestLocation) {
        selectedStore = store
        onStoreInfoShowed?.invoke(store)
        initStoreInfoBottomSheet(store)
        resetMarkerIcons()
        val marker = markers[nearestLocations.indexOf(store)]
        // createMarkerIcon returns the id unchanged, so a store without iconEnum keeps its current
        // icon.
        createMarkerIcon(store.iconEnum?.markerSelectedIconResId)?.let { marker.setIcon(it) }
        commonMap?.animateCameraNewLatLng(store.latLng.lat, store.latLng.lng)
    }

    private fun initStoreInfoBottomSheet(store: NearestLocation) {
        binding.storeInfoBottomSheetLayout.run {
            this.titleTextView.text = store.name
            bodyTextView.text = store.address
        }
        showInfoBottomSheet()
        binding.storeInfoBottomSheetLayout.run {
            // Closing restores the normal icons and the list sheet but leaves selectedStore set.
            closeButton.setOnClickListener {
                resetMarkerIcons()
                showLocationsBottomSheet()
            }
            startNavigationButton.setOnClickListener {
                // Reads selectedStore at click time, and nothing opens unless both coordinates are
                // present.
                val latitude = selectedStore?.latitude?.toDouble()
                val longitude = selectedStore?.longitude?.toDouble()
                if (latitude != null && longitude != null) {
                    context?.openMaps(latitude, longitude)
                }
            }
        }
    }

    /**
     * The two sheets are toggled together so that only one is shown at a time.
     */
    private fun showInfoBottomSheet() {
        getStoreInfoBottomSheetBehavior().expand()
        getLocationsBottomSheetLayoutBehavior().hide()
    }

    private fun showLocationsBottomSheet() {
        getStoreInfoBottomSheetBehavior().hide()
        getLocationsBottomSheetLayoutBehavior().expandHalf()
    }

    /**
     * For example, if the last known location is null three times, three retries run, each shown
     * as progress and delayed 2000 ms; a fourth null result stops retrying.
     */
    private fun delayAndRelocate() {
        if (retryCount < RETRY_DEFAULT) {
            retryCount++
            showProgress()
            lifecycleScope.launch {
                delay(DELAY_TIME)
                hideProgress()
                locateMe()
            }
        }
    }

    private fun resetMarkerIcons() {
        for (index in markers.indices) {
            createMarkerIcon(nearestLocations[index].iconEnum?.markerIconResId)?.let {
                markers[index].setIcon(it)
            }
        }
    }

    /**
     * Identity mapping from the resource id to the value passed to setIcon and addMarker.
     */
    private fun createMarkerIcon(iconResId: Int?): Int? {
        return iconResId
    }

    /**
     * Tells the subclass about the current selection, turns on the my-location layer and asks for
     * the last known location. A fix is stored as userLocation, the camera moves there and
     * onCameraMoved applies the threshold; a missing fix schedules a retry. mapIsReady is checked
     * again inside the callback because it runs later.
     */
    private fun locateMe() {
        if (!mapIsReady) return
        onLocateMeButtonClicked(selectedStore)
        enableMyLocation()
        commonLocationClient.getLastKnownLocationCore { locationResult ->
            if (!mapIsReady) return@getLastKnownLocationCore
            if (locationResult.location != null) {
                userLocation = CommonLatLng(
                    locationResult.location.latitude,
                    locationResult.location.longitude
                )
                commonMap?.run {
                    moveCameraNewLatLng(locationResult.location.latitude, locationResult.location.longitude)
                    onCameraMoved(cameraPosition.target)
                }
            } else {
                delayAndRelocate()
            }
        }
    }

    private fun enableMyLocation() {
        if (!mapIsReady) return
        commonMap?.run {
            // The built-in location button is turned off because locateMeButton in the layout
            // calls locateMe instead.
            setMyLocationEnabled(true, requireContext())
            setMyLocationButtonEnabled(false)
        }
    }

    private fun onMarkerClickListener() {
        commonMap?.onMarkerClickListener(object : CommonMap.OnMarkerListener {
            override fun onMarkerClick(commonLatLng: CommonLatLng) {
                // Stores are matched by equality between latLng and the clicked position; when
                // several stores share a position, each is selected in turn and the last one stays
                // selected.
                if (nearestLocations.isNotEmpty()) {
                    nearestLocations.forEach { store ->
                        if (store.latLng == commonLatLng) {
                            onOfflineCardStoreClicked(store)
                        }
                    }
                }
            }
        })
    }

    /**
     * Example: a target 1500 away from lastCenter does nothing. A target 2500 away becomes
     * lastCenter, empties the list (which also removes the markers), shows the list sheet and asks
     * the subclass for stores around it, passing userLocation, which may still be null.
     */
    internal fun onCameraMoved(center: CommonLatLng) {
        commonMap?.run {
            val distance = calculateDistanceBetweenPoints(lastCenter, center)
            if (distance > MIN_DISTANCE_TO_UPDATE_IN_METERS) {
                lastCenter = center
                nearestLocations = listOf()
                showLocationsBottomSheet()
                onMapCenterMoved(center, userLocation)
            }
        }
    }

    /**
     * Old markers are removed from the map before new ones are added, so repeated assignments do
     * not stack markers; with no map, markers stays empty.
     */
    internal fun addMarkers() {
        markers.forEach { marker -> marker.remove() }
        markers.clear()
        commonMap?.run {
            for (store in nearestLocations) {
                markers.add(
                    addMarker(
                        null,
                        null,
                        store.latitude?.toDouble(),
                        store.longitude?.toDouble(),
                        createMarkerIcon(store.iconEnum?.markerIconResId)
                    )
                )
            }
        }
    }

    internal fun updateLocations() {
        // The adapter is reattached on each update before the new list is submitted.
        binding.locationsBottomSheetLayout.locationsRecyclerView.adapter = storeAdapter
        storeAdapter.submitList(nearestLocations)
    }

    companion object {
        /**
         * Threshold compared with calculateDistanceBetweenPoints in onCameraMoved; RETRY_DEFAULT
         * and DELAY_TIME bound the location retries.
         */
        private const val MIN_DISTANCE_TO_UPDATE_IN_METERS = 2000
        private const val DEFAULT_ZOOM_LEVEL = 12f
        private const val RETRY_DEFAULT = 3
        private const val DELAY_TIME = 2000L
        private val defaultLocation = CommonLatLng(39.056249, 35.302075)
    }
}
