/*
 * Binds one bus stop row in a stops list: name, number, a favourite toggle and an expandable panel
 * of arrival times with occupation data. bind fills the row from a GMBusStop, keeps the
 * StopsViewModel for getOccupation, and wires clicks that report to IStopsList and send analytics
 * events. Opening a stop flips busStop.isOpen, observes the view model's arrival data and starts a
 * Timer that re-requests arrivals every 20 seconds on the main thread. Closing it cancels the task
 * and the Timer and hides the panel. Occupation results arrive asynchronously into occupationList
 * and reach the adapter the next time arrivals are shown.
 */
package com.taltaro.milinea.views.stops.recyclerView

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltaro.data.gm.model.GMBusStop
import com.taltaro.data.gm.model.GMBusStopArrivalLines
import com.taltaro.data.gm.model.GMOccupationResponse
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.ViewholderStopBinding
import com.taltaro.milinea.helpers.AnalyticsGeneralHelper
import com.taltaro.milinea.interfaces.IStopsList
import com.taltaro.milinea.storage.preferences.Preferences
import com.taltaro.milinea.views.base.recyclerview.BaseViewHolder
import com.taltaro.milinea.views.map.recyclerview.BusStopHoursAdapter
import com.taltaro.milinea.views.stops.StopsViewModel
import java.util.Timer
import java.util.TimerTask
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

/**
 * The context parameter is used only as the analytics context for stop selection; the favourite
 * events use favStop.context instead.
 */
class AllStopsViewHolder(binding: ViewholderStopBinding,
    val listener: IStopsList,
    context: Context): BaseViewHolder<ViewholderStopBinding>(binding)
{
    /**
     * Resolved once per holder and applied to the minus icon when the delete button is pressed.
     */
    private val whiteColor = ContextCompat.getColor(itemView.context, R.color.white)
    /**
     * Recomputed from Preferences.favoriteStops on bind and again on each favourite click, so a
     * change made elsewhere is seen before the toggle decides between add and remove.
     */
    private var isFav = false
    /**
     * Assigned at the start of bind, before getOccupation reads it; reading it before any bind
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var stopsViewModelGlobal: StopsViewModel
    /**
     * Scheduled on timer and always cancelled together with it.
     */
    private var stopTimeRefresh: TimerTask? = null
    /**
     * One adapter per holder, reused across binds; setRecyclerView replaces its items.
     */
    private val adapterVariant = BusStopHoursAdapter()
    /**
     * Made when a stop opens and cancelled when it closes, so a holder has a Timer thread only
     * while its stop is open.
     */
    private var timer: Timer? = null
    /**
     * Starts empty and is replaced only by non-null occupation results, so a null response keeps
     * the previous list.
     */
    private var occupationList: List<GMOccupationResponse>? = mutableListOf()
    /**
     * bind overwrites this only when a user is logged in, so it keeps the last value set.
     */
    private var userID = "ANONYMOUS"

    /**
     * Only fromCustomMenu == true shows the delete button; false and null both hide it.
     */
    fun bind(busStop: GMBusStop, stopsViewModel: StopsViewModel, fromCustomMenu: Boolean? = false) {
        stopsViewModelGlobal = stopsViewModel

        with(binding) {
            deleteConstraint.contentDescription = busStop.number.toString() + getString(R.string.fav_stops_minus_button_content_description)


            // Starts the occupation request first, so its result may already be stored when
            // arrivals are later drawn.
            getOccupation(busStop.number)
            titleStopText.text = busStop.name
            stopText.text = busStop.number.toString()
            if (fromCustomMenu == true) {
                deleteConstraint.visibility = View.VISIBLE
                deleteConstraint.setOnClickListener {
                    binding.minusIcon.setTextColor(whiteColor)
                    // Passes true as the favourite flag, the same value the favourite toggle sends
                    // for a stop already saved.
                    listener.onFavStopClick(true, busStop)
                }
            } else {
                deleteConstraint.visibility = View.GONE
                // Replaces any listener left from a custom-menu stop this recycled holder showed
                // before.
                deleteConstraint.setOnClickListener { }

            }

            if (Preferences.isLoginIn) {
                userID = Preferences.userID
            }
            // While the custom menu is opened, bind leaves favStop's visibility and listener as
            // they were.
            if (!Preferences.customMenuOpened) {
                favStop.visibility = View.VISIBLE
                val favoriteStopList = Preferences.favoriteStops
                // True if any saved favourite matches both the stop number and userID; a null list
                // gives false. Example: favourites [(12, ANONYMOUS)] and stop 12 give true when
                // logged out, and false once logged in as another user.
                isFav = favoriteStopList?.map { favoriteStop ->
                    if (favoriteStop.number == busStop.number && userID == favoriteStop.userID) {
                        return@map true
                    }
                    return@map false
                }?.contains(true) ?: false
                if (isFav) {
                    favStop.setImageDrawable(getDrawable(R.drawable.fav_icon_selected))
                    favoriteContentDescription(busStop, binding)

                } else {
                    favStop.setImageDrawable(getDrawable(R.drawable.fav_icon))
                    nonfavoriteContentDescription(busStop, binding)

                }

                favStop.setOnClickListener {
                    val favoriteStopList = Preferences.favoriteStops
                    isFav = favoriteStopList?.map { favoriteStop ->
                        if (favoriteStop.number == busStop.number && userID == favoriteStop.userID) {
                            return@map true
                        }
                        return@map false
                    }?.contains(true) ?: false
                    // The listener gets the state before the toggle; the icon and description
                    // below switch to the opposite state.
                    listener.onFavStopClick(isFav, busStop)
                    if (isFav) {
                        favStop.setImageDrawable(getDrawable(R.drawable.fav_icon))
                        nonfavoriteContentDescription(busStop, binding)

                        val params = hashMapOf(
                            "bus_stop_number" to busStop.number.toString(),
                            "bus_stop_name" to busStop.name)

                        AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
                            "",
                            "bus_stop_favorite_remove",
                            favStop.context,
                            params)

                    } else {
                        favStop.setImageDrawable(getDrawable(R.drawable.fav_icon_selected))
                        favoriteContentDescription(busStop, binding)

                        val params = hashMapOf(
                            "bus_stop_number" to busStop.number.toString(),
                            "bus_stop_name" to busStop.name)

                        AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
                            "",
                            "bus_stop_favorite_add",
                            favStop.context,
                            params)
                    }
                }
            }

            // isOpen lives on the GMBusStop itself, so a recycled holder restores the collapsed
            // state from the data, or refreshes the arrivals of the open stop it now shows.
            if (!busStop.isOpen) {
                hideRecyclerView()
            } else {
                // Restarting cancels any timer left from the stop this holder showed before.
                startArrivalTimeRefresh(busStop, stopsViewModel)
            }

            stopText.contentDescription = getString(R.string.stops_number_content_description) + " " + busStop.number

            root.setOnClickListener {

                // Loading is set before either branch; closing clears it at once, opening leaves
                // it to the arrivals observer.
                stopsViewModel.isLoading.value = true

                // Flipped before the listener call, so the listener sees the new state.
                busStop.isOpen = !busStop.isOpen
                listener.onStopItemClick(busStop)
                if (!busStop.isOpen) {
                    hideRecyclerView()
                    stopsViewModel.isLoading.value = false

                }
                else {
                    getListArrival(busStop, stopsViewModel)
                    if(!Preferences.fromNotification){
                        val params = hashMapOf(
                            "bus_stop_number" to busStop.number.toString(),
                            "bus_stop_name" to busStop.name)

                        AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
                            "",
                            "bus_line_detail_bus_stop_selected_list",
                            context,
                            params)

                    }else{
                        // With no last line selected, the number parameter becomes the string
                        // "null" because toString is called on a null.
                        val params = hashMapOf(
                            "bus_stop_number" to busStop.number.toString(),
                            "bus_stop_name" to busStop.name,
                            "bus_line_number" to Preferences.lastLineDetailSelected?.line.toString(),
                            "bus_line_name" to Preferences.lastLineDetailSelected?.name)

                        AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
                            "",
                            "follow_line_from_notification_bus_stop_selected_list",
                            context,
                            params)
                    }

                }



            }
        }

    }

    /**
     * The observer draws only non-empty results but always clears loading; the refresh below runs
     * its first task with no delay, so opening requests arrivals twice.
     */
    private fun getListArrival(busStop: GMBusStop, stopsViewModel: StopsViewModel) {
        var stopArrivalTimeData: LiveData<MutableList<GMBusStopArrivalLines>>? = null

        val observer = Observer<List<GMBusStopArrivalLines>> { value ->
            if (value.isNotEmpty())
                setRecyclerView(value)
            stopsViewModel.isLoading.value = false
        }

        stopArrivalTimeData = stopsViewModel.getStopArrivalTimeData(busStop, stopsViewModel.busLineList)
        stopArrivalTimeData.observeForever(observer)

        startArrivalTimeRefresh(busStop, stopsViewModel)



    }




    /**
     * Cancelling the task alone would leave the Timer thread running.
     */
    private fun hideRecyclerView() {
        // Cancelling the Timer ends its thread; the next open makes a fresh one.
        stopTimeRefresh?.cancel()
        timer?.cancel()
        with(binding) {
            variantsRecyclerView.visibility = View.GONE
            separatorView.visibility = View.GONE
            textNoLines.visibility = View.GONE

        }
    }

    /**
     * An empty list shows textNoLines. getListArrival never passes one, so that text appears only
     * through the timed refresh.
     */
    private fun setRecyclerView(busStopArrivalLinesList: List<GMBusStopArrivalLines>) {
        with(binding) {

            variantsRecyclerView.visibility = View.VISIBLE
            separatorView.visibility = View.VISIBLE

            if(busStopArrivalLinesList.size == 0)
            {
                textNoLines.visibility = View.VISIBLE

            }else
            {
                textNoLines.visibility = View.GONE
                val marginLayoutParams =  separatorView.layoutParams as? ViewGroup.MarginLayoutParams
                marginLayoutParams?.topMargin?.let { }
                variantsRecyclerView.visibility = View.VISIBLE
                // Occupation data is whatever getOccupation has stored by now; a later result is
                // used only on the next redraw.
                adapterVariant.setItems(busStopArrivalLinesList, occupationList)
                // Layout manager and adapter are set on every call, not once per holder.
                variantsRecyclerView.layoutManager = LinearLayoutManager(variantsRecyclerView.context, LinearLayoutManager.VERTICAL, false)
                variantsRecyclerView.adapter = adapterVariant
            }
        }

    }

    private fun favoriteContentDescription(busStop: GMBusStop, binding: ViewholderStopBinding) {
        // A null or empty name leaves the previous content descriptions in place.
        if(busStop.name?.isNotEmpty() == true)
        {
            binding.titleStopText.contentDescription = busStop.name + " \n " + getString(R.string.map_fav_button_carrusel_content_description_active)
            binding.favStop.contentDescription = getString(R.string.map_fav_button_carrusel_content_description_active)
        }
    }

    private fun nonfavoriteContentDescription(busStop: GMBusStop, binding: ViewholderStopBinding) {
        if(busStop.name?.isNotEmpty() == true)
        {
            binding.titleStopText.contentDescription = busStop.name + " \n " + getString(R.string.map_fav_button_carrusel_content_description_notactive)
            binding.favStop.contentDescription = getString(R.string.map_fav_button_carrusel_content_description_notactive)
        }
    }

    /**
     * Runs on the Timer thread, so the work is posted to the main looper; LiveData observeForever
     * and setting isLoading both require the main thread.
     */
    private fun setArrivalTime(busStop: GMBusStop, stopsViewModel: StopsViewModel){
        Handler(Looper.getMainLooper()).post {
            val observer = Observer<List<GMBusStopArrivalLines>> { value ->
                setRecyclerView(value)
                stopsViewModel.isLoading.value = false
            }
            // Each tick fetches fresh LiveData from the view model and adds a new observer to it.
            var stopArrivalTimeData = stopsViewModel.getStopArrivalTimeData(busStop, stopsViewModel.busLineList)
            stopArrivalTimeData.observeForever(observer)
        }
    }

    // Reloads the arrival times right away and then every 20 seconds
    fun startArrivalTimeRefresh(busStop: GMBusStop, stopsViewModel: StopsViewModel) {
        // Cancelling first keeps only one refresh schedule per holder.
        stopTimeRefresh?.cancel()
        timer?.cancel()
        // A TimerTask cannot be scheduled twice and a cancelled Timer accepts no tasks, so each
        // start builds both anew.
        stopTimeRefresh = object : TimerTask(){
            override fun run() {
                setArrivalTime(busStop, stopsViewModel)
            }
        }
        // Delay 0 and period 20000 ms: the first refresh runs at once, then every 20 seconds.
        timer = Timer().apply { schedule(stopTimeRefresh, 0, 20000) }
    }


    /**
     * Requests occupation for the current UTC hour, using the same timestamp as start and end.
     * Example: a time of 14:37:12 UTC becomes 14:00:00 on the same day.
     */
    private fun getOccupation(busStopCode: Int){
        val fmt = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss")
        // Current UTC time truncated to the full hour
        val now = DateTime.now(DateTimeZone.UTC).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0).toString(fmt)

        stopsViewModelGlobal.getOccupationData(now, now, busStopCode, "YOUR_API_KEY").observeForever{
            if (it != null)
                occupationList = it
        }
    }


}
