/*
 * Drives the account screens end to end under Robolectric. Each test opens a screen through
 * AccountSteps, clicks and types into views by id, then checks the stored Preferences and the
 * server's answers. onboarding() and profile() first clear the static login dialog and set the
 * fingerprint state, so every run starts the same way whatever an earlier test left. Server state
 * is read back through plain HTTP calls to the address Backend.start() reports. That lets a test
 * check what the app sent, such as a saved profile, a changed password or a revoked token, without
 * going through the UI.
 */
package com.taltaro.milinea.jobs

import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.taltaro.milinea.R
import com.taltaro.milinea.storage.preferences.Preferences
import com.taltaro.milinea.support.App
import com.taltaro.milinea.support.Backend
import com.taltaro.milinea.views.home.HomeActivity
import com.taltaro.milinea.views.login_signup.base.LoginDialogFragment
import com.taltaro.milinea.views.login_signup.login.LoginFragment
import com.taltaro.milinea.views.login_signup.resetpassword.ResetPasswordActivity
import com.taltaro.milinea.views.onboarding.OnBoardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.util.ReflectionHelpers
import java.net.URL

/** A1–A8: account jobs from onboarding or More → Profile, against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /**
     * Sign-up must end in HomeActivity with a session open. The verification code is asked of the
     * Backend for the same address, so the test never needs to know it.
     */
    @Test
    fun a1SignUpVerifiesAndLogsIn() {
        val onboarding = AccountSteps.onboarding()
        AccountSteps.click(R.id.sign_up_text)
        AccountSteps.type(R.id.email_field, "nuevo@example.com")
        AccountSteps.type(R.id.password_field, "Secret123")
        // Set through isChecked instead of a click, because a click toggles the box and would
        // leave it unticked if it started ticked.
        App.view<CheckBox>(R.id.check_terms).isChecked = true
        AccountSteps.click(R.id.signup_button)
        AccountSteps.type(R.id.verification_code_field, Backend.start().verificationCode("nuevo@example.com"))
        AccountSteps.click(R.id.verifiy_button)
        assertTrue(App.next(onboarding) is HomeActivity)
        assertTrue(Preferences.isLoginIn)
        assertEquals(57, Preferences.virtualBonus.titleID)
    }

    @Test
    fun a2LogIn() {
        val onboarding = AccountSteps.logIn("ana@example.com")
        assertTrue(App.next(onboarding) is HomeActivity)
        assertTrue(Preferences.isLoginIn)
        assertEquals("1001", Preferences.userID)
        assertEquals(5001, Preferences.acquiredTitle.acquiredTitleID)
    }

    @Test
    fun a3BiometricLogin() {
        // Two rounds. Logging in with the fingerprint on must store ciphertext_wrapper in
        // biometric_prefs. After logout, a second onboarding logs in from the sensor alone, with
        // no address typed, and the session must carry the same email.
        AccountSteps.logIn("ana@example.com", fingerprint = true)
        AccountSteps.touchSensor()
        val stored = RuntimeEnvironment.getApplication().getSharedPreferences("biometric_prefs", Context.MODE_PRIVATE)
            .getString("ciphertext_wrapper", null)
        assertNotNull(stored)
        Preferences.logout()
        AccountSteps.onboarding(fingerprint = true)
        AccountSteps.click(R.id.login_text)
        AccountSteps.touchSensor()
        assertTrue(Preferences.isLoginIn)
        assertEquals("ana@example.com", Preferences.userEmail)
    }

    @Test
    fun a4ResetPassword() {
        AccountSteps.onboarding()
        AccountSteps.click(R.id.login_text)
        AccountSteps.click(R.id.forgot_password_button)
        // Robolectric records the intent that the forgot-password click started but does not
        // launch it, so the test starts ResetPasswordActivity from that recorded intent.
        val reset = App.start(ResetPasswordActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        AccountSteps.type(R.id.email_field, "ines@example.com")
        AccountSteps.click(R.id.reset_password_button)
        assertEquals(reset.getString(R.string.confirm_reset_password), App.view<TextView>(R.id.body_text).text.toString())
        // A reset must leave a new password on record at the Backend for that address.
        assertNotNull(Backend.start().newPassword("ines@example.com"))
    }

    @Test
    fun a5ProfileShownAndSaved() {
        AccountSteps.profile("eva@example.com")
        assertEquals("Eva", App.view<TextView>(R.id.name_field).text.toString())
        // edit_button is clicked once before the typing and once after; the profile is read from
        // the server only after the second click.
        AccountSteps.click(R.id.edit_button)
        AccountSteps.type(R.id.name_field, "Evita")
        AccountSteps.type(R.id.surname_field, "Díaz Mora")
        AccountSteps.click(R.id.edit_button)
        val saved = AccountSteps.get("usuarios/1005/perfil?token=${Preferences.accessToken}")
        // The whole body is the failure message. A two-word surname must put its second word,
        // Mora, into apellido2.
        assertTrue(saved, saved.contains("\"nombre\":\"Evita\"") && saved.contains("\"apellido2\":\"Mora\""))
    }

    @Test
    fun a6ChangePassword() {
        AccountSteps.profile("raul@example.com")
        AccountSteps.click(R.id.change_password_button)
        AccountSteps.type(R.id.last_password_field, "Secret123")
        AccountSteps.type(R.id.new_password_field, "Nueva456")
        AccountSteps.type(R.id.verify_new_password_field, "Nueva456")
        AccountSteps.click(R.id.send_button)
        // The password form counts as closed once App.view no longer finds its first field.
        assertFalse(AccountSteps.shown(R.id.last_password_field))
        assertEquals(200, AccountSteps.login("raul@example.com", "Nueva456"))
    }

    @Test
    fun a7LogOut() {
        AccountSteps.profile("ana@example.com")
        // Kept before logout, which must blank Preferences.accessToken, so the old token can still
        // be tried against the server afterwards.
        val token = Preferences.accessToken
        AccountSteps.click(R.id.close_sesion_button)
        AccountSteps.click(R.id.send_button)
        assertFalse(Preferences.isLoginIn)
        assertEquals("", Preferences.accessToken)
        assertEquals(401, AccountSteps.status("usuarios/1001/perfil?token=$token"))
    }

    @Test
    fun a8DeleteAccount() {
        AccountSteps.profile("sara@example.com")
        AccountSteps.click(R.id.delete_account_button)
        AccountSteps.type(R.id.password_field, "Secret123")
        AccountSteps.click(R.id.delete_button)
        assertFalse(Preferences.isLoginIn)
        // A login with the deleted account's password must get 400 from the server.
        assertEquals(400, AccountSteps.login("sara@example.com", "Secret123"))
    }
}

/** Steps of the account screens, shared with the rule tests. */
object AccountSteps {
    fun click(id: Int) {
        App.view<View>(id).performClick()
        App.idle()
    }

    /**
     * Sets the text directly rather than typing it key by key.
     */
    fun type(id: Int, text: String) = App.view<TextView>(id).setText(text)

    /**
     * Any exception from App.view, such as a missing view, counts as not shown.
     */
    fun shown(id: Int) = runCatching { App.view<View>(id) }.isSuccess

    /** A device with (or without) an enrolled fingerprint. */
    private fun biometrics(present: Boolean) = Shadow.extract<ShadowBiometricManager>(
        RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)
    ).setCanAuthenticate(present)

    /** The login dialog kept in a static by an earlier test's activity is forgotten. */
    private fun fresh(fingerprint: Boolean) {
        // Set by reflection on the field named instance; if LoginDialogFragment has no such static
        // field, this call throws.
        ReflectionHelpers.setStaticField(LoginDialogFragment::class.java, "instance", null)
        biometrics(fingerprint)
    }

    /**
     * fresh() runs before the activity starts, so the cleared dialog and the fingerprint state are
     * in place when it is created.
     */
    fun onboarding(fingerprint: Boolean = false): OnBoardingActivity {
        fresh(fingerprint)
        Backend.start()
        return App.start(OnBoardingActivity::class.java)
    }

    /** Onboarding → log in with [email] and the common password. */
    fun logIn(email: String, password: String = "Secret123", fingerprint: Boolean = false): OnBoardingActivity {
        // The onboarding activity is returned so a test can pass it to App.next and see which
        // screen it opened.
        val onboarding = onboarding(fingerprint)
        click(R.id.login_text)
        type(R.id.email_field, email)
        type(R.id.password_field, password)
        click(R.id.login_button)
        return onboarding
    }

    /** Home → More → Profile, logging in with [email] in the dialog it opens. */
    fun profile(email: String): HomeActivity {
        fresh(false)
        val home = App.home()
        openProfile()
        type(R.id.email_field, email)
        type(R.id.password_field, "Secret123")
        click(R.id.login_button)
        return home
    }

    /** More → its first row, Profile. */
    fun openProfile() {
        click(R.id.more_button)
        // getChildAt(0) is the first laid-out row, which is Profile while the list sits at its
        // top.
        App.view<RecyclerView>(R.id.menu_options_recycler).getChildAt(0).performClick()
        App.idle()
    }

    /** The fingerprint touches the sensor of the prompt the login screen shows. */
    fun touchSensor() {
        // The LoginFragment is found from the login_button it contains, and the prompt is reached
        // through that fragment's activity.
        App.touchSensor(FragmentManager.findFragment<LoginFragment>(App.view(R.id.login_button)).requireActivity())
        App.idle()
    }

    /**
     * HttpURLConnection throws when the body of an error status is read, so status() is used
     * wherever a 4xx answer is expected.
     */
    fun get(path: String) = URL(url(path)).readText()

    fun status(path: String) = (URL(url(path)).openConnection() as java.net.HttpURLConnection).responseCode

    /** The stand-in's answer to a login with [password] hashed as the app does. */
    fun login(email: String, password: String): Int {
        val c = URL(url("sesiones?accion=login")).openConnection() as java.net.HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        // Each digest byte becomes two uppercase hex digits, a Byte of -1 printing as FF, so the
        // 20 SHA-1 bytes give 40 characters.
        val sha1 = java.security.MessageDigest.getInstance("SHA-1").digest(password.toByteArray()).joinToString("") { "%02X".format(it) }
        // The address and the hash are sent as the JSON fields email and clave.
        c.outputStream.use { it.write("{\"email\":\"$email\",\"clave\":\"$sha1\"}".toByteArray()) }
        return c.responseCode
    }

    private fun url(path: String) = Backend.start().url() + "/WS_LPA_InteligenciaAzul/jersey/" + path
}
