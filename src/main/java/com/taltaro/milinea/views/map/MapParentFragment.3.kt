package com.taltaro.milinea.views.map

import android.location.Location
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.Observer
import com.taltaro.data.api.model.parkings.APIParkingPost
import com.taltaro.data.gm.model.Coordinates
import com.taltaro.data.gm.model.GMParkingInfo
import com.taltaro.data.gm.model.GMParkingResponse
import com.taltaro.data.gm.model.GMSalePoint
import com.taltaro.data.gm.model.GMSitycletaPlaces
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.FragmentMapParentBinding
import com.taltaro.milinea.extensions.getPx
import com.taltaro.milinea.interfaces.ITrackingButtonsListeners
import com.taltaro.milinea.storage.preferences.Preferences
import com.taltaro.milinea.utils.DateCache
import com.taltaro.milinea.views.map.clustering.CustomClusterItem
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.AndroidEntryPoint
import org.joda.time.DateTime

// Loads the map child fragment and fetches the parking, bicycle station and sale point
// data, then refreshes the visibility and clustering of their markers.
@AndroidEntryPoint
class MapParentFragment : BaseFragment<FragmentMapParentBinding>(),ITrackingButtonsListeners {

    /**
     * Radius in meters sent with the sale point request.
     */
    private val salePointsDistance = 500

    fun initFilteresMarkers(){
        showFilteredMarkers(false, null)
    }

    private fun loadFragmentMaps(){
        getMapsViewModel().loadFragment(
            MapsFragment.newInstance(),
            childFragmentManager,
            binding.fragmentMapContainer,
            true
        )
    }

    private fun getServices(coordinates: Coordinates, showCarousel: Boolean = true) {
        // Bypass the HTTP cache while the cached data is expired and has not been refreshed yet
        fun getCacheControl(): String {
            return when {
                // "no-cache" is sent only while the cache date has passed and no fresh response
                // has been stored yet; otherwise cached responses up to 2592000 s (30 days) old
                // are accepted and stale ones are refused.
                !Preferences.cacheUpdatedStops && DateTime.now().isAfter(DateCache().getDate()) -> {
                    "no-cache"
                }
                else -> "max-age=2592000, max-stale=0, min-fresh=0"
            }
        }

        // Once a response arrives after the cache date, the flag is set so later requests stop
        // bypassing the cache.
        val observerOnSuccess = { it: List<BusStop>? ->
            if (DateTime.now().isAfter(DateCache().getDate())){ Preferences.cacheUpdatedStops = true }
            getMapsViewModel().busStopsNearbyObserver.value = it
            if(showCarousel){
                getNearestBusStopArrivalTime()
            }else{
                setLoading(false)
            }
        }
        // The visible region is null until the map exists; the request then falls back to a 500 m
        // radius.
        val bounds = getMapsViewModel().googleMapGlobal?.projection?.visibleRegion
        val results = FloatArray(1)
        if (bounds != null){
            Location.distanceBetween(
                bounds.farLeft.latitude,
                bounds.farLeft.longitude,
                bounds.farRight.latitude,
                bounds.farRight.longitude,
                results
            )
            // The search radius is the visible map width divided by 1.1, so 1100 m between the far
            // corners gives a radius of 1000 m.
            val radius = (results[0] / 1.1).toFloat()
            val cacheControl = getCacheControl()
            // A width under about 1.1 m truncates the radius to 0, so the fixed 500 m radius is
            // used instead.
            if (radius.toInt() == 0){
                getMapsViewModel().getNearestStopData(coordinates.lat, coordinates.lon, 500, cacheControl).observe(this, Observer(observerOnSuccess))
            }else{
                getMapsViewModel().getNearestStopData(coordinates.lat, coordinates.lon, radius.toInt(), cacheControl).observe(this, Observer(observerOnSuccess))
            }
        }else{
            val cacheControl = getCacheControl()
            getMapsViewModel().getNearestStopData(coordinates.lat, coordinates.lon, 500, cacheControl).observe(this, Observer(observerOnSuccess))
        }
    }

    private fun markersFilterAndVisivility(){
        fun setParkingsVisibility(visibility: Boolean){
            val parkingMarkers = getMapsViewModel().clusterManagerYellow.algorithm.items.filter { it?.getTag() is GMParkingInfo }
            fun CustomClusterItem.setVisibility(){
                if (visibility){
                    setVisible(true)
                }else{
                    setVisible(false)
                }
            }
            parkingMarkers.forEach {
                it?.setVisibility()
            }
            val parkingItems = getMapsViewModel().clusterManagerYellow.algorithm.items.filter { it?.getTag() is GMParkingInfo }
            parkingItems.forEach {
                it?.setVisibility(visibility) // it is CustomClusterItem
                getMapsViewModel().clusterManagerYellow.updateItem(it)
            }
        }

        // Parking visibility always follows the stored preference, and cluster() afterwards
        // redraws with the new state.
        if(!Preferences.parkingsVisible){
            setParkingsVisibility(false)
        }else{
            setParkingsVisibility(true)
        }
        getMapsViewModel().clusterManagerYellow.cluster()
    }

    /**
     * Requests the parkings, publishes the response and applies the stored parking visibility to
     * their markers.
     */
    private fun getParkings(){
        val observer = Observer<GMParkingResponse?> {
            getMapsViewModel().parkingsResponseObserver.value = it
            if (DateTime.now().isAfter(DateCache().getDate())){ Preferences.cacheUpdatedParking = true }
            fun setParkingsVisibility(visibility: Boolean){
                val parkingMarkers = getMapsViewModel().clusterManagerYellow.algorithm.items.filter { it?.getTag() is GMParkingInfo }
                fun CustomClusterItem.setVisibility(){
                    if (visibility){
                        setVisible(true)
                    }else{
                        setVisible(false)
                    }
                }
                parkingMarkers.forEach {
                    it?.setVisibility()
                }
                val parkingItems = getMapsViewModel().clusterManagerYellow.algorithm.items.filter { it?.getTag() is GMParkingInfo }
                parkingItems.forEach {
                    it?.setVisibility(visibility) // it is CustomClusterItem
                    getMapsViewModel().clusterManagerYellow.updateItem(it)
                }
            }

            // The markers are refreshed each time parking data arrives, so new items pick up the
            // stored visibility.
            if(!Preferences.parkingsVisible){
                setParkingsVisibility(false)
            }else{
                setParkingsVisibility(true)
            }
            getMapsViewModel().clusterManagerYellow.cluster()
    }
        val cacheControl = when {
            !Preferences.cacheUpdatedParking && DateTime.now().isAfter(DateCache().getDate()) -> {
                "no-cache"
            }
            else -> "max-age=2592000, max-stale=0, min-fresh=0"
        }
        getMapsViewModel().getParkingsResponseData(APIParkingPost("MostrarAparcamientos", "movilidad", "YOUR_PASSWORD"),cacheControl).observe(this, observer)
    }

    private fun getSitycletaPlaces(){
        val observer = Observer<MutableList<GMSitycletaPlaces>?> {
            if (DateTime.now().isAfter(DateCache().getDate())){ Preferences.cacheUpdatedSitycletas = true }
            // Stations whose type is an empty string are dropped; a null type is kept, because the
            // comparison with true fails on null.
            getMapsViewModel().sitycletaPlacesObserver.value = it?.filterNot { it.type?.isEmpty() == true }?.toMutableList()
            fun setSitycletasVisibility(visibility: Boolean){
                val sitycletasMarkers = getMapsViewModel().clusterManagerYellow.algorithm.items.filter { it?.getTag() is GMSitycletaPlaces }
                fun CustomClusterItem.setVisibility(){
                    if (visibility){
                        setVisible(true)
                    }else{
                        setVisibility(false)
                    }
                }
                sitycletasMarkers.forEach {
                    it?.setVisibility()
                }
                val sitycletaItems = getMapsViewModel().clusterManagerYellow.algorithm.items.filter { it?.getTag() is GMSitycletaPlaces }
                sitycletaItems.forEach {
                    it?.setVisibility(visibility) // it is CustomClusterItem
                    getMapsViewModel().clusterManagerYellow.updateItem(it)
                }
            }

            if(!Preferences.sitycletasVisible){
                setSitycletasVisibility(false)
            }else{
                setSitycletasVisibility(true)
            }
            getMapsViewModel().clusterManagerYellow.cluster()
        }
        if (!Preferences.cacheUpdatedSitycletas && DateTime.now().isAfter(DateCache().getDate())){
            getMapsViewModel().getSitycletaPlacesData("no-cache").observe(this, observer)
        }else{
            getMapsViewModel().getSitycletaPlacesData("max-age=2592000, max-stale=0, min-fresh=0").observe(this, observer)
        }
    }

    /**
     * Requests sale points around the given coordinates, then applies the stored sale point
     * visibility to their markers.
     */
    private fun getSalePoints(coordinates: Coordinates){
        val observer = Observer<MutableList<GMSalePoint>?> {
            if (DateTime.now().isAfter(DateCache().getDate())){ Preferences.cacheUpdatedSalePoints = true }
            // A null response skips the filtering, so the sale points shown earlier stay in place.
            if (it != null) {
                filterNearbySalePoints(coordinates, it)
            }
            // Visibility is applied only when the cluster manager reports it is initialized;
            // otherwise the items keep their current state.
            if (getMapsViewModel().isClusterManagerYellowInitialized()){
                fun setSalePointsVisibility(visibility: Boolean){
                    // Both the rendered markers and the cluster items are changed: the markers
                    // hide or show at once, and the items carry the state into the next cluster()
                    // pass.
                    val salePointsMarkers = getMapsViewModel().clusterManagerYellow.markerCollection.markers.filter { it?.tag is GMSalePoint }
                    val salePointsItems = getMapsViewModel().clusterManagerYellow.algorithm.items.filter { it?.getTag() is GMSalePoint }
                    if (visibility){
                        salePointsMarkers.forEach {
                            it?.isVisible = true
                        }
                        salePointsItems.forEach {
                            it?.setVisibility(true)
                            getMapsViewModel().clusterManagerYellow.updateItem(it)
                        }
                    }else{
                        salePointsMarkers.forEach {
                            it?.isVisible = false
                        }
                        salePointsItems.forEach {
                            it?.setVisibility(false)
                            getMapsViewModel().clusterManagerYellow.updateItem(it)
                        }
                    }
                }

                if(!Preferences.salePointsVisible){
                    setSalePointsVisibility(false)
                }else{
                    setSalePointsVisibility(true)
                }
                getMapsViewModel().clusterManagerYellow.cluster()
            }
        }
        if (!Preferences.cacheUpdatedSalePoints && DateTime.now().isAfter(DateCache().getDate())){
            getMapsViewModel().getSalePointsData(coordinates.lat,coordinates.lon,salePointsDistance,"no-cache").observe(this, observer)
        }else{
            getMapsViewModel().getSalePointsData(coordinates.lat,coordinates.lon,salePointsDistance, "max-age=2592000, max-stale=0, min-fresh=0").observe(this, observer)
        }
    }

    /**
     * Keeps the sale points within 500 m of the given coordinates, publishes them and adds one
     * marker per point to the cluster manager.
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
            // Only points strictly closer than 500 m are kept, the same distance used as the
            // request radius.
            if (distanceInMeters < 500) {
                nearbyPoints.add(salePoint)
            }
        }
        // The list is replaced even when empty, which clears every earlier sale point.
        getMapsViewModel().salePointsObserver.value = nearbyPoints

        getMapsViewModel().salePointsObserver.value?.forEach { salePoint ->
            val salePointLatLng = LatLng(salePoint.coordinates.lat, salePoint.coordinates.lon)
            val iconClusterUnselected = ContextCompat.getDrawable(requireContext(), R.drawable.icon_marker_unselected_sale_point)?.toBitmap(getPx(47),getPx(47))
            val iconUnselected = BitmapDescriptorFactory.fromBitmap(iconClusterUnselected!!)
            // Each sale point must have a non-null btsc and the drawable must load; either being
            // null throws here.
            var clusterSalePointItem = CustomClusterItem(salePointLatLng, "",salePoint.btsc!!,salePoint, iconUnselected)
            if (getMapsViewModel().isClusterManagerYellowInitialized()){
                // An item at the same position is removed first, so repeated fetches replace a
                // sale point instead of stacking duplicates.
                val itemToRemove = getMapsViewModel().clusterManagerYellow.algorithm.items.find { it.position == clusterSalePointItem.position }
                itemToRemove?.let { getMapsViewModel().clusterManagerYellow.removeItem(it) }
                getMapsViewModel().clusterManagerYellow.addItem(clusterSalePointItem)
                // Clustering runs once per added sale point, not once for the whole list.
                getMapsViewModel().clusterManagerYellow.cluster()
            }
        }
    }
}
