/*
 * Checks two failure paths of the profile screen: a session the server rejects when the profile
 * opens, and a wrong current password in the change-password form.
 */
package com.taltaro.milinea.views.profile

import android.widget.TextView
import com.taltaro.milinea.R
import com.taltaro.milinea.jobs.AccountSteps
import com.taltaro.milinea.storage.preferences.Preferences
import com.taltaro.milinea.support.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {
    /** A 401 (a session the server no longer knows) clears the local session and says so. */
    @Test
    fun expiredSessionLogsOut() {
        // The session is written straight into Preferences, so it is the stored token the server
        // rejects.
        Preferences.isLoginIn = true
        Preferences.userID = "1001"
        Preferences.accessToken = "caducado"
        val home = App.home()
        // Opening the profile makes the request whose 401 answer clears isLoginIn.
        AccountSteps.openProfile()
        assertFalse(Preferences.isLoginIn)
        assertEquals(home.getString(R.string.expired_session), App.view<TextView>(R.id.title_text).text.toString())
    }

    @Test
    fun wrongCurrentPasswordShowsServerMessage() {
        AccountSteps.profile("ana@example.com")
        AccountSteps.click(R.id.change_password_button)
        AccountSteps.type(R.id.last_password_field, "Wrong999")
        // New and repeated passwords match, so only the current password can be wrong. The
        // server's text is shown under the repeat field.
        AccountSteps.type(R.id.new_password_field, "Nueva456")
        AccountSteps.type(R.id.verify_new_password_field, "Nueva456")
        AccountSteps.click(R.id.send_button)
        assertEquals("La contraseña actual no es correcta.", App.view<TextView>(R.id.error_verify_new_password_text).text.toString())
    }
}
