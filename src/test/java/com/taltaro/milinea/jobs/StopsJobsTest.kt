/*
 * Walks from More to the list of all stops, stars one, opens its arrivals and goes back. The stops
 * list mixes header strings with GMBusStop rows, so positions are looked up in rows() rather than
 * assumed. The row helper lays the list out at 720 by 5000 pixels so the wanted holder is bound.
 * Timer- threads are compared before and after to show that no refresh timer runs until a stop is
 * opened.
 */
package com.taltaro.milinea.jobs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.taltaro.data.gm.model.GMBusStop
import com.taltaro.milinea.R
import com.taltaro.milinea.storage.preferences.Preferences
import com.taltaro.milinea.support.App
import com.taltaro.milinea.views.home.HomeActivity
import com.taltaro.milinea.views.secondary_menu.SecondaryMenuFragment
import com.taltaro.milinea.views.stops.recyclerView.AllStopsAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** T12: More → Stops: all stops, a favourite, a stop's arrivals, Back. */
@RunWith(RobolectricTestRunner::class)
class StopsJobsTest {
    private fun RecyclerView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 720, 5000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun stopsListFavouriteArrivalsAndBack() {
        val home: HomeActivity = App.home()
        fun timers() = Thread.getAllStackTraces().keys.filter { it.name.startsWith("Timer-") }.toSet()
        val timersBefore = timers()
        home.findViewById<View>(R.id.more_button).performClick()
        App.idle()
        App.view<RecyclerView>(R.id.menu_options_recycler).row(3).performClick()
        App.idle()
        val rv = App.view<RecyclerView>(R.id.all_stops_recycler_view)
        fun rows() = (rv.adapter as AllStopsAdapter).getItems()
        val all = rows().dropWhile { it != home.getString(R.string.home_all_stops) }.filterIsInstance<GMBusStop>()
        // Stops 101 to 112 must follow the "all stops" header, in that order.
        assertEquals((101..112).toList(), all.map { it.number })

        // all[5] is stop 106; starring it stores an anonymous favourite and puts it at index 1,
        // right after the first header.
        rv.row(rows().indexOf(all[5])).findViewById<View>(R.id.fav_stop).performClick()
        App.idle()
        assertEquals(listOf("ANONYMOUS" to 106), Preferences.favoriteStops!!.map { it.userID to it.number })
        assertEquals(106, (rows()[1] as GMBusStop).number)
        assertEquals("no refresh thread while no stop is open", emptySet<Thread>(), timers() - timersBefore)

        // Row 1 is now the favourite; opening it must show more than one arrival.
        val stop = rv.row(1).apply { performClick() }
        App.idle()
        val arrivals = stop.findViewById<RecyclerView>(R.id.variants_recycler_view)
        assertTrue(arrivals.adapter!!.itemCount > 1)
        // the recent copy of the favourite is open too, and shows its own arrivals
        val copy = rows().indexOfFirst { it is GMBusStop && it.date != null && it.isOpen }
        val copyArrivals = rv.row(copy).findViewById<RecyclerView>(R.id.variants_recycler_view)
        App.idle()
        assertTrue((copyArrivals.adapter?.itemCount ?: 0) > 1)

        // Back must return the container to SecondaryMenuFragment.
        home.onBackPressedDispatcher.onBackPressed()
        App.idle()
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.fragment_container) is SecondaryMenuFragment)
    }
}
