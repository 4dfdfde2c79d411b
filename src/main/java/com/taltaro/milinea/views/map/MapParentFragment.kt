/*
 * Shows a map screen with a carousel of nearby bus stops and optional clustered layers for
 * Sitycleta places, parkings, sale points and POIs, and opens a detail panel when a marker is
 * tapped. Control starts in initView: the permission checks lead to getLocation, which picks the
 * device fix or a fixed fallback point, moves the camera in setZoomMap and loads stops in
 * getServices. The stops then flow through getNearestBusStopArrivalTime and getPoiList into
 * setStopList, which builds the carousel, while a Timer refreshes arrival times every 20 s. State
 * is shared through mapsViewModel (map, cluster managers, current location, selection, fallback
 * flag) and Preferences (layer visibility, cache-refresh flags, favourites). getSalePoints and
 * clearMap check whether clusterManagerYellow is initialized before using it, while the other
 * layer code uses it directly.
 */
package com.taltaro.milinea.views.map

import android.Manifest
import android.Manifest.permission
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.taltaro.data.api.model.parkingoccupation.APIParkingOccupationPost
import com.taltaro.data.api.model.parkings.APIParkingPost
import com.taltaro.data.directions.model.Legs
import com.taltaro.data.directions.model.Steps
import com.taltaro.data.gm.model.Coordinates
import com.taltaro.data.gm.model.GMBusStopLines
import com.taltaro.data.gm.model.GMFavoriteBusStop
import com.taltaro.data.gm.model.GMOccupationResponse
import com.taltaro.data.gm.model.GMPOI
import com.taltaro.data.gm.model.GMParkingInfo
import com.taltaro.data.gm.model.GMParkingResponse
import com.taltaro.data.gm.model.GMSalePoint
import com.taltaro.data.gm.model.GMSitycletaPlaces
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.FragmentMapParentBinding
import com.taltaro.milinea.enums.MapFilterItem
import com.taltaro.milinea.enums.MarkerSize
import com.taltaro.milinea.extensions.getDp
import com.taltaro.milinea.extensions.getPx
import com.taltaro.milinea.helpers.AnalyticsGeneralHelper
import com.taltaro.milinea.interfaces.IFilterOptionList
import com.taltaro.milinea.interfaces.IStopViewPager
import com.taltaro.milinea.interfaces.ITrackingButtonsListeners
import com.taltaro.milinea.navigation.Navigator
import com.taltaro.milinea.storage.preferences.Preferences
import com.taltaro.milinea.utils.DateCache
import com.taltaro.milinea.views.home.HomeActivity
import com.taltaro.milinea.views.map.clustering.CustomClusterItem
import com.taltaro.milinea.views.map.filter_recycler_view.FilterOptionsAdapter
import com.taltaro.milinea.views.map.viewpager.OnBusStopsAdapter
import com.taltaro.milinea.views.poi.NearbyPoiFragment
import com.taltaro.milinea.views.poi.PoiViewModel
import com.taltaro.milinea.views.stops.StopsFragment
import com.taltaro.milinea.views.widgets.LocationPermissionPopUpDialog
import com.taltaro.milinea.views.widgets.NotificationPermissionPopUpDialog
import com.valviria.extensions.core.isNull
import com.valviria.extensions.core.orZero
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.PolyUtil
import dagger.hilt.android.AndroidEntryPoint
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MapParentFragment : Hilt_MapParentFragment<FragmentMapParentBinding>(), ITrackingButtonsListeners {

    /**
     * Both are scoped to this fragment. mapsViewModel carries the map, both cluster managers, the
     * current location and the selected marker, and nearly every method below reads or writes that
     * state.
     */
    val mapsViewModel: MapsViewModel by viewModels()
    val poiViewModel: PoiViewModel by viewModels()
    /**
     * Fallback point used when location permission is missing, when no last fix exists, or when
     * the fix is more than 25000 m from this point. It is also the reference for that distance
     * test in getLocation and setZoomMap.
     */
    private val currentLocationSample = Coordinates(28.1406435, -15.430799)
    /**
     * Request code passed to ActivityCompat.requestPermissions for notifications and matched again
     * in onRequestPermissionsResult.
     */
    private val permissionCode = 101
    /**
     * Assigned in getLocation and again in checkNotificationPermissions, so it exists only after
     * one of them has run.
     */
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    /**
     * Created only in setStopList. setArrivalTime, setCarouselArrivalTime, getOccupation and
     * clearMap check isInitialized before using it; the favourite callback and the page callback
     * use it directly.
     */
    private lateinit var onLinesAdapter: OnBusStopsAdapter
    /** The carousel's page callback, replaced each time the carousel is rebuilt. */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * The single periodic refresh task. It is cancelled before every replacement and by
     * endArrivalTimeTask, so only one schedule is active on the timer.
     */
    private var stopTimeRefresh: TimerTask? = null
    /**
     * One Timer for the fragment's whole life. Once onDestroy cancels it, java.util.Timer refuses
     * any further schedule call with IllegalStateException.
     */
    private val timer = Timer()
    /**
     * Latest occupation response. The arrival-time refreshes pass it to the adapter with the new
     * times, so refreshed cards keep their occupation data.
     */
    private var occupationList: List<GMOccupationResponse> = arrayListOf()
    /**
     * Must be set by getPoiList before setStopList runs, because the carousel adapter is
     * constructed with this list.
     */
    lateinit var completePoiList: List<GMPOI>

    private val newFormmatter = DateTimeFormat.forPattern("dd-MM-yyyy HH:mm")

    /**
     * Set on a stop-marker tap or on page selection when the carousel has one card. Its code feeds
     * getOccupation.
     */
    private lateinit var selectedBusStopForOccupation: GMBusStopLines

    /**
     * Radius sent with the sale-points request. filterNearbySalePoints then applies its own 500 m
     * cutoff to the result.
     */
    private val salePointsDistance = 500
    lateinit var searchZoneButon: AppCompatButton
    lateinit var centerButton: AppCompatButton
    /**
     * Replaced by Preferences.userID when logged in. Favourites are matched on stop number and
     * this ID, so anonymous and logged-in favourites stay apart.
     */
    private var userID: String = "ANONYMOUS"

    /**
     * Forwards each tapped filter option to onFilterOptionClick, which toggles the matching layer.
     */
    private var adapterFilterOptions = FilterOptionsAdapter(object : IFilterOptionList {
        override fun onMapFilterOptionClick(mapOptionFilterItem: MapFilterItem) {
            onFilterOptionClick(mapOptionFilterItem)
        }
    })

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMapParentBinding {
        // Inflates with the fragment's own layoutInflater, without attaching to the container.
        return FragmentMapParentBinding.inflate(layoutInflater)
    }

    /**
     * Re-requests the Sitycleta, parking and POI layers every time. Sale points are fetched here
     * only when reload is true and a center is given, as in reloadMap. Other paths get them from
     * getLocation.
     */
    private fun showFilteredMarkers(reload: Boolean, center: LatLng? = null) {
        getSitycletaPlaces()
        getParkings()
        getPoi()
        if (reload) {
            center?.let {
                getSalePoints(coordinates = Coordinates(it.latitude, it.longitude))
            }
        }
    }

    /**
     * Registered in the property initializer because registerForActivityResult must be called
     * before the fragment is started. The callback is the only handler for
     * checkLocationNativePermission's request.
     */
    private val requestMultiplePermissions: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions: Map<String, @JvmSuppressWildcards Boolean> ->
            // Any permission denied: fall back to the predetermined location
            if (!permissions.isNullOrEmpty() &&
                permissions.values.any { !it }
            ) {
                // Denial path: the map is zoomed, the fallback flag is set and stops are loaded
                // around the fallback point.
                AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
                    "",
                    "geolocation_allowed",
                    requireContext(),
                    "Key" to ""
                )
                // setZoomMap sets isUsePredeterminateLocation itself from currentLocation. The
                // assignment after it forces the fallback regardless of any stored fix.
                setZoomMap()
                mapsViewModel.isUsePredeterminateLocation = true
                getServices(coordinates = currentLocationSample)
            } else {
                AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
                    "",
                    "geolocation_system_allowed",
                    requireContext(),
                    "Key" to ""
                )

                // Only reached when every requested permission came back granted. The my-location
                // layer is skipped if the map is not ready yet, because googleMapGlobal is null
                // then.
                mapsViewModel.googleMapGlobal?.isMyLocationEnabled = true
                getLocation()
            }
        }

    /**
     * Indexes 1 to 4 map to the Sitycleta, parking, sale point and POI layers, and any other index
     * does nothing. Each branch collects both the drawn markers and the registered cluster items
     * whose tag has the layer's model type. It sets all of them to the opposite of the stored
     * preference, calls updateItem for each item and reclusters.
     */
    private fun onFilterOptionClick(mapOptionFilterItem: MapFilterItem) {
        when (mapOptionFilterItem.index) {
            1 -> {
                // Toggle the Sitycleta layer.
                val sitycletas = mapsViewModel.clusterManagerYellow.markerCollection.markers.filter { it?.tag is GMSitycletaPlaces }
                // Drawn markers and registered items are both changed, so what is on screen now
                // and what cluster() draws next agree.
                val sitycletasClusters = mapsViewModel.clusterManagerYellow.algorithm.items.filter { it?.tag is GMSitycletaPlaces }
                if (Preferences.sitycletasVisible) {
                    sitycletas.forEach {
                        it?.isVisible = false
                        AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", "map_layer_sitycleta_hidden", requireContext(), "Key" to "")
                    }
                    sitycletasClusters.forEach {
                        it?.setVisibility(false)
                        mapsViewModel.clusterManagerYellow.updateItem(it)
                    }
                } else {
                    setLoading(true)
                    sitycletas.forEach {
                        it?.isVisible = true
                        AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", "map_layer_sitycleta_visible", requireContext(), "Key" to "")
                    }
                    sitycletasClusters.forEach {
                        it?.setVisibility(true)
                        mapsViewModel.clusterManagerYellow.updateItem(it)
                    }
                    setLoading(false)
                }
                // Re-renders the clusters after the updateItem calls above.
                mapsViewModel.clusterManagerYellow.cluster()
                // The preference is flipped last, so the if above reads the state from before the
                // click.
                Preferences.sitycletasVisible = !Preferences.sitycletasVisible
            }
            2 -> {
                // Toggle the Parkings layer.
                val parkings = mapsViewModel.clusterManagerYellow.markerCollection.markers.filter { it?.tag is GMParkingInfo }
                val parkingsClusters = mapsViewModel.clusterManagerYellow.algorithm.items.filter { it?.tag is GMParkingInfo }
                if (Preferences.parkingsVisible) {
                    parkings.forEach {
                        it?.isVisible = false
                        AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", "map_layer_parking_hidden", requireContext(), "Key" to "")
                    }
                    parkingsClusters.forEach {
                        it?.setVisibility(false)
                        mapsViewModel.clusterManagerYellow.updateItem(it)
                    }
                } else {
                    setLoading(true)
                    parkings.forEach {
                        it?.isVisible = true
                    }
                    parkingsClusters.forEach {
                        it?.setVisibility(true)
                        mapsViewModel.clusterManagerYellow.updateItem(it)
                    }
                    setLoading(false)
                    AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", "map_layer_parking_visible", requireContext(), "Key" to "")
                }
                mapsViewModel.clusterManagerYellow.cluster()
                Preferences.parkingsVisible = !Preferences.parkingsVisible
            }
            3 -> {
                // Toggle the Sale Points layer.
                var salePoints = mapsViewModel.clusterManagerYellow.markerCollection.markers.filter { it?.tag is GMSalePoint }
                val salePointsClusters = mapsViewModel.clusterManagerYellow.algorithm.items.filter { it?.tag is GMSalePoint }
                // With no sale points loaded yet, getLocation starts a new lookup. Its results
                // arrive through listeners and observers, so the re-read below can still be empty;
                // the markers then show when getSalePoints' observer applies the preference.
                if (salePoints.isEmpty()) {
                    getLocation()
                    salePoints = mapsViewModel.clusterManagerYellow.markerCollection.markers.filter { it?.tag is GMSalePoint }
                }
                if (Preferences.salePointsVisible) {
                    salePoints.forEach {
                        it?.isVisible = false
                        AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", "map_layer_sale_point_hidden", requireContext(), "Key" to "")
                    }
                    salePointsClusters.forEach {
                        it?.setVisibility(false)
                        mapsViewModel.clusterManagerYellow.updateItem(it)
                    }
                } else {
                    setLoading(true)
                    salePoints.forEach {
                        it?.isVisible = true
                        AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", "map_layer_sale_point_visible", requireContext(), "Key" to "")
                    }
                    salePointsClusters.forEach {
                        it?.setVisibility(true)
                        mapsViewModel.clusterManagerYellow.updateItem(it)
                    }
                    setLoading(false)
                }
                mapsViewModel.clusterManagerYellow.cluster()
                Preferences.salePointsVisible = !Preferences.salePointsVisible
            }
            4 -> {
                // Toggle the POI layer.
                var pOI = mapsViewModel.clusterManagerYellow.markerCollection.markers.filter { it?.tag is GMPOI }
                val pOIClusters = mapsViewModel.clusterManagerYellow.algorithm.items.filter { it?.tag is GMPOI }
                // Same pattern as sale points. getLocation does not fetch POIs, so an empty POI
                // layer stays empty until getPoi's observer runs again.
                if (pOI.isEmpty()) {
                    getLocation()
                    pOI = mapsViewModel.clusterManagerYellow.markerCollection.markers.filter { it?.tag is GMPOI }
                }
                if (Preferences.poiVisible) {
                    pOI.forEach {
                        it?.isVisible = false
                    }
                    pOIClusters.forEach {
                        it?.setVisibility(false)
                        mapsViewModel.clusterManagerYellow.updateItem(it)
                    }
                } else {
                    setLoading(true)
                    pOI.forEach {
                        it?.isVisible = true
                    }
                    pOIClusters.forEach {
                        it?.setVisibility(true)
                        mapsViewModel.clusterManagerYellow.updateItem(it)
                    }
                    setLoading(false)
                }
                mapsViewModel.clusterManagerYellow.cluster()
                Preferences.poiVisible = !Preferences.poiVisible
            }
        }
    }

    /**
     * type chooses the label. 1 with a null location geocodes the fallback point and appends it to
     * the far-away text, 2 with a null location shows the no-permission text, and 3 with a real
     * location shows its feature name. Any other combination leaves the label unchanged.
     */
    private fun getStreet(currentLocation: Location?, type: Int) {
        lifecycleScope.launch(Dispatchers.Main) {
            // Reverse geocode location into an address.
            val geocoder = Geocoder(requireContext(), Locale.getDefault())
            var listResult: List<Address>? = null
            var address: Address? = null
            var streetName = ""
            @Suppress("DEPRECATION")
            if (currentLocation.isNull() && type == 1) {
                // Without an address (none found, or the lookup failed) the label shows the text
                // alone.
                try {
                    // Only the first result is requested and used.
                    listResult = geocoder.getFromLocation(currentLocationSample.lat, currentLocationSample.lon, 1)
                    address = listResult?.get(0)!!
                    streetName = "${address?.featureName}"
                } catch (e: Exception) {
                    Log.d("error", "${e.message}")
                }
                binding.twUserLocation.text = getString(R.string.map_user_location_far_away) + streetName
                binding.twUserLocation.contentDescription = getString(R.string.map_user_location_far_away) + streetName
            } else if (currentLocation.isNull() && type == 2) {
                binding.twUserLocation.text = getString(R.string.map_user_location_no_permission)
                binding.twUserLocation.contentDescription = getString(R.string.map_user_location_no_permission)
            } else if (!currentLocation.isNull() && type == 3) {
                try {
                    if (currentLocation != null) {
                        // From API 33 the geocoder answers through a listener, so the label update
                        // is relaunched in lifecycleScope on Main before it touches the views.
                        if (Build.VERSION.SDK_INT >= 33) {
                            geocoder.getFromLocation(currentLocation.latitude, currentLocation.longitude,1) { addresses ->
                                lifecycleScope.launch(Dispatchers.Main) {
                                    address = addresses.firstOrNull()
                                    streetName = "${address?.featureName}"
                                    binding.twUserLocation.text = streetName
                                    binding.twUserLocation.contentDescription = streetName
                                }
                            }
                        } else {
                            @Suppress("DEPRECATION")
                            listResult = geocoder.getFromLocation(currentLocation.latitude, currentLocation.longitude,1)
                            // The label changes only when a result exists. Otherwise it keeps its
                            // previous text.
                            if (!listResult.isNullOrEmpty()) lifecycleScope.launch(Dispatchers.Main) {
                                address = listResult?.get(0)
                                streetName = "${address?.featureName}"
                                binding.twUserLocation.text = streetName
                                binding.twUserLocation.contentDescription = streetName
                            }
                        }
                    }
                } catch (e: Exception) {
                    Log.d("error", "${e.message}")
                }
            }
        }
    }

    /**
     * Loading is shown first and is cleared later by the data callbacks, such as getPoiList or
     * getOccupation. The permission checks run before the map fragment is loaded. The
     * map-dependent steps check googleMapGlobal for null and fall back (no camera move, 500 m
     * radius) when the map is not ready.
     */
    override fun initView() {
        setLoading(true)
        // Without a login, userID keeps its "ANONYMOUS" default.
        if (Preferences.isLoginIn) {
            userID = Preferences.userID
        }
        // Calculate the Screen Size in inches to manage the height of the carousel.
        val displayMetrics = resources.displayMetrics
        val yInches = displayMetrics.heightPixels / displayMetrics.ydpi
        val xInches = displayMetrics.widthPixels / displayMetrics.xdpi
        val diagonalInches = sqrt(xInches.toDouble().pow(2.0) + yInches.toDouble().pow(2.0))
        // Example: 1080 x 2340 px at 440 dpi on both axes gives 2.45 in by 5.32 in, a diagonal of
        // about 5.86 in. That is below 5.9, so the carousel height becomes 150 dp, which is 412 px
        // at density 2.75.
        if (diagonalInches < 5.9) {
            // Get the layout parameters of the view pager.
            val params = binding.linesCarouselViewPager.layoutParams
            // Set the height of the view pager in pixels.
            params.height = (150 * displayMetrics.density).toInt()
            // Set the new layout parameters for the view pager.
            binding.linesCarouselViewPager.layoutParams = params
        }

        // Location first, then notifications. Both can open a pop-up dialog.
        checkLocationPermission()
        checkNotificationPermission()
        loadFragmentMaps()
        getMarkerClick()
        setButtons()
        setTitleHeader()
    }

    /**
     * Public entry that loads the Sitycleta, parking and POI layers without requesting sale
     * points.
     */
    fun initFilteresMarkers(){
        showFilteredMarkers(false, null)
    }

    /**
     * Hosts MapsFragment in fragmentMapContainer through the child fragment manager, so it shares
     * this fragment's lifecycle.
     */
    private fun loadFragmentMaps(){
        mapsViewModel.loadFragment(
            MapsFragment.newInstance(),
            childFragmentManager,
            binding.fragmentMapContainer,
            true
        )
    }

    /**
     * Loads stops around coordinates, with a search radius taken from the visible map width. With
     * showCarousel false, as from reloadMap, the result only updates the stop list and clears
     * loading, and the carousel is not rebuilt.
     */
    private fun getServices(coordinates: Coordinates, showCarousel: Boolean = true) {
        // Bypass the HTTP cache while the cached data is expired and has not been refreshed yet
        fun getCacheControl(): String {
            return when {
                // Only the first successful request after the DateCache date sets
                // cacheUpdatedStops, so only requests before that success bypass the cache.
                // Otherwise responses may be reused for up to 2592000 s, which is 30 days.
                !Preferences.cacheUpdatedStops && DateTime.now().isAfter(DateCache().date) -> {
                    "no-cache"
                }
                else -> "max-age=2592000, max-stale=0, min-fresh=0"
            }
        }

        // Publishes the list to busStopsNearbyObserver, which getNearestBusStopArrivalTime and
        // setCarouselArrivalTime read to pick the three nearest stops.
        val observerOnSuccess = { it: List<GMBusStopLines>? ->
            if (DateTime.now().isAfter(DateCache().date)){ Preferences.cacheUpdatedStops = true }
            mapsViewModel.busStopsNearbyObserver.value = it
            if(showCarousel){
                getNearestBusStopArrivalTime()
            }else{
                setLoading(false)
            }
        }
        // Null while the map is not ready, in which case the fixed 500 radius below is used.
        val bounds = mapsViewModel.googleMapGlobal?.projection?.visibleRegion
        val results = FloatArray(1)
        if (bounds != null){
            // farLeft to farRight is the top edge of the visible region, so results[0] is the
            // on-screen width in metres.
            Location.distanceBetween(
                bounds.farLeft.latitude,
                bounds.farLeft.longitude,
                bounds.farRight.latitude,
                bounds.farRight.longitude,
                results
            )
            // Example: a 2200 m wide view gives a radius of 2000. A map not laid out yet has zero
            // width, which truncates to 0 and takes the 500 branch.
            val radius = (results[0] / 1.1).toFloat()
            val cacheControl = getCacheControl()
            if (radius.toInt() == 0){
                mapsViewModel.getNearestStopData(coordinates.lat, coordinates.lon, 500, cacheControl).observe(this, Observer(observerOnSuccess))
            }else{
                mapsViewModel.getNearestStopData(coordinates.lat, coordinates.lon, radius.toInt(), cacheControl).observe(this, Observer(observerOnSuccess))
            }
        }else{
            val cacheControl = getCacheControl()
            mapsViewModel.getNearestStopData(coordinates.lat, coordinates.lon, 500, cacheControl).observe(this, Observer(observerOnSuccess))
        }
    }

    private fun markersFilterAndVisivility(){
        // Local helper. The no-argument CustomClusterItem.setVisibility extension only forwards to
        // the member setVisibility(Boolean), so each item receives the same value twice. The
        // second loop also passes each item to updateItem.
        fun setParkingsVisibility(visibility: Boolean){
            val parkingMarkers = mapsViewModel.clusterManagerYellow.algorithm.items.filter { it?.tag is GMParkingInfo }
            fun CustomClusterItem.setVisibility(){
                if (visibility){
                    setVisibility(true)
                }else{
                    setVisibility(false)
                }
            }
            parkingMarkers.forEach {
                it?.setVisibility()
            }
            val parkingItems = mapsViewModel.clusterManagerYellow.algorithm.items.filter { it?.tag is GMParkingInfo }
            parkingItems.forEach {
                it?.setVisibility(visibility) // it is CustomClusterItem
                mapsViewModel.clusterManagerYellow.updateItem(it)
            }
        }

        // Re-applies the stored parking preference and then reclusters.
        if(!Preferences.parkingsVisible){
            setParkingsVisibility(false)
        }else{
            setParkingsVisibility(true)
        }
        mapsViewModel.clusterManagerYellow.cluster()
    }

    /**
     * Fetches parkings and, on every delivery, publishes the response and re-applies
     * Preferences.parkingsVisible to the parking cluster items. The cache rule matches
     * getServices, using cacheUpdatedParking.
     */
    private fun getParkings(){
        val observer = Observer<GMParkingResponse?> {
            mapsViewModel.parkingsResponseObserver.value = it
            // Marks the parking cache refreshed once the DateCache date has passed, so later
            // requests use the cached header.
            if (DateTime.now().isAfter(DateCache().date)){ Preferences.cacheUpdatedParking = true }
            fun setParkingsVisibility(visibility: Boolean){
                val parkingMarkers = mapsViewModel.clusterManagerYellow.algorithm.items.filter { it?.tag is GMParkingInfo }
                fun CustomClusterItem.setVisibility(){
                    if (visibility){
                        setVisibility(true)
                    }else{
                        setVisibility(false)
                    }
                }
                parkingMarkers.forEach {
                    it?.setVisibility()
                }
                val parkingItems = mapsViewModel.clusterManagerYellow.algorithm.items.filter { it?.tag is GMParkingInfo }
                parkingItems.forEach {
                    it?.setVisibility(visibility) // it is CustomClusterItem
                    mapsViewModel.clusterManagerYellow.updateItem(it)
                }
            }

            if(!Preferences.parkingsVisible){
                setParkingsVisibility(false)
            }else{
                setParkingsVisibility(true)
            }
            mapsViewModel.clusterManagerYellow.cluster()
    }
        val cacheControl = when {
            !Preferences.cacheUpdatedParking && DateTime.now().isAfter(DateCache().date) -> {
                "no-cache"
            }
            else -> "max-age=2592000, max-stale=0, min-fresh=0"
        }
        // The request body carries a service name, a user and a password string. The observer is
        // tied to this fragment's lifecycle.
        mapsViewModel.getParkingsResponseData(APIParkingPost("MostrarAparcamientos", "movilidad", "YOUR_PASSWORD"),cacheControl).observe(this, observer)
    }

    /**
     * Fetches Sitycleta places, drops the ones with an empty type, publishes them and re-applies
     * Preferences.sitycletasVisible. The cache rule uses cacheUpdatedSitycletas.
     */
    private fun getSitycletaPlaces(){
        val observer = Observer<MutableList<GMSitycletaPlaces>?> {
            if (DateTime.now().isAfter(DateCache().date)){ Preferences.cacheUpdatedSitycletas = true }
            // Only places whose type is present and empty are dropped. A null type gives null ==
            // true, which is false, so those places are kept.
            mapsViewModel.sitycletaPlacesObserver.value = it?.filterNot { it.type?.isEmpty() == true }?.toMutableList()
            fun setSitycletasVisibility(visibility: Boolean){
                val sitycletasMarkers = mapsViewModel.clusterManagerYellow.algorithm.items.filter { it?.tag is GMSitycletaPlaces }
                fun CustomClusterItem.setVisibility(){
                    if (visibility){
                        setVisibility(true)
                    }else{
                        setVisibility(false)
                    }
                }
                sitycletasMarkers.forEach {
                    it?.setVisibility()
                }
                val sitycletaItems = mapsViewModel.clusterManagerYellow.algorithm.items.filter { it?.tag is GMSitycletaPlaces }
                sitycletaItems.forEach {
                    it?.setVisibility(visibility) // it is CustomClusterItem
                    mapsViewModel.clusterManagerYellow.updateItem(it)
                }
            }

            if(!Preferences.sitycletasVisible){
                setSitycletasVisibility(false)
            }else{
                setSitycletasVisibility(true)
            }
            mapsViewModel.clusterManagerYellow.cluster()
        }
        if (!Preferences.cacheUpdatedSitycletas && DateTime.now().isAfter(DateCache().date)){
            mapsViewModel.getSitycletaPlacesData("no-cache").observe(this, observer)
        }else{
            mapsViewModel.getSitycletaPlacesData("max-age=2592000, max-stale=0, min-fresh=0").observe(this, observer)
        }
    }

    /**
     * Fetches sale points around coordinates, keeps those within 500 m and, if the yellow cluster
     * manager exists, applies Preferences.salePointsVisible to both drawn markers and items.
     */
    private fun getSalePoints(coordinates: Coordinates){
        val observer = Observer<List<GMSalePoint>?> {
            if (DateTime.now().isAfter(DateCache().date)){ Preferences.cacheUpdatedSalePoints = true }
            // A null response neither filters nor clears the published sale points.
            if (it != null) {
                filterNearbySalePoints(coordinates, it)
            }
            // Without this check, the visibility pass would touch the lateinit manager before the
            // map has created it.
            if (mapsViewModel.isClusterManagerYellowInitialized()){
                fun setSalePointsVisibility(visibility: Boolean){
                    val salePointsMarkers = mapsViewModel.clusterManagerYellow.markerCollection.markers.filter { it?.tag is GMSalePoint }
                    val salePointsItems = mapsViewModel.clusterManagerYellow.algorithm.items.filter { it?.tag is GMSalePoint }
                    if (visibility){
                        salePointsMarkers.forEach {
                            it?.isVisible = true
                        }
                        salePointsItems.forEach {
                            it?.setVisibility(true)
                            mapsViewModel.clusterManagerYellow.updateItem(it)
                        }
                    }else{
                        salePointsMarkers.forEach {
                            it?.isVisible = false
                        }
                        salePointsItems.forEach {
                            it?.setVisibility(false)
                            mapsViewModel.clusterManagerYellow.updateItem(it)
                        }
                    }
                }

                if(!Preferences.salePointsVisible){
                    setSalePointsVisibility(false)
                }else{
                    setSalePointsVisibility(true)
                }
                mapsViewModel.clusterManagerYellow.cluster()
            }
        }
        if (!Preferences.cacheUpdatedSalePoints && DateTime.now().isAfter(DateCache().date)){
            mapsViewModel.getSalePointsData(coordinates.lat,coordinates.lon,salePointsDistance,"no-cache").observe(this, observer)
        }else{
            mapsViewModel.getSalePointsData(coordinates.lat,coordinates.lon,salePointsDistance, "max-age=2592000, max-stale=0, min-fresh=0").observe(this, observer)
        }
    }

    /**
     * Keeps points strictly under 500 m from coordinates. A point at 499.9 m is kept and one at
     * 500 m is dropped. Each kept point is then added to the yellow cluster manager with the
     * unselected icon.
     */
    private fun filterNearbySalePoints(coordinates: Coordinates, salePoints: List<GMSalePoint>?) {
        val nearbyPoints = mutableListOf<GMSalePoint>()
        salePoints?.forEach { salePoint ->
            val results = FloatArray(1)
            Location.distanceBetween(
                coordinates.lat,
                coordinates.lon,
                salePoint.coordinates.lat,
                salePoint.coordinates.lon,
                results
            )
            val distanceInMeters = results[0]
            if (distanceInMeters < 500) {
                nearbyPoints.add(salePoint)
            }
        }
        // Replaces the published list with only the nearby points, so points from an earlier area
        // are dropped from it.
        mapsViewModel.salePointsObserver.value = nearbyPoints

        mapsViewModel.salePointsObserver.value?.forEach { salePoint ->
            val salePointLatLng = LatLng(salePoint.coordinates.lat, salePoint.coordinates.lon)
            // The icon is rebuilt for every point at the general marker size.
            val iconClusterUnselected = ContextCompat.getDrawable(requireContext(), R.drawable.icon_marker_unselected_sale_point)?.toBitmap(getPx(MarkerSize.GeneralMarkerSize),getPx(MarkerSize.GeneralMarkerSize))
            val iconUnselected = BitmapDescriptorFactory.fromBitmap(iconClusterUnselected!!)
            // The title is empty, and salePoint.btsc must be non-null or the !! throws.
            var clusterSalePointItem = CustomClusterItem(salePointLatLng, "",salePoint.btsc!!,salePoint, iconUnselected)
            if (mapsViewModel.isClusterManagerYellowInitialized()){
                // Items are matched by exact position, so reloading the same area replaces items
                // instead of stacking them. Two different points with identical coordinates also
                // replace each other.
                val itemToRemove = mapsViewModel.clusterManagerYellow.algorithm.items.find { it.getPosition() == clusterSalePointItem.getPosition() }
                itemToRemove?.let { mapsViewModel.clusterManagerYellow.removeItem(it) }
                mapsViewModel.clusterManagerYellow.addItem(clusterSalePointItem)
                // Reclusters once per added point.
                mapsViewModel.clusterManagerYellow.cluster()
            }
        }
    }

    /**
     * Observes the POI data. On each delivery it publishes the list, sets the visibility of drawn
     * POI markers and items from Preferences.poiVisible, and lets mapsViewModel rebuild the POI
     * items and clusters through loadPoiHidden or loadPoiShown and then loadPoiCluster.
     */
    private fun getPoi() {
        val pois = Observer<List<GMPOI>?> {

            // Published before the visibility pass, so code reading poiObserver sees the new list.
            mapsViewModel.poiObserver.value = it

            // Uses clusterManagerYellow directly, so it relies on the map having created the
            // manager before POI data arrives.
            val markerListYellow =
                (mapsViewModel.clusterManagerYellow.markerCollection.markers.filter { it != null && it.tag is GMPOI })
            val customClusterListYellow = mapsViewModel.clusterManagerYellow.algorithm.items.filter {
                it?.tag is GMPOI
            }

            if (!Preferences.poiVisible) {
                markerListYellow.forEach { m ->
                    m?.isVisible = false
                }

                customClusterListYellow.forEach { item ->
                    item?.setVisibility(false)
                    lifecycleScope.launch(Dispatchers.Main) {
                        mapsViewModel.loadPoiHidden(requireContext(), item)
                    }
                }

            } else {
                markerListYellow.forEach { m ->
                    m?.isVisible = true
                }

                customClusterListYellow.forEach { item ->
                    item?.setVisibility(true)
                    lifecycleScope.launch(Dispatchers.Main) {
                        mapsViewModel.loadPoiShown(requireContext(), item)
                    }
                }
            }

            // Launched after the per-item coroutines. On the Main dispatcher they are queued in
            // launch order, so the cluster rebuild is queued after the item updates.
            lifecycleScope.launch(Dispatchers.Main) {
                mapsViewModel.loadPoiCluster(requireContext())
            }
        }

        // The observe call is made from a Main coroutine, which keeps LiveData.observe on the main
        // thread.
        lifecycleScope.launch(Dispatchers.Main) {
            mapsViewModel.getPoiData().observe(this@MapParentFragment, pois)
        }
    }

    /**
     * Resets the map to an empty state: drawings, the activity's find mode, the selection in
     * mapsViewModel, the items of both cluster managers and the carousel cards.
     */
    private fun clearMap() {
        // A failure while clearing the map is logged and the reset continues.
        try {
            mapsViewModel.googleMapGlobal?.clear()
        } catch (e: Exception) {
            Log.d("Error clear map", e.message.toString())
        }

        if (activity != null && activity is HomeActivity) {
            (activity as HomeActivity).findMode = HomeActivity.FindMode.DestinationFind
        }

        mapsViewModel.lastMarkerSelected = null
        mapsViewModel.centerMap = null
        mapsViewModel.lastCustomItemSelected = null

        if (mapsViewModel.isClusterManagerBlueInitialized()) {
            mapsViewModel.clusterManagerBlue.clearItems()
        }
        if (mapsViewModel.isClusterManagerYellowInitialized()) {
            mapsViewModel.clusterManagerYellow.clearItems()
        }

        // The adapter is reassigned after clearing, so the pager rebinds with the empty list.
        if (this::onLinesAdapter.isInitialized) {
            onLinesAdapter.clearItems()
            binding.linesCarouselViewPager.adapter = onLinesAdapter
        }
    }

    /**
     * The carousel needs the full POI list to exist before its adapter is built. A null response
     * leaves the carousel unbuilt but still clears loading.
     */
    private fun getPoiList(busStop: List<GMBusStopLines>) {
        val observerPoi = Observer<List<GMPOI>?> {
            if (it != null) {
                completePoiList = it
                setStopList(busStop)
            }

            setLoading(false)
        }
        poiViewModel.getPoiData().observe(this, observerPoi)
    }

    /**
     * Rebuilds the carousel from busStop: a new adapter with favourite and nearby-POI handlers, a
     * page callback that drives occupation and marker selection, and a peek-and-scale page
     * transformer.
     */
    private fun setStopList(
        busStop: List<GMBusStopLines>,
    ) {
        binding.linesCarouselViewPager.apply {
            onLinesAdapter = OnBusStopsAdapter(object : IStopViewPager {
                override fun onFavStopClick(
                    isFav: Boolean,
                    gmBusStopLines: GMBusStopLines,
                    position: Int?
                ) {
                    // isFav means the stop is already a favourite, so this removes the first saved
                    // favourite with the same stop code and user. A null list or no match saves
                    // nothing.
                    if (isFav) {
                        val favoriteStops = Preferences.favoriteStops
                        val removePos = favoriteStops?.indexOfFirst { fav ->
                            fav.number == gmBusStopLines.code && userID == fav.userID
                        }

                        if (removePos != null && removePos != -1) {
                            favoriteStops?.removeAt(removePos)
                            // The changed list is written back through Preferences.
                            Preferences.favoriteStops = favoriteStops
                        }

                        // Uses the stop's order as the adapter position, so order must equal the
                        // stop's index in the adapter.
                        onLinesAdapter.notifyItemChanged(gmBusStopLines.order)
                    } else {
                        val favoriteStops = Preferences.favoriteStops
                        // Adds without checking for an existing entry. A null favourites list
                        // leaves nothing added.
                        favoriteStops?.add(
                            GMFavoriteBusStop(
                                gmBusStopLines.code,
                                userID,
                                gmBusStopLines.coordinates.lon,
                                gmBusStopLines.name,
                                gmBusStopLines.coordinates.lat
                            )
                        )
                        Preferences.favoriteStops = favoriteStops
                        onLinesAdapter.notifyItemChanged(gmBusStopLines.order)
                    }
                }

                override fun onNearbyPoiClick(filteredList: List<GMPOI>) {
                    // Opens the nearby POI list in the activity's container. The activity and the
                    // container must both be present, or the !! throws.
                    poiViewModel.loadFragment(
                        NearbyPoiFragment(filteredList),
                        activity?.supportFragmentManager!!,
                        getFragmentContainer()!!
                    )
                }

            }, completePoiList, this@MapParentFragment)
            layoutParams =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            onLinesAdapter.setItems(busStop)
            adapter = onLinesAdapter
            binding.linesCarouselViewPager.isUserInputEnabled = true
            // Removes the callback from the previous build, so rebuilding does not stack page
            // callbacks.
            pageChangeCallback?.let { unregisterOnPageChangeCallback(it) }
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                // Hides the tracking buttons while a stop card is selected, then loads occupation
                // and highlights the stop's marker.
                override fun onPageSelected(position: Int) {
                    visibleTrackingMapButtons(false)
                    super.onPageSelected(position)

                    // With a single item, that item is the selected stop.
                    if (onLinesAdapter.itemCount == 1) {
                        selectedBusStopForOccupation = onLinesAdapter.getItemByPosition(position)
                        val intermediatePos = arrayListOf<GMBusStopLines>()
                        intermediatePos.add(selectedBusStopForOccupation)
                        getOccupation(selectedBusStopForOccupation.code, intermediatePos)
                        changeSelectedMarkerByViewpager(onLinesAdapter.getItemByPosition(position))
                    }

                    // With several cards, occupation is requested for the selected stop's code,
                    // but the whole list goes to the adapter. busStop must be in the same order as
                    // the adapter items.
                    if (onLinesAdapter.itemCount > 1) {
                        getOccupation(busStop[position].code, busStop)
                        changeSelectedMarkerByViewpager(onLinesAdapter.getItemByPosition(position))
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // Swiping is turned off once the carousel has one card or none.
                    binding.linesCarouselViewPager.isUserInputEnabled = onLinesAdapter.itemCount > 1
                }
            }.also { pageChangeCallback = it })
            val compositePageTransformer = CompositePageTransformer()
            clipToPadding = false
            clipChildren = false
            // Keeps three neighbours laid out on each side, so the transformer has pages to peek
            // in.
            offscreenPageLimit = 3
            // Shifts neighbouring pages so they peek in, and scales down pages away from the centre
            compositePageTransformer.addTransformer { page, position ->
                val offset = position * -(2 * getPx(20) + getPx(40))
                // Example at density 2.75: getPx(20) is 55 and getPx(40) is 110, so offset is
                // position times -220. A page at position 1 shifts 220 px back toward the centre.
                // In RTL layouts the sign flips.
                if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                    if (ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                        page.translationX = -offset
                    } else {
                        page.translationX = offset
                    }
                } else {
                    page.translationY = offset
                }
                // Position 0 scales to 1.0, ±0.5 to 0.9, and ±1 or beyond to 0.8 or less.
                page.scaleY = 0.8f + (1 - abs(position)) * 0.2f
                // Pages within half a page of the centre get elevation 1, so the centred card
                // draws above its neighbours.
                if (position < -0.5 || position > 0.5) {
                    page.elevation = 0.0f
                } else {
                    page.elevation = 1.0f
                }
            }
            setPageTransformer(compositePageTransformer)

            setLoading(false)
        }
    }

    /**
     * Exactly one of the two tracking buttons is visible, chosen by Preferences.activeTraking. The
     * active one names the last tracked line in its text and in its accessibility description.
     */
    fun whichTrackingButtonIsShowing() {
        binding.trackingButton.visibility = if (!Preferences.activeTraking) View.VISIBLE else View.GONE
        binding.activeTrackingButton.visibility = if (!Preferences.activeTraking) View.GONE else View.VISIBLE

        if (binding.activeTrackingButton.visibility == View.VISIBLE) {
            val textActive =
                getString(R.string.you_are_at_bus) + " " + Preferences.lastLineDetailTracked?.line

            val contentActive =
                getString(R.string.you_are_at_bus) + " " + Preferences.lastLineDetailTracked?.line + getString(R.string.map_enter_tracking_content_description)

            binding.activeTrackingButton.text = textActive
            binding.activeTrackingButton.contentDescription = contentActive
        }
    }

    /**
     * false hides both buttons, since both expressions resolve to GONE on that branch. true
     * restores the one that matches the tracking state.
     */
    fun visibleTrackingMapButtons(visible: Boolean) {
        if (!visible) {
            binding.trackingButton.visibility = if (visible) View.VISIBLE else View.GONE

            binding.activeTrackingButton.visibility = if (!visible) View.GONE else View.VISIBLE

        } else {
            whichTrackingButtonIsShowing()
        }
    }


    /**
     * Wires the map buttons, keeps references to the center and search-zone buttons in public
     * fields, and tints the active-tracking button with the stored line colour.
     */
    private fun setButtons() {
        centerButton = binding.centerButton
        searchZoneButon = binding.searchZoneButton
        binding.centerButton.setOnClickListener{
            centerButton()
        }
        binding.searchZoneButton.setOnClickListener{
            AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", "map_search", requireContext(), hashMapOf(
                "latitude" to  mapsViewModel.currentLocation?.latitude.toString(),
                "longitud"  to mapsViewModel.currentLocation?.longitude.toString())
            )
            reloadMap()
        }
        binding.routeButton.setOnClickListener{
            AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", "map_button_routes_pressed", requireContext(), "Key" to "")
            routeButton()
        }
        binding.groupButton.setOnClickListener{
            AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", "map_button_layers_pressed", requireContext(), "Key" to "")
            showFilterMenu()
        }
        binding.favButton.setOnClickListener{
            AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", "map_busstop_favorites", requireContext(), "Key" to "")
            navigateToFavs()
            suscribeToFavoriteClick()
        }

        val customColor: StateListDrawable = StateListDrawable()
        val length: Int = Preferences.trackedVariantColor.length
        // Only a non-empty colour is applied. It must be in a format Color.parseColor accepts,
        // such as #RRGGBB, or parseColor throws.
        if (Preferences.trackedVariantColor != null && Preferences.trackedVariantColor != "" && !length.equals(
                0
            )
        ) {
            val colorHex: Int =
                Color.parseColor(Preferences.trackedVariantColor)
            val color = GradientDrawable()
            color.setColor(colorHex)
            color.cornerRadius =
                getDp(11).toFloat()
            // The colour is registered only for the enabled state, so a disabled button gets no
            // background from this list.
            customColor.addState(intArrayOf(android.R.attr.state_enabled), color)
            binding.activeTrackingButton
                .background = customColor
        }

        whichTrackingButtonIsShowing()

        binding.trackingButton.setOnClickListener{
            AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", "follow_line_map_button_follow_line_pressed", requireContext(), hashMapOf("following" to "True"))
            examinePermisionAndInitializeGeofences()

        }
        binding.activeTrackingButton.setOnClickListener{
            examinePermisionAndInitializeGeofences()
        }

    }



    /**
     * Installs a callback on HomeActivity that runs when a favourite changes on the favourites
     * screen. It refreshes the matching carousel card and removes the blue favourite marker at the
     * same coordinates. If that marker was the selected one, the carousel is hidden. Each tap of
     * the favourites button replaces the callback.
     */
    private fun suscribeToFavoriteClick(){
        if(this.activity is HomeActivity) {
            (this.activity as HomeActivity).onFavoritePressed = {
                onLinesAdapter.notifyItemChanged((onLinesAdapter.getAllItems().indexOfFirst { item -> item.code == it.number }).orZero())
                val markers = mapsViewModel.clusterManagerBlue.markerCollection.markers
                for (marker in markers) {
                    if (marker?.tag is GMBusStopLines) {
                        // A marker matches only when its position equals the favourite's
                        // coordinates exactly and its snippet marks it as a favourite marker.
                        if ((it.latitude == marker?.getPosition()?.latitude && it.longitude == marker?.getPosition()?.longitude) && marker?.snippet == "gmFavoriteBusStops") {
                            marker.remove()
                            if((mapsViewModel.lastMarkerSelected?.position?.latitude == it.latitude) && (mapsViewModel.lastMarkerSelected?.position?.longitude == it.longitude))
                            {
                                binding.linesCarouselViewPager.visibility = View.GONE
                            }
                        }
                    }
                }

            }

        }

    }

    /**
     * Opens StopsFragment with the favorites flag set, added on top in the fragment container.
     */
    private fun navigateToFavs(){
        val parametersBundle = Bundle()
        parametersBundle.putBoolean("favorites", true)
        val favoriteBusStopsFragment = StopsFragment()
        favoriteBusStopsFragment.arguments = parametersBundle
        mapsViewModel.loadFragmentAdd(activity,favoriteBusStopsFragment , getFragmentContainer()!!)
    }

    /**
     * Toggles the activity's filter header and refills the options with the current layer state.
     * Index 0 is always true, and indexes 1 to 4 follow the same layer order as
     * onFilterOptionClick.
     */
    private fun showFilterMenu() {

        if(this.activity is HomeActivity){
            (this.activity as HomeActivity).binding.headerMenuMapFilter.root.visibility = if((this.activity as HomeActivity).binding.headerMenuMapFilter.root.visibility == View.VISIBLE) View.GONE else View.VISIBLE

        }
        var list = ArrayList<Boolean>()
        list.add(0, true)
        list.add(1, Preferences.sitycletasVisible)
        list.add(2, Preferences.parkingsVisible)
        list.add(3, Preferences.salePointsVisible)
        list.add(4, Preferences.poiVisible)
        adapterFilterOptions.setItems(mapsViewModel.getAllFilterOptionList(), visibilityMap = list )
        if(this.activity is HomeActivity ) {
            var recyclerview = (this.activity as HomeActivity).binding.headerMenuMapFilter.mapFilterOptionsRecyclerview
            // Three columns. The layout manager and adapter are set again on each tap.
            recyclerview.layoutManager = GridLayoutManager(recyclerview?.context, 3)
            recyclerview.adapter = adapterFilterOptions
        }
    }

    /**
     * Toggles the activity's search header. Unless a route is being shown, it resets the header to
     * destination search with an empty field.
     */
    private fun routeButton() {

        if (this.activity is HomeActivity) {
            (this.activity as HomeActivity).binding.headerSearchMenu.root.visibility =
                if ((this.activity as HomeActivity).binding.headerSearchMenu.root.visibility == View.VISIBLE) View.GONE else View.VISIBLE


            if ((this.activity as HomeActivity).findMode != HomeActivity.FindMode.isRouteFind) {
                (this.activity as HomeActivity).binding.headerSearchMenu.findsListLayout.visibility =
                    View.VISIBLE
                (this.activity as HomeActivity).binding.headerSearchMenu.directionsListLayout.visibility =
                    View.GONE
                (this.activity as HomeActivity).binding.headerSearchMenu.locationField.visibility =
                    View.GONE
                (this.activity as HomeActivity).binding.headerSearchMenu.searchButtonOrigin.visibility =
                    View.GONE
                (this.activity as HomeActivity).binding.headerSearchMenu.whereField.setText("")
                (this.activity as HomeActivity).findMode = HomeActivity.FindMode.DestinationFind
            }
        }
    }

    /**
     * Reloads around the device. clearMap runs first so that getLocation's stops and layers are
     * drawn on an empty map, then the search-zone button is hidden.
     */
    private fun centerButton() {
        setLoading(true)
        AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", "map_button_center_pressed", requireContext(), hashMapOf(
            "latitude" to mapsViewModel.currentLocation?.latitude.toString(),
            "longitud" to mapsViewModel.currentLocation?.longitude.toString())
        )
        binding.linesCarouselViewPager.visibility = View.VISIBLE
        binding.transportDetailFragment.visibility = View.GONE
        clearMap()
        getLocation()
        showFilteredMarkers(false, null)
        binding.searchZoneButton.visibility = View.GONE
    }


    /**
     * Reloads stops and layers around the centre of the visible area. Without a map, orZero turns
     * the centre into 0, 0.
     */
    private fun reloadMap() {
        setLoading(true)
        val gmFieldMapCenter = mapsViewModel.googleMapGlobal?.projection?.visibleRegion?.latLngBounds?.center
        binding.centerButton.visibility = View.VISIBLE
        binding.searchZoneButton.visibility = View.GONE
        binding.transportDetailFragment.visibility = View.GONE
        clearMap()
        // Stored so that mapsViewModel knows the centre in use after a zone search.
        mapsViewModel.centerMap =
            Coordinates(gmFieldMapCenter?.latitude.orZero(), gmFieldMapCenter?.longitude.orZero())
        // showCarousel false: the stop list is refreshed but the carousel is not rebuilt.
        getServices(
            Coordinates(gmFieldMapCenter?.latitude.orZero(), gmFieldMapCenter?.longitude.orZero()),
            false
        )
        showFilteredMarkers(true, gmFieldMapCenter)
    }

    /**
     * Reacts to each marker selection from mapsViewModel. It first removes any drawn route and
     * stops the arrival-time refresh. Bus stops update the carousel and restart the refresh. Other
     * marker types hide the carousel and show a TransportDetailFragment with arguments keyed by
     * "type".
     */
    private fun getMarkerClick () {
        mapsViewModel.markerSelected.observe(this) {
            it?.let { marker ->
                setLoading(true)

                for (polyline in mapsViewModel.polylineRoute) {
                    polyline.remove()
                }

                stopTimeRefresh?.cancel()

                val newFragment = TransportDetailFragment()
                when {
                    marker.tag is GMBusStopLines || marker.tag is GMFavoriteBusStop -> {
                        visibleTrackingMapButtons(false)
                        binding.linesCarouselViewPager.visibility = View.VISIBLE
                        activity?.supportFragmentManager!!.beginTransaction().remove(newFragment).commit()
                        val busStopTag = marker.tag
                        // A favourite tag is turned into a GMBusStopLines from its number,
                        // coordinates and name, so both kinds follow the same stop path.
                        val selectedBusStop = if (busStopTag is GMBusStopLines) {
                            busStopTag
                        } else {
                            val favoriteBusStop = busStopTag as GMFavoriteBusStop
                            GMBusStopLines(favoriteBusStop.number, Coordinates(favoriteBusStop.latitude, favoriteBusStop.longitude), 0, "", name = favoriteBusStop.name)
                        }

                        selectedBusStopForOccupation = selectedBusStop

                        AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", event = "map_bus_stop_pin_selected", context = requireContext(), keyValueList = hashMapOf("latitude" to mapsViewModel.currentLocation?.latitude.toString(), "longitud" to mapsViewModel.currentLocation?.longitude.toString(), "bus_stop_number" to selectedBusStop.code.toString(), "bus_stop_name" to selectedBusStop.name))
                        // The detail event differs when the map was opened from a notification,
                        // and then it also carries the last selected line.
                        if (!Preferences.fromNotification) {
                            AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", event = "bus_line_detail_bus_stop_selected_map", context = requireContext(), keyValueList = hashMapOf("bus_stop_number" to selectedBusStop.code.toString(), "bus_stop_name" to selectedBusStop.name))
                        } else {
                            AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", event = "follow_line_from_notification_bus_stop_selected_map", context = requireContext(), keyValueList = hashMapOf("bus_stop_number" to selectedBusStop.code.toString(), "bus_stop_name" to selectedBusStop.name, "bus_line_number" to Preferences.lastLineDetailSelected?.line.toString(), "bus_line_name" to Preferences.lastLineDetailSelected?.name))
                        }

                        // Once arrival data arrives, occupation is requested for this stop alone
                        // and a 20 s refresh starts for it.
                        mapsViewModel.getStopArrivalTimeData(selectedBusStop).observe(this) { arrivalTime ->

                            val stopsList = arrayListOf(selectedBusStopForOccupation)
                            getOccupation(selectedBusStopForOccupation.code, stopsList)
                            startArrivalTimeRefresh(selectedBusStop, false)
                        }

                        // Removes any detail panel currently shown, so a stop tap closes the
                        // previous detail.
                        childFragmentManager.findFragmentById(binding.transportDetailFragment.id)?.let {
                            childFragmentManager.beginTransaction().remove(it).addToBackStack(null).commit()
                        }
                    }
                    marker.tag is GMSitycletaPlaces -> {
                        binding.linesCarouselViewPager.visibility = View.GONE
                        binding.transportDetailFragment.visibility = View.VISIBLE
                        val place = marker.tag as GMSitycletaPlaces

                        AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", event = "map_bike_rack_pin_selected", context = requireContext(), keyValueList = hashMapOf("latitude" to mapsViewModel.currentLocation?.latitude.toString(), "longitud" to mapsViewModel.currentLocation?.longitude.toString(), "bike_rack_number" to place.number.toString(), "bike_rack_name" to place.name))

                        // Forces a network fetch so the panel shows current bike counts. The same
                        // list replaces sitycletaPlacesObserver.
                        mapsViewModel.getSitycletaPlacesData("no-cache").observe(this) { placeList ->
                            // Drop only the places whose type map is present but empty
                            mapsViewModel.sitycletaPlacesObserver.value = placeList?.filter { it.type?.isEmpty() != true }?.toMutableList()

                            val bikeMarkerList = mapsViewModel.clusterManagerYellow.algorithm.items.filter { it?.tag is GMSitycletaPlaces }
                            val dockMarkerList = mapsViewModel.clusterManagerYellow.algorithm.items.filter { it?.tag is GMSitycletaPlaces }

                            if (!Preferences.sitycletasVisible) {
                                bikeMarkerList.forEach { it?.setVisibility(false) }
                                dockMarkerList.forEach { it?.setVisibility(false); mapsViewModel.clusterManagerYellow.updateItem(it) }
                            } else {
                                bikeMarkerList.forEach { it?.setVisibility(true) }
                                dockMarkerList.forEach { it?.setVisibility(true); mapsViewModel.clusterManagerYellow.updateItem(it) }
                            }

                            val bundle = Bundle().apply {
                                putString("type", "Sitycleta")
                                putString("placeName", place.name)
                                place.uid?.let { putInt("uid", it) }
                                place.number?.let { putInt("number", it) }
                                // Available bikes come from the refreshed entry with the same
                                // number, not from the tapped marker's copy.
                                mapsViewModel.sitycletaPlacesObserver.value?.filter { it.number == place.number }?.get(0)?.bikes_available_to_rent?.let { putInt("availableBikes", it) }
                                place.bike_racks?.let { putInt("totalBikes", it) }
                            }
                            newFragment.arguments = bundle

                            // Replaced and put on the back stack, so Back returns to the previous
                            // panel state.
                            childFragmentManager.beginTransaction().replace(binding.transportDetailFragment.id, newFragment).addToBackStack(null).commit()

                        }
                    }
                    marker.tag is GMSalePoint -> {
                        binding.linesCarouselViewPager.visibility = View.GONE
                        binding.transportDetailFragment.visibility = View.VISIBLE

                        val salePoint = marker.tag as GMSalePoint

                        AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", event = "map_sale_point_pin_selected", context = requireContext(), keyValueList = hashMapOf("latitude" to mapsViewModel.currentLocation?.latitude.toString(), "longitud" to mapsViewModel.currentLocation?.longitude.toString(), "sale_point_name" to salePoint.name))

                        val bundle = Bundle().apply {
                            putString("type", "SalePoint")
                            putString("name", salePoint.name)
                            putString("address", salePoint.address)
                        }

                        newFragment.arguments = bundle

                        childFragmentManager.beginTransaction().replace(binding.transportDetailFragment.id, newFragment).addToBackStack(null).commit()
                    }
                    marker.tag is GMPOI -> {
                        binding.linesCarouselViewPager.visibility = View.GONE
                        binding.transportDetailFragment.visibility = View.VISIBLE

                        val poi = marker.tag as GMPOI

                        val bundle = Bundle().apply {
                            putString("type", "Poi")
                            putString("name", poi.name)
                            putString("address", poi.address)
                        }

                        newFragment.arguments = bundle

                        childFragmentManager.beginTransaction().replace(binding.transportDetailFragment.id, newFragment).addToBackStack(null).commit()
                    }
                    marker.tag is GMParkingInfo -> {
                        binding.linesCarouselViewPager.visibility = View.GONE
                        binding.transportDetailFragment.visibility = View.VISIBLE

                        val parking = marker.tag as GMParkingInfo

                        val bundle = Bundle().apply {
                            putString("type", "Parking")
                            putString("placeName", parking.name)
                            parking.parkingId?.let { putInt("parkingId", it) }
                        }

                        // Without a parkingId no occupation is requested, and the panel is not
                        // replaced.
                        parking.parkingId?.let {
                            val parkingOccupationPost = APIParkingOccupationPost(
                                service = "OcupacionAparcamientos",
                                user = "movilidad",
                                passwd = "PASSWORD_PLACEHOLDER",
                                parkingId = it
                            )

                            mapsViewModel.getParkingOccupationResponseData(parkingOccupationPost).observe(this) {
                                // Occupation is read from the first entry of the response.
                                parking.occupation = it?.gmParkingInfo?.get(0)?.occupation

                                parking.occupation?.let { it1 ->
                                    bundle.putInt("availableLots", it1)
                                }

                                newFragment.arguments = bundle

                                AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", event = "map_parking_pin_selected", context = requireContext(), keyValueList = hashMapOf("latitude" to mapsViewModel.currentLocation?.latitude.toString(), "longitud" to mapsViewModel.currentLocation?.longitude.toString(), "parking_number" to parking.parkingId.toString(), "parking_name" to parking.name))

                                // Unlike the other panels, this replacement is not added to the
                                // back stack.
                                childFragmentManager.beginTransaction().replace(binding.transportDetailFragment.id, newFragment).disallowAddToBackStack().commit()
                            }
                        }
                    }
                    else -> {
                        // Unknown marker types only clear loading.
                        setLoading(false)
                    }
                }

                if (marker.tag !is GMBusStopLines && marker.tag !is GMFavoriteBusStop) {

                }
            }
        }
    }

    /**
     * Takes the three closest stops by distance, for example 40, 80 and 120 out of 120, 40, 300
     * and 80. It loads their arrival times and, through getPoiList, builds the carousel. A null
     * result stops there.
     */
    private fun getNearestBusStopArrivalTime() {
        stopTimeRefresh?.cancel()
        // The three nearest stops, or none when nothing nearby is known yet
        val items = (mapsViewModel.busStopsNearbyObserver.value?.sortedBy {
            it.distance
        }?.take(3) ?: emptyList()).toMutableList()
        mapsViewModel.getStopArrivalTimesData(items).observe(this) {
            getPoiList(it ?: return@observe)
        }
        // Starts the carousel refresh at once. Its first run happens on the timer thread,
        // independent of the request above.
        startArrivalTimeRefresh(null, true)

    }

    /**
     * Highlights the stop's marker and cluster item in the blue manager, restores the unselected
     * icon on the previous selection, brings the new marker to the front with its info window and
     * animates the camera to it. A null stop returns at once.
     */
    private fun changeSelectedMarkerByViewpager(busStopSelected: GMBusStopLines?) {
        if (busStopSelected.isNull()){
            return
        }
        val markerToInject = mapsViewModel.clusterManagerBlue.markerCollection.markers.filter {
            it.tag is GMBusStopLines || it.tag is GMFavoriteBusStop
        }.find {
            if (it.tag is GMBusStopLines){
                (it.tag as GMBusStopLines?)?.code == busStopSelected?.code
            }else if (it.tag is GMFavoriteBusStop && busStopSelected != null){
                (it.tag as GMFavoriteBusStop).number == busStopSelected.code
            }else{
                false
            }

        }
        // The cluster item for the same stop. Plain stops match on code and favourites match their
        // number against the code.
        val x = mapsViewModel.clusterManagerBlue.algorithm.items.find {
            if (it.tag is GMBusStopLines){
                busStopSelected != null && (it.tag as GMBusStopLines).code == busStopSelected.code
            }else{
                it.tag is GMFavoriteBusStop && busStopSelected != null && (it.tag as GMFavoriteBusStop).number == busStopSelected.code
            }
        }
        // Restore the unselected icon on the previously selected stop
        if (mapsViewModel.lastMarkerSelected != null) {
            if (mapsViewModel.lastMarkerSelected?.tag != null) {
                val marker = mapsViewModel.clusterManagerBlue.markerCollection.markers.find {
                    it.tag is GMBusStopLines && mapsViewModel.lastMarkerSelected?.tag is GMBusStopLines && (it.tag as GMBusStopLines).code == (mapsViewModel.lastMarkerSelected?.tag as GMBusStopLines).code || mapsViewModel.lastMarkerSelected?.tag is GMFavoriteBusStop && it.tag is GMFavoriteBusStop && (it.tag as GMFavoriteBusStop).number == (mapsViewModel.lastMarkerSelected?.tag as GMFavoriteBusStop).number
                }
                val customItem =
                    mapsViewModel.clusterManagerBlue.algorithm.items.find {
                        mapsViewModel.lastMarkerSelected?.tag is GMBusStopLines && it.tag is GMBusStopLines && (mapsViewModel.lastMarkerSelected?.tag as GMBusStopLines).code == (it.tag as GMBusStopLines).code || mapsViewModel.lastMarkerSelected?.tag is GMFavoriteBusStop && it.tag is GMFavoriteBusStop && (mapsViewModel.lastMarkerSelected?.tag as GMFavoriteBusStop).number == (it.tag as GMFavoriteBusStop).number
                    }
                // The icon is reset on the stored previous marker only when a matching marker is
                // still drawn, and on the stored item only when a matching item still exists.
                if (marker != null) {
                    mapsViewModel.lastMarkerSelected?.setIcon(
                        BitmapDescriptorFactory.fromBitmap(
                            ContextCompat.getDrawable(requireContext(), R.drawable.icon_marker_unselected_bus_stop)
                                ?.toBitmap(getPx(MarkerSize.GeneralMarkerSize), getPx(MarkerSize.GeneralMarkerSize))!!
                        )
                    )
                }
                if (customItem != null) {
                    mapsViewModel.lastCustomItemSelected?.setPictureResource(
                        BitmapDescriptorFactory.fromBitmap(
                            ContextCompat.getDrawable(requireContext(), R.drawable.icon_marker_unselected_bus_stop)
                                ?.toBitmap(getPx(MarkerSize.GeneralMarkerSize), getPx(MarkerSize.GeneralMarkerSize))!!
                        )
                    )
                    mapsViewModel.clusterManagerBlue.updateItem(
                        customItem
                    )
                }
            }

        }
        markerToInject?.setIcon(
            BitmapDescriptorFactory.fromBitmap(
                ContextCompat.getDrawable(requireContext(), R.drawable.icon_marker_selected_bus_stop)
                    ?.toBitmap(getPx(MarkerSize.GeneralMarkerSize), getPx(MarkerSize.GeneralMarkerSize))!!
            )
        )
        x?.setPictureResource(
            BitmapDescriptorFactory.fromBitmap(
                ContextCompat.getDrawable(requireContext(), R.drawable.icon_marker_selected_bus_stop)
                    ?.toBitmap(getPx(MarkerSize.GeneralMarkerSize), getPx(MarkerSize.GeneralMarkerSize))!!
            )
        )
        // Selection state and camera change only when the cluster item was found. Otherwise the
        // marker icon may change without being recorded as selected.
        if (x.isNull().not()) {
            mapsViewModel.clusterManagerBlue.updateItem(x!!)
            // Float.MAX_VALUE draws the selected marker above every other marker.
            markerToInject?.zIndex =  Float.MAX_VALUE
            markerToInject?.showInfoWindow()
            mapsViewModel.lastMarkerSelected = markerToInject
            mapsViewModel.lastCustomItemSelected = x
            if (mapsViewModel.googleMapGlobal != null) {
                markerToInject?.position?.run {
                    mapsViewModel.googleMapGlobal?.animateCamera(
                        CameraUpdateFactory.newLatLng(
                            this
                        )
                    )
                }
            }
        }
    }

    /**
     * On first launch it shows the in-app location dialog. Afterwards it reads the location
     * directly, passing true so getLocation does not reload the layers itself.
     */
    private fun checkLocationPermission() = if (!Preferences.hasLocationDialogBeenDisplayed) {
        AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
            screen = "",
            event = "geolocation_allowed",
            context = requireContext(),
            "Key" to ""
        )
        showLocationPermissionDialog()
    } else {
        getLocation(true)
    }

    private fun checkLocationNativePermission() {
        // Request when either fine or coarse location is missing. When both are already granted,
        // the location is read directly.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                requireContext(),
                permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // INTERNET is a normal permission that is granted at install, so the result normally
            // depends on the two location permissions.
            requestMultiplePermissions.launch(
                arrayOf(
                    permission.INTERNET,
                    permission.ACCESS_COARSE_LOCATION,
                    permission.ACCESS_FINE_LOCATION
                )
            )
        } else {
            getLocation(true)
        }
    }

    /**
     * Runtime notification permission exists only from API 33. Below that, the dialog is marked as
     * shown so it never appears.
     */
    private fun checkNotificationPermission() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            if (Preferences.hasNotificationDialogBeenDisplayed.not()) {
                showNotificationPermissionDialog()
            } else {
                checkNotificationPermissions()
            }
        } else {
            Preferences.hasNotificationDialogBeenDisplayed = true
        }
    }

    /**
     * Accept requests the system permission and marks the dialog as shown. Later only dismisses
     * it, so the dialog shows again next time.
     */
    private fun showNotificationPermissionDialog() {
        binding.run {
            NotificationPermissionPopUpDialog(requireContext()).apply {
                setup(onAcceptButtonClicked = {
                    AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
                        screen = "",
                        event = "notifications_allowed",
                        context = requireContext(),
                        "Key" to ""
                    )
                    checkNotificationPermissions()
                    dismiss()
                    Preferences.hasNotificationDialogBeenDisplayed = true
                },
                    onMoreLaterButtonClicked = {
                        AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
                            screen = "",
                            event = "notifications_later",
                            context = requireContext(),
                            "Key" to ""
                        )
                        dismiss()
                    }
                )
                show()
            }
        }
    }

    /**
     * Accept marks the dialog as shown and asks for the system permissions. Later loads stops
     * around the fallback point without marking it, so the dialog shows again on the next start.
     */
    private fun showLocationPermissionDialog() {
        binding.run {
            LocationPermissionPopUpDialog(requireContext()).apply {
                setup(onAcceptButtonClicked = {
                    dismiss()
                    checkLocationNativePermission()
                    Preferences.hasLocationDialogBeenDisplayed = true
                },
                    onMoreLaterButtonClicked = {
                        AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
                            screen = "",
                            event = "geolocation_later",
                            context = requireContext(),
                            "Key" to ""
                        )
                        setZoomMap()
                        getServices(currentLocationSample)
                        dismiss()
                    }
                )
                show()
            }
        }
    }

    /**
     * Chooses between the device fix and the fallback point, then moves the camera, loads stops,
     * sale points (when that layer is on) and the location label. Only an explicit false argument
     * also reloads the filtered layers once the location callback has run.
     */
    private fun getLocation(fromCheckLocationPermissions: Boolean? = null) {
        try {
            fusedLocationProviderClient =
                LocationServices.getFusedLocationProviderClient(
                    requireActivity()
                )
            // Falls back only when both fine and coarse are denied. Either one granted reaches
            // lastLocation.
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
                &&
                ActivityCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION,
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                mapsViewModel.isUsePredeterminateLocation = true
                setZoomMap()
                getServices(currentLocationSample)
                if (Preferences.salePointsVisible) {
                    getSalePoints(currentLocationSample)
                }
                // Type 2 shows the no-permission text.
                getStreet(null, 2)
                return
            }

            // lastLocation can deliver null when the device has no recent fix, which takes the
            // fallback branch below.
            fusedLocationProviderClient.lastLocation.addOnSuccessListener { location: Location? ->
                if (location != null) {
                    mapsViewModel.currentLocation = location

                    val results = FloatArray(1)
                    Location.distanceBetween(
                        mapsViewModel.currentLocation?.latitude.orZero(),
                        mapsViewModel.currentLocation?.longitude.orZero(),
                        currentLocationSample.lat,
                        currentLocationSample.lon,
                        results
                    )
                    val distanceInMeters = results[0]

                    // Too far from the sample location: use the sample location instead
                    if (distanceInMeters > 25000) {
                        mapsViewModel.isUsePredeterminateLocation = true
                    }
                    // The map is cleared before the camera move and the new requests, so old stops
                    // and layers do not remain.
                    clearMap()
                    // setZoomMap repeats the 25000 m test from the stored location and sets the
                    // flag again, which matches the decision above.
                    setZoomMap()
                    if (mapsViewModel.isUsePredeterminateLocation) {
                        getServices(currentLocationSample)
                        getStreet(null, 1)
                        if (Preferences.salePointsVisible) {
                            getSalePoints(currentLocationSample)
                        }
                    } else {
                        getServices(Coordinates(mapsViewModel.currentLocation?.latitude.orZero(), mapsViewModel.currentLocation?.longitude.orZero()))
                        if (Preferences.salePointsVisible) {
                            getSalePoints(
                                Coordinates(
                                    mapsViewModel.currentLocation?.latitude.orZero(),
                                    mapsViewModel.currentLocation?.longitude.orZero()
                                )
                            )
                        }
                        getStreet(mapsViewModel.currentLocation, 3)
                    }
                } else {
                    mapsViewModel.isUsePredeterminateLocation = true
                    setZoomMap()
                    getServices(currentLocationSample)
                    if (Preferences.salePointsVisible) {
                        getSalePoints(currentLocationSample)
                    }
                }
                if (fromCheckLocationPermissions == false){
                    showFilteredMarkers(false)
                }
            }
        } catch (ex: java.lang.Exception) {
            Log.d("Error Location", ex.message.toString())
            setLoading(false)
        }
    }

    /**
     * Asks for POST_NOTIFICATIONS only when it is not granted yet. The request goes through the
     * activity with permissionCode.
     */
    private fun checkNotificationPermissions() {
        fusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(
                requireActivity()
            )
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                permissionCode
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the notification request code is handled. Analytics record whether its first result
        // was granted.
        if (requestCode == permissionCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                AnalyticsGeneralHelper.sendAnalyticsWithGeneral("","notifications_system_allowed",requireContext(),"Key" to "")
            } else {
                AnalyticsGeneralHelper.sendAnalyticsWithGeneral("","notifications_system_not_allowed",requireContext(),"Key" to "")
            }
        }
    }

    /**
     * Moves the camera without animation to zoom 17 on the current location, or on the fallback
     * point when there is no location or it is more than 25000 m away. It records the choice in
     * isUsePredeterminateLocation. At exactly 25000 m the device location is kept, since the test
     * is strict.
     */
    private fun setZoomMap() {
        if (mapsViewModel.googleMapGlobal != null) {
            if (mapsViewModel.currentLocation != null) {
                val results = FloatArray(1)
                Location.distanceBetween(
                    mapsViewModel.currentLocation?.latitude.orZero(),
                    mapsViewModel.currentLocation?.longitude.orZero(),
                    currentLocationSample.lat,
                    currentLocationSample.lon,
                    results
                )
                val distanceInMeters = results[0]
                if (distanceInMeters > 25000) {
                    mapsViewModel.googleMapGlobal?.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(
                                currentLocationSample.lat,
                                currentLocationSample.lon
                            ),
                            17f
                        )
                    )
                    mapsViewModel.isUsePredeterminateLocation = true
                } else {
                    mapsViewModel.googleMapGlobal?.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(
                                mapsViewModel.currentLocation?.latitude.orZero(),
                                mapsViewModel.currentLocation?.longitude.orZero()
                            ),
                            17f
                        )
                    )
                    mapsViewModel.isUsePredeterminateLocation = false
                }
            } else {
                mapsViewModel.googleMapGlobal?.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            currentLocationSample.lat,
                            currentLocationSample.lon
                        ),
                        17f
                    )
                )
                mapsViewModel.isUsePredeterminateLocation = true
            }
        }
    }

    private fun setTitleHeader() {
        // Leaves the activity title empty while the map is shown.
        setTitleActivity = ""
    }

    /**
     * Draws one route leg: it clears the map, switches the activity to route mode, hides the
     * keyboard and adds one polyline per step. Walking steps are yellow at width 6 and the others
     * blue at width 8, with a marker at each step's start and a finish marker at the end. The leg
     * must have steps, and each step must decode to at least one point, or first()/last() throw.
     */
    fun drawPrimaryLinePath(leg: Legs) {
        clearMap()
        (activity as? HomeActivity)?.findMode = HomeActivity.FindMode.isRouteFind

        // Drops the previous route's lines and markers that the view model still holds.
        mapsViewModel.polylineRoute.forEach { it.remove() }
        mapsViewModel.markersDirections.forEach { it.remove() }

        val latLngList: MutableList<LatLng> = mutableListOf()
        val imm: InputMethodManager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(this.view?.windowToken, 0)

        leg.steps.forEach { step: Steps ->
            val polylineOptions = PolylineOptions()
            val list: List<LatLng> = PolyUtil.decode(step.polyline?.points)

            if (step.travelMode == "WALKING") {
                polylineOptions.color(requireContext().getColor(R.color.yellow_guagua))
                polylineOptions.width(6f)
                loadMarker(list.first(), R.drawable.map_icon_walking_yellow_guaguas)
            } else {
                polylineOptions.color(requireContext().getColor(R.color.blue_guagua))
                polylineOptions.width(8f)
                loadMarker(list.first(), R.drawable.icon_marker_unselected_bus_stop)
            }
            polylineOptions.visible(true)

            list.forEach { latLng: LatLng ->
                polylineOptions.add(latLng)
            }
            latLngList.addAll(list)
            // The map must be ready, or the !! throws.
            mapsViewModel.polylineRoute.add(
                mapsViewModel.googleMapGlobal?.addPolyline(
                    polylineOptions
                )!!
            )
        }
        loadMarker(latLngList.last(), R.drawable.map_icon_finish_orange_guaguas)
        val builder = LatLngBounds.Builder()
        // The bounds include only the route's first and last points, not every point.
        builder.include(latLngList.first())
        builder.include(latLngList.last())
        val bounds = builder.build()

        // Fits the two points with 200 px padding. When the animation finishes, it zooms out a
        // further half level around the same target.
        mapsViewModel.googleMapGlobal?.animateCamera(
            CameraUpdateFactory.newLatLngBounds(bounds, 200),
            object : GoogleMap.CancelableCallback {
                override fun onFinish() {
                    mapsViewModel.googleMapGlobal?.let {
                        val newCameraPosition = CameraPosition.Builder()
                            .target(it.cameraPosition.target)
                            .zoom(it.cameraPosition.zoom - 0.5f)
                            .build()
                        it.animateCamera(CameraUpdateFactory.newCameraPosition(newCameraPosition))
                    }
                }

                override fun onCancel() {
                }
            }
        )
    }

    /**
     * Adds an icon marker and records it in markersDirections, so the next drawPrimaryLinePath can
     * remove it. With no map nothing is added.
     */
    private fun loadMarker(latLng: LatLng, drawable: Int) {
        mapsViewModel.googleMapGlobal?.let {
            it.addMarker(
                MarkerOptions()
                    .position(latLng)
                    .icon(
                        BitmapDescriptorFactory.fromBitmap(
                            ContextCompat.getDrawable(
                                requireContext(),
                                drawable
                            )?.toBitmap(getPx(MarkerSize.GeneralMarkerSize), getPx(MarkerSize.GeneralMarkerSize))!!
                        )
                    )
            )
        }?.let { marker ->
            mapsViewModel.markersDirections.add(marker)
        }
    }

    /**
     * Runs from the timer's background thread, so it posts to the main looper, where
     * LiveData.observe must be called. It updates one carousel card with the new times and the
     * latest occupation.
     */
    internal fun setArrivalTime(busStopLine: GMBusStopLines) {
        Handler(Looper.getMainLooper()).post {
            mapsViewModel.getStopArrivalTimeData(busStopLine).observe(this) { arrivalTimeData ->
                if (::onLinesAdapter.isInitialized) {
                    onLinesAdapter.setItem(arrivalTimeData, occupationList)
                }
                setLoading(false)
            }
        }
    }

    /**
     * Also called from the timer thread. It picks the same three nearest stops as
     * getNearestBusStopArrivalTime and updates the cards one by one. A null or empty response
     * changes nothing.
     */
    private fun setCarouselArrivalTime() {
        Handler(Looper.getMainLooper()).post {
            val nearbyBusStopLines =
                mapsViewModel.busStopsNearbyObserver.value?.sortedBy {
                    it.distance
                }?.take(3).orEmpty().toMutableList()

            mapsViewModel.getStopArrivalTimesData(nearbyBusStopLines)
                .observe(this) { arrivalTimeData ->
                    if (::onLinesAdapter.isInitialized) {
                        if (!arrivalTimeData.isNullOrEmpty()) {
                            onLinesAdapter.setItemsOneByOne(arrivalTimeData, occupationList)
                        }
                    }
                }
        }
    }

    fun startArrivalTimeRefresh(busStopLine: GMBusStopLines? = null, carousel: Boolean) {
        stopTimeRefresh?.cancel()
        // In single-stop mode a null busStopLine gives a task that does nothing on each tick.
        stopTimeRefresh = if (!carousel) object : TimerTask() {
            override fun run() {
                busStopLine?.let { setArrivalTime(it) }
            }
        }
        else object : TimerTask() {
            override fun run() {
                setCarouselArrivalTime()
            }
        }
        // Starts immediately and repeats every 20000 ms (20 s) on the Timer's background thread.
        // Each call first cancels the task it replaces, so one refresh runs at a time.
        timer.schedule(stopTimeRefresh, 0L, 20000)
    }

    /**
     * Requests occupation for one stop over the current UTC hour. Example: 14:37:12 UTC becomes
     * "…T14:00:00", used as both the start and the end.
     */
    private fun getOccupation(busStopCode: Int, busStop: List<GMBusStopLines>) {
        val dtfOut = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss")

        // Current UTC time truncated to the start of the hour
        val now = DateTime.now(DateTimeZone.UTC)
            .withMinuteOfHour(0)
            .withSecondOfMinute(0)
            .withMillisOfSecond(0)
            .toString(dtfOut)

        val occupationData: androidx.lifecycle.Observer<List<GMOccupationResponse>?> =
            androidx.lifecycle.Observer { occupationInfoResponse ->
                if (occupationInfoResponse != null) {
                    // The view model's list keeps growing with every response, while
                    // occupationList holds only the latest one.
                    mapsViewModel.busStopOccupationList.addAll(occupationInfoResponse)

                    occupationList = occupationInfoResponse
                    if (::onLinesAdapter.isInitialized) {
                        // The adapter is updated with the list passed in, which is the single stop
                        // or the whole carousel.
                        onLinesAdapter.setItemsOneByOne(busStop, occupationInfoResponse)
                    }

                    setLoading(false)
                }
            }

        mapsViewModel.getOccupationData(now, now, busStopCode, "YOUR_MAPS_API_KEY").observe(this, occupationData)
    }


    /**
     * Casts the activity to HomeActivity without a check. With location authorized it opens the
     * line list when nothing is tracked, or the tracking dialog when tracking is active. Otherwise
     * it shows the location-needed pop-up.
     */
    override fun examinePermisionAndInitializeGeofences() {
        if ((activity as HomeActivity).authorizedLocation()) {
            (activity as HomeActivity).checkPowerManagement()
            Preferences.showBottomBar = true
            if (Preferences.activeTraking.not())
                (activity as HomeActivity).loadLinesListTrackingFragment()
            else
                Navigator.goToLineTrakingDialog(parentFragmentManager)
        } else {
            (activity as HomeActivity).locationNeededPopUp()
        }
    }

    override fun isLoadingFalse() {
        setLoading(false)
    }

    /**
     * Stops only the current task. The timer stays usable for later refreshes.
     */
    fun endArrivalTimeTask() {
        stopTimeRefresh?.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops every scheduled refresh. The timer cannot be used again after this.
        timer.cancel()
    }
}
