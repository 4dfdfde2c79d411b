/*
 * Walks from More to the POI list and a POI's details, then checks the share chooser.
 * RecyclerView.row lays the list out at 720 by 5000 pixels so the wanted row is bound before it is
 * clicked. Menu row 7 opens the POI list, which must hold three entries. The first entry opens
 * Casa de Colón, and share must start an ACTION_CHOOSER wrapping an intent whose EXTRA_TEXT is the
 * POI's link.
 */
package com.taltaro.milinea.jobs

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltaro.milinea.R
import com.taltaro.milinea.support.App
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** T13: More → POI: the list, a POI's details, share. */
@RunWith(RobolectricTestRunner::class)
class PoiJobsTest {
    private fun RecyclerView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 720, 5000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun poiListDetailsAndShare() {
        val home = App.home()
        home.findViewById<View>(R.id.more_button).performClick()
        App.idle()
        App.view<RecyclerView>(R.id.menu_options_recycler).row(7).performClick()
        App.idle()
        val list = App.view<RecyclerView>(R.id.poi_recycler_view)
        assertEquals(3, list.adapter!!.itemCount)
        list.row(0).performClick()
        App.idle()
        assertEquals("Casa de Colón", App.view<TextView>(R.id.poi_title_detail).text.toString())

        App.view<View>(R.id.share_button).performClick()
        // nextStartedActivity takes the next activity intent Home started, which here must be the
        // chooser.
        val chooser = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("https://example.org/casa-colon",
            (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT))
    }
}
