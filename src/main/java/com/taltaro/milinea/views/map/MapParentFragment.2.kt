package com.taltaro.milinea.views.map

import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Build
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.taltaro.data.gm.model.Coordinates
import com.taltaro.data.gm.model.GMPOI
import com.taltaro.data.gm.model.GMParkingInfo
import com.taltaro.data.gm.model.GMSalePoint
import com.taltaro.data.gm.model.GMSitycletaPlaces
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.FragmentMapParentBinding
import com.taltaro.milinea.enums.MapFilterItem
import com.taltaro.milinea.helpers.AnalyticsGeneralHelper
import com.taltaro.milinea.interfaces.ITrackingButtonsListeners
import com.taltaro.milinea.storage.preferences.Preferences
import com.valviria.extensions.core.isNull
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlin.math.pow
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MapParentFragment : BaseNestedFragment2<FragmentMapParentBinding>(), ITrackingButtonsListeners {

    /**
     * Fallback point that getStreet geocodes when there is no location and type is 1.
     */
    private val currentLocationSample = Coordinates(41.390205, 2.154007)
    private var userID: String? = null

    /**
     * Each index toggles one layer on the shared yellow cluster manager. Both the drawn markers
     * and the cluster items are switched, then it re-clusters and flips the stored flag. Indexes
     * outside 1 to 4 do nothing.
     */
    private fun onFilterOptionClick(mapOptionFilterItem: MapFilterItem) {
        when (mapOptionFilterItem.index) {
            1 -> {
                // Toggle the Sitycleta layer.
                val sitycletas = mapsViewModel.clusterManagerYellow.markerCollection.markers.filter { it?.tag is GMSitycletaPlaces }
                val sitycletasClusters = mapsViewModel.clusterManagerYellow.algorithm.items.filter { it?.tag is GMSitycletaPlaces }
                // The flag is read before it is flipped at the end of the branch, so true here
                // means the layer is shown now and is about to be hidden.
                if (Preferences.sitycletasVisible) {
                    // The event is sent once for each marker, so an empty layer sends none.
                    sitycletas.forEach {
                        it?.isVisible = false
                        AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", "map_layer_sitycleta_hidden", requireContext(), "Key" to "")
                    }
                    sitycletasClusters.forEach {
                        it?.visibility = false
                        mapsViewModel.clusterManagerYellow.updateItem(it)
                    }
                } else {
                    setLoading(true)
                    sitycletas.forEach {
                        it?.isVisible = true
                        AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", "map_layer_sitycleta_visible", requireContext(), "Key" to "")
                    }
                    sitycletasClusters.forEach {
                        it?.visibility = true
                        mapsViewModel.clusterManagerYellow.updateItem(it)
                    }
                    setLoading(false)
                }
                // Re-cluster once after all items are updated so clusters reflect the new
                // visibility.
                mapsViewModel.clusterManagerYellow.cluster()
                // The flag flips even when no markers matched, so it always ends up as the
                // opposite of its old value.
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
                        it?.visibility = false
                        mapsViewModel.clusterManagerYellow.updateItem(it)
                    }
                } else {
                    setLoading(true)
                    parkings.forEach {
                        it?.isVisible = true
                    }
                    parkingsClusters.forEach {
                        it?.visibility = true
                        mapsViewModel.clusterManagerYellow.updateItem(it)
                    }
                    setLoading(false)
                    // Unlike the other branches, this event is sent once whatever the number of
                    // markers.
                    AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", "map_layer_parking_visible", requireContext(), "Key" to "")
                }
                mapsViewModel.clusterManagerYellow.cluster()
                Preferences.parkingsVisible = !Preferences.parkingsVisible
            }
            3 -> {
                // Toggle the Sale Points layer.
                var salePoints = mapsViewModel.clusterManagerYellow.markerCollection.markers.filter { it?.tag is GMSalePoint }
                val salePointsClusters = mapsViewModel.clusterManagerYellow.algorithm.items.filter { it?.tag is GMSalePoint }
                // When no sale point markers are drawn yet, getLocation() is called and only the
                // marker list is read again. The cluster item list keeps its earlier value.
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
                        it?.visibility = false
                        mapsViewModel.clusterManagerYellow.updateItem(it)
                    }
                } else {
                    setLoading(true)
                    salePoints.forEach {
                        it?.isVisible = true
                        AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", "map_layer_sale_point_visible", requireContext(), "Key" to "")
                    }
                    salePointsClusters.forEach {
                        it?.visibility = true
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
                if (pOI.isEmpty()) {
                    getLocation()
                    pOI = mapsViewModel.clusterManagerYellow.markerCollection.markers.filter { it?.tag is GMPOI }
                }
                // This layer sends no analytics events.
                if (Preferences.poiVisible) {
                    pOI.forEach {
                        it?.isVisible = false
                    }
                    pOIClusters.forEach {
                        it?.visibility = false
                        mapsViewModel.clusterManagerYellow.updateItem(it)
                    }
                } else {
                    setLoading(true)
                    pOI.forEach {
                        it?.isVisible = true
                    }
                    pOIClusters.forEach {
                        it?.visibility = true
                        mapsViewModel.clusterManagerYellow.updateItem(it)
                    }
                    setLoading(false)
                }
                mapsViewModel.clusterManagerYellow.cluster()
                Preferences.poiVisible = !Preferences.poiVisible
            }
        }
    }

    private fun getStreet(currentLocation: Location?, type: Int) {
        lifecycleScope.launch(Dispatchers.Main) {
            // Reverse geocode location into an address.
            val geocoder = Geocoder(requireContext(), Locale.getDefault())
            var listResult: List<Address>? = null
            var address: Address? = null
            var streetName = ""
            @Suppress("DEPRECATION")
            if (currentLocation.isNull() && type == 1) {
                listResult = geocoder.getFromLocation(currentLocationSample.lat, currentLocationSample.lon, 1)
                address = listResult?.get(0)!!
                streetName = "${address?.featureName}"
                binding.twUserLocation.text = getString(R.string.map_user_location_far_away) + streetName
                binding.twUserLocation.contentDescription = getString(R.string.map_user_location_far_away) + streetName
            } else if (currentLocation.isNull() && type == 2) {
                binding.twUserLocation.text = getString(R.string.map_user_location_no_permission)
                binding.twUserLocation.contentDescription = getString(R.string.map_user_location_no_permission)
            } else if (!currentLocation.isNull() && type == 3) {
                try {
                    if (currentLocation != null) {
                        // From API 33 the listener overload of getFromLocation is used; older
                        // levels use the deprecated call that returns the list directly.
                        if (Build.VERSION.SDK_INT >= 33) {
                            geocoder.getFromLocation(currentLocation.latitude, currentLocation.longitude,1) { addresses ->
                                lifecycleScope.launch(Dispatchers.Main) {
                                    address = addresses.firstOrNull()
                                    // A null featureName, or an empty result list, still yields a
                                    // string here, because the template turns null into the text
                                    // "null".
                                    streetName = "${address?.featureName}"
                                    binding.twUserLocation.text = streetName
                                    binding.twUserLocation.contentDescription = streetName
                                }
                            }
                        } else {
                            @Suppress("DEPRECATION")
                            listResult = geocoder.getFromLocation(currentLocation.latitude, currentLocation.longitude,1)
                            // An empty or null result leaves the label text unchanged on older API
                            // levels.
                            if (!listResult.isNullOrEmpty()) lifecycleScope.launch(Dispatchers.Main) {
                                address = listResult?.get(0)
                                streetName = "${address?.featureName}"
                                binding.twUserLocation.text = streetName
                                binding.twUserLocation.contentDescription = streetName
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Geocoding errors are only logged, and the label keeps whatever it showed
                    // before.
                    Log.d("error", "${e.message}")
                }
            }
        }
    }

    override fun initView() {
        setLoading(true)
        if (Preferences.isLoginIn) {
            // Stays null when the user is not logged in.
            userID = Preferences.getUserID()
        }
        // Calculate the Screen Size in inches to manage the height of the carousel.
        val displayMetrics = resources.displayMetrics
        // Pixels divided by dots per inch gives inches. For example, 720x1280 at 320 dpi gives
        // 2.25 by 4.0 inches, a diagonal of about 4.59, which is below the limit. 1080x2340 at 420
        // dpi gives about 6.14, so the carousel keeps its height.
        val yInches = displayMetrics.heightPixels / displayMetrics.ydpi
        val xInches = displayMetrics.widthPixels / displayMetrics.xdpi
        val diagonalInches = sqrt(xInches.toDouble().pow(2.0) + yInches.toDouble().pow(2.0))
        if (diagonalInches < 5.9) {
            // Get the layout parameters of the view pager.
            val params = binding.linesCarouselViewPager.layoutParams
            // Set the height of the view pager in pixels.
            params.height = (150 * displayMetrics.density).toInt()
            // Set the new layout parameters for the view pager.
            binding.linesCarouselViewPager.layoutParams = params
        }

        checkLocationPermission()
        checkNotificationPermission()
        loadFragmentMaps()
        getMarkerClick()
        setButtons()
        setTitleHeader()
    }

}
