package com.taltaro.milinea.jobs

import android.Manifest
import android.app.NotificationManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent
import com.google.android.gms.location.LocationServices
import com.taltaro.milinea.R
import com.taltaro.milinea.storage.preferences.Preferences
import com.taltaro.milinea.support.App
import com.taltaro.milinea.views.home.HomeActivity
import com.taltaro.milinea.views.map.MapParentFragment
import org.junit.Assert.assertEquals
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
    /** Clicks the first row (scrolled into view) whose texts contain [text]. */
    private fun RecyclerView.clickRow(text: String) {
        App.idle()
        val row = (0 until adapter!!.itemCount).firstNotNullOf { i ->
            scrollToPosition(i)
            measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
            layout(left, top, right, bottom)
            findViewHolderForAdapterPosition(i)?.itemView?.takeIf { row -> texts(row).any { it.contains(text) } }
        }
        row.performClick()
        App.idle(2)
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun planATrip() {
        val home = App.home()
        home.findViewById<View>(R.id.route_button).performClick()
        val search = home.binding.headerSearchMenu
        search.whereField.setText("teatro")
        search.searchButtonWhere.performClick()
        App.idle()
        println("DBG places " + search.placesRecyclerView.adapter?.itemCount + " " + search.placesRecyclerView.childCount + " " + search.placesRecyclerView.height + " " + search.root.height+ " " + search.findsListLayout.height)
        assertEquals(listOf("Teatro Pérez Galdós"), texts(search.placesRecyclerView))
        search.placesRecyclerView.clickRow("Teatro")
        App.idle(5)
        assertTrue(search.directionsRv.adapter!!.itemCount > 0)
        search.directionsRv.getChildAt(0).performClick()
        App.idle()
        val map = home.supportFragmentManager.findFragmentById(R.id.fragment_container) as MapParentFragment
        assertTrue(map.mapsViewModel.googleMapGlobal!!.polylines.size >= 2)
    }

    @Test
    fun headerSearchesFilterTheLists() {
        val home = App.home()
        home.binding.bottomMenu.linesButton.performClick()
        App.idle()
        home.binding.headerMenu.root.performClick()
        home.binding.headerSearchMenuLines.whereFieldLinesEdittext.setText("negrín")
        App.idle()
        assertTrue(texts(home.binding.headerSearchMenuLines.linesRv).any { it.contains("Negrín") })
        assertTrue(texts(home.binding.headerSearchMenuLines.linesRv).none { it.contains("Auditorio") })
    }

    @Test
    fun followALine() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )
        org.robolectric.shadows.ShadowLog.stream = System.out
        val home = App.home()
        home.binding.headerMenu.logoGuaguas.performClick()
        App.idle()
        home.supportFragmentManager.fragments.first { it is com.taltaro.milinea.views.menu.MenuFragment }
            .requireView().findViewById<View>(R.id.tracking_button).performClick()
        App.idle()
        println("DBG lines " + home.supportFragmentManager.fragments + " " + home.findViewById<RecyclerView>(R.id.all_lines_recycler_view)?.adapter?.itemCount + " " + texts(home.findViewById<RecyclerView>(R.id.all_lines_recycler_view)))
        home.findViewById<RecyclerView>(R.id.all_lines_recycler_view).clickRow("Teatro - Puerto")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.pick_node_variant_button).performClick()
        App.idle(3)
        val geofences = LocationServices.getGeofencingClient(home)
        val dlg = home.supportFragmentManager.fragments.first { it is com.taltaro.milinea.views.home.geofencing.LineTrakingDialogFragment }
        val ldp = dlg.childFragmentManager.fragments
        fun dump(v: View, d: String) { println("DBG " + d + v.javaClass.simpleName + " " + (if (v.id > 0x7f000000) v.resources.getResourceEntryName(v.id) else "") + " h=" + v.height + " vis=" + v.visibility); if (d.length < 8 && v is android.view.ViewGroup) (0 until v.childCount).forEach { dump(v.getChildAt(it), d + "  ") } }
        dump(ldp.first().requireView(), "")
        println("DBG child " + ldp + " " + dlg.view?.height + " " + dlg.view?.findViewById<View>(R.id.fragment_traking_container)?.height + " pager=" + ldp.firstOrNull()?.view?.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.lines_details_pager)?.let { it.adapter?.itemCount.toString() + "/" + it.height })
        println("DBG track " + Preferences.activeTraking + " stops=" + Preferences.lastStopsVariantDetailTracked.map { it.name } + " frags=" + home.supportFragmentManager.fragments + " dialogs=" + org.robolectric.shadows.ShadowDialog.getShownDialogs())
        println("geofences " + geofences.geofences.map { it.requestId })
        assertTrue(geofences.geofences.isNotEmpty())
        val entered = geofences.geofences.first().requestId
        geofences.getPendingIntent(entered)!!.send(home, 0, GeofencingEvent.newIntent(Geofence.GEOFENCE_TRANSITION_ENTER, -1))
        App.idle()
        val notification = shadowOf(home.getSystemService(NotificationManager::class.java)).allNotifications.single()
        println("notification " + shadowOf(notification).contentText)
        assertTrue(Preferences.activeTraking)
    }
}
