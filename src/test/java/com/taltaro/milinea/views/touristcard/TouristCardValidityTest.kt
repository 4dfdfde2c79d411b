/*
 * Seeds stored tourist cards or runs a paid purchase, then reads the ticket and bonds screens and
 * the stored card list. All dates are built relative to today in the dd/MM/yyyy form the cards
 * store.
 */
package com.taltaro.milinea.views.touristcard

import android.view.View
import android.widget.TextView
import com.taltaro.data.gm.model.GMTouristCard
import com.taltaro.milinea.R
import com.taltaro.milinea.storage.preferences.Preferences
import com.taltaro.milinea.support.App
import com.taltaro.milinea.views.home.HomeActivity
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/** Tourist card validity: the expiry day counts as expired; a paid purchase stores start + duration. */
@RunWith(RobolectricTestRunner::class)
class TouristCardValidityTest {
    /**
     * The day is fixed once per test instance, so dates built later in a test agree with each
     * other.
     */
    private val today = LocalDate.now()
    /**
     * Formats a date relative to today; with today 10/03/2025, day(-3) gives "07/03/2025".
     */
    private fun day(plus: Int) = today.plusDays(plus).toString("dd/MM/yyyy")

    @Test
    fun aCardOnItsExpiryDayOpensNoQrAndShowsAsExpired() {
        // Both cards were activated three days ago and expire today, day(0).
        Preferences.touristCards = arrayListOf(GMTouristCard("a", "70001", day(-3), day(-3), day(0), "VLIVE-70001"),
            GMTouristCard("b", "70002", day(-3), day(-3), day(0), "VLIVE-70002"))
        val home = App.home()
        home.findViewById<View>(R.id.ticket_button).performClick()
        App.idle()
        // The QR button must open no QR image while the only cards expire today.
        assertNull(home.findViewById<View>(R.id.qr_image))
        home.findViewById<View>(R.id.bonds_button).performClick()
        App.idle()
        // Because no card counts as valid, the bonds screen offers getting a card again.
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.constraint_get_tourist_card).visibility)
    }

    @Test
    fun aPaidPurchaseStoresTheCardValidFromItsStartForItsDays() {
        // Payments are reported as paid only for this test. The finally block resets the flag, so
        // a failing step cannot leak a paid state into other tests.
        BackendServer.paymentsPaid = true
        try {
            val home: HomeActivity = App.home()
            home.findViewById<View>(R.id.bonds_button).performClick()
            App.idle()
            home.findViewById<View>(R.id.constraint_get_tourist_card).performClick()
            App.idle()
            // single() fails unless exactly one purchase dialog is open.
            val dialog = home.supportFragmentManager.fragments.filterIsInstance<TouristCardDialogFragment>().single().requireView()
            dialog.findViewById<TextView>(R.id.email_field).text = "turista@example.com"
            dialog.findViewById<View>(R.id.buy_button).performClick()
            App.idle(1)
            dialog.findViewById<View>(R.id.save_button).performClick()
            App.idle()
        } finally {
            BackendServer.paymentsPaid = false
        }
        val card = Preferences.touristCards.single()
        // A one-day card bought today is stored as day(0) to day(1), and its QR text is "VLIVE-"
        // followed by its card ID.
        assertEquals(listOf(day(0), day(1), "VLIVE-" + card.cardId), listOf(card.activationDate, card.expirationDate, card.qrCode))
    }
}
