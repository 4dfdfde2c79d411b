/*
 * Drives Home's search and line-following screens with the device location set through system
 * properties. It checks that recent places keep the last three distinct choices, newest first. It
 * also checks that geofences and the next stop come from the nearest stop, and that a position
 * about 43 km away clears all geofences and shows the error popup.
 */
package com.taltaro.milinea.views.home

import com.google.android.gms.location.LocationServices
import com.taltaro.milinea.R
import com.taltaro.milinea.jobs.TripJobsTest.Companion.clickRow
import com.taltaro.milinea.jobs.TripJobsTest.Companion.followLine1
import com.taltaro.milinea.jobs.TripJobsTest.Companion.texts
import com.taltaro.milinea.storage.preferences.Preferences
import com.taltaro.milinea.support.App
import com.taltaro.milinea.views.widgets.ErrorConfirmationPopUpDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Rules under trip planning and line following: recent places, the next stop, the 25 km limit. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomeActivityRulesTest {
    /**
     * System properties live for the whole JVM, so a location set here would reach later tests if
     * it were not cleared.
     */
    @After
    fun resetLocation() {
        System.clearProperty("stub.location.lat")
        System.clearProperty("stub.location.lon")
    }

    @Test
    fun recentPlacesKeepTheThreeLastChosenNewestFirst() {
        val home = App.home()
        home.findViewById<android.view.View>(R.id.route_button).performClick()
        val search = home.binding.headerSearchMenu
        // "telmo" is chosen twice. Newest first the choices run telmo, canteras, catalina, telmo,
        // teatro; the older telmo is dropped and the list is cut at three, so teatro goes.
        for (query in listOf("teatro", "telmo", "catalina", "canteras", "telmo")) {
            search.whereField.setText(query)
            search.searchButtonWhere.performClick()
            search.placesRecyclerView.clickRow(position = 0)
        }
        // An empty search lists the recent places instead of results.
        search.whereField.setText("")
        search.searchButtonWhere.performClick()
        App.idle()
        assertEquals(listOf("Parque San Telmo", "Playa de Las Canteras", "Parque Santa Catalina"), texts(search.placesRecyclerView))
    }

    @Test
    fun nextStopIsTheOneAfterTheNearestAndTrackingStopsBeyond25Km() {
        System.setProperty("stub.location.lat", "28.1176")   // by Plaza de la Feria, 4th stop of line 1
        System.setProperty("stub.location.lon", "-15.4219")
        val home = followLine1()
        val geofences = LocationServices.getGeofencingClient(home)
        // Standing by the stop with key3, the five geofences key3 to key7 are registered.
        assertEquals((3..7).map { "entry.key$it" }, geofences.geofences.map { it.requestId })
        assertEquals("Alcaravaneras", Preferences.nextStopNameTraking)

        System.setProperty("stub.location.lat", "28.1406")   // moved on to Parque Santa Catalina: only its geofences
        System.setProperty("stub.location.lon", "-15.4313")
        // Tracking is started again, so the new location is read.
        home.modifiedStartLineTracking()
        App.idle()
        assertEquals(listOf("entry.key6", "entry.key7"), geofences.geofences.map { it.requestId })
        assertEquals("La Luz", Preferences.nextStopNameTraking)

        System.setProperty("stub.location.lat", "27.7606")   // Maspalomas, about 43 km away
        System.setProperty("stub.location.lon", "-15.5860")
        home.modifiedStartLineTracking()
        App.idle()
        // Past the 25 km limit every geofence is removed and the error popup is shown.
        assertTrue(geofences.geofences.isEmpty())
        assertTrue(ShadowDialog.getLatestDialog() is ErrorConfirmationPopUpDialog)
    }
}
