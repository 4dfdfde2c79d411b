package com.taltaro.milinea.jobs

import android.Manifest
import android.app.NotificationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent
import com.google.android.gms.location.LocationServices
import com.taltaro.data.gm.model.GMLineStop
import com.taltaro.milinea.R
import com.taltaro.milinea.storage.preferences.Preferences
import com.taltaro.milinea.support.App
import com.taltaro.milinea.views.home.HomeActivity
import com.taltaro.milinea.views.map.MapParentFragment
import com.taltaro.milinea.views.menu.MenuFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** S4 plan a trip, S5 header searches, S7 follow a line. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class TripJobsTest {
    @Test
    fun planATrip() {
        val home = App.home()
        // The route button opens the header search, and searching "teatro" must return a single
        // place.
        home.findViewById<View>(R.id.route_button).performClick()
        val search = home.binding.headerSearchMenu
        search.whereField.setText("teatro")
        search.searchButtonWhere.performClick()
        App.idle()
        assertEquals(listOf("Teatro Pérez Galdós"), texts(search.placesRecyclerView))
        // Picking the place and waiting App.idle(5) must yield directions; choosing the first must
        // draw at least two polylines on the map in the container.
        search.placesRecyclerView.clickRow("Teatro")
        App.idle(5)
        assertTrue(search.directionsRv.adapter!!.itemCount > 0)
        search.directionsRv.getChildAt(0).performClick()
        App.idle()
        val map = home.supportFragmentManager.findFragmentById(R.id.fragment_container) as MapParentFragment
        assertTrue(map.mapsViewModel.googleMapGlobal!!.polylines.size >= 2)
    }

    @Test
    fun headerSearchesFilterLinesStopsAndPois() {
        val home = App.home()
        home.binding.bottomMenu.linesButton.performClick()
        App.idle()
        home.binding.headerMenu.root.performClick()
        // Typing "negrín" in the lines search must keep rows mentioning Negrín and drop any
        // mentioning Auditorio.
        home.binding.headerSearchMenuLines.whereFieldLinesEdittext.setText("negrín")
        App.idle()
        val lines = texts(home.binding.headerSearchMenuLines.linesRv)
        assertTrue(lines.any { it.contains("Negrín") } && lines.none { it.contains("Auditorio") })

        // More option 3 leads to the stops list; its search must then leave only the Teatro Pérez
        // Galdós row for "teatro". searchButtonConstraint is nullable, so !! throws if it is
        // absent.
        home.more(3)
        home.searchButtonConstraint!!.performClick()
        home.binding.headerSearchMenuStops.whereFieldStopsEdittext.setText("teatro")
        App.idle()
        val stops = home.binding.headerSearchMenuStops.stopsRv
        assertTrue(home.binding.headerSearchMenuStops.whereFieldStopsEdittext.isShown)
        assertEquals(1, stops.adapter!!.itemCount)
        assertEquals("Teatro Pérez Galdós", texts(stops).first())

        // For option 7, the POI search for "colón" must keep at least one POI but fewer than the
        // whole poiList.
        home.more(7)
        home.searchButtonConstraint!!.performClick()
        home.binding.headerSearchMenuPoi.whereFieldPoiEdittext.setText("colón")
        App.idle()
        val pois = home.binding.headerSearchMenuPoi.poiRv.adapter!!.itemCount
        assertTrue(pois in 1 until home.poisViewModel.poiList!!.size)
    }

    @Test
    fun followALine() {
        val home = followLine1()
        val geofences = LocationServices.getGeofencingClient(home)
        assertEquals(listOf("entry.key6", "entry.key7"), geofences.geofences.map { it.requestId })

        // Fires the PendingIntent registered for entry.key6 with an entry event. One notification
        // must then name Parque Santa Catalina and La Luz, and the selected marker must move to
        // that stop.
        geofences.getPendingIntent("entry.key6")!!.send(home, 0, GeofencingEvent.newIntent(Geofence.GEOFENCE_TRANSITION_ENTER, -1))
        App.idle()
        val notification = shadowOf(home.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertTrue(shadowOf(notification).contentText.contains("Parque Santa Catalina"))
        assertTrue(shadowOf(notification).contentText.contains("La Luz"))
        assertEquals("Parque Santa Catalina", (home.lineDetailsViewModel.markerSelected!!.tag as GMLineStop).name)

        // The finish button in the latest dialog must remove every geofence and clear
        // Preferences.activeTraking.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.lines_traking_finish).performClick()
        App.idle()
        assertTrue(geofences.geofences.isEmpty())
        assertFalse(Preferences.activeTraking)
        // Home, once destroyed, no longer takes geofence events
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(home)
        // After Home is destroyed, no receiver may remain registered for ACTION_GEOFENCE_EVENT.
        val receivers = shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers
        assertTrue(receivers.none { it.intentFilter.hasAction("ACTION_GEOFENCE_EVENT") })
    }

    companion object {
        /** Home, location granted, following line 1 from the quick menu's tracking button (first direction). */
        fun followLine1(): HomeActivity {
            // Background location is granted along with fine and coarse.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            )
            val home = App.home()
            // The logo opens the quick menu, whose tracking button leads to a lines list. The row
            // containing "Teatro - Puerto" is chosen there, and pick_node_variant_button in the
            // latest dialog confirms the first direction.
            home.binding.headerMenu.logoGuaguas.performClick()
            App.idle()
            home.supportFragmentManager.fragments.first { it is MenuFragment }
                .requireView().findViewById<View>(R.id.tracking_button).performClick()
            App.idle()
            home.findViewById<RecyclerView>(R.id.all_lines_recycler_view).clickRow("Teatro - Puerto")
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.pick_node_variant_button).performClick()
            App.idle(3)
            return home
        }

        /**
         * Opens More and clicks the option at that position in the menu list; clickRow does the
         * waiting.
         */
        private fun HomeActivity.more(option: Int) {
            binding.bottomMenu.moreButton.performClick()
            App.idle()
            findViewById<RecyclerView>(R.id.menu_options_recycler).clickRow(position = option)
        }

        /** Clicks the row at [position], or the first row whose texts contain [text], scrolled into view. */
        fun RecyclerView.clickRow(text: String? = null, position: Int? = null) {
            App.idle()
            // For each index, scrolls there and lays the list out again at its current size, then
            // keeps the row only if it matches. position and text are alternatives:
            // clickRow(position = 3) stops at i = 3 whatever that row says. firstNotNullOf throws
            // NoSuchElementException when no row matches.
            val row = (0 until adapter!!.itemCount).firstNotNullOf { i ->
                scrollToPosition(i)
                measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
                layout(left, top, right, bottom)
                findViewHolderForAdapterPosition(i)?.itemView?.takeIf { row -> i == position || text != null && texts(row).any { it.contains(text) } }
            }
            row.performClick()
            App.idle(2)
        }

        /**
         * Goes depth first, so texts come out in child order; a row holding a number view and a
         * name view gives both strings.
         */
        fun texts(v: View): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
