/*
 * Sets up the schedule dialog for a two-stop line with each direction index. It then compares the
 * resulting list, in which each day-type header is followed by the times for that day.
 */
package com.taltaro.milinea.views.widgets

import org.robolectric.RuntimeEnvironment
import com.taltaro.data.gm.model.GMBusLineN
import com.taltaro.data.gm.model.GMSchedule
import com.taltaro.data.gm.model.GMVariant
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The timetable keeps the shown direction's times only, grouped by day type in order of first appearance. */
@RunWith(RobolectricTestRunner::class)
class SchedulePopUpDialogTest {
    @Test
    fun groupsTheShownNodesTimesByDayType() {
        val c = "rgb(228, 3, 46)"
        // Every entry shares one colour and variant "1" and differs only in node, day type and
        // time.
        fun s(node: String, day: String, time: String) = GMSchedule(node, day, time, c, "1")
        val times = arrayListOf(s("Puerto", "Laborables", "06:10"), s("Puerto", "Sábados", "07:10"),
            s("Negrín", "Laborables", "06:40"), s("Puerto", "Laborables", "06:30"))
        val line = GMBusLineN("12", "Puerto - Negrín", c, arrayListOf("Puerto", "Negrín"),
            mutableListOf(GMVariant("1", "Puerto → Negrín", c, arrayListOf())), mutableListOf(), arrayListOf(), times)

        // Direction 1 picks the second stop, Negrín, so only its 06:40 weekday time remains, under
        // one header.
        val back = SchedulePopUpDialog(RuntimeEnvironment.getApplication()).apply { setup(line, {}, times, 1) }
        assertEquals(listOf("Laborables", times[2]), back.allScheduleWithHeader)
        val go = SchedulePopUpDialog(RuntimeEnvironment.getApplication()).apply { setup(line, {}, times, 0) }
        // For Puerto, times[3] is grouped under Laborables before Sábados even though it comes
        // after the Saturday entry in the input.
        assertEquals(listOf("Laborables", times[0], times[3], "Sábados", times[1]), go.allScheduleWithHeader)
    }
}
