/*
 * A ViewModel that exposes bus stops, lines, stop arrival times and occupation as one-shot
 * LiveData built with the liveData builder, and passes fragment changes on to
 * FragmentNavigationHelper. Each public data method starts a new builder block that calls one
 * suspend use case and emits the result once. Arrival times are also given colours from the bus
 * lines the caller passes in.
 */
package com.taltaro.milinea.views.stops

import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.taltaro.data.gm.model.GMBusLine
import com.taltaro.data.gm.model.GMBusStop
import com.taltaro.domain.linesconcessions.GetLinesConcessionsUseCase
import com.taltaro.domain.occupation.GetOccupationUseCase
import com.taltaro.domain.stops.GetStopsUseCase
import com.taltaro.domain.stoptimes.StopTimesUseCase
import com.taltaro.milinea.navigation.FragmentNavigationHelper
import javax.inject.Inject
import com.taltaro.milinea.navigation.ViewAnimation

class StopsViewModel @Inject constructor(
    private val getALlStopsUseCase: GetStopsUseCase,
    private val getStopTimesUseCase: StopTimesUseCase,
    private val getLinesConcessionsUseCase: GetLinesConcessionsUseCase,
    private val getOccupationUseCase: GetOccupationUseCase
) : ViewModel() {

    var busLineList = mutableListOf<GMBusLine>()

    var isLoading = MutableLiveData<Boolean>()

    var allBusStopsWithHeader = mutableListOf<Any>()
    var allBusStopsWithHeaderToSearch = MutableLiveData<MutableList<Any>>()

    /**
     * Each call returns a new LiveData whose block runs once it has an active observer and emits a
     * single value, which is null when the use case returns null.
     */
    fun getAllStopsData() = liveData {
        emit(getAllStops())
    }

    private suspend fun getAllStops(): MutableList<GMBusStop>? {
        return getALlStopsUseCase.invoke()?.toMutableList()
    }

    /**
     * A null result from the use case is returned as null; otherwise the result is copied into a
     * mutable list.
     */
    private suspend fun getAllLines(cacheControlHeader: String): MutableList<GMBusLine>? {
        return getLinesConcessionsUseCase.invoke(cacheControlHeader)?.toMutableList()
    }

    /**
     * The cache-control header string is passed unchanged to the lines use case.
     */
    fun getAllLinesData(cacheControlHeader: String) = liveData {
        emit(getAllLines(cacheControlHeader))
    }

    fun loadFragment(
        fragment: Fragment,
        supportFragmentManager: FragmentManager,
        fragmentContainer: FrameLayout,
        animation: Int = ViewAnimation.FROM_RIGHT
    ) {
        // The container is addressed only by its id, and the change always goes on the back stack.
        FragmentNavigationHelper.setFragment(
            supportFragmentManager,
            fragment,
            fragmentContainer.id,
            addToBackStack = true,
            anim = animation
        )
    }

    fun getStopArrivalTimeData(
        busStops: GMBusStop,
        busLines: MutableList<GMBusLine>
    ) = liveData {
        // When the stop-times use case returns null, the block ends without emitting, so observers
        // get no value for that stop.
        val arrivalTime = getStopArrivalTime(busStops.number) ?: return@liveData
        // Each arrival takes the colour of the line whose commercial name, before the dash, matches its number
        arrivalTime.arrivalTimes.forEach { arrivalLine ->
            arrivalLine.colour =
                busLines.find { arrivalLine.number == it.commercial.substringBefore("-") }?.colour
                    ?: ""
        }
        // The colours are set on the arrival objects themselves before a mutable copy of the list
        // is emitted. For a line with commercial name "12-Centro", an arrival numbered "12" takes
        // that line's colour; an arrival with no matching line gets an empty string.
        emit(arrivalTime.arrivalTimes.toMutableList())
    }

    private suspend fun getStopArrivalTime(idStop: Int) = getStopTimesUseCase.invoke(idStop)

    fun getOccupationData(
        dateTimeSince: String,
        dateTimeTo: String,
        busStopCode: Int,
        key: String
    ) =
        liveData {
            // The date range, stop code and key are passed to the occupation use case in the same
            // order.
            emit(getOccupation(dateTimeSince, dateTimeTo, busStopCode, key))
        }

    private suspend fun getOccupation(
        dateTimeSince: String,
        dateTimeTo: String,
        busStopCode: Int,
        key: String
    ) = getOccupationUseCase.invoke(dateTimeSince, dateTimeTo, busStopCode, key)?.toMutableList()
}
