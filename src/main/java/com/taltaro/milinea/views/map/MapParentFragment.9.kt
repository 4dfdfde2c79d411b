package com.taltaro.milinea.views.map

import com.taltaro.data.gm.model.GMBusStopLines
import com.taltaro.data.gm.model.GMOccupationResponse
import com.taltaro.milinea.databinding.FragmentMapParentBinding
import com.taltaro.milinea.interfaces.ITrackingButtonsListeners
import com.taltaro.milinea.navigation.Navigator
import com.taltaro.milinea.storage.preferences.Preferences
import com.taltaro.milinea.views.home.HomeActivity
import com.taltaro.milinea.views.map.viewpager.OnBusStopsAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.util.TimerTask
import kotlinx.coroutines.NonDisposableHandle
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

@AndroidEntryPoint
class MapParentFragment : BaseFragment<FragmentMapParentBinding>(), ITrackingButtonsListeners {

    private lateinit var onLinesAdapter: OnBusStopsAdapter

    private var occupationList: List<GMOccupationResponse>? = mutableListOf()

    private var stopTimeRefresh: TimerTask? = null

    private fun getOccupation(busStopCode: Int, busStop: List<GMBusStopLines>) {
        // The pattern has no zone, so the string carries no offset and relies on the UTC time
        // built below.
        val dtfOut = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss")

        // Current UTC time truncated to the start of the hour
        val now = DateTime.now(DateTimeZone.UTC)
            .withMinuteOfHour(0)
            .withSecondOfMinute(0)
            .withMillisOfSecond(0)
            .toString(dtfOut)

        // A null response is ignored, so the loading indicator stays on.
        val occupationData: androidx.lifecycle.Observer<List<GMOccupationResponse>?> =
            androidx.lifecycle.Observer { occupationInfoResponse ->
                if (occupationInfoResponse != null) {
                    // Results are appended, so the view model's list grows with every response
                    // instead of being replaced.
                    getMapsViewModel().busStopOccupationList.addAll(occupationInfoResponse)

                    occupationList = occupationInfoResponse
                    onLinesAdapter.setItemsOneByOne(busStop, occupationInfoResponse)

                    setLoading(false)
                }
            }

        // Both range bounds are the same hour start, so the request covers a single hour. The
        // observer stays registered until this fragment is destroyed.
        getMapsViewModel().getOccupationData(now, now, busStopCode, "YOUR_MAPS_API_KEY").observe(this, occupationData)
    }


    override fun examinePermisionAndInitializeGeofences() {
        // The host activity must be a HomeActivity, or this cast throws ClassCastException.
        if ((activity as HomeActivity).authorizedLocation()) {
            (activity as HomeActivity).checkPowerManagement()
            Preferences.showBottomBar = true
            if (Preferences.activeTraking.not())
                (activity as HomeActivity).loadLinesListTrackingFragment()
            else
                Navigator.goToLineTrakingDialog(parentFragmentManager)
        } else {
            (activity as HomeActivity).locationNeededPopUp()
        }
    }

    override fun isLoadingFalse() {
        setLoading(false)
    }

    fun endArrivalTimeTask() {
        // Does nothing while no refresh task has been assigned.
        stopTimeRefresh?.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        NonDisposableHandle.dispose()
    }
}
