/*
 * Drives the Lines tab of HomeActivity under Robolectric. linesTab opens the tab, lineRows reads
 * the AllLinesAdapter's items, and row forces a layout so that a given row's view holder exists
 * before it is clicked or inspected. openLine builds on these to click a line and return the
 * single LineDetailsParentFragment. Three tests then probe that fragment for the drawn route, the
 * stop list with arrivals, a direction switch, leaving the screen, and the timetable dialog.
 * Favourites are stored in Preferences, so the first test reads Preferences.favoriteLines after
 * tapping the star.
 */
package com.taltaro.milinea.jobs

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltaro.data.gm.model.GMBusLine
import com.taltaro.milinea.R
import com.taltaro.milinea.storage.preferences.Preferences
import com.taltaro.milinea.support.App
import com.taltaro.milinea.views.home.HomeActivity
import com.taltaro.milinea.views.lines.recyclerView.AllLinesAdapter
import com.taltaro.milinea.views.linedetails.LineDetailsParentFragment
import com.taltaro.milinea.views.linedetails.recyclerView.LineVariantAdapter
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.taltaro.data.gm.model.GMSchedule
import com.taltaro.milinea.views.widgets.SchedulePopUpDialog
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** T9–T11: the Lines tab, a line's details and its timetable, against the stand-in's network. */
@RunWith(RobolectricTestRunner::class)
class LinesJobsTest {
    /**
     * Clicks the bottom bar's lines button on a fresh Home, then waits with App.idle so the list
     * is filled before callers read it.
     */
    private fun linesTab(): HomeActivity = App.home().also {
        it.findViewById<View>(R.id.lines_button).performClick()
        App.idle()
    }

    /**
     * The items are mixed: header strings such as R.string.home_all_lines sit among GMBusLine
     * rows, which is why callers filter by type and look up indexes instead of assuming them.
     */
    private fun HomeActivity.lineRows(): List<Any> =
        (findViewById<RecyclerView>(R.id.all_lines_recycler_view).adapter as AllLinesAdapter).getItems()

    /** The row at [position], laid out in a tall list so it is bound. */
    private fun row(rv: RecyclerView, position: Int): View {
        // Measures at 720 by 5000 pixels so the RecyclerView lays out enough rows for the position
        // to have a bound holder; a position that still does not fit makes
        // findViewHolderForAdapterPosition return null, and the !! throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 720, 5000)
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun linesTabShowsColouredLinesFavouritesFirstAndSearches() {
        val home = linesTab()
        val rv = home.findViewById<RecyclerView>(R.id.all_lines_recycler_view)
        // Skips everything before the "all lines" header, so favourites listed above it are not
        // counted, then keeps only the lines.
        val all = home.lineRows().dropWhile { it != home.getString(R.string.home_all_lines) }.filterIsInstance<GMBusLine>()
        assertEquals(listOf("1", "12", "17", "X47", "L1"), all.map { it.number })
        val row12 = row(rv, home.lineRows().indexOf(all[1]))
        // Compares the badge background's default colour as an ARGB int; the cast fails if the
        // background is not a GradientDrawable.
        assertEquals(0xFFE4032E.toInt(), (row12.findViewById<TextView>(R.id.line_text).background as GradientDrawable).color!!.defaultColor)

        row12.findViewById<View>(R.id.fav_stop).performClick()
        App.idle()
        // A star tapped with nobody logged in is stored under the user id ANONYMOUS.
        assertEquals(listOf("ANONYMOUS" to "12"), Preferences.favoriteLines!!.map { it.userID to it.number })
        assertEquals("12", (home.lineRows()[1] as GMBusLine).number)

        home.binding.headerMenu.root.performClick()
        home.binding.headerSearchMenuLines.whereFieldLinesEdittext.setText("negr")
        App.idle()
        val found = (home.binding.headerSearchMenuLines.linesRv.adapter as AllLinesAdapter).getItems()
        assertEquals(listOf("12", "X47"), found.map { (it as GMBusLine).number })
    }

    /**
     * Returns the view itself followed by every descendant, depth first, so callers can search a
     * row's whole subtree for nested lists.
     */
    private fun View.descendants(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).descendants() } } ?: emptyList())

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun openLine(number: String): LineDetailsParentFragment {
        val home = linesTab()
        val rv = home.findViewById<RecyclerView>(R.id.all_lines_recycler_view)
        // indexOfLast picks the row in the all-lines section when the line also appears higher up
        // as a favourite.
        row(rv, home.lineRows().indexOfLast { it is GMBusLine && it.number == number }).performClick()
        App.idle()
        // single() fails if no details fragment, or more than one, was added.
        return home.supportFragmentManager.fragments.filterIsInstance<LineDetailsParentFragment>().single()
    }

    @Test
    fun lineDetailsDrawRouteListStopsAndShowArrivals() {
        // Lists live threads whose names start with Timer-, the prefix java.util.Timer gives its
        // threads by default; the difference before and after opening shows whether the screen
        // started a timer.
        fun timers() = Thread.getAllStackTraces().keys.filter { it.name.startsWith("Timer-") }.toSet()
        val timersBefore = timers()
        val details = openLine("12")
        val map = details.lineDetailsViewModel.googleMapGlobal!!
        // The map holds a single polyline; for the first direction it has six points, which must
        // match six stop markers and the six stops listed below.
        val go = map.polylines.single().points
        assertEquals(6, go.size)
        assertEquals(6, map.markers.size)
        assertEquals(28.14705, go.first().latitude, 1e-6)
        val stops = details.requireView().findViewById<RecyclerView>(R.id.line_details_Recycler_View)
        assertEquals(listOf("La Luz", "Parque Santa Catalina", "Mesa y López", "Guanarteme", "Escaleritas", "Hospital Dr. Negrín"),
            (stops.adapter as LineVariantAdapter).variantStops.map { it.name })
        assertEquals("no refresh thread while no stop is open", emptySet<Thread>(), timers() - timersBefore)

        // Tapping the second stop opens it; after idle, the row's last RecyclerView with an
        // adapter is taken as its arrivals list, which must hold more than one row.
        stops.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        App.idle()
        val arrivals = stops.findViewHolderForAdapterPosition(1)!!.itemView.descendants().filterIsInstance<RecyclerView>().last { it.adapter != null }
        assertTrue(arrivals.adapter!!.itemCount > 1)

        // Selecting the second tab switches direction; the route is redrawn as one polyline that
        // starts at 28.12255 instead of 28.14705.
        details.binding.tabLayout.getTabAt(1)!!.select()
        App.idle()
        assertEquals(28.12255, map.polylines.single().points.first().latitude, 1e-6)
    }

    @Test
    fun leavingRightAfterSwitchingDirectionIsSafe() {
        // Pops the details right after the direction tab is selected and before App.idle, so
        // pending work from the switch runs after the fragment is gone; the test passes if nothing
        // throws and the fragment is no longer added.
        val details = openLine("12")
        details.binding.tabLayout.getTabAt(1)!!.select()
        details.parentFragmentManager.popBackStackImmediate()
        App.idle()
        assertFalse(details.isAdded)
    }

    @Test
    fun timetablePopUpShowsTheScheduleByDayType() {
        val details = openLine("12")
        // Tapping the round icon shows a SchedulePopUpDialog; its allScheduleWithHeader mixes
        // day-type header strings with GMSchedule rows.
        details.binding.roundIconLayout.performClick()
        App.idle()
        val dialog = ShadowDialog.getLatestDialog() as SchedulePopUpDialog
        assertTrue(dialog.isShowing)
        val rows = dialog.allScheduleWithHeader
        assertEquals(listOf("Laborables", "Sábados", "Domingos y festivos"), rows.filterIsInstance<String>())
        // Index 1 is the first schedule after the "Laborables" header.
        assertEquals("06:10", (rows[1] as GMSchedule).time)
        assertTrue(rows.filterIsInstance<GMSchedule>().all { it.node == "Puerto" })
        // The dialog's list must show exactly one row per header and schedule entry.
        assertEquals(rows.size, dialog.findViewById<RecyclerView>(R.id.dairy_schedule_recycler_view).adapter!!.itemCount)
    }
}
