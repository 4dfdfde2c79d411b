/*
 * Submits a sign-up for an e-mail that already exists and checks that the server's refusal text
 * appears on the form.
 */
package com.taltaro.milinea.views.login_signup.signup

import android.widget.CheckBox
import android.widget.TextView
import com.taltaro.milinea.R
import com.taltaro.milinea.jobs.AccountSteps
import com.taltaro.milinea.support.App
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignUpFragmentTest {
    /** The server refuses an e-mail already registered; its message is shown. */
    @Test
    fun existingEmailShowsServerMessage() {
        AccountSteps.onboarding()
        AccountSteps.click(R.id.sign_up_text)
        AccountSteps.type(R.id.email_field, "ana@example.com")
        AccountSteps.type(R.id.password_field, "Secret123")
        // The terms box is set on the view directly, without a click, so the form can be
        // submitted.
        App.view<CheckBox>(R.id.check_terms).isChecked = true
        AccountSteps.click(R.id.signup_button)
        // The refusal is shown in the password error field, not in a separate e-mail error.
        assertEquals("El usuario ya existe.", App.view<TextView>(R.id.error_password_text).text.toString())
    }
}
