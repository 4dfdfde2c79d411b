package com.taltaro.milinea.views.map

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.inputmethod.InputMethodManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.taltaro.data.directions.model.Legs
import com.taltaro.data.directions.model.Steps
import com.taltaro.data.gm.model.Coordinates
import com.taltaro.data.gm.model.GMBusStopLines
import com.taltaro.data.gm.model.GMOccupationResponse
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.FragmentMapParentBinding
import com.taltaro.milinea.extensions.getPx
import com.taltaro.milinea.helpers.AnalyticsGeneralHelper
import com.taltaro.milinea.interfaces.ITrackingButtonsListeners
import com.taltaro.milinea.storage.preferences.Preferences
import com.taltaro.milinea.views.home.HomeActivity
import com.taltaro.milinea.views.map.viewpager.OnBusStopsAdapter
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
import java.util.Timer
import java.util.TimerTask

@AndroidEntryPoint
class MapParentFragment : BaseFragment<FragmentMapParentBinding>(FragmentMapParentBinding::inflate), ITrackingButtonsListeners {

    private lateinit var onLinesAdapter: OnBusStopsAdapter

    private var stopTimeRefresh: TimerTask? = null
    private val currentLocationSample: Coordinates
    private val permissionCode: Int
    private val timer = Timer()
    private var occupationList: List<GMOccupationResponse>? = null

    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    private fun getLocation(fromCheckLocationPermissions: Boolean?) {
        try {
            fusedLocationProviderClient =
                LocationServices.getFusedLocationProviderClient(
                    requireActivity()
                )
            // The sample location is used only when both fine and coarse are denied; either grant
            // is enough to ask for the last location.
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
                &&
                ActivityCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION,
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                getMapsViewModel().isUsePredeterminateLocation = true
                setZoomMap()
                getServices(currentLocationSample)
                if (Preferences.getSalePointsVisible()) {
                    getSalePoints(currentLocationSample)
                }
                getStreet(null, 2)
                return
            }

            // lastLocation is null when the device has no cached fix, which takes the fallback
            // branch below.
            fusedLocationProviderClient.lastLocation.addOnSuccessListener { location: Location? ->
                if (location != null) {
                    getMapsViewModel().currentLocation = location

                    // distanceBetween writes the distance in metres into results[0]; 25000 means
                    // 25 km.
                    val results = FloatArray(1)
                    Location.distanceBetween(
                        getMapsViewModel().currentLocation?.latitude.orZero(),
                        getMapsViewModel().currentLocation?.longitude.orZero(),
                        currentLocationSample.lat,
                        currentLocationSample.lon,
                        results
                    )
                    val distanceInMeters = results[0]

                    // Too far from the sample location: use the sample location instead
                    if (distanceInMeters > 25000) {
                        getMapsViewModel().isUsePredeterminateLocation = true
                    }
                    clearMap()
                    // setZoomMap must run before the flag is read below. It sets
                    // isUsePredeterminateLocation from the same 25 km test, but only when the map
                    // exists; otherwise the flag keeps its earlier value.
                    setZoomMap()
                    if (getMapsViewModel().isUsePredeterminateLocation) {
                        getServices(currentLocationSample)
                        getStreet(null, 1)
                        if (Preferences.getSalePointsVisible()) {
                            getSalePoints(currentLocationSample)
                        }
                    } else {
                        getServices(Coordinates(getMapsViewModel().currentLocation?.latitude.orZero(), getMapsViewModel().currentLocation?.longitude.orZero()))
                        if (Preferences.getSalePointsVisible()) {
                            getSalePoints(
                                Coordinates(
                                    getMapsViewModel().currentLocation?.latitude.orZero(),
                                    getMapsViewModel().currentLocation?.longitude.orZero()
                                )
                            )
                            getStreet(getMapsViewModel().currentLocation, 3)
                        }
                    }
                } else {
                    getMapsViewModel().isUsePredeterminateLocation = true
                    setZoomMap()
                    getServices(currentLocationSample)
                    if (Preferences.getSalePointsVisible()) {
                        getSalePoints(currentLocationSample)
                    }
                }
                // Markers are refiltered only for an explicit false; null and true both skip this.
                if (fromCheckLocationPermissions == false){
                    showFilteredMarkers(false)
                }
            }
        } catch (ex: java.lang.Exception) {
            Log.d("Error Location", ex.message.toString())
            setLoading(false)
        }
    }

    private fun checkNotificationPermissions() {
        fusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(
                requireActivity()
            )
        // The request is made only while POST_NOTIFICATIONS is not granted; the answer arrives in
        // onRequestPermissionsResult under permissionCode.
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
        if (requestCode == permissionCode) {
            // An empty grantResults, as with a cancelled request, is counted as not allowed.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                AnalyticsGeneralHelper.sendAnalyticsWithGeneral("","notifications_system_allowed",requireContext(),"Key" to "")
            } else {
                AnalyticsGeneralHelper.sendAnalyticsWithGeneral("","notifications_system_not_allowed",requireContext(),"Key" to "")
            }
        }
    }

    /**
     * Does nothing while the map is null. Every branch uses zoom 17 and records which location was
     * chosen.
     */
    private fun setZoomMap() {
        if (getMapsViewModel().googleMapGlobal != null) {
            if (getMapsViewModel().currentLocation != null) {
                val results = FloatArray(1)
                Location.distanceBetween(
                    getMapsViewModel().currentLocation?.latitude.orZero(),
                    getMapsViewModel().currentLocation?.longitude.orZero(),
                    currentLocationSample.lat,
                    currentLocationSample.lon,
                    results
                )
                val distanceInMeters = results[0]
                if (distanceInMeters > 25000) {
                    getMapsViewModel().googleMapGlobal?.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(
                                currentLocationSample.lat,
                                currentLocationSample.lon
                            ),
                            17f
                        )
                    )
                    getMapsViewModel().isUsePredeterminateLocation = true
                } else {
                    getMapsViewModel().googleMapGlobal?.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(
                                getMapsViewModel().currentLocation?.latitude.orZero(),
                                getMapsViewModel().currentLocation?.longitude.orZero()
                            ),
                            17f
                        )
                    )
                    getMapsViewModel().isUsePredeterminateLocation = false
                }
            } else {
                getMapsViewModel().googleMapGlobal?.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            currentLocationSample.lat,
                            currentLocationSample.lon
                        ),
                        17f
                    )
                )
                getMapsViewModel().isUsePredeterminateLocation = true
            }
        }
    }

    private fun setTitleHeader() {
        setSetTitleActivity("")
    }

    fun drawPrimaryLinePath(leg: Legs) {
        clearMap()
        (activity as? HomeActivity)?.setFindMode(4)

        // Removes the previous route's polylines and markers so routes do not pile up on the map.
        getMapsViewModel().polylineRoute.forEach { it.remove() }
        getMapsViewModel().markersDirections.forEach { it.remove() }
        onLinesAdapter.clearItems()
        // Reassigning the emptied adapter refreshes the pager.
        binding.linesCarouselViewPager.adapter = onLinesAdapter

        val latLngList: MutableList<LatLng> = mutableListOf()
        val imm: InputMethodManager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(this.view?.windowToken, 0)

        leg.steps.forEach { step: Steps ->
            val polylineOptions = PolylineOptions()
            // Decodes the step's encoded polyline. list.first() below throws if a step decodes to
            // no points.
            val list: List<LatLng> = PolyUtil.decode(step.polyline?.points)

            // Walking steps are drawn as thinner yellow lines and all other modes as blue. Each
            // step gets a marker at its first point.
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
            // The !! throws if the map is null at this point.
            getMapsViewModel().polylineRoute.add(
                getMapsViewModel().googleMapGlobal?.addPolyline(
                    polylineOptions
                )!!
            )
        }
        // latLngList.last() and first() throw when the leg has no steps.
        loadMarker(latLngList.last(), R.drawable.map_icon_finish_orange_guaguas)
        val builder = LatLngBounds.Builder()
        // The bounds include only the route's start and end, so a path that bends outside that box
        // can be cut off at the edges.
        builder.include(latLngList.first())
        builder.include(latLngList.last())
        val bounds = builder.build()

        // 200 px of padding around the bounds. When the animation finishes, the zoom drops by
        // another 0.5, for example from 14 to 13.5.
        getMapsViewModel().googleMapGlobal?.animateCamera(
            CameraUpdateFactory.newLatLngBounds(bounds, 200),
            object : GoogleMap.CancelableCallback {
                override fun onFinish() {
                    getMapsViewModel().googleMapGlobal?.let {
                        val newCameraPosition = CameraPosition.Builder()
                            .target(it.cameraPosition.target)
                            .zoom(it.cameraPosition.zoom - 0.5f)
                            .build()
                        it.animateCamera(CameraUpdateFactory.newCameraPosition(newCameraPosition))
                    }
                }

                // On cancel the camera stays where the animation stopped.
                override fun onCancel() {
                }
            }
        )
    }

    private fun loadMarker(latLng: LatLng, drawable: Int) {
        getMapsViewModel().googleMapGlobal?.let {
            it.addMarker(
                MarkerOptions()
                    .position(latLng)
                    .icon(
                        BitmapDescriptorFactory.fromBitmap(
                            ContextCompat.getDrawable(
                                requireContext(),
                                drawable
                            )?.toBitmap(getPx(47), getPx(47))!!
                        )
                    )
            )
        }?.let { marker ->
            getMapsViewModel().markersDirections.add(marker)
        }
    }

    internal fun setArrivalTime(busStopLine: GMBusStopLines) {
        // TimerTask.run() runs off the main thread, so the LiveData observe call and the adapter
        // update are posted to the main looper.
        Handler(Looper.getMainLooper()).post {
            getMapsViewModel().getStopArrivalTimeData(busStopLine).observe(this) { arrivalTimeData ->
                if (::onLinesAdapter.isInitialized) {
                    onLinesAdapter.setItem(arrivalTimeData, occupationList)
                }
                setLoading(false)
            }
        }
    }

    private fun setCarouselArrivalTime() {
        Handler(Looper.getMainLooper()).post {
            // Takes the three nearest stops by distance. If there is no value yet, the list is
            // empty.
            val nearbyBusStopLines =
                getMapsViewModel().busStopsNearbyObserver.value?.sortedBy {
                    it.distance
                }?.take(3).orEmpty().toMutableList()

            getMapsViewModel().getStopArrivalTimesData(nearbyBusStopLines)
                .observe(this) { arrivalTimeData ->
                    if (::onLinesAdapter.isInitialized) {
                        // Empty or null results leave the carousel's current items unchanged.
                        if (!arrivalTimeData.isNullOrEmpty()) {
                            onLinesAdapter.setItemsOneByOne(arrivalTimeData, occupationList)
                        }
                    }
                }
        }
    }

    fun startArrivalTimeRefresh(busStopLine: GMBusStopLines? = null, carousel: Boolean) {
        // In single-stop mode a null busStopLine makes each run do nothing.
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
        // Each call schedules another task, and stopTimeRefresh keeps only the most recent one.
        timer.schedule(stopTimeRefresh, 0L, 20000)
    }

}
