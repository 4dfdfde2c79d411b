/*
 * Exercises the Map tab of HomeActivity. open grants location permissions, marks both first-run
 * dialogs as already shown, sets the stub.location.lat and stub.location.lon system properties and
 * the login state, and only then calls App.home. resetLocation clears those properties after each
 * test. The getters map, vm, gmap and pager look up the MAP fragment and its view model again on
 * each use, so they follow a new Home after open is called a second time. Tests work through stop
 * markers on clusterManagerBlue, parking items on clusterManagerYellow, and the carousel pager,
 * whose cards show a stop code as "[code]".
 */
package com.taltaro.milinea.jobs

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.taltaro.data.gm.model.GMBusStopLines
import com.taltaro.data.gm.model.GMParkingInfo
import com.taltaro.milinea.R
import com.taltaro.milinea.storage.preferences.Preferences
import com.taltaro.milinea.support.App
import com.taltaro.milinea.views.home.HomeActivity
import com.taltaro.milinea.views.map.MapParentFragment
import com.taltaro.milinea.views.map.TransportDetailFragment
import com.taltaro.milinea.views.poi.NearbyPoiFragment
import com.taltaro.data.gm.model.GMFavoriteBusStop
import com.taltaro.milinea.support.Backend
import java.net.URL
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** T1–T7: the Map tab of Home against the back-end stand-in and the Maps / location stand-ins. */
@RunWith(RobolectricTestRunner::class)
class MapJobsTest {
    private lateinit var home: HomeActivity
    /**
     * Looked up by tag on each access; the cast throws if no MAP fragment is present.
     */
    private val map get() = home.supportFragmentManager.findFragmentByTag("MAP") as MapParentFragment
    private val vm get() = map.mapsViewModel
    private val gmap get() = vm.googleMapGlobal!!
    private val pager get() = map.binding.linesCarouselViewPager

    /** The user stands 180 m from Auditorio (110) and 480 m from Guanarteme (109). */
    @Before
    fun openMap() = open()

    @After
    fun resetLocation() {
        System.clearProperty("stub.location.lat")
        System.clearProperty("stub.location.lon")
    }

    /**
     * The defaults put the user at 28.1350, -15.4455; a null user means logged out, with an empty
     * userID.
     */
    private fun open(user: String? = null, lat: String = "28.1350", lon: String = "-15.4455") {
        // Permissions, first-run flags, location properties and login state are all set before
        // App.home, so Home sees them when it starts.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        Preferences.hasLocationDialogBeenDisplayed = true
        Preferences.hasNotificationDialogBeenDisplayed = true
        System.setProperty("stub.location.lat", lat)
        System.setProperty("stub.location.lon", lon)
        Preferences.isLoginIn = user != null
        Preferences.userID = user ?: ""
        home = App.home()
    }

    /**
     * The pager's first child is taken as the RecyclerView holding the cards; an unbound position
     * throws on !!.
     */
    private fun card(position: Int): View =
        (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * Reads each card's code label, giving ["[110]", "[109]"] when both nearby stops are shown,
     * nearest first.
     */
    private fun shownCodes() = (0 until pager.adapter!!.itemCount).map { card(it).findViewById<TextView>(R.id.line_text).text.toString() }

    /**
     * Every marker tag must be a GMBusStopLines; any other tag makes the cast throw.
     */
    private fun stopMarkers() = vm.clusterManagerBlue.markerCollection.markers.map { (it.tag as GMBusStopLines).code }.toSet()

    @Test
    fun t1NearbyStopsWithArrivals() {
        // Both stops near the user get markers, and the carousel lists Auditorio (110) before the
        // farther Guanarteme (109).
        assertEquals(setOf(109, 110), stopMarkers())
        assertEquals(listOf("[110]", "[109]"), shownCodes())
        val arrivals = card(0).findViewById<RecyclerView>(R.id.variants_recycler_view)
        assertTrue(arrivals.adapter!!.itemCount > 0)
        assertEquals(28.1350, vm.currentLocation!!.latitude, 1e-6)
    }

    @Test
    fun t2SwipeAndMarkerTapSelectAStop() {
        // Swiping to the second card must select that card's stop marker.
        pager.currentItem = 1
        App.idle()
        val swiped = (vm.lastMarkerSelected!!.tag as GMBusStopLines).code
        assertEquals(shownCodes()[1], "[$swiped]")
        val other = vm.clusterManagerBlue.markerCollection.markers.first { (it.tag as GMBusStopLines).code != swiped }
        // Remembered so the test can show that the marker tap adds no back-stack entry.
        val backEntries = home.supportFragmentManager.backStackEntryCount
        gmap.clickMarker(other)
        App.idle()
        assertEquals(backEntries, home.supportFragmentManager.backStackEntryCount)
        val code = (other.tag as GMBusStopLines).code
        // After a marker tap, the carousel holds a single card for that stop.
        assertEquals(listOf("[$code]"), shownCodes())
        val row = card(0).findViewById<RecyclerView>(R.id.variants_recycler_view).getChildAt(0)
        val line = row.findViewById<TextView>(R.id.line_text).text
        // The test queries the back end's by_trip endpoint itself for the current UTC hour
        // (formatted as yyyy-MM-dd'T'HH:00:00) and this stop. If the response names the first
        // row's line as codLinea, the occupation list must be visible; otherwise it must be gone.
        val hour = DateTime.now(DateTimeZone.UTC).toString("yyyy-MM-dd'T'HH:00:00")
        val served = URL("${Backend.start().url()}/guaguas/by_trip?fechaHoraDesde=$hour&fechaHoraHasta=$hour&codParada=$code").readText()
        val occupation = row.findViewById<View>(R.id.ocupation_recycler_view).visibility
        assertEquals(if ("\"codLinea\":\"$line\"" in served) View.VISIBLE else View.GONE, occupation)
    }

    @Test
    fun t3SearchThisAreaThenRecentre() {
        // Moving the camera to another point must bring up the search-zone button, and tapping it
        // must load stops there, stop 107 among them.
        gmap.moveCamera(CameraUpdateFactory.newLatLng(LatLng(28.14078, -15.43132)))
        App.idle()
        assertEquals(View.VISIBLE, map.binding.searchZoneButton.visibility)
        map.binding.searchZoneButton.performClick()
        App.idle()
        assertTrue(107 in stopMarkers())
        // The centre button must move the camera back to within 0.003 degrees of the user's
        // latitude and leave only stop 110 in the carousel.
        map.binding.centerButton.performClick()
        App.idle()
        assertEquals(28.1350, gmap.cameraPosition.target.latitude, 0.003)
        assertEquals(listOf("[110]"), shownCodes())
    }

    @Test
    fun t4LayersShowAndHide() {
        // A lambda, so each call reads the yellow cluster's items afresh, keeping only the parking
        // entries.
        val parkings = { vm.clusterManagerYellow.algorithm.items.filter { it.tag is GMParkingInfo } }
        assertTrue(parkings().isNotEmpty() && parkings().all { it.isVisible })
        map.binding.groupButton.performClick()
        App.idle()
        val menu = home.binding.headerMenuMapFilter.mapFilterOptionsRecyclerview
        assertEquals(View.VISIBLE, home.binding.headerMenuMapFilter.root.visibility)
        // Row 2 of the filter menu toggles parkings: one tap hides all of them and stores false in
        // Preferences.parkingsVisible, and a second tap shows them again.
        menu.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        App.idle()
        assertTrue(parkings().none { it.isVisible })
        assertFalse(Preferences.parkingsVisible)
        menu.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        App.idle()
        assertTrue(parkings().all { it.isVisible })
    }

    @Test
    fun t5ParkingMarkerOpensDetail() {
        // Takes the first rendered yellow marker tagged as parking. Tapping it must fill
        // TransportDetailFragment with that parking's name and a free-space count such as "12
        // Plazas libres".
        val marker = vm.clusterManagerYellow.markerCollection.markers.first { it.tag is GMParkingInfo }
        gmap.clickMarker(marker)
        App.idle()
        val detail = map.childFragmentManager.findFragmentById(R.id.transport_detail_fragment) as TransportDetailFragment
        val view = detail.requireView()
        assertEquals((marker.tag as GMParkingInfo).name, view.findViewById<TextView>(R.id.title_line_text).text.toString())
        assertTrue(view.findViewById<TextView>(R.id.total_bikes).text.matches(Regex("\\d+ Plazas libres")))
    }

    @Test
    fun t6StarSavesAndRemovesFavouriteStop() {
        val star = card(0).findViewById<View>(R.id.fav_stop)
        val code = shownCodes()[0].trim('[', ']').toInt()
        // There is no App.idle between the taps, so the favourite list in Preferences must change
        // at once on each click: added under ANONYMOUS, then removed.
        star.performClick()
        assertTrue(Preferences.favoriteStops!!.any { it.number == code && it.userID == "ANONYMOUS" })
        star.performClick()
        assertTrue(Preferences.favoriteStops!!.none { it.number == code })
    }

    /** A logged-in user's favourite is stored under their id; another user's favourite of that stop is not theirs. */
    @Test
    fun favouriteStopIsPerUser() {
        // Seeds an anonymous favourite of stop 110, then reopens Home as user 1001; starring 110
        // must add a second entry rather than treat the anonymous one as this user's.
        Preferences.favoriteStops = arrayListOf(GMFavoriteBusStop(110, "ANONYMOUS", -15.44685, "Auditorio Alfredo Kraus", 28.13395))
        open("1001")
        card(0).findViewById<View>(R.id.fav_stop).performClick()
        assertEquals(setOf("ANONYMOUS", "1001"), Preferences.favoriteStops!!.filter { it.number == 110 }.map { it.userID }.toSet())
    }

    @Test
    fun t7NearbyPois() {
        // Found by code rather than by position, so the order of the cards does not matter.
        val i = shownCodes().indexOf("[110]")
        card(i).findViewById<View>(R.id.nearbyPoiButton).performClick()
        App.idle()
        val list = home.supportFragmentManager.fragments.filterIsInstance<NearbyPoiFragment>().single()
        val rows = list.requireView().findViewById<RecyclerView>(R.id.poi_recycler_view)
        assertTrue(rows.adapter!!.itemCount > 0)
        // the system rebuilds the screen (a rotation) with it open
        home.recreate()
        App.idle()
    }

    /** Home back from the background commits the favourites' fragment changes at once again. */
    @Test
    fun backFromTheBackgroundFragmentsCommitAtOnce() {
        val i = InstrumentationRegistry.getInstrumentation()
        // Walks Home through pause, stop, saving state, restart, start and resume; afterwards
        // canPerformFragmentTransaction must be true again.
        i.callActivityOnPause(home)
        i.callActivityOnStop(home)
        i.callActivityOnSaveInstanceState(home, Bundle())
        i.callActivityOnRestart(home)
        i.callActivityOnStart(home)
        i.callActivityOnResume(home)
        assertTrue(home.canPerformFragmentTransaction())
    }

    /** Beyond 25 km the map shows the sample area and says so; the geocoder here finds no address. */
    @Test
    fun farFromTheServiceAreaTheMapShowsTheSampleArea() {
        // A location far outside the area must show the far-away text in twUserLocation while stop
        // markers still appear.
        open(lat = "40.4168", lon = "-3.7038")
        assertEquals(map.getString(R.string.map_user_location_far_away), map.binding.twUserLocation.text.toString())
        assertTrue(stopMarkers().isNotEmpty())
    }
}
