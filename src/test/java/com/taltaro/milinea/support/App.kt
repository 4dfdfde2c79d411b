package com.taltaro.milinea.support

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.taltaro.milinea.storage.preferences.Preferences
import com.taltaro.milinea.views.home.HomeActivity
import org.robolectric.Robolectric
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

    /** The activity that [from] started last, created and shown. */
    fun next(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity ?: error("no activity started by ${from.javaClass.simpleName}")
        return start(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
    }
}
