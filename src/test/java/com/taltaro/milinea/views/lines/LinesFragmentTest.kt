/*
 * Checks that the Lines tab shows only the favourite lines saved under the current user id. It
 * uses "ANONYMOUS" for a guest and the stored userID once logged in.
 */
package com.taltaro.milinea.views.lines

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.taltaro.data.gm.model.GMBusLine
import com.taltaro.data.gm.model.GMFavoriteLine
import com.taltaro.milinea.R
import com.taltaro.milinea.storage.preferences.Preferences
import com.taltaro.milinea.support.App
import com.taltaro.milinea.views.lines.recyclerView.AllLinesAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Favourite lines are kept per user: a signed-in user sees theirs, a guest those saved as ANONYMOUS. */
@RunWith(RobolectricTestRunner::class)
class LinesFragmentTest {
    /**
     * Builds a fresh Home each time, so the favourites are read again from Preferences.
     */
    private fun favouritesShown(): List<String> {
        val home = App.home()
        home.findViewById<View>(R.id.lines_button).performClick()
        App.idle()
        val rows = (home.findViewById<RecyclerView>(R.id.all_lines_recycler_view).adapter as AllLinesAdapter).getItems()
        // Skips the first row and takes the line rows that follow, up to the first row that is not
        // a line.
        return rows.drop(1).takeWhile { it is GMBusLine }.map { (it as GMBusLine).number }
    }

    @Test
    fun favouritesBelongToTheirUser() {
        Preferences.favoriteLines = arrayListOf(GMFavoriteLine("1001", "12", "", "12"), GMFavoriteLine("ANONYMOUS", "17", "", "17"))
        assertEquals(listOf("17"), favouritesShown())
        Preferences.isLoginIn = true
        Preferences.userID = "1001"
        assertEquals(listOf("12"), favouritesShown())
    }
}
