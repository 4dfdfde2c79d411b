package com.taltaro.milinea.views.balance_transfer

import android.view.View
import android.widget.TextView
import com.taltaro.milinea.R
import com.taltaro.milinea.support.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BalanceTransferFragmentTest {
    @Test
    fun clearingTheCardCodeDisablesTheTransfer() {
        App.login("marta@example.com")
        val home = App.home()
        home.findViewById<View>(R.id.bonds_button).performClick()
        App.idle()
        home.findViewById<View>(R.id.constraint_transfer).performClick()
        App.idle()
        val code = home.findViewById<TextView>(R.id.balance_card_code)
        code.text = "600555003"
        assertTrue(home.findViewById<View>(R.id.balance_transfer_button).isEnabled)
        code.text = ""
        assertFalse(home.findViewById<View>(R.id.balance_transfer_button).isEnabled)
    }

    @Test
    fun aTransferBeyondTheBalanceIsRefusedAndNothingMoves() {
        App.login("luis@example.com")
        val home = App.home()
        home.findViewById<View>(R.id.bonds_button).performClick()
        App.idle()
        val before = home.findViewById<TextView>(R.id.card_balance).text.toString()
        home.findViewById<View>(R.id.constraint_transfer).performClick()
        App.idle()
        home.findViewById<TextView>(R.id.balance_card_code).text = "600555002"
        home.findViewById<TextView>(R.id.balance_transfer_amount).text = "1,00"
        home.findViewById<View>(R.id.balance_transfer_button).performClick()
        App.idle()
        assertEquals(home.getString(R.string.transfer_popup_error_title),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.title_text).text.toString())
        ShadowDialog.getLatestDialog().dismiss()
        home.supportFragmentManager.popBackStackImmediate()
        home.findViewById<View>(R.id.bonds_button).performClick()
        App.idle()
        assertEquals(before, home.findViewById<TextView>(R.id.card_balance).text.toString())
    }
}
