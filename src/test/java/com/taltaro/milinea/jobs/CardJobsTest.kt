/*
 * Covers the card screens of HomeActivity under Robolectric: balances, the virtual card's top-up
 * and transfer, the movement and ticket histories, QR tickets and tourist cards. Each test sets
 * home, usually after App.login and a tap on the Bonds tab. The private helpers then find, click
 * and type into views of that activity only, and pop-ups are read through the latest dialog
 * Robolectric recorded. Payment pages are checked through WebViewStandIn, whose posted body and
 * page show what the app sent and what came back. Tourist-card tests seed Preferences.touristCards
 * with cards dated from today, so the checks hold on any day.
 */
package com.taltaro.milinea.jobs

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltaro.data.gm.model.GMTouristCard
import com.taltaro.milinea.R
import com.taltaro.milinea.storage.preferences.Preferences
import com.taltaro.milinea.views.movementhistory.MovementHistoryFragment
import org.joda.time.LocalDate
import com.taltaro.milinea.support.App
import com.taltaro.milinea.support.WebViewStandIn
import com.taltaro.milinea.views.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf

/** A9-A19: balances, the virtual card and its actions, tickets and tourist cards, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class CardJobsTest {
    /**
     * Set by each test before any helper runs; every helper looks up its views in it.
     */
    private lateinit var home: HomeActivity

    /**
     * Searches only home's own view tree, so views inside dialogs are reached through popUp()
     * instead.
     */
    private fun click(id: Int) = home.findViewById<View>(id).performClick().also { App.idle() }
    private fun text(id: Int) = home.findViewById<TextView>(id).text.toString()
    private fun type(id: Int, s: String) = home.findViewById<TextView>(id).setText(s)
    private fun popUp(): Dialog = ShadowDialog.getLatestDialog()
    private fun popUpTitle() = popUp().findViewById<TextView>(R.id.title_text).text.toString()

    /** Home of [email] on the Bonds tab. */
    private fun bonds(email: String) {
        App.login(email)
        home = App.home()
        click(R.id.bonds_button)
    }

    @Test
    fun a9PhysicalCardBalanceByNumber() {
        // No login here, so the balance-by-number screen must work without a session; menu
        // position 1 is that entry.
        home = App.home()
        click(R.id.more_button)
        val menu = home.findViewById<RecyclerView>(R.id.menu_options_recycler)
        menu.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        App.idle()
        type(R.id.balance_card_code, "1234567890")
        click(R.id.balance_button)
        // Amounts are shown with a comma as the decimal separator.
        assertEquals("8,50", text(R.id.balance_amount))
    }

    @Test
    fun a10BondsTabAcquiresTheVirtualCardThenShowsItsBalance() {
        bonds("carla@example.com")
        assertTrue(text(R.id.virtual_card_number).matches(Regex("\\d+")))
        assertEquals("0,00", text(R.id.card_balance))
    }

    @Test
    fun a11TopUpPostsTheCardToThePaymentPageWhichAnswersUnpaid() {
        bonds("marta@example.com")
        val before = text(R.id.card_balance)
        click(R.id.constraint_ToUpBalance)
        home.findViewById<View>(R.id.top_up_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog is found by its simple class name, taking the last such fragment if there are
        // several.
        val dialog = home.supportFragmentManager.fragments.last { it.javaClass.simpleName == "WebViewTopUpDialogFragment" }
        val web = Shadow.extract<WebViewStandIn>(dialog.requireView().findViewById<WebView>(R.id.webview_topUp))
        // The posted body is form-encoded, so the at sign of the email arrives as %40.
        assertTrue(web.posted, web.posted.contains("email=marta%40example.com&tarjetanumero=5012&"))
        assertTrue(web.page.contains("Pago no realizado"))
        // After App.idle(5), the dialog must have removed itself following the unpaid answer.
        App.idle(5)
        assertFalse(dialog.isAdded)
        // Leaves the top-up screen before reopening Bonds, where an unpaid top-up must leave the
        // balance as it was.
        home.supportFragmentManager.popBackStackImmediate()
        click(R.id.bonds_button)
        assertEquals(before, text(R.id.card_balance))
    }

    @Test
    fun a12TransferMovesBalanceWhenFundsSuffice() {
        bonds("marta@example.com")
        // The comma is swapped for a point before parsing, so 8,50 reads as 8.5.
        val before = text(R.id.card_balance).replace(",", ".").toDouble()
        click(R.id.constraint_transfer)
        type(R.id.balance_card_code, "600555003")
        type(R.id.balance_transfer_amount, "1,00")
        click(R.id.balance_transfer_button)
        assertEquals(home.getString(R.string.transfer_popup_success_title), popUpTitle())
        popUp().dismiss()
        home.supportFragmentManager.popBackStackImmediate()
        click(R.id.bonds_button)
        // The balance must be one unit less than before, within 0.001 to absorb rounding in the
        // parsed doubles.
        assertEquals(before - 1, text(R.id.card_balance).replace(",", ".").toDouble(), 0.001)
    }

    @Test
    fun a13MovementHistoryListsTicketsTopUpsAndTransfersPagingToTheLastPage() {
        bonds("marta@example.com")
        click(R.id.constraint_Movements)
        // single() fails if the fragment is missing or present twice.
        val f = home.supportFragmentManager.fragments.filterIsInstance<MovementHistoryFragment>().single()
        assertTrue(f.allMovements.map { it.type }.containsAll(listOf("TopUp", "Ticket", "Transfer")))
        // 21 gateway top-ups over two pages of 20, and the same 21 again from the top-up history
        assertEquals(42, f.allMovements.count { it.date!!.startsWith("2024-04") })
        // The list must hold more than 42 rows, since it also shows the tickets and transfers
        // checked above.
        assertTrue(home.findViewById<RecyclerView>(R.id.movementsRecyclerView).adapter!!.itemCount > 42)
    }

    @Test
    fun a14TicketHistoryHasSectionHeadersAndATicketOpensItsDetail() {
        bonds("marta@example.com")
        click(R.id.constraint_tickets)
        val list = home.findViewById<RecyclerView>(R.id.ticketsRecyclerView)
        // Row 0 is a section header and row 1 is the first ticket.
        val header = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.month_header)
        assertEquals(home.getString(R.string.history_tickets), header.text.toString())
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        App.idle()
        assertTrue(popUp().findViewById<TextView>(R.id.ticket_number_text).text.isNotEmpty())
    }

    @Test
    fun a15QrButtonGeneratesAChargedTicketAndShowsItsQr() {
        bonds("marta@example.com")
        val before = text(R.id.card_balance).replace(",", ".").toDouble()
        click(R.id.ticket_button)
        val ticket = Preferences.lastGeneratedTicket!!
        assertTrue(ticket.qr!!.startsWith("QR-"))
        assertEquals(ticket.ticketID.toString(), text(R.id.ticket_number))
        assertNotNull(home.findViewById<ImageView>(R.id.qr_image).drawable)
        // The expected text is built the way the screen shows it. For example, a balance of 5.00
        // gives 4.15€ in Locale.ROOT, then 4,15€.
        assertEquals("%.2f€".format(java.util.Locale.ROOT, before - 0.85).replace(".", ","), text(R.id.remaining_balance))
    }

    @Test
    fun a16BuyingATouristCardMeetsAnUnpaidPaymentAndStoresNoCard() {
        home = App.home()
        click(R.id.bonds_button)
        click(R.id.constraint_get_tourist_card)
        val buy = buyDialog()
        buy.findViewById<TextView>(R.id.email_field).text = "turista@example.com"
        buy.findViewById<View>(R.id.buy_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog's view is looked up again after the looper has run, rather than reused from
        // before the click.
        val web = Shadow.extract<WebViewStandIn>(buyDialog().findViewById<WebView>(R.id.webview_topUp))
        // The posted body must carry duracion=1 and tarjeta_tipo=VLIVE together.
        assertTrue(web.posted, web.posted.contains("&duracion=1&tarjeta_tipo=VLIVE"))
        assertTrue(web.page.contains("Pago no realizado"))
        App.idle(5)
        // An unpaid purchase must store no tourist card.
        assertTrue(Preferences.touristCards.isEmpty())
    }

    @Test
    fun a17TouristCardListInfoWithValidityAndDelete() {
        // One card is valid from yesterday to two days ahead and one ended yesterday, both built
        // with card().
        Preferences.touristCards = arrayListOf(card("70001", -1, 2), card("70002", -5, -1))
        home = App.home()
        click(R.id.bonds_button)
        val list = home.findViewById<RecyclerView>(R.id.tourist_card_recycler_view)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        App.idle()
        assertEquals("3 " + home.getString(R.string.days), text(R.id.card_balance))
        // The shown date is the valid card's end, two days from today.
        assertEquals(LocalDate.now().plusDays(2).toString("dd/MM/yyyy"), text(R.id.virtual_card_number))
        click(R.id.constraint_delete)
        popUp().findViewById<View>(R.id.accept_button).performClick()
        App.idle()
        // Deleting the first row must remove 70001 and keep the expired 70002.
        assertEquals(listOf("70002"), Preferences.touristCards.map { it.cardId })
    }

    @Test
    fun a18TouristCardTripsAreListed() {
        Preferences.touristCards = arrayListOf(card("70001", 0, 1))
        home = App.home()
        click(R.id.bonds_button)
        click(R.id.constraint_Movements)
        val list = home.findViewById<RecyclerView>(R.id.ticketsRecyclerView)
        // This single card must yield two rows, the first showing a trip time in its status text.
        assertEquals(2, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("2024-05-02 10:15:00", row.findViewById<TextView>(R.id.ticket_status_text).text.toString())
    }

    @Test
    fun a19QrButtonShowsTheQrOfTheOneValidTouristCard() {
        Preferences.touristCards = arrayListOf(card("70001", 0, 3))
        home = App.home()
        click(R.id.ticket_button)
        assertNotNull(home.findViewById<ImageView>(R.id.qr_image).drawable)
        assertEquals(LocalDate.now().plusDays(3).toString("dd/MM/yyyy"), text(R.id.expiration_date))
        // the system rebuilds the screen (a rotation) with it open
        home.recreate()
        // No check follows the rebuild, so the test fails only if recreating the activity with the
        // QR open, or this idle, throws.
        App.idle()
    }

    /**
     * Returns the view of the last fragment named TouristCardDialogFragment; requireView() throws
     * once that view is gone.
     */
    private fun buyDialog() = home.supportFragmentManager.fragments.last { it.javaClass.simpleName == "TouristCardDialogFragment" }.requireView()

    /**
     * Every date is taken from today and formatted dd/MM/yyyy. For example, card("70001", -1, 2)
     * gets today, yesterday and two days ahead, then VLIVE-70001.
     */
    private fun card(id: String, from: Int, to: Int) = LocalDate.now().let {
        GMTouristCard("card $id", id, it.toString("dd/MM/yyyy"), it.plusDays(from).toString("dd/MM/yyyy"),
            it.plusDays(to).toString("dd/MM/yyyy"), "VLIVE-$id")
    }
}
