/*
 * Opens the menu from the home logo and checks three behaviours: edit mode, the shortcut
 * navigation and the start-up question. Each check reads the fragment shown in fragment_container
 * and the lists that Preferences holds. Every click is followed by App.idle, so the screen has
 * settled before it is asserted.
 */
package com.taltaro.milinea.views.menu

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.taltaro.data.gm.model.GMFavoriteLine
import com.taltaro.milinea.R
import com.taltaro.milinea.storage.preferences.Preferences
import com.taltaro.milinea.support.App
import com.taltaro.milinea.views.balance.BalanceFragment
import com.taltaro.milinea.views.faq.FaqFragment
import com.taltaro.milinea.views.home.HomeActivity
import com.taltaro.milinea.views.login_signup.base.LoginDialogFragment
import com.taltaro.milinea.views.notices.NoticesFragment
import com.taltaro.milinea.views.poi.PoiFragment
import com.taltaro.milinea.views.profile.ProfileFragment
import com.taltaro.milinea.views.rates.RatesFragment
import com.taltaro.milinea.views.stops.StopsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MenuFragmentTest {
    /**
     * Gives the fragment that currently fills the home container, or null if there is none.
     */
    private fun HomeActivity.top() = supportFragmentManager.findFragmentById(R.id.fragment_container)

    /**
     * The !! fails the test when the row at that position has no bound view holder, for example
     * when it lies off screen.
     */
    private fun row(list: Int, position: Int): View =
        App.view<RecyclerView>(list).findViewHolderForAdapterPosition(position)!!.itemView

    private fun click(v: View) {
        v.performClick()
        App.idle()
    }

    @Test
    fun editModeRemovesOnlyTheUsersLineAndHidesUnselectedShortcuts() {
        Preferences.favoriteLines = arrayListOf(GMFavoriteLine("ANONYMOUS", "12", "", ""), GMFavoriteLine("1002", "12", "", ""))
        val home = App.home()
        click(home.findViewById(R.id.logo_guaguas))
        assertTrue(home.top() is MenuFragment)
        click(App.view(R.id.edit_menu_button))
        // After deleting row 0, the stored favourites must be exactly the 1002 entry.
        click(row(R.id.fav_lines_recyclerview, 0).findViewById(R.id.delete_constraint))
        assertEquals(listOf("1002"), Preferences.favoriteLines!!.map { it.userID })
        // Deleting shortcut 7 in edit mode only unselects it in Preferences.
        click(row(R.id.shortcut_recyclerview, 7).findViewById(R.id.delete_constraint))
        assertFalse(Preferences.selectedShortcuts[7])
        click(App.view(R.id.edit_menu_button))
        // Leaving edit mode drops unselected shortcuts from the list. Position 10 exists before
        // editing (it is opened in eachShortcutOpensItsScreen), and 10 rows are left once shortcut
        // 7 is hidden.
        assertEquals(10, App.view<RecyclerView>(R.id.shortcut_recyclerview).adapter!!.itemCount)
    }

    @Test
    fun eachShortcutOpensItsScreen() {
        val home = App.home()
        // Each pair is an adapter position and the fragment that tapping it must show.
        listOf(3 to StopsFragment::class, 5 to BalanceFragment::class, 6 to NoticesFragment::class,
            8 to FaqFragment::class, 9 to PoiFragment::class, 10 to RatesFragment::class
        ).forEach { (shortcut, screen) ->
            click(App.view(R.id.logo_guaguas))
            // The menu is reopened on every pass, because back returns from the opened screen.
            click(row(R.id.shortcut_recyclerview, shortcut))
            // On failure, the message names the shortcut and the fragment actually shown.
            assertTrue("shortcut $shortcut: ${home.top()}", screen.isInstance(home.top()))
            home.onBackPressedDispatcher.onBackPressed()
            App.idle()
        }
    }

    @Test
    fun answeringNoAtStartClosesTheMenuAndKeepsItClosed() {
        Preferences.onBoardingShown = true
        val home = App.start(HomeActivity::class.java)
        // Picking option2 at start must also store false in customMenuAtStart.
        click(App.view(R.id.option2_button))
        assertFalse(Preferences.customMenuAtStart)
        assertFalse(home.top() is MenuFragment)
        // A second, fresh start reads that stored choice and opens no menu either.
        assertFalse(App.start(HomeActivity::class.java).top() is MenuFragment)
    }
}
