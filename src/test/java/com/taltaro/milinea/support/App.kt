package com.taltaro.milinea.support

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.taltaro.milinea.storage.preferences.Preferences
import com.taltaro.milinea.views.home.HomeActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.time.Duration

/** Starts screens as the app does, against the back-end stand-in. */
object App {
    /**
     * Runs the main looper for [seconds] of clock, twenty times, with time for background calls to land, and
     * goes on (up to 600 times) while a call to the back end is in flight: OkHttp names its thread after the
     * call it runs, and the answer is posted to the main looper before the name goes back.
     */
    fun idle(seconds: Long = 1) {
        var quiet = 0
        for (pass in 1..600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
            Thread.sleep(50)
            quiet = if (Thread.getAllStackTraces().keys.any { it.name.startsWith("OkHttp http") }) 0 else quiet + 1
            if (pass >= 20 && quiet >= 2) break
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun <A : Activity> start(cls: Class<A>, intent: Intent? = null): A {
        Backend.start()
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    /** Home as a returning user reaches it: onboarding already shown, the quick menu not opened at start. */
    fun home(): HomeActivity {
        Backend.start()
        Preferences.onBoardingShown = true
        Preferences.startNumberForCustomMenu = 1
        return start(HomeActivity::class.java)
    }

    /** The shown view with [id] in the top-most window that has one (dialogs and pop-ups too). */
    @Suppress("UNCHECKED_CAST")
    fun <V : View> view(id: Int): V {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val roots = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        return roots.reversed().firstNotNullOfOrNull { r -> r.findViewById<V>(id)?.takeIf { it.isShown } }
            ?: error("no view ${RuntimeEnvironment.getApplication().resources.getResourceEntryName(id)} shown")
    }

    /** Signs [email] (password Secret123) in at the stand-in and keeps the session as LoginFragment does. */
    fun login(email: String) {
        val sha = java.security.MessageDigest.getInstance("SHA-1").digest("Secret123".toByteArray())
            .joinToString("") { "%02X".format(it) }
        val c = java.net.URL(Backend.start().url() + "/WS_LPA_InteligenciaAzul/jersey/sesiones?accion=login")
            .openConnection() as java.net.HttpURLConnection
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write("{\"email\":\"$email\",\"clave\":\"$sha\"}".toByteArray()) }
        val r = com.google.gson.JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject
        Preferences.isLoginIn = true
        Preferences.accessToken = r["access_token"].asString
        Preferences.userEmail = email
        Preferences.userID = r["userID"].asString
    }

    /** A recognised finger on the biometric prompt [activity] shows (androidx.biometric's fragment, crypto object kept). */
    fun touchSensor(activity: FragmentActivity) {
        fun find(fm: FragmentManager): Fragment? = fm.findFragmentByTag("androidx.biometric.BiometricFragment")
            ?: fm.fragments.firstNotNullOfOrNull { find(it.childFragmentManager) }
        val prompt = find(activity.supportFragmentManager) ?: error("no biometric prompt shown")
        val crypto = ReflectionHelpers.callInstanceMethod<BiometricPrompt.CryptoObject>(
            ReflectionHelpers.getField<Any>(prompt, "mViewModel"), "getCryptoObject")
        val result = ReflectionHelpers.callConstructor(BiometricPrompt.AuthenticationResult::class.java,
            ClassParameter.from(BiometricPrompt.CryptoObject::class.java, crypto),
            ClassParameter.from(Int::class.javaPrimitiveType, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC))
        ReflectionHelpers.callInstanceMethod<Any>(prompt, "onAuthenticationSucceeded",
            ClassParameter.from(BiometricPrompt.AuthenticationResult::class.java, result))
    }

    /** The activity that [from] started last, created and shown. */
    fun next(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity ?: error("no activity started by ${from.javaClass.simpleName}")
        return start(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
    }
}
