package com.taltaro.milinea.support

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.taltaro.milinea.storage.preferences.Preferences
import com.taltaro.milinea.views.home.HomeActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Starts screens as the app does, against the back-end stand-in. */
object App {
    /** Runs the main looper for [seconds] of clock, then waits for background calls to land. */
    fun idle(seconds: Long = 1) {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
            Thread.sleep(50)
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

    /** The activity that [from] started last, created and shown. */
    fun next(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity ?: error("no activity started by ${from.javaClass.simpleName}")
        return start(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
    }
}
