/*
 * Drives the balance transfer form on the Bonds tab for two users signed in at the back end. One
 * test checks that the transfer button follows the card code field. The other checks that an
 * amount above the balance shows the error popup and leaves the balance unchanged when Bonds is
 * loaded again.
 */
package com.taltaro.milinea.views.balance_transfer

import android.view.View
import android.widget.TextView
import com.taltaro.milinea.R
import com.taltaro.milinea.support.App
import com.taltaro.milinea.views.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BalanceTransferFragmentTest {
    /** Home of [email] on the Bonds tab. */
    private fun bonds(email: String): HomeActivity {
        // The session must be stored before Home is built, so Bonds loads as a signed-in user.
        App.login(email)
        return App.home().also {
            it.findViewById<View>(R.id.bonds_button).performClick()
            // Lets the back end's answers reach the screen before the test reads it.
            App.idle()
        }
    }

    @Test
    fun clearingTheCardCodeDisablesTheTransfer() {
        val home = bonds("marta@example.com")
        home.findViewById<View>(R.id.constraint_transfer).performClick()
        App.idle()
        val code = home.findViewById<TextView>(R.id.balance_card_code)
        code.text = "600555003"
        // Only the card code has been typed here, so the button is enabled without an amount.
        assertTrue(home.findViewById<View>(R.id.balance_transfer_button).isEnabled)
        code.text = ""
        assertFalse(home.findViewById<View>(R.id.balance_transfer_button).isEnabled)
    }

    @Test
    fun aTransferBeyondTheBalanceIsRefusedAndNothingMoves() {
        val home = bonds("luis@example.com")
        // Read before the transfer, to compare after a fresh load.
        val before = home.findViewById<TextView>(R.id.card_balance).text.toString()
        home.findViewById<View>(R.id.constraint_transfer).performClick()
        App.idle()
        home.findViewById<TextView>(R.id.balance_card_code).text = "600555002"
        // The amount is typed with a comma as the decimal mark.
        home.findViewById<TextView>(R.id.balance_transfer_amount).text = "1,00"
        home.findViewById<View>(R.id.balance_transfer_button).performClick()
        App.idle()
        assertEquals(home.getString(R.string.transfer_popup_error_title),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.title_text).text.toString())
        ShadowDialog.getLatestDialog().dismiss()
        // Leaves the transfer form, and the Bonds click then asks the back end again. A balance
        // still equal to before shows that the refused transfer moved nothing.
        home.supportFragmentManager.popBackStackImmediate()
        home.findViewById<View>(R.id.bonds_button).performClick()
        App.idle()
        assertEquals(before, home.findViewById<TextView>(R.id.card_balance).text.toString())
    }
}
