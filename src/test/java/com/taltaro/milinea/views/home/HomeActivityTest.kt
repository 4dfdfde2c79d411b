/*
 * Tests which screen Home's ticket button opens, and that the Lines tab still replaces the
 * container after the tourist cards load. Preferences are set between clicks, and the result is
 * read back through fragment tags and the fragment container.
 */
package com.taltaro.milinea.views.home

import com.taltaro.data.gm.model.GMTouristCard
import com.taltaro.milinea.R
import com.taltaro.milinea.storage.preferences.Preferences
import com.taltaro.milinea.support.App
import com.taltaro.milinea.views.lines.LinesFragment
import com.taltaro.milinea.views.touristcard.TouristCardFragment
import com.taltaro.milinea.views.touristcard.TouristCardListFragment
import com.taltaro.milinea.views.virtualcardQR.VirtualCardQRFragment
import com.taltaro.milinea.views.virtualcardQR.base.VirtualCardQRDialogFragment
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    /**
     * Card with a given number and expiry date; the 2020 expiry is already past, the 2099 one
     * still valid.
     */
    private fun card(id: String, expires: String) = GMTouristCard("Bono", id, "01/01/2019", "01/01/2019", expires, "VLIVE-$id")

    private fun pressQr(home: HomeActivity) {
        home.findViewById<android.view.View>(R.id.ticket_button).performClick()
        App.idle()
    }

    @Test
    fun qrButtonShowsTravelCardsUnlessOneValidCardOrLoggedIn() {
        val home = App.home()
        // One expired card, then two valid ones. Neither is a single valid card, so both must
        // leave the QR dialog closed and show a tourist card screen.
        for (cards in listOf(arrayListOf(card("70001", "31/12/2020")), arrayListOf(card("70001", "31/12/2099"), card("70002", "31/12/2099")))) {
            Preferences.touristCards = cards
            pressQr(home)
            assertNull(home.supportFragmentManager.findFragmentByTag("QR"))
            home.supportFragmentManager.findFragmentById(R.id.fragment_container).let { assertTrue("$it", it is TouristCardFragment || it is TouristCardListFragment) }
        }
        // Once logged in, the same button opens the QR dialog whatever the cards are.
        Preferences.isLoginIn = true
        pressQr(home)
        val qr = home.supportFragmentManager.findFragmentByTag("QR") as VirtualCardQRDialogFragment
        // The QR screen must be the top fragment inside the dialog.
        assertTrue(qr.childFragmentManager.fragments.last() is VirtualCardQRFragment)
    }

    @Test
    fun linesTabStillOpensAfterTheTouristCardsLoadBonds() {
        val home = App.home()
        Preferences.isLoginIn = true // a guest's bonds screen replaces itself, so the tag only matters logged in
        // Called directly, to reach the state the Lines click is then tested from.
        home.loadTravelCardsFragment()
        App.idle()
        home.findViewById<android.view.View>(R.id.lines_button).performClick()
        App.idle()
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.fragment_container) is LinesFragment)
    }
}
