/*
 * Exposes line details, the full line list, stop arrival times and occupation data to the screen
 * as LiveData, and holds the screen's map and selection state between calls. Each public data
 * method starts a liveData coroutine, which calls a private suspend helper, which calls one
 * injected use case. allLines is shared state: it must be assigned before getStopArrivalTimeData
 * runs, because that method reads it to colour arrivals. A null result from the use case is
 * dropped for line details and arrival times, but emitted as null for all lines and occupation.
 */
package com.taltaro.milinea.views.linedetails

import android.graphics.drawable.Drawable
import android.location.Location
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.taltaro.data.gm.model.GMBusLine
import com.taltaro.data.gm.model.GMBusLineN
import com.taltaro.data.gm.model.GMBusStopArrivalTime
import com.taltaro.data.gm.model.GMOccupationResponse
import com.taltaro.data.gm.model.GMScheduleVariantBusLine
import com.taltaro.data.gm.model.GMVariant
import com.taltaro.domain.lines.GetLineUseCase
import com.taltaro.domain.linesconcessions.GetLinesConcessionsUseCase
import com.taltaro.domain.occupation.GetOccupationUseCase
import com.taltaro.domain.stoptimes.StopTimesUseCase
import com.taltaro.milinea.navigation.FragmentNavigationHelper
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline

import javax.inject.Inject

class LineDetailsViewModel @Inject constructor(
    private val getLineUseCase: GetLineUseCase,
    private val getALlLinesUseCase: GetLinesConcessionsUseCase,
    private val getStopTimesUseCase: StopTimesUseCase,
    private val getOccupationUseCase: GetOccupationUseCase
) : ViewModel() {

    lateinit var variantsBusLine: List<GMVariant>
    var markersMap = mutableListOf<Marker>()
    val polylineRoute = mutableListOf<Polyline>()
    lateinit var gmScheduleVariantBusLine: GMScheduleVariantBusLine
    /**
     * lateinit, so reading it before assignment throws UninitializedPropertyAccessException;
     * getStopArrivalTimeData reads it.
     */
    lateinit var allLines: List<GMBusLine>
    var isLoading = MutableLiveData<Boolean>()
    lateinit var lineSelected: GMBusLineN
    var markerSelected: Marker? = null
    var lastMarkerSelected: Marker? = null
    var iconDrawable: Drawable? = null
    var googleMapGlobal: GoogleMap? = null
    var currentLocation: Location? = null

    /**
     * When the use case returns null, nothing is emitted and observers receive no value.
     */
    fun getLineDetailsData(line: String) = liveData {
        getLineDetails(line)?.also { rel ->
            emit(rel)
        }
    }

    private suspend fun getLineDetails(line: String): GMBusLineN? {
        return getLineUseCase(line)
    }

    fun getAllLinesData(cacheControlHeader: String) =
        liveData {
            // Emits the result even when it is null, so observers must handle a null list.
            emit(getAllLines(cacheControlHeader))
        }

    private suspend fun getAllLines(cacheControlHeader: String): MutableList<GMBusLine>? {
        // toMutableList copies the returned list into a new mutable list.
        return getALlLinesUseCase(cacheControlHeader)?.toMutableList()
    }

    fun getStopArrivalTimeData(code: Int) = liveData {
        getStopArrivalTime(code)?.also { rel ->
            // Set color to each line
            for (lines in rel.arrivalTimes) {
                // Each arrival gets the colour of the first line whose commercial name, cut before
                // its first "-", equals the arrival's number. For example "12-A" matches number
                // "12". With no match the colour is the empty string.
                lines.colour = allLines.find {
                    lines.number == it.commercial.substringBefore("-")
                }?.colour ?: ""
            }
            // Emits a mutable copy of the arrivals after they have been coloured in place.
            emit(rel.arrivalTimes.toMutableList())
        }
    }

    private suspend fun getStopArrivalTime(idStop: Int): GMBusStopArrivalTime? {
        return getStopTimesUseCase(idStop)
    }

    fun loadFragment(
        fragment: Fragment,
        supportFragmentManager: FragmentManager,
        fragmentContainer: FrameLayout
    ) {
        // The container view's id is the target the helper receives for placing the fragment.
        FragmentNavigationHelper.setFragment(supportFragmentManager, fragment, fragmentContainer.id)
    }

    fun getOccupationData(
        dateTimeSince: String,
        dateTimeTo: String,
        busStopCode: Int,
        key: String
    ) =
        liveData {
            // A null result from the use case is emitted as null.
            emit(
                getOccupation(
                    dateTimeSince,
                    dateTimeTo,
                    busStopCode,
                    key
                )
            )
        }

    private suspend fun getOccupation(
        dateTimeSince: String,
        dateTimeTo: String,
        busStopCode: Int,
        key: String
    ): List<GMOccupationResponse>? {
        return getOccupationUseCase(
            dateTimeSince,
            dateTimeTo,
            busStopCode,
            key
        )?.toMutableList()
    }
}
