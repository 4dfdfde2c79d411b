/*
 * Checks where the splash screen sends the user. Without Preferences.onBoardingShown being set,
 * the next activity must be OnBoardingActivity and the splash must be finishing. With the flag set
 * to true before launch, the next activity must be HomeActivity. Each test starts SplashActivity
 * through App.start and waits with App.idle(3) before asking App.next.
 */
package com.taltaro.milinea.jobs

import com.taltaro.milinea.storage.preferences.Preferences
import com.taltaro.milinea.support.App
import com.taltaro.milinea.views.home.HomeActivity
import com.taltaro.milinea.views.onboarding.OnBoardingActivity
import com.taltaro.milinea.views.splash.SplashActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** S1: the launcher's splash leads to onboarding on the first run, else to Home. */
@RunWith(RobolectricTestRunner::class)
class LaunchJobsTest {
    @Test
    fun firstRunGoesToOnboarding() {
        val splash = App.start(SplashActivity::class.java)
        App.idle(3)
        assertTrue(App.next(splash) is OnBoardingActivity)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun laterRunsGoToHome() {
        Preferences.onBoardingShown = true
        val splash = App.start(SplashActivity::class.java)
        App.idle(3)
        assertTrue(App.next(splash) is HomeActivity)
    }
}
