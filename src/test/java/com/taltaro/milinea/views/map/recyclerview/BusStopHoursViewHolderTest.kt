/*
 * Binds one line-17 arrival row with a list of occupation readings and checks three things: the
 * arrival text, how many occupation cells are filled, and whether the "not available" note shows.
 * The timestamps are built relative to now, so the test does not depend on the clock.
 */
package com.taltaro.milinea.views.map.recyclerview

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.RecyclerView
import com.taltaro.data.gm.model.GMBusStopArrivalLines
import com.taltaro.data.gm.model.GMOccupationResponse
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.ViewholderBusStopLineItemListBinding
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A carousel row: the arrival text and the occupation reading nearest to that arrival. */
@RunWith(RobolectricTestRunner::class)
class BusStopHoursViewHolderTest {
    /**
     * The row's layout is inflated with the app theme, so its theme attributes resolve outside an
     * activity.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_GuaguasMunicipales)

    /**
     * Each call inflates a fresh row. The binding is returned so the test can read the row's views
     * after bind.
     */
    private fun bind(arrival: String, occupation: List<GMOccupationResponse>) =
        ViewholderBusStopLineItemListBinding.inflate(LayoutInflater.from(context)).also {
            BusStopHoursViewHolder(it).bind(GMBusStopArrivalLines("Teatro Pérez Galdós", "17", arrival, "rgb(0, 158, 224)"), occupation)
        }

    /**
     * Builds a local time in Canary a number of minutes from now, with "+00" appended. For
     * example, at(12) at 10:00 gives "...10:12:00+00".
     */
    private fun at(minutes: Int) = DateTime.now(DateTimeZone.forID("Atlantic/Canary")).plusMinutes(minutes).toString("yyyy-MM-dd HH:mm:ss") + "+00"

    /**
     * A RecyclerView creates no children until it is measured and laid out, so the grid is given a
     * fixed 500 by 200 size first. Cells drawn at alpha 0.95 count as filled.
     */
    private fun filled(grid: RecyclerView): Int {
        grid.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 500, 200)
        return (0 until grid.childCount).count { grid.getChildAt(it).findViewById<View>(R.id.occupation_item).alpha == 0.95f }
    }

    @Test
    fun arrivalTextAndNearestOccupation() {
        // The ">>" arrival text maps to the imminent-arrival string rather than a minute count.
        assertEquals(context.getString(R.string.map_imminent_arrival), bind(">>", emptyList()).minText.text.toString())

        // For a 10-minute arrival, the line-17 reading at +12 (2 minutes off) beats the one at
        // +60. The line-12 reading at +10 is nearer but ignored, so level 3 gives 3 filled cells.
        val occupation = listOf(
            GMOccupationResponse("17", at(60), 5),
            GMOccupationResponse("17", at(12), 3),
            GMOccupationResponse("12", at(10), 1)
        )
        val row = bind("10min", occupation)
        assertEquals("10 min.", row.minText.text.toString())
        assertEquals(View.GONE, row.infoNotAvailable.visibility)
        assertEquals(3, filled(row.ocupationRecyclerView))

        assertEquals(View.VISIBLE, bind("10min", occupation.filter { it.lineCode == "12" }).infoNotAvailable.visibility)
    }
}
