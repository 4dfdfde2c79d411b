package com.taltaro.milinea.jobs

import android.Manifest
import com.taltaro.data.gm.model.GMBusStopLines
import com.taltaro.milinea.R
import com.taltaro.milinea.storage.preferences.Preferences
import com.taltaro.milinea.support.App
import com.taltaro.milinea.views.home.HomeActivity
import com.taltaro.milinea.views.map.MapParentFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** T1–T7: the Map tab against the back-end stand-in and the Maps / location stand-ins. */
@RunWith(RobolectricTestRunner::class)
class MapJobsTest {
    private lateinit var home: HomeActivity
    private val map get() = home.supportFragmentManager.findFragmentByTag("MAP") as MapParentFragment
    private val vm get() = map.mapsViewModel

    @Before
    fun openMap() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        Preferences.hasLocationDialogBeenDisplayed = true
        Preferences.hasNotificationDialogBeenDisplayed = true
        System.setProperty("stub.location.lat", "28.1406435")
        System.setProperty("stub.location.lon", "-15.430799")
        home = App.home()
        App.idle()
    }

    @Test
    fun t1NearbyStopsAndCarousel() {
        val stops = vm.busStopsNearbyObserver.value!!
        assertTrue(stops.isNotEmpty())
        val drawn = vm.clusterManagerBlue.markerCollection.markers.map { (it.tag as GMBusStopLines).code }
        assertEquals(stops.map { it.code }.toSet(), drawn.toSet())
        val pager = map.binding.linesCarouselViewPager
        assertEquals(3, pager.adapter!!.itemCount)
    }
}
