/*
 * Shows a Google Map inside a MapParentFragment and fills it with clustered markers taken from the
 * parent's mapsViewModel. Bus stops and the user's favorite stops go to clusterManagerBlue, while
 * bike places, parkings, sale points and POIs go to clusterManagerYellow. initView calls loadMap,
 * whose map-ready callback stores the map in the view model, positions the camera, builds both
 * cluster managers on one shared MarkerManager and installs the listeners; only then does it
 * subscribe to the five observers, whose updates run the load methods that turn each record into a
 * CustomClusterItem. Selection state lives in mapsViewModel.lastMarkerSelected and
 * lastCustomItemSelected: a cluster item click goes through amplifyMarker and
 * handleMarkerSelection, which give the new marker its selected icon and return the old one to its
 * unselected icon, and a plain map click restores the old icon. Most methods cast parentFragment
 * to MapParentFragment without a check, so the fragment expects that parent.
 */
package com.taltaro.milinea.views.map

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.Location
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.taltaro.data.gm.model.Coordinates
import com.taltaro.data.gm.model.GMBusStopLines
import com.taltaro.data.gm.model.GMFavoriteBusStop
import com.taltaro.data.gm.model.GMPOI
import com.taltaro.data.gm.model.GMParkingInfo
import com.taltaro.data.gm.model.GMParkingResponse
import com.taltaro.data.gm.model.GMSalePoint
import com.taltaro.data.gm.model.GMSitycletaPlaces
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.FragmentMapsBinding
import com.taltaro.milinea.enums.MarkerSize
import com.taltaro.milinea.extensions.getPx
import com.taltaro.milinea.helpers.AnalyticsGeneralHelper
import com.taltaro.milinea.storage.preferences.Preferences
import com.taltaro.milinea.views.home.HomeActivity
import com.taltaro.milinea.views.map.clustering.CustomClusterItem
import com.taltaro.milinea.views.map.clustering.CustomClusterRenderer
import com.taltaro.milinea.views.map.clustering.CustomClusterRendererYellow
import com.valviria.extensions.core.isNull
import com.valviria.extensions.core.orZero
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.collections.MarkerManager
import dagger.hilt.android.AndroidEntryPoint

/**
 * Marked for Hilt injection; the type argument is the view binding this fragment inflates in
 * onCreateBinding.
 */
@AndroidEntryPoint
class MapsFragment : Hilt_MapsFragment<FragmentMapsBinding>() {

    companion object {
        /**
         * Takes no arguments: everything the map shows is read later from the parent's
         * mapsViewModel and from Preferences.
         */
        fun newInstance(): MapsFragment {
            return MapsFragment()
        }
    }

    /**
     * Fixed fallback point. The camera goes here when there is no current location or when that
     * location lies more than 25000 m away, and showButtonsMap measures against it while the
     * predetermined location is in use.
     */
    private val currentLocationSample = Coordinates(28.1406435, -15.4307990)
    /**
     * Keeps this default until initView runs in a logged-in session; loadFavBusStopMarkers shows
     * only favorites whose userID equals it exactly.
     */
    private var userID: String = "ANONYMOUS"

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMapsBinding {
        // Uses the fragment's own layoutInflater and the one-argument inflate, so the root view is
        // created with no parent and the container argument plays no part.
        return FragmentMapsBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // userID is read from Preferences only while logged in. Otherwise the default stays, and
        // favorites are filtered by it.
        if (Preferences.isLoginIn) {
            userID = Preferences.userID
        }
        // Map setup and every marker subscription happen inside loadMap's asynchronous callback,
        // so nothing is drawn until the map is ready.
        loadMap()
    }

    /**
     * Registers with this fragment as lifecycle owner. On each update the emitted value is
     * ignored, and loadMarkersSitycleta reads the observer's current value itself and adds the
     * places again.
     */
    private fun getSitycletaPlaces() {
        if (parentFragment is MapParentFragment) {
            val fragment = parentFragment as MapParentFragment
            fragment.mapsViewModel.sitycletaPlacesObserver.observe(this) {
                loadMarkersSitycleta(fragment.mapsViewModel.googleMapGlobal)
            }
        } else {
            // Reached when the parent is another type; bike places are then not subscribed and
            // only this warning is logged.
            Log.w("MapParentFragment", "NullPointerException")
        }
    }

    /**
     * Same pattern as getSitycletaPlaces for the parking response; the handler re-reads
     * parkingsResponseObserver.value rather than using the argument.
     */
    private fun getParkings() {
        if (parentFragment is MapParentFragment) {
            val fragment = parentFragment as MapParentFragment
            fragment.mapsViewModel.parkingsResponseObserver.observe(this) {
                loadMarkersParkings((parentFragment as MapParentFragment).mapsViewModel.googleMapGlobal)
            }
        } else {
            Log.w("MapParentFragment", "NullPointerException")
        }
    }

    /**
     * Each update first adds the nearby stops and then the favorites, so loadFavBusStopMarkers can
     * look for bus stop markers already drawn at the same position before adding its own.
     */
    private fun getBusStops() {
        if (parentFragment is MapParentFragment) {
            val fragment = parentFragment as MapParentFragment
            fragment.mapsViewModel.busStopsNearbyObserver.observe(this) {
                loadMarkers((parentFragment as MapParentFragment).mapsViewModel.googleMapGlobal)
                loadFavBusStopMarkers((parentFragment as MapParentFragment).mapsViewModel.googleMapGlobal)
            }
            // Sent once per call, not once per update. With no current location the safe call
            // yields null and toString turns it into the text "null", so both parameters then read
            // "null".
            AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
                "",
                "map_init",
                requireContext(),
                hashMapOf(
                    "latitude" to (parentFragment as MapParentFragment).mapsViewModel.currentLocation?.latitude.toString(),
                    "longitud" to (parentFragment as MapParentFragment).mapsViewModel.currentLocation?.longitude.toString()
                ),
            )
        }
    }

    /**
     * Subscribes the sale point loader; when the parent is not a MapParentFragment it returns
     * silently.
     */
    private fun getSalePoints() {
        if (parentFragment is MapParentFragment) {
            val fragment = parentFragment as MapParentFragment
            fragment.mapsViewModel.salePointsObserver.observe(this) {
                loadMarkersSalePoints((parentFragment as MapParentFragment).mapsViewModel.googleMapGlobal)
            }
        }
    }

    /**
     * Subscribes the POI loader under the same parent check as getSalePoints.
     */
    private fun getPois() {
        if (parentFragment is MapParentFragment) {
            val fragment = parentFragment as MapParentFragment
            fragment.mapsViewModel.poiObserver.observe(this) {
                loadMarkersPoi((parentFragment as MapParentFragment).mapsViewModel.googleMapGlobal)
            }
        }
    }

    /**
     * If no SupportMapFragment with id R.id.map sits in the child fragment manager, the safe call
     * skips the whole setup.
     */
    private fun loadMap() {
        val supportMap = childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
        supportMap?.getMapAsync { googleMap ->
            if (parentFragment != null && parentFragment is MapParentFragment) {
                (parentFragment as MapParentFragment).mapsViewModel.googleMapGlobal = googleMap
            }
            // Removes every marker and overlay already on the map, so a repeated callback starts
            // from an empty map before new cluster managers are built.
            googleMap.clear()

            // Applies the JSON map style stored in res/raw each time the map becomes ready.
            googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_style)
            )

            // Either fine or coarse location is enough. Enabling the my-location layer without one
            // of them makes the map throw a SecurityException, so the flag is set only after this
            // check.
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                googleMap.isMyLocationEnabled = true
            }

            // Runs after googleMapGlobal is stored above, because setZoomMap moves the camera
            // through the view model's reference and not through the callback argument.
            setZoomMap()
            if (parentFragment != null && parentFragment is MapParentFragment) {
                // One MarkerManager is shared by both cluster managers and is also set as the
                // map's marker click listener. A tap is therefore routed to whichever collection
                // owns the marker, and from there to that manager's item click listener.
                val markerManager = MarkerManager((parentFragment as MapParentFragment).mapsViewModel.googleMapGlobal)
                (parentFragment as MapParentFragment).mapsViewModel.clusterManagerBlue = ClusterManager(context, (parentFragment as MapParentFragment).mapsViewModel.googleMapGlobal, markerManager)
                (parentFragment as MapParentFragment).mapsViewModel.clusterManagerYellow = ClusterManager(context, (parentFragment as MapParentFragment).mapsViewModel.googleMapGlobal, markerManager)
                (parentFragment as MapParentFragment).mapsViewModel.googleMapGlobal?.setOnMarkerClickListener(markerManager)
                (parentFragment as MapParentFragment).mapsViewModel.googleMapGlobal?.setOnCameraIdleListener {
                    (parentFragment as MapParentFragment).mapsViewModel.clusterManagerBlue.cluster()
                    (parentFragment as MapParentFragment).mapsViewModel.clusterManagerYellow.cluster()
                    // Reclustering is triggered here on every camera idle, together with the
                    // button update, because this listener takes the map's camera idle slot.
                    showButtonsMap(googleMap)
                }
                // Installs the item click listeners, so it must follow the creation of both
                // cluster managers; the renderers set below decide how items and clusters look.
                setMapListener(googleMap)
                // Cluster
                (parentFragment as MapParentFragment).mapsViewModel.clusterManagerBlue.setRenderer(
                    CustomClusterRenderer(
                        requireContext(),
                        (parentFragment as MapParentFragment).mapsViewModel.googleMapGlobal!!,
                        (parentFragment as MapParentFragment).mapsViewModel.clusterManagerBlue
                    )
                )
                (parentFragment as MapParentFragment).mapsViewModel.clusterManagerYellow.setRenderer(
                    CustomClusterRendererYellow(
                        requireContext(),
                        (parentFragment as MapParentFragment).mapsViewModel.googleMapGlobal!!,
                        (parentFragment as MapParentFragment).mapsViewModel.clusterManagerYellow
                    )
                )
            }
            // Subscriptions start only now, after both cluster managers exist, because the load
            // methods add items to them as soon as data arrives.
            getSitycletaPlaces()
            getParkings()
            getSalePoints()
            getPois()
            getBusStops()
            // initFilteresMarkers is called last, once every observer is registered.
            if (parentFragment is MapParentFragment) {
                (parentFragment as MapParentFragment).initFilteresMarkers()
            }
        }
    }

    /**
     * Three cases: with no location the camera goes to currentLocationSample; a location within
     * 25000 m of it centers on the user; a farther one centers on the sample and raises
     * isUsePredeterminateLocation. The zoom is 17 in all three cases.
     */
    private fun setZoomMap() {
        if (parentFragment != null && (parentFragment == null || parentFragment is MapParentFragment)) {
            if ((parentFragment as MapParentFragment).mapsViewModel.currentLocation != null) {
                // Location.distanceBetween writes the distance in meters into element 0 of this
                // array.
                val distance = FloatArray(1)
                Location.distanceBetween(
                    (parentFragment as MapParentFragment).mapsViewModel.currentLocation?.latitude.orZero(),
                    (parentFragment as MapParentFragment).mapsViewModel.currentLocation?.longitude.orZero(),
                    currentLocationSample.lat,
                    currentLocationSample.lon,
                    distance
                )
                // Example: a user 30 km from the sample gives about 30000, which is more than
                // 25000, so the sample is used; at 12 km the camera goes to the user instead.
                if (distance[0] > 25000) {
                    (parentFragment as MapParentFragment).mapsViewModel.googleMapGlobal?.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(currentLocationSample.lat, currentLocationSample.lon),
                            17f
                        )
                    )
                    (parentFragment as MapParentFragment).mapsViewModel.isUsePredeterminateLocation =
                        true
                } else {
                    (parentFragment as MapParentFragment).mapsViewModel.googleMapGlobal?.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(
                                (parentFragment as MapParentFragment).mapsViewModel.currentLocation?.latitude.orZero(),
                                (parentFragment as MapParentFragment).mapsViewModel.currentLocation?.longitude.orZero()
                            ), 17f
                        )
                    )
                }
            } else {
                (parentFragment as MapParentFragment).mapsViewModel.googleMapGlobal?.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(currentLocationSample.lat, currentLocationSample.lon),
                        17f
                    )
                )
            }

        }
    }

    /**
     * Called on every camera idle. It compares the visible center with the stored centerMap to
     * show or hide searchZoneButon and centerButton.
     */
    private fun showButtonsMap(googleMap: GoogleMap) {
        // The user's location counts only when it exists and the fallback is not in use; otherwise
        // currentLocationSample stands in for it.
        val currentLocation =
            if ((parentFragment as MapParentFragment).mapsViewModel.currentLocation != null && !(parentFragment as MapParentFragment).mapsViewModel.isUsePredeterminateLocation) {
                Coordinates(
                    lat = (parentFragment as MapParentFragment).mapsViewModel.currentLocation?.latitude.orZero(),
                    lon = (parentFragment as MapParentFragment).mapsViewModel.currentLocation?.longitude.orZero()
                )
            } else {
                currentLocationSample
            }
        val centerMap: Coordinates? = (parentFragment as MapParentFragment).mapsViewModel.centerMap
        // Center of the visible bounds, recomputed from the projection each time the camera stops.
        val currentCenterMapLatLng = googleMap.projection.visibleRegion.latLngBounds.center
        // The first call stores currentLocation as centerMap, but the local centerMap stays null.
        // The measurement below then runs against latitude 0, longitude 0 through orZero.
        if (centerMap.isNull()) {
            (parentFragment as MapParentFragment).mapsViewModel.centerMap = currentLocation
        }
        val distance = FloatArray(1)
        Location.distanceBetween(
            currentCenterMapLatLng.latitude,
            currentCenterMapLatLng.longitude,
            centerMap?.lat.orZero(),
            centerMap?.lon.orZero(),
            distance
        )

        // A center between 500 m and 3,000,000 m from centerMap shows both buttons. For example,
        // panning 800 m away shows them, while a 200 m drift goes to the else branch.
        if (distance[0] > 500 && distance[0] < 3_000_000) {
            (parentFragment as MapParentFragment).searchZoneButon?.visibility = View.VISIBLE
            (parentFragment as MapParentFragment).centerButton?.visibility = View.VISIBLE
        } else {
            (parentFragment as MapParentFragment).searchZoneButon?.visibility = View.GONE
            // The array is reused: distance now holds the gap from the visible center to
            // currentLocation.
            Location.distanceBetween(
                currentCenterMapLatLng.latitude,
                currentCenterMapLatLng.longitude,
                currentLocation.lat.orZero(),
                currentLocation.lon.orZero(),
                distance
            )
            // centerButton is hidden only within 500 m of the location; farther away its
            // visibility is left as it was.
            if (distance[0] <= 500) {
                (parentFragment as MapParentFragment).centerButton?.visibility = View.GONE
            }
        }
    }

    /**
     * Adds one blue item per nearby stop. Items are added without removing any at the same
     * position, and cluster runs once after the loop, even when the list is null.
     */
    private fun loadMarkers(googleMap: GoogleMap?) {
        val busStops: List<GMBusStopLines>? =
            (parentFragment as MapParentFragment).mapsViewModel.busStopsNearbyObserver.value
        if (busStops != null) {
            for (stop in busStops) {
                // The !! on coordinates throws NullPointerException for a stop without
                // coordinates, which ends the loop for the remaining stops.
                val latLng = LatLng(
                    stop.coordinates!!.lat,
                    stop.coordinates!!.lon
                )
                val id = stop.code.toString()
                // The drawable is loaded and scaled to a getPx(MarkerSize.GeneralMarkerSize)
                // square for every stop; a missing drawable makes the !! below throw.
                val unselectedMarkerIcon: Bitmap? =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.icon_marker_unselected_bus_stop
                    )?.toBitmap(
                        getPx(MarkerSize.GeneralMarkerSize),
                        getPx(MarkerSize.GeneralMarkerSize)
                    )
                // The title is empty and the snippet carries the stop code; the GMBusStopLines tag
                // is what the blue click listener compares by code.
                val markerOptions = CustomClusterItem(
                    position = latLng,
                    title = "",
                    snippet = id,
                    tag = stop,
                    pictureResource = BitmapDescriptorFactory.fromBitmap(unselectedMarkerIcon!!),
                )
                (parentFragment as MapParentFragment).mapsViewModel.clusterManagerBlue.addItem(
                    markerOptions
                )
            }
        }
        (parentFragment as MapParentFragment).mapsViewModel.clusterManagerBlue.cluster()
    }

    /**
     * Adds favorites saved under userID that are not already drawn as a bus stop marker at the
     * same position, and triggers a cluster run after each one added.
     */
    private fun loadFavBusStopMarkers(googleMap: GoogleMap?) {
        // A null favorites list from Preferences skips everything through the safe call.
        val favStops = Preferences.favoriteStops
        favStops?.forEach { stop ->
            if (stop.userID == userID) {
                val latLng = LatLng(
                    stop.latitude,
                    stop.longitude
                )
                // Checks only markers now in the blue marker collection and compares positions by
                // exact LatLng equality; items held by the algorithm without a drawn marker do not
                // count here.
                val isMarkerExist = (parentFragment as MapParentFragment).mapsViewModel.clusterManagerBlue.markerCollection.markers.any { marker ->
                    marker?.tag is GMBusStopLines && marker?.position == latLng
                }
                if (!isMarkerExist) {
                    val latLng = LatLng(
                        stop.latitude,
                        stop.longitude
                    )
                    val id = stop.number.toString()
                    val unselectedMarkerIcon: Bitmap? =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.icon_marker_unselected_bus_stop
                        )?.toBitmap(
                            getPx(MarkerSize.GeneralMarkerSize),
                            getPx(MarkerSize.GeneralMarkerSize)
                        )
                    // The snippet is the favorite's number and the tag is the GMFavoriteBusStop,
                    // which is how the click listeners tell favorites from plain stops. Before
                    // adding, any algorithm item at the same position is removed, so the favorite
                    // takes the place of a stop item there.
                    val markerOptions = CustomClusterItem(
                        position = latLng,
                        title = "",
                        snippet = id,
                        tag = stop,
                        pictureResource = BitmapDescriptorFactory.fromBitmap(unselectedMarkerIcon!!),
                    )
                    (parentFragment as MapParentFragment).mapsViewModel.clusterManagerBlue.algorithm.items
                        .find { it.getPosition() == markerOptions.getPosition() }
                        ?.let { customItem ->
                            (parentFragment as MapParentFragment).mapsViewModel.clusterManagerBlue.removeItem(
                                customItem
                            )
                        }
                    (parentFragment as MapParentFragment).mapsViewModel.clusterManagerBlue.addItem(
                        markerOptions
                    )
                    (parentFragment as MapParentFragment).mapsViewModel.clusterManagerBlue.cluster()
                }
            }
        }
    }

    /**
     * Turns each parking of a successful response into a yellow item, with idGis as snippet and
     * the GMParkingInfo as tag.
     */
    private fun loadMarkersParkings(googleMap: GoogleMap?) {
        val parkings: GMParkingResponse? =
            (parentFragment as MapParentFragment).mapsViewModel.parkingsResponseObserver.value
        // Proceeds only when errorNumber converts to 0. A null errorNumber gives null, which is
        // not 0, so no parkings are added.
        if (parkings != null && parkings.errorNumber?.toInt() == 0) {
            val parkingInfoList: List<GMParkingInfo>? =
                (parentFragment as MapParentFragment).mapsViewModel.parkingsResponseObserver.value?.gmParkingInfo
            if (parkingInfoList != null) {
                for (parking in parkingInfoList) {
                    // The !! on coordinates throws for a parking without them.
                    val latLng = LatLng(
                        parking.coordinates!!.lat,
                        parking.coordinates!!.lon
                    )
                    val id = parking.idGis.toString()
                    val unselectedMarkerIcon: Bitmap? =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.icon_marker_unselcted_parking
                        )?.toBitmap(
                            getPx(MarkerSize.GeneralMarkerSize),
                            getPx(MarkerSize.GeneralMarkerSize)
                        )
                    val markerOptions = CustomClusterItem(
                        position = latLng,
                        title = "",
                        snippet = id,
                        tag = parking,
                        pictureResource = BitmapDescriptorFactory.fromBitmap(
                            unselectedMarkerIcon!!
                        ),
                    )
                    // When the yellow manager is not initialized yet, the item is built and
                    // dropped. Otherwise any item at the same position is removed first, so a
                    // refreshed response replaces items instead of stacking them, and clustering
                    // runs after each parking.
                    if ((parentFragment as MapParentFragment).mapsViewModel.isClusterManagerYellowInitialized()) {
                        (parentFragment as MapParentFragment).mapsViewModel.clusterManagerYellow.algorithm.items
                            .find { it.getPosition() == markerOptions.getPosition() }
                            ?.let { customItem ->
                                (parentFragment as MapParentFragment).mapsViewModel.clusterManagerYellow.removeItem(
                                    customItem
                                )
                            }

                        (parentFragment as MapParentFragment).mapsViewModel.clusterManagerYellow.addItem(
                            markerOptions
                        )
                        (parentFragment as MapParentFragment).mapsViewModel.clusterManagerYellow.cluster()
                    }
                }
            }
        }
    }

    /**
     * Same flow as parkings for bike places, with uid as snippet; lat and lng must both be
     * non-null or the !! throws.
     */
    private fun loadMarkersSitycleta(googleMap: GoogleMap?) {
        val sitycletaPlaces: List<GMSitycletaPlaces>? =
            (parentFragment as MapParentFragment).mapsViewModel.sitycletaPlacesObserver.value
        if (sitycletaPlaces != null) {
            for (place in sitycletaPlaces) {
                val latLng = LatLng(
                    place.lat!!,
                    place.lng!!
                )
                val id = place.uid.toString()
                val unselectedMarkerIcon: Bitmap? =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.icon_marker_unselected_sitycleta
                    )?.toBitmap(
                        getPx(MarkerSize.GeneralMarkerSize),
                        getPx(MarkerSize.GeneralMarkerSize)
                    )
                val markerOptions = CustomClusterItem(
                    position = latLng,
                    title = "",
                    snippet = id,
                    tag = place,
                    pictureResource = BitmapDescriptorFactory.fromBitmap(unselectedMarkerIcon!!),
                )
                // Replace-then-add by exact position, as for parkings. Any yellow item at that
                // spot is removed, whatever its tag type.
                if ((parentFragment as MapParentFragment).mapsViewModel.isClusterManagerYellowInitialized()) {
                    (parentFragment as MapParentFragment).mapsViewModel.clusterManagerYellow.algorithm.items
                        .find { it.getPosition() == markerOptions.getPosition() }
                        ?.let { customItem ->
                            (parentFragment as MapParentFragment).mapsViewModel.clusterManagerYellow.removeItem(
                                customItem
                            )
                        }
                    (parentFragment as MapParentFragment).mapsViewModel.clusterManagerYellow.addItem(
                        markerOptions
                    )
                    (parentFragment as MapParentFragment).mapsViewModel.clusterManagerYellow.cluster()
                }
            }
        }
    }

    /**
     * Sale points use btsc as snippet; a null btsc throws through the !!.
     */
    private fun loadMarkersSalePoints(googleMap: GoogleMap?) {
        val salePoints: List<GMSalePoint>? =
            (parentFragment as MapParentFragment).mapsViewModel.salePointsObserver.value
        if (salePoints != null) {
            for (point in salePoints) {
                val latLng = LatLng(
                    point.coordinates.lat,
                    point.coordinates.lon
                )
                val id = point.btsc!!
                val unselectedMarkerIcon: Bitmap? =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.icon_marker_unselected_sale_point
                    )?.toBitmap(
                        getPx(MarkerSize.GeneralMarkerSize),
                        getPx(MarkerSize.GeneralMarkerSize)
                    )
                val markerOptions = CustomClusterItem(
                    position = latLng,
                    title = "",
                    snippet = id,
                    tag = point,
                    pictureResource = BitmapDescriptorFactory.fromBitmap(unselectedMarkerIcon!!),
                )
                // Guarded and deduplicated by position in the same way as the other yellow
                // loaders.
                if ((parentFragment as MapParentFragment).mapsViewModel.isClusterManagerYellowInitialized()) {
                    (parentFragment as MapParentFragment).mapsViewModel.clusterManagerYellow.algorithm.items
                        .find { it.getPosition() == markerOptions.getPosition() }
                        ?.let { customItem ->
                            (parentFragment as MapParentFragment).mapsViewModel.clusterManagerYellow.removeItem(
                                customItem
                            )
                        }
                    (parentFragment as MapParentFragment).mapsViewModel.clusterManagerYellow.addItem(
                        markerOptions
                    )
                    (parentFragment as MapParentFragment).mapsViewModel.clusterManagerYellow.cluster()
                }
            }
        }
    }

    private fun loadMarkersPoi(googleMap: GoogleMap?) {
        val pois: List<GMPOI>? =
            (parentFragment as MapParentFragment).mapsViewModel.poiObserver.value
        // Unlike the other yellow loaders there is no initialization check here, so
        // clusterManagerYellow must already have been assigned by loadMap. The same-position
        // removal still applies, and cluster runs once after the loop.
        if (pois != null) {
            for (poi in pois) {
                val latLng = LatLng(
                    poi.coordinates!!.lat!!.toDouble(),
                    poi.coordinates!!.lon!!.toDouble()
                )
                val id = poi.name!!
                val unselectedMarkerIcon: Bitmap? =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.icon_marker_unselected_poi
                    )?.toBitmap(
                        getPx(MarkerSize.GeneralMarkerSize),
                        getPx(MarkerSize.GeneralMarkerSize)
                    )
                val markerOptions = CustomClusterItem(
                    position = latLng,
                    title = "",
                    snippet = id,
                    tag = poi,
                    pictureResource = BitmapDescriptorFactory.fromBitmap(unselectedMarkerIcon!!),
                )

                (parentFragment as MapParentFragment).mapsViewModel.clusterManagerYellow.algorithm.items
                    .find { it.getPosition() == markerOptions.getPosition() }
                    ?.let { customItem ->
                        (parentFragment as MapParentFragment).mapsViewModel.clusterManagerYellow.removeItem(
                            customItem
                        )
                    }
                (parentFragment as MapParentFragment).mapsViewModel.clusterManagerYellow.addItem(
                    markerOptions
                )
            }
        }

        (parentFragment as MapParentFragment).mapsViewModel.clusterManagerYellow.cluster()
    }

    /**
     * Suppresses the lint check about replacing map listeners that the cluster library may also
     * use.
     */
    @SuppressLint("PotentialBehaviorOverride")
    private fun setMapListener(googleMap: GoogleMap) {
        if (parentFragment != null && (parentFragment == null || parentFragment is MapParentFragment)) {
            // The view model holds the selection state that these listeners read and write.
            // endArrivalTimeTask on the parent runs each time the listeners are installed, before
            // any click.
            val homeViewModel = (parentFragment as MapParentFragment).mapsViewModel
            (parentFragment as MapParentFragment).endArrivalTimeTask()
            // A tap on the empty map hides the carousel and the detail panel, shows the tracking
            // buttons and returns the last selection to its unselected icon. lastMarkerSelected
            // and lastCustomItemSelected keep their values.
            googleMap.setOnMapClickListener {
                (parentFragment as MapParentFragment).binding.linesCarouselViewPager.visibility =
                    View.GONE
                (parentFragment as MapParentFragment).binding.transportDetailFragment.visibility =
                    View.GONE
                (parentFragment as MapParentFragment).visibleTrackingMapButtons(true)

                try {
                    // Remover el marcador unselected anterior
                    if (homeViewModel.lastCustomItemSelected != null && homeViewModel.lastCustomItemSelected?.isVisible == true) {
                        // The bitmap serves only as a null test: for an unknown tag it is null and
                        // the item is left alone. When it is present, the descriptor is built
                        // again by getUnselectedIconForTag.
                        val unselectedIcon =
                            getUnselectedIconForTagBitMap(homeViewModel.lastMarkerSelected?.tag)
                        unselectedIcon?.let {
                            homeViewModel.lastCustomItemSelected?.setPictureResource(
                                getUnselectedIconForTag(
                                    homeViewModel.lastMarkerSelected?.tag
                                )!!
                            )
                        }
                    }
                    // The marker itself is restored only while it is visible; exceptions from
                    // either step are caught and logged under the tag Error.
                    if (homeViewModel.lastMarkerSelected != null && homeViewModel.lastMarkerSelected?.isVisible == true) {
                        homeViewModel.lastMarkerSelected
                            ?.setIcon(getUnselectedIconForTag(homeViewModel.lastMarkerSelected?.tag))
                    }
                } catch (e: Exception) {
                    Log.i("Error", e.message.toString())
                }

            }

            // Finds the drawn marker for the tapped item by its tag. Stops compare code, favorites
            // compare number, and a stop and a favorite match when code equals number, so a
            // favorite item can resolve to a plain stop marker for the same stop.
            homeViewModel.clusterManagerBlue.setOnClusterItemClickListener { customItem ->
                val marker = homeViewModel.clusterManagerBlue.markerCollection.markers.find {
                    if (customItem.tag is GMBusStopLines && it?.tag is GMBusStopLines) {
                        (it.tag as GMBusStopLines).code == (customItem.tag as GMBusStopLines).code
                    } else if (customItem.tag is GMFavoriteBusStop && it?.tag is GMFavoriteBusStop) {
                        (it.tag as GMFavoriteBusStop).number == (customItem.tag as GMFavoriteBusStop).number
                    } else if (customItem.tag is GMFavoriteBusStop && it?.tag is GMBusStopLines) {
                        (it.tag as GMBusStopLines).code == (customItem.tag as GMFavoriteBusStop).number
                    } else {
                        if (customItem.tag is GMBusStopLines && it?.tag is GMFavoriteBusStop)
                            (it.tag as GMFavoriteBusStop).number == (customItem.tag as GMBusStopLines).code
                        else false
                    }
                }
                // If no drawn marker matches, nothing is selected; returning true still consumes
                // the click.
                marker?.let {
                    amplifyMarker(it, customItem)
                }
                true
            }

            // Yellow matching uses number for bike places, parkingId for parkings and name for
            // sale points and POIs. Two records with the same name resolve to whichever marker
            // find meets first.
            homeViewModel.clusterManagerYellow.setOnClusterItemClickListener { customItem ->
                val marker = homeViewModel.clusterManagerYellow.markerCollection.markers.find {
                    if (it?.tag is GMSitycletaPlaces && customItem.tag is GMSitycletaPlaces) {
                        (it.tag as GMSitycletaPlaces).number == (customItem.tag as GMSitycletaPlaces).number
                    } else if (it?.tag is GMParkingInfo && customItem.tag is GMParkingInfo) {
                        (it.tag as GMParkingInfo).parkingId == (customItem.tag as GMParkingInfo).parkingId
                    } else if (it?.tag is GMSalePoint && customItem.tag is GMSalePoint) {
                        (it.tag as GMSalePoint).name == (customItem.tag as GMSalePoint).name
                    } else if (it?.tag is GMPOI && customItem.tag is GMPOI) {
                        (it.tag as GMPOI).name == (customItem.tag as GMPOI).name
                    } else {
                        // Tags of different types never match, so a tag type outside these four
                        // yields no marker.
                        false
                    }
                }
                marker?.let {
                    amplifyMarker(it, customItem)
                }
                true
            }

        }
    }

    /**
     * Undoes the previous selection on both the drawn marker and the cluster items, then hands the
     * new marker to handleMarkerSelection.
     */
    private fun amplifyMarker(marker: Marker, customItem: CustomClusterItem) {
        // When findMode is isRouteFind, nothing is selected or restored, although the click is
        // still consumed by the listeners.
        if (activity != null && activity is HomeActivity && (activity as HomeActivity).findMode != HomeActivity.FindMode.isRouteFind) {
            // Both values are captured before handleMarkerSelection overwrites them.
            val lastSelectedMarker =
                (parentFragment as MapParentFragment).mapsViewModel.lastMarkerSelected
            val lastCustomItemSelected =
                (parentFragment as MapParentFragment).mapsViewModel.lastCustomItemSelected
            // Holds the tag of the newly tapped marker, from which handleMarkerSelection picks the
            // selected drawable.
            val previousTag = marker.tag

            // Remover el marcador unselected anterior
            if (lastSelectedMarker?.tag is GMBusStopLines ||
                lastSelectedMarker?.tag is GMFavoriteBusStop ||
                lastSelectedMarker?.tag is GMSitycletaPlaces ||
                lastSelectedMarker?.tag is GMParkingInfo ||
                lastSelectedMarker?.tag is GMSalePoint ||
                lastSelectedMarker?.tag is GMPOI
            ) {
                // Only the six known record types are reset; with a null or other tag the marker
                // keeps its icon.
                lastSelectedMarker.setIcon(getUnselectedIconForTag(lastSelectedMarker.tag))
            }

            // A bus stop may be represented by a GMBusStopLines or a GMFavoriteBusStop item, so
            // the search accepts either and compares code with number. Both the stored item and
            // the found item get the unselected icon.
            if (lastCustomItemSelected?.tag is GMBusStopLines) {
                val lastItem =
                    (parentFragment as MapParentFragment).mapsViewModel.clusterManagerBlue.algorithm.items.find {
                        if (it.tag is GMBusStopLines) {
                            (it.tag as GMBusStopLines).code == (lastCustomItemSelected.tag as GMBusStopLines).code
                        } else if (it.tag is GMFavoriteBusStop) {
                            (it.tag as GMFavoriteBusStop).number == (lastCustomItemSelected.tag as GMBusStopLines).code
                        } else false
                    }
                val unselectedIcon =
                    getUnselectedIconForTag(lastCustomItemSelected.tag as GMBusStopLines)
                if (unselectedIcon != null) {
                    lastCustomItemSelected.setPictureResource(unselectedIcon)
                    lastItem?.setPictureResource(unselectedIcon)
                }
            } else if (lastCustomItemSelected?.tag is GMFavoriteBusStop) {
                val lastItem =
                    (parentFragment as MapParentFragment).mapsViewModel.clusterManagerBlue.algorithm.items.find {
                        if (it.tag is GMBusStopLines) {
                            (it.tag as GMBusStopLines).code == (lastCustomItemSelected.tag as GMFavoriteBusStop).number
                        } else if (it.tag is GMFavoriteBusStop) {
                            (it.tag as GMFavoriteBusStop).number == (lastCustomItemSelected.tag as GMFavoriteBusStop).number
                        } else false
                    }
                val unselectedIcon =
                    getUnselectedIconForTag(lastCustomItemSelected.tag as GMFavoriteBusStop)
                if (unselectedIcon != null) {
                    lastCustomItemSelected.setPictureResource(unselectedIcon)
                    lastItem?.setPictureResource(unselectedIcon)
                }
            } else if (lastCustomItemSelected?.tag is GMSitycletaPlaces || lastCustomItemSelected?.tag is GMParkingInfo || lastCustomItemSelected?.tag is GMSalePoint || lastCustomItemSelected?.tag is GMPOI) {
                // For yellow types both tags must be of the same type; a stored GMParkingInfo
                // matches only items carrying a GMParkingInfo with the same parkingId.
                val lastItem =
                    (parentFragment as MapParentFragment).mapsViewModel.clusterManagerYellow.algorithm.items.find {
                        if (it?.tag is GMSitycletaPlaces && lastCustomItemSelected.tag is GMSitycletaPlaces) {
                            (it.tag as GMSitycletaPlaces).number == (lastCustomItemSelected.tag as GMSitycletaPlaces?)!!.number
                        } else if (it?.tag is GMParkingInfo && lastCustomItemSelected.tag is GMParkingInfo) {
                            (it.tag as GMParkingInfo).parkingId == (lastCustomItemSelected.tag as GMParkingInfo?)!!.parkingId
                        } else if (it?.tag is GMSalePoint && lastCustomItemSelected.tag is GMSalePoint) {
                            (it.tag as GMSalePoint).name == (lastCustomItemSelected.tag as GMSalePoint?)!!.name
                        } else if (it?.tag is GMPOI && lastCustomItemSelected.tag is GMPOI) {
                            (it.tag as GMPOI).name == (lastCustomItemSelected.tag as GMPOI?)!!.name
                        } else false
                    }
                // Each of the four yellow types maps to its own unselected icon.
                val unselectedIcon = getUnselectedIconForTag(lastCustomItemSelected.tag)
                if (unselectedIcon != null) {
                    lastCustomItemSelected.setPictureResource(unselectedIcon)
                    lastItem?.setPictureResource(unselectedIcon)
                }
            }

            // Modificar la imagen del marcador seleccionado y actualizar la variable
            handleMarkerSelection(
                marker,
                previousTag,
                customItem,
                (parentFragment as MapParentFragment).mapsViewModel.googleMapGlobal!!
            )
        }
    }

    /**
     * Every unselected icon is drawn at getPx(MarkerSize.GeneralMarkerSize) by getPx(MarkerSize.GeneralMarkerSize), the same size as the selected
     * icons, so swapping icons does not change marker size. The `!!` throws if the drawable cannot
     * be loaded, and an unknown tag returns null.
     */
    private fun getUnselectedIconForTag(tag: Any?): BitmapDescriptor? {
        return when (tag) {
            is GMBusStopLines ->
                BitmapDescriptorFactory.fromBitmap(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.icon_marker_unselected_bus_stop
                    )?.toBitmap(
                        getPx(MarkerSize.GeneralMarkerSize),
                        getPx(MarkerSize.GeneralMarkerSize)
                    )!!
                )

            is GMSitycletaPlaces ->
                BitmapDescriptorFactory.fromBitmap(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.icon_marker_unselected_sitycleta
                    )?.toBitmap(
                        getPx(MarkerSize.GeneralMarkerSize),
                        getPx(MarkerSize.GeneralMarkerSize)
                    )!!
                )

            is GMParkingInfo ->
                BitmapDescriptorFactory.fromBitmap(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.icon_marker_unselcted_parking
                    )?.toBitmap(
                        getPx(MarkerSize.GeneralMarkerSize),
                        getPx(MarkerSize.GeneralMarkerSize)
                    )!!
                )

            is GMSalePoint ->
                BitmapDescriptorFactory.fromBitmap(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.icon_marker_unselected_sale_point,
                    )?.toBitmap(
                        getPx(MarkerSize.GeneralMarkerSize),
                        getPx(MarkerSize.GeneralMarkerSize)
                    )!!
                )

            is GMPOI ->
                BitmapDescriptorFactory.fromBitmap(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.icon_marker_unselected_poi
                    )?.toBitmap(
                        getPx(MarkerSize.GeneralMarkerSize),
                        getPx(MarkerSize.GeneralMarkerSize)
                    )!!
                )

            is GMFavoriteBusStop ->
                BitmapDescriptorFactory.fromBitmap(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.icon_marker_unselected_bus_stop
                    )?.toBitmap(
                        getPx(MarkerSize.GeneralMarkerSize),
                        getPx(MarkerSize.GeneralMarkerSize)
                    )!!
                )

            else -> null
        }
    }

    /**
     * Mirrors getUnselectedIconForTag but returns the raw bitmap; the map click listener uses it
     * only to see whether a tag has an unselected icon.
     */
    private fun getUnselectedIconForTagBitMap(tag: Any?): Bitmap? {
        return when (tag) {
            is GMBusStopLines ->

                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.icon_marker_unselected_bus_stop
                )?.toBitmap(
                    getPx(MarkerSize.GeneralMarkerSize),
                    getPx(MarkerSize.GeneralMarkerSize)
                )!!


            is GMSitycletaPlaces ->

                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.icon_marker_unselected_sitycleta
                )?.toBitmap(
                    getPx(MarkerSize.GeneralMarkerSize),
                    getPx(MarkerSize.GeneralMarkerSize)
                )!!


            is GMParkingInfo ->

                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.icon_marker_unselcted_parking
                )?.toBitmap(
                    getPx(MarkerSize.GeneralMarkerSize),
                    getPx(MarkerSize.GeneralMarkerSize)
                )!!


            is GMSalePoint ->

                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.icon_marker_unselected_sale_point,
                )?.toBitmap(
                    getPx(MarkerSize.GeneralMarkerSize),
                    getPx(MarkerSize.GeneralMarkerSize)
                )!!


            is GMPOI ->

                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.icon_marker_unselected_poi
                )?.toBitmap(
                    getPx(MarkerSize.GeneralMarkerSize),
                    getPx(MarkerSize.GeneralMarkerSize)
                )!!


            is GMFavoriteBusStop ->

                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.icon_marker_unselected_bus_stop
                )?.toBitmap(
                    getPx(MarkerSize.GeneralMarkerSize),
                    getPx(MarkerSize.GeneralMarkerSize)
                )!!


            else -> null
        }
    }

    /**
     * Applies the selected look to the tapped marker and records it as the current selection. It
     * does nothing when the fragment is not visible or the tag has no selected drawable.
     */
    private fun handleMarkerSelection(
        marker: Marker,
        previousTag: Any?,
        customItem: CustomClusterItem,
        googleMap: GoogleMap
    ) {
        val homeViewModel = (parentFragment as MapParentFragment).mapsViewModel
        // A GMFavoriteBusStop uses the same selected drawable as a GMBusStopLines, so both kinds
        // of stop look alike when chosen.
        val iconId = when (previousTag) {
            is GMBusStopLines -> R.drawable.icon_marker_selected_bus_stop
            is GMSitycletaPlaces -> R.drawable.icon_marker_selected_sitycleta
            is GMParkingInfo -> R.drawable.icon_marker_selected_parking
            is GMSalePoint -> R.drawable.icon_marker_selected_sale_point
            is GMPOI -> R.drawable.icon_marker_selected_poi
            is GMFavoriteBusStop -> R.drawable.icon_marker_selected_bus_stop
            else -> null
        }
        try {
            if (isVisible && iconId != null) {
                try {
                    // Resets the previous marker again, independently of amplifyMarker; a failure
                    // here is logged and the selection continues.
                    if (homeViewModel.lastMarkerSelected != null) homeViewModel.lastMarkerSelected?.setIcon(
                        getUnselectedIconForTag(homeViewModel.lastMarkerSelected?.tag)
                    )
                } catch (e: Exception) {
                    Log.i("Error", e.message.toString())
                }
                try {
                    // Any exception while setting the selected icon is discarded without logging,
                    // and the steps below still run.
                    if (isVisible && marker.tag != null) marker.setIcon(
                        BitmapDescriptorFactory.fromBitmap(
                            ContextCompat.getDrawable(
                                requireContext(),
                                iconId,
                            )?.toBitmap(
                                getPx(MarkerSize.GeneralMarkerSize),
                                getPx(MarkerSize.GeneralMarkerSize)
                            )!!
                        )
                    )
                } catch (e: Exception) {
                }
                // The same selected drawable is stored on the cluster item, so the item carries
                // the selected icon as well as the marker.
                val pictureResource: BitmapDescriptor =
                    BitmapDescriptorFactory.fromBitmap(
                        ContextCompat.getDrawable(
                            requireContext(),
                            iconId,
                        )?.toBitmap(
                            getPx(MarkerSize.GeneralMarkerSize),
                            getPx(MarkerSize.GeneralMarkerSize)
                        )!!
                    )
                customItem.setPictureResource(pictureResource)
                // Float.MAX_VALUE puts the selected marker above markers with a lower zIndex.
                marker.zIndex = Float.MAX_VALUE
                marker.showInfoWindow()
                (parentFragment as MapParentFragment).visibleTrackingMapButtons(false)
                homeViewModel.lastMarkerSelected = marker
                homeViewModel.lastCustomItemSelected = customItem
                // Published after lastMarkerSelected and lastCustomItemSelected are set, so
                // observers that read those fields see the new selection.
                homeViewModel.markerSelected.value = marker
                // newLatLng pans to the marker and keeps the current zoom.
                googleMap.animateCamera(CameraUpdateFactory.newLatLng(marker.position))

            }
        } catch (e: Exception) {
            // Any other failure in the block is logged under the tag Error; state set before the
            // failure stays as it is.
            Log.i("Error", e.message.toString())
        }
    }
}
