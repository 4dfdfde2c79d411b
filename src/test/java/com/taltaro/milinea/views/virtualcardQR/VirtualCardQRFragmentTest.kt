/*
 * Logs a user in, opens home, and optionally seeds a stored ticket. It then presses the QR button
 * and reads the pop-up that ShadowDialog reports as the latest. Which answer appears depends on
 * the e-mail used and on the age of the stored ticket.
 */
package com.taltaro.milinea.views.virtualcardQR

import android.view.View
import android.widget.TextView
import com.taltaro.data.api.model.ticketgeneration.APITicketGeneration
import com.taltaro.milinea.R
import com.taltaro.milinea.storage.preferences.Preferences
import com.taltaro.milinea.support.App
import com.taltaro.milinea.views.home.HomeActivity
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The ticket rules behind the QR button: stored-ticket expiry, server state, refusals. */
@RunWith(RobolectricTestRunner::class)
class VirtualCardQRFragmentTest {
    /**
     * qrOf sets this field, so every test must call qrOf before reading home.
     */
    private lateinit var home: HomeActivity

    /**
     * The stored ticket is written after the bonds screen opens and just before the QR button. It
     * is therefore what Preferences holds when the button is handled.
     */
    private fun qrOf(email: String, stored: APITicketGeneration? = null) {
        App.login(email)
        home = App.home()
        home.findViewById<View>(R.id.bonds_button).performClick()
        App.idle()
        stored?.let { Preferences.lastGeneratedTicket = it }
        home.findViewById<View>(R.id.ticket_button).performClick()
        App.idle()
    }

    /**
     * Reads a text from the most recent dialog; the test fails if none was shown.
     */
    private fun popUpText(id: Int) = ShadowDialog.getLatestDialog().findViewById<TextView>(id).text.toString()

    /**
     * The ticket's issue time is minutesAgo before now in Canary time. A ticket issued 10 minutes
     * ago must still be offered, and one issued 91 minutes ago must not.
     */
    private fun storedTicket(minutesAgo: Int) = APITicketGeneration("QR-old", 5400,
        DateTime.now(DateTimeZone.forID("Atlantic/Canary")).minusMinutes(minutesAgo).toString("yyyy-MM-dd HH:mm:ss"), null, null, null, "0,85")

    @Test
    fun aStoredTicketStillInTimeIsOfferedAgain() {
        qrOf("marta@example.com", storedTicket(10))
        assertEquals(home.getString(R.string.reactivate_last_ticket), popUpText(R.id.option1_button))
    }

    @Test
    fun anExpiredStoredTicketIsNotOfferedAndANewOneIsRefusedWithTheServersMessageWhenShort() {
        qrOf("luis@example.com", storedTicket(91))
        // With no usable stored ticket, asking for a new one is refused with the balance message.
        assertEquals(home.getString(R.string.error_saldo), popUpText(R.id.body_text))
    }

    @Test
    fun anExpiredTicketOnTheServerIsReactivatedWithANewQr() {
        qrOf("pablo@example.com")
        assertEquals(home.getString(R.string.reactivated_ticket), popUpText(R.id.title_text))
        assertEquals("7013", home.findViewById<TextView>(R.id.ticket_number).text.toString())
        // The stored ticket after reactivation must carry a new QR, not the server's earlier one.
        assertNotEquals("QR-7013-c3d4", Preferences.lastGeneratedTicket!!.qr)
    }
}
