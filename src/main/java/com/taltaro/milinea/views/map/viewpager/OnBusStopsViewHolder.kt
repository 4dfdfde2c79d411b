/*
 * Binds one bus stop page of a map carousel. It shows the stop's title and code, a list of line
 * arrivals with occupation data, a favorite star, a nearby-POI button and the tracking buttons. On
 * each bind, POIs from completePoiList that lie within 500 meters of the stop are kept in
 * nearbyPoiList, which the POI button later hands to IStopViewPager. Favorite state comes from
 * Preferences.favoriteStops, matched by stop code and user ID. A star click reports the state
 * before the click to the listener and then flips the icon locally, while the tracking buttons
 * follow Preferences.activeTraking.
 */
package com.taltaro.milinea.views.map.viewpager

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltaro.data.gm.model.Coordinates
import com.taltaro.data.gm.model.GMBusStopArrivalLines
import com.taltaro.data.gm.model.GMBusStopLines
import com.taltaro.data.gm.model.GMOccupationResponse
import com.taltaro.data.gm.model.GMPOI
import com.taltaro.data.gm.model.GMPOICoordinates
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.ViewholderBusStopLineItemBinding
import com.taltaro.milinea.extensions.dp
import com.taltaro.milinea.extensions.px
import com.taltaro.milinea.helpers.AnalyticsGeneralHelper
import com.taltaro.milinea.interfaces.IStopViewPager
import com.taltaro.milinea.interfaces.ITrackingButtonsListeners
import com.taltaro.milinea.storage.preferences.Preferences
import com.taltaro.milinea.views.base.recyclerview.BaseViewHolder
import com.taltaro.milinea.views.map.recyclerview.BusStopHoursAdapter
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * completePoiList is read again at the start of every bind, so replacing it takes effect on the
 * next bind call.
 */
class OnBusStopsViewHolder(
    binding: ViewholderBusStopLineItemBinding,
    val listener: IStopViewPager,
    var completePoiList: List<GMPOI>,
    var trackingListener: ITrackingButtonsListeners
) : BaseViewHolder<ViewholderBusStopLineItemBinding>(binding) {

    /**
     * Set at the top of bind and read later by the POI click listener. Because the listener reads
     * this property rather than a local copy, a click always sends the list from the most recent
     * bind. Reading it before any bind throws.
     */
    lateinit var nearbyPoiList: List<GMPOI>
    private var isFav = false
    private val adapterVariant = BusStopHoursAdapter()
    /**
     * Favorites are matched against this value, so when no login has been seen, a stored favorite
     * matches only if its userID equals this default.
     */
    private var userID: String? = "ANONYMOUS"

    fun bind(
        busStop: GMBusStopLines,
        position: Int,
        busStopOccupation: List<GMOccupationResponse>
    ) {
        // Recomputed on every bind because the holder is reused for different stops.
        nearbyPoiList = filterPoiWithinDistance(completePoiList, busStop)
        val notification = binding
        if (nearbyPoiList.size == 0) {
            notification.nearbyPoiButton.visibility = View.GONE
        } else {
            notification.nearbyPoiButton.visibility = View.VISIBLE
        }

        setTrackingButtons()

        if (Preferences.isLoginIn) {
            userID = Preferences.userID
        }

        notification.favStop.visibility = View.VISIBLE

        // The "== true" treats a null favoriteStops list as not favorite.
        if (Preferences.favoriteStops?.any { it.number == busStop.code && (userID == it.userID) } == true) {
            isFav = true
            notification.favStop.setImageDrawable(getDrawable(R.drawable.temporary_selected_star))
            favoriteContentDescription(busStop, binding)
        } else {
            isFav = false
            notification.favStop.setImageDrawable(getDrawable(R.drawable.temporary_star))
            nonfavoriteContentDescription(busStop, binding)
        }

        notification.favStop.setOnClickListener {

            // State is read again at click time instead of reusing the isFav value from bind,
            // because the stored list may have changed since the page was bound.
            if (Preferences.favoriteStops
                    ?.any { it.number == busStop.code && (userID == it.userID) } == true
            ) {
                isFav = true
            } else {
                isFav = false
            }

            // The listener gets the state before the click, so true means the stop is being
            // removed and false means it is being added.
            listener.onFavStopClick(isFav, busStop, position)

            // The stop was a favorite and has just been removed
            if (isFav) {
                notification.favStop.setImageDrawable(getDrawable(R.drawable.temporary_star))
                nonfavoriteContentDescription(busStop, binding)

                val params = hashMapOf(
                    "bus_stop_number" to busStop.code.toString(),
                    "bus_stop_name" to busStop.name
                )

                AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
                    "",
                    "map_busstop_removeFavorite",
                    notification.favStop.context,
                    keyValueList = params
                )
            } else {
                notification.favStop.setImageDrawable(getDrawable(R.drawable.temporary_selected_star))
                favoriteContentDescription(busStop, binding)

                val params = hashMapOf(
                    "bus_stop_number" to busStop.code.toString(),
                    "bus_stop_name" to busStop.name
                )

                AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
                    "",
                    "map_busstop_addFavorite",
                    notification.favStop.context,
                    keyValueList = params
                )
            }
        }

        notification.nearbyPoiButton.setOnClickListener {
            listener.onNearbyPoiClick(nearbyPoiList)
        }

        val scrollView = binding.nestedScrollView
        val scrollViewParams = scrollView.layoutParams
        // The scroll area's height depends on the number of arrivals: 0 gives 20, 1 gives 60 and 2
        // gives 110. Three or more all get 156, so the height stops growing past two lines.
        when (busStop.linesArrival.size) {
            0 -> {
                scrollViewParams.height = 20.px
                binding.nestedScrollView.layoutParams = scrollViewParams
            }
            1 -> {
                scrollViewParams.height = 60.px
                binding.nestedScrollView.layoutParams = scrollViewParams
            }
            2 -> {
                scrollViewParams.height = 110.px
                binding.nestedScrollView.layoutParams = scrollViewParams
            }
            else -> {
                scrollViewParams.height = 156.px
            }
        }

        with(notification) {
            // Falls back to the description when the name is null or empty.
            titleLineText.text = if (busStop.name.isNullOrEmpty()) {
                busStop.description
            } else {
                busStop.name
            }
            // For example, a stop with code 1234 shows "[1234]".
            lineText.text = "[" + busStop.code + "]"

            with(notification.variantsRecyclerView) {
                // Items are set before the adapter is attached, and a new LinearLayoutManager is
                // created on every bind.
                adapterVariant.setItems(busStop.linesArrival, busStopOccupation)
                layoutManager =
                    LinearLayoutManager(
                        context,
                        RecyclerView.VERTICAL,
                        false
                    )
                adapter = adapterVariant
            }
        }
    }

    /**
     * Keeps POIs whose coordinates are non-null and whose distance to the stop is strictly under
     * 500 meters, in their input order. An empty input gives an empty list.
     */
    fun filterPoiWithinDistance(
        completePoiList: List<GMPOI>,
        busStop: GMBusStopLines
    ): List<GMPOI> {
        val filteredList = mutableListOf<GMPOI>()

        completePoiList.forEach { gmPOI ->

            val coordinates = gmPOI.coordinates

            val destination = busStop.coordinates

            val distance = coordinates?.let {
                destination.let { it1 ->
                    distanceBetweenCoordinates(
                        it,
                        it1
                    )
                }
            }

            // A POI exactly 500 meters away is excluded.
            if (distance != null && distance < 500) {
                filteredList.add(gmPOI)
            }
        }

        return filteredList
    }

    /**
     * Haversine great-circle distance in meters. The POI's lat and lon are force-unwrapped, so a
     * POI that has coordinates but a null lat or lon throws here. For example, two points 0.0045
     * degrees of latitude apart on one longitude give dLat ≈ 7.854e-5 rad, c ≈ 7.854e-5 and about
     * 500.4 m, which is just outside the filter.
     */
    fun distanceBetweenCoordinates(
        coord1: GMPOICoordinates,
        coord2: Coordinates
    ): Double {
        val r = 6371000.0 // Earth radius in meters
        val dLat = Math.toRadians(coord2.lat - coord1.lat!!.toDouble())
        val dLon = Math.toRadians(coord2.lon - coord1.lon!!.toDouble())

        val a = sin(dLat / 2).pow(2.0) +
                cos(Math.toRadians(coord1.lat!!.toDouble())) * cos(Math.toRadians(coord2.lat)) *
                sin(dLon / 2).pow(2.0)

        // c is the central angle in radians between the two points.
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))

        return r * c // Distance in meters
    }

    /**
     * Produces one line per arrival: the line label string, then the number, destination and
     * arrival time separated by commas, then a newline. An empty list gives "".
     */
    private fun linesArrivalContentDescription(arrivalLines: List<GMBusStopArrivalLines>): String {
        var contentDescription = ""

        arrivalLines.forEach {
            contentDescription =
                contentDescription + getString(R.string.line_text_content_description) + it.number + ", " + it.destination + ", " + it.arrivalTime + "\n"
        }

        return contentDescription
    }

    /**
     * Screen-reader text for the title: the stop name (or its description when the name is empty),
     * the arrivals, and the "active" favorite phrase. Called at bind and after each star click so
     * the text matches the star shown.
     */
    private fun favoriteContentDescription(
        busStop: GMBusStopLines,
        binding: ViewholderBusStopLineItemBinding
    ) {
        binding.titleLineText.contentDescription = if (busStop.name.isNullOrEmpty()) {
            busStop.description + "  \n " + linesArrivalContentDescription(busStop.linesArrival) + " \n " + getString(
                R.string.map_fav_button_carrusel_content_description_active
            )
        } else {
            busStop.name + " \n " + linesArrivalContentDescription(busStop.linesArrival) + " \n " + getString(
                R.string.map_fav_button_carrusel_content_description_active
            )
        }
    }

    /**
     * Same as favoriteContentDescription but ends with the "not active" favorite phrase.
     */
    private fun nonfavoriteContentDescription(
        busStop: GMBusStopLines,
        binding: ViewholderBusStopLineItemBinding
    ) {
        binding.titleLineText.contentDescription = if (busStop.name.isNullOrEmpty()) {
            busStop.description + " \n " + linesArrivalContentDescription(busStop.linesArrival) + " \n " + getString(
                R.string.map_fav_button_carrusel_content_description_notactive
            )
        } else {
            busStop.name + " \n " + linesArrivalContentDescription(busStop.linesArrival) + " \n " + getString(
                R.string.map_fav_button_carrusel_content_description_notactive
            )
        }
    }

    /**
     * Sets up both tracking buttons on each bind. The colored background is built only when
     * trackedVariantColor is non-empty, and Color.parseColor throws IllegalArgumentException on a
     * string it cannot parse.
     */
    private fun setTrackingButtons() {
        visibleTrackingMapButtons(true)
        val state = android.graphics.drawable.StateListDrawable()
        if (Preferences.trackedVariantColor != null &&
            Preferences.trackedVariantColor != "" &&
            Preferences.trackedVariantColor.length != 0
        ) {

            val color = Preferences.trackedVariantColor?.let { Color.parseColor(it) }
            val shape = GradientDrawable()
            if (color != null) {
                shape.setColor(color)
            }
            // The rounded shape is registered only for the enabled state of the StateListDrawable.
            shape.cornerRadius = 11.dp.toFloat()
            state.addState(intArrayOf(android.R.attr.state_enabled), shape)
            binding.activeTrackingButton.background = state
        }

        whichTrackingButtonIsShowing()

        // The plain button sends a "follow" analytics event before asking the listener to check
        // permissions. The active button skips the event and goes straight to the listener.
        binding.trackingButton.setOnClickListener {
            val params = hashMapOf(
                "following" to "True"
            )
            AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
                "",
                "follow_line_map_button_follow_line_pressed",
                context,
                keyValueList = params
            )
            trackingListener.examinePermisionAndInitializeGeofences()
        }
        binding.activeTrackingButton.setOnClickListener {
            trackingListener.examinePermisionAndInitializeGeofences()
        }
    }

    /**
     * Exactly one of the two buttons is visible: the plain one when tracking is inactive and the
     * active one when it is on.
     */
    private fun whichTrackingButtonIsShowing() {
        binding.trackingButton.visibility =
            if (!Preferences.activeTraking) View.VISIBLE else View.GONE
        binding.activeTrackingButton.visibility =
            if (!Preferences.activeTraking) View.GONE else View.VISIBLE

        // The label and description are set only while the active button is showing, using the
        // last tracked line.
        if (binding.activeTrackingButton.isVisible) {
            var text = getString(R.string.you_are_at_bus) + " " + Preferences.lastLineDetailTracked?.line
            var contentDescription =
                getString(R.string.you_are_at_bus) + " " + Preferences.lastLineDetailTracked?.line + getString(
                    R.string.map_enter_tracking_content_description
                )
            binding.activeTrackingButton.text = text
            binding.activeTrackingButton.contentDescription = contentDescription
        }
    }

    /**
     * Passing true defers to whichTrackingButtonIsShowing. Passing false makes both expressions
     * evaluate to GONE, which hides both buttons.
     */
    private fun visibleTrackingMapButtons(isVisible: Boolean) {
        if (isVisible) {
            whichTrackingButtonIsShowing()
        } else {
            binding.trackingButton.visibility = if (isVisible) View.VISIBLE else View.GONE
            binding.activeTrackingButton.visibility = if (!isVisible) View.GONE else View.VISIBLE
        }
    }
}
