/*
 * Backs the map screen: it keeps map state such as the selected marker, drawn route polylines, the
 * current location and two cluster managers, and turns repository use cases into LiveData streams.
 * Each public "...Data" method wraps a private suspend call in a liveData builder, so the request
 * runs only while an observer is active, and every call returns a fresh LiveData. Arrival-time
 * lookups colour each arrival using linesVariants, which is filled only by the nearest-stop
 * request. A nearest-stop result must therefore have been computed before either arrival-time
 * method runs.
 */
package com.taltaro.milinea.views.map

import android.content.Context
import android.location.Location
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.taltaro.data.api.model.parkingoccupation.APIParkingOccupationPost
import com.taltaro.data.api.model.parkings.APIParkingPost
import com.taltaro.data.gm.model.Coordinates
import com.taltaro.data.gm.model.GMBusLine
import com.taltaro.data.gm.model.GMBusStopArrivalTime
import com.taltaro.data.gm.model.GMBusStopLines
import com.taltaro.data.gm.model.GMOccupationResponse
import com.taltaro.data.gm.model.GMPOI
import com.taltaro.data.gm.model.GMParkingOccupationResponse
import com.taltaro.data.gm.model.GMParkingResponse
import com.taltaro.data.gm.model.GMSalePoint
import com.taltaro.data.gm.model.GMSitycletaPlaces
import com.taltaro.domain.linesconcessions.GetLinesConcessionsUseCase
import com.taltaro.domain.neareststop.GetNearestStopUseCase
import com.taltaro.domain.occupation.GetOccupationUseCase
import com.taltaro.domain.parkings.GetParkingOccupationUseCase
import com.taltaro.domain.parkings.GetParkingsUseCase
import com.taltaro.domain.poi.GetPoisUseCase
import com.taltaro.domain.salepoints.GetSalePointsUseCase
import com.taltaro.domain.sitycleta.GetSitycletaPlacesUseCase
import com.taltaro.domain.stoptimes.StopTimesUseCase
import com.taltaro.milinea.enums.MapFilterItem
import com.taltaro.milinea.navigation.FragmentNavigationHelper
import com.taltaro.milinea.navigation.ViewAnimation
import com.taltaro.milinea.views.map.clustering.CustomClusterItem
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import com.google.maps.android.clustering.ClusterManager
import javax.inject.Inject
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

/**
 * Dependencies come through constructor injection, one use case per data source. Results are
 * handed back to the caller and not stored here, except linesVariants.
 */
class MapsViewModel @Inject constructor(
    private val getNearestStopUseCase: GetNearestStopUseCase,
    private val getALlLinesUseCase: GetLinesConcessionsUseCase,
    private val getStopTimesUseCase: StopTimesUseCase,
    private val getSitycletasPlacesUseCase: GetSitycletaPlacesUseCase,
    private val getParkingsUseCase: GetParkingsUseCase,
    private val getParkingOccupationUseCase: GetParkingOccupationUseCase,
    private val getSalePointsUseCase: GetSalePointsUseCase,
    private val getPoisUseCase: GetPoisUseCase,
    private val getOccupationUseCase: GetOccupationUseCase,
) : ViewModel(){
    /**
     * Marker and item fields are plain state that the screen reads and writes. Nothing in this
     * class updates them.
     */
    var isUsePredeterminateLocation : Boolean = false
    var parkingsResponseObserver = MutableLiveData<GMParkingResponse>()
    var sitycletaPlacesObserver = MutableLiveData<List<GMSitycletaPlaces>>()
    var salePointsObserver = MutableLiveData<List<GMSalePoint>>()
    var poiObserver = MutableLiveData<List<GMPOI>>()
    var busStopsNearbyObserver = MutableLiveData<List<GMBusStopLines>>()
    var lastMarkerSelected : Marker? = null
    var markerSelected = MutableLiveData<Marker>()
    var lastCustomItemSelected : CustomClusterItem? = null
    /**
     * Kept as a list so the screen can remove each drawn route segment later.
     */
    val polylineRoute : MutableList<Polyline> = mutableListOf()
    var markersDirections : MutableList<Marker> = mutableListOf()
    var currentLocation : Location? = null
    var googleMapGlobal : GoogleMap? = null
    /**
     * Both cluster managers are lateinit, so reading one before it is set throws. Check it first
     * with the matching is...Initialized method.
     */
    lateinit var clusterManagerYellow: ClusterManager<CustomClusterItem>
    lateinit var clusterManagerBlue: ClusterManager<CustomClusterItem>
    private val CONSTANT_DIST: Int = 500
    var centerMap : Coordinates? = null
    /**
     * Formats and parses day-month-year with a 24-hour clock and minutes, separated by a single
     * space.
     */
    val newFormmatter: DateTimeFormatter = DateTimeFormat.forPattern("dd-MM-yyyy HH:mm")
    /**
     * Assigned only in getNearestBusStopList. The arrival-time methods read it and throw if no
     * nearest-stop load has finished yet.
     */
    lateinit var linesVariants : MutableList<GMBusLine>
    var busStopOccupationList : MutableList<GMOccupationResponse> = mutableListOf()

    /**
     * Uses the property reference's isInitialized, which is the only way to test a lateinit field
     * without triggering the exception.
     */
    fun isClusterManagerBlueInitialized(): Boolean = this::clusterManagerBlue.isInitialized

    fun isClusterManagerYellowInitialized(): Boolean = this::clusterManagerYellow.isInitialized

    /**
     * The context is not used. updateItem only changes the item inside the yellow manager, so call
     * loadPoiCluster afterwards to redraw the map.
     */
    fun loadPoiHidden(context: Context, item: CustomClusterItem) {
        clusterManagerYellow.updateItem(item)
    }

    /**
     * Does exactly what loadPoiHidden does. The visibility change must already be applied to the
     * item before this call.
     */
    fun loadPoiShown(context: Context, item: CustomClusterItem) {
        clusterManagerYellow.updateItem(item)
    }

    /**
     * Recomputes clusters for the yellow manager so that earlier updateItem calls show up on the
     * map.
     */
    fun loadPoiCluster(context: Context) {
        clusterManagerYellow.cluster()
    }


    /**
     * Returns a new mutable copy of every enum constant, in declaration order, so callers can
     * filter it without touching the enum.
     */
    fun getAllFilterOptionList(): MutableList<MapFilterItem> {
        return MapFilterItem.values().toMutableList()
    }

    /**
     * Passes the tag and animation through to the helper. The container is identified only by its
     * view id.
     */
    fun loadFragment(
        fragment: Fragment,
        supportFragmentManager: FragmentManager,
        fragmentContainer: FrameLayout,
        tag: String,
        animation: Int = ViewAnimation.FROM_RIGHT,
        addToBackStack: Boolean = false
    ) {
        FragmentNavigationHelper.setFragment(supportFragmentManager,fragment, fragmentContainer.id, tag,addToBackStack, animation)
    }

    /**
     * Passes no tag or animation, so the helper's own defaults apply.
     */
    fun loadFragment(
        fragment: Fragment,
        supportFragmentManager: FragmentManager,
        fragmentContainer: FrameLayout,
        addToBackStack: Boolean = false
    ) {
        FragmentNavigationHelper.setFragment(supportFragmentManager,fragment, fragmentContainer.id,addToBackStack = addToBackStack)
    }


    /**
     * Adds the fragment without animation. The helper receives the nullable activity and fragment
     * unchanged.
     */
    fun loadFragmentAdd(
        activity: FragmentActivity?,
        fragment: Fragment?,
        fragmentContainer: FrameLayout
    ) {
        FragmentNavigationHelper.addFragmentNoAnimation(activity,fragment, fragmentContainer.id)
    }


     /**
      * Emits null when the use case returns null.
      */
     fun getAllLinesData(
         cacheControlHeader: String
     ) = liveData {
        emit(getAllLines(cacheControlHeader))
    }


    private suspend fun getAllLines(cacheControlHeader: String): List<GMBusLine>? =
        getALlLinesUseCase.invoke(cacheControlHeader)?.toMutableList()


     fun getNearestStopData(
         lat: Double,
         lon: Double,
         dist: Int,
         cacheControlHeader: String
     ) = liveData {
        emit(getNearestBusStopList(lat, lon, dist, cacheControlHeader))
    }

    /**
     * Fetches nearby stops, then reloads all lines into linesVariants as a side effect before
     * computing distances.
     */
    private suspend fun getNearestBusStopList(
        lat: Double,
        lon: Double,
        dist: Int,
        cacheControlHeader: String
    ): List<GMBusStopLines>? {
        val data = getNearestStopUseCase.invoke(lat,lon,dist)?.toMutableList()
        // One-element array reused for every stop. Location.distanceBetween writes the distance in
        // metres into index 0.
        val distance = FloatArray(1)
        // A null lines result becomes an empty list. Colour lookups then fall back to an empty
        // string instead of failing.
        linesVariants = (getAllLines(cacheControlHeader) ?: emptyList()).toMutableList()
        // Each stop gets its distance from the given point
        data?.let {
            for (gm in data){
                Location.distanceBetween(
                    lat,
                    lon,
                    gm.coordinates.lat,
                    gm.coordinates.lon,
                    distance
                )
                // Copies the value out of the array, because the next iteration overwrites index
                // 0.
                gm.distance = distance[0]
            }
        }
        return data
    }

    fun getSitycletaPlacesData(
        cacheControlHeader: String
    ) = liveData {
        // The number 408 is passed through as idCity.
        emit(getSitycletaPlaces(408, cacheControlHeader)?.toMutableList())
    }

    fun getStopArrivalTimesData(
        busStopLines: List<GMBusStopLines>
    ) = liveData {
        // Stops are fetched one after another. Each GMBusStopLines is updated in place, and the
        // same list is emitted once every stop has been processed.
        for (listBus in busStopLines){
            val result = getStopArrivalTime(listBus.code)
            listBus.linesArrival = result.arrivalTimes.toMutableList()
            listBus.name = result.name
            for (arrival in listBus.linesArrival){
                // A line matches when its commercial text before the first "-" equals the arrival
                // number. For example, "12-B" compares as "12", and text with no "-" is compared
                // whole. The first match wins.
                val line = linesVariants.find {
                    arrival.number == it.commercial.substringBefore("-")
                }
                // Arrivals with no matching line get an empty colour.
                arrival.colour = line?.colour ?: ""
            }
        }
        emit(busStopLines)
    }


    /**
     * Single-stop version of getStopArrivalTimesData. It applies the same in-place update and
     * colour matching, then emits the same object it received.
     */
    fun getStopArrivalTimeData(
        busStopLines: GMBusStopLines
    ) = liveData {
        val result = getStopArrivalTime(busStopLines.code)
        busStopLines.linesArrival = result.arrivalTimes.toMutableList()
        busStopLines.name = result.name
        for (arrival in busStopLines.linesArrival){
            val line = linesVariants.find {
                arrival.number == it.commercial.substringBefore("-")
            }
            arrival.colour = line?.colour ?: ""
        }
        emit(busStopLines)
    }

    fun getParkingsResponseData(
        apiParkingPost: APIParkingPost,
        cacheControlHeader: String
    ) = liveData {
        emit(getParkingsResponse(apiParkingPost, cacheControlHeader))
    }

    fun getParkingOccupationResponseData(
        apiParkingOccupationPost: APIParkingOccupationPost
    ) = liveData {
        emit(getParkingOccupationResponse(apiParkingOccupationPost))
    }

    fun getSalePointsData(
        lat: Double,
        lon: Double,
        dist: Int,
        cacheControlHeader: String
    ) = liveData {
        emit(getSalePoints(lat, lon, dist, cacheControlHeader))
    }


    fun getPoiData() = liveData {
        emit(getPois())
    }

    fun getOccupationData(
        dateTimeSince: String,
        dateTimeTo: String,
        busStopCode: Int,
        key: String
    ) = liveData {
        emit(getOccupation(dateTimeSince, dateTimeTo,busStopCode,key))
    }

    /**
     * The key is forwarded unchanged. A null use-case result becomes null, and any other result is
     * copied into a mutable list.
     */
    private suspend fun getOccupation(
        dateTimeSince: String,
        dateTimeTo: String,
        busStopCode: Int,
        key: String
    ) = getOccupationUseCase.invoke(
        dateTimeSince,
        dateTimeTo,
        busStopCode,
        key
    )?.toMutableList()

    private suspend fun getSalePoints(lat: Double, lon: Double, dist: Int, cacheControlHeader: String): List<GMSalePoint>? =
        getSalePointsUseCase.invoke(lat, lon,dist, cacheControlHeader)?.toMutableList()

    private suspend fun getPois(): List<GMPOI>? =
        getPoisUseCase.invoke()?.toMutableList()

    /**
     * Non-null return type, so whatever the use case produces is emitted directly with no null
     * fallback.
     */
    private suspend fun getParkingsResponse(
        apiParkingPost: APIParkingPost,
        cacheControlHeader: String
    ): GMParkingResponse =
        getParkingsUseCase.invoke(apiParkingPost, cacheControlHeader)

    private suspend fun getParkingOccupationResponse(
        apiParkingOccupationPost: APIParkingOccupationPost
    ): GMParkingOccupationResponse =
        getParkingOccupationUseCase.invoke(apiParkingOccupationPost)

    private suspend fun getSitycletaPlaces(
        idCity: Int,
        cacheControlHeader: String
    ): List<GMSitycletaPlaces>? =
        getSitycletasPlacesUseCase.invoke(idCity, cacheControlHeader)?.toMutableList()

    /**
     * A null result becomes an empty name with no arrivals. Callers then overwrite the stop's name
     * with an empty string and clear its arrivals.
     */
    private suspend fun getStopArrivalTime(
        idStop: Int
    ): GMBusStopArrivalTime =
        getStopTimesUseCase.invoke(idStop) ?: GMBusStopArrivalTime("", emptyList())
}
