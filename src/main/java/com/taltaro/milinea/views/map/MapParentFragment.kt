package com.taltaro.milinea.views.map

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.viewModels
import com.taltaro.data.gm.model.Coordinates
import com.taltaro.data.gm.model.GMBusStopLines
import com.taltaro.data.gm.model.GMOccupationResponse
import com.taltaro.data.gm.model.GMPOI
import com.taltaro.milinea.databinding.FragmentMapParentBinding
import com.taltaro.milinea.enums.MapFilterItem
import com.taltaro.milinea.helpers.AnalyticsGeneralHelper
import com.taltaro.milinea.interfaces.IFilterOptionList
import com.taltaro.milinea.interfaces.ITrackingButtonsListeners
import com.taltaro.milinea.views.map.filter_recycler_view.FilterOptionsAdapter
import com.taltaro.milinea.views.map.viewpager.OnBusStopsAdapter
import com.taltaro.milinea.views.poi.PoiViewModel
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.AndroidEntryPoint
import org.joda.time.format.DateTimeFormat
import java.util.Timer
import java.util.TimerTask

@AndroidEntryPoint
class MapParentFragment() : BaseFragment<FragmentMapParentBinding>(), ITrackingButtonsListeners {

    val mapsViewModel: MapsViewModel by viewModels()
    val poiViewModel: PoiViewModel by viewModels()
    /**
     * Fallback position passed to getServices when any requested location permission is denied.
     */
    private val currentLocationSample = Coordinates(28.1406435, -15.430799)
    private val permissionCode = 101
    private var fusedLocationProviderClient: FusedLocationProviderClient? = null
    private var onLinesAdapter: OnBusStopsAdapter? = null
    private var stopTimeRefresh: TimerTask? = null
    /**
     * A java.util.Timer starts its background thread as soon as it is constructed, once per
     * fragment instance.
     */
    private val timer = Timer()
    private var occupationList: List<GMOccupationResponse> = arrayListOf()
    lateinit var completePoiList: List<GMPOI>

    /**
     * Day comes first, with a 24-hour clock to the minute.
     */
    private val newFormmatter = DateTimeFormat.forPattern("dd-MM-yyyy HH:mm")

    private lateinit var selectedBusStopForOccupation: GMBusStopLines

    private val salePointsDistance: Int = 5000000
    lateinit var searchZoneButon: AppCompatButton
    lateinit var centerButton: AppCompatButton
    private var userID: String = "ANONYMOUS"

    /**
     * Built at construction. Taps on a filter option are forwarded to onFilterOptionClick.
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
        return FragmentMapParentBinding.inflate(layoutInflater)
    }

    /**
     * Bike, parking and POI markers are fetched on every call. Sale points are fetched only when
     * reload is true and a center is given, so a null center skips them.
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
     * Registered as a property initializer so the launcher exists before the fragment is created;
     * registering once the fragment is past creation throws. Only the branch without a denial
     * enables the my-location layer.
     */
    private val requestMultiplePermissions: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions: Map<String, @JvmSuppressWildcards Boolean> ->
            // Any permission denied: fall back to the predetermined location
            if (!permissions.isNullOrEmpty() &&
                permissions.values.any { !it }
            ) {
                AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
                    "",
                    "geolocation_allowed",
                    requireContext(),
                    "Key" to ""
                )
                setZoomMap()
                mapsViewModel.usePredeterminateLocation = true
                getServices(coordinates = currentLocationSample)
            } else {
                AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
                    "",
                    "geolocation_system_allowed",
                    requireContext(),
                    "Key" to ""
                )

                // Set only when no permission was denied, since enabling the my-location layer
                // without location permission throws a SecurityException. A null map skips this.
                mapsViewModel.googleMapGlobal?.isMyLocationEnabled = true
                getLocation()
            }
        }
}
