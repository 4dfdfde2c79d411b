/*
 * Each test drives the login form through AccountSteps, reads the screen through App.view, and
 * checks the session fields that Preferences holds after each server answer. The value returned by
 * the first step is later passed to App.next, whose result must be a HomeActivity.
 */
package com.taltaro.milinea.views.login_signup.login

import android.widget.TextView
import com.taltaro.milinea.R
import com.taltaro.milinea.jobs.AccountSteps
import com.taltaro.milinea.storage.preferences.Preferences
import com.taltaro.milinea.support.App
import com.taltaro.milinea.views.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The login's error branches: the server's message, 608 reactivation, 605 verification code. */
@RunWith(RobolectricTestRunner::class)
class LoginFragmentTest {
    @Test
    fun wrongPasswordShowsServerMessageAndDeactivatedAccountIsReactivated() {
        // No home screen may follow a refused password, so the activity returned here is only
        // checked once a later attempt succeeds.
        val onboarding = AccountSteps.logIn("ana@example.com", "Wrong999")
        assertEquals("Usuario o contraseña incorrectos.", App.view<TextView>(R.id.error_password_text).text.toString())
        assertFalse(Preferences.isLoginIn)
        // The same form is reused for a second account without reopening it, so the first refusal
        // must leave the fields editable.
        AccountSteps.type(R.id.email_field, "baja@example.com")
        AccountSteps.type(R.id.password_field, "Secret123")
        AccountSteps.click(R.id.login_button)
        // login_button alone does not reach home for this account; the extra send_button step is
        // required before App.next gives HomeActivity.
        AccountSteps.click(R.id.send_button)
        assertTrue(App.next(onboarding) is HomeActivity)
        // The stored ID must be the second account's, 1004, not a leftover from the refused
        // attempt.
        assertEquals("1004", Preferences.userID)
    }

    @Test
    fun unverifiedAccountLogsInAfterTheCodeWithTheSameHash() {
        val onboarding = AccountSteps.logIn("pendiente@example.com")
        // A wrong code keeps the user on the code form with its error shown, so the right code can
        // be typed into the same field afterwards.
        AccountSteps.type(R.id.verification_code_field, "000000")
        AccountSteps.click(R.id.verifiy_button)
        assertTrue(App.view<TextView>(R.id.error_verification_code_text).isShown)
        AccountSteps.type(R.id.verification_code_field, "482913")
        AccountSteps.click(R.id.verifiy_button)
        assertTrue(App.next(onboarding) is HomeActivity)
        assertEquals("1003", Preferences.userID)
    }
}
