/*
 * Shows the splash layout and waits for SplashViewModel's timer, starting from initView. When the
 * timer fires, it opens onboarding if Preferences says onboarding hasn't been shown, and otherwise
 * opens the home screen. It then finishes, so Back won't return to the splash.
 */
package com.taltaro.milinea.views.splash

import androidx.activity.viewModels
import com.taltaro.milinea.databinding.SplashActivityBinding
import com.taltaro.milinea.navigation.Navigator
import com.taltaro.milinea.storage.preferences.Preferences
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<SplashActivityBinding>() {
    private val splashViewModel: SplashViewModel by viewModels()

    override fun onCreateBinding(): SplashActivityBinding = SplashActivityBinding.inflate(layoutInflater)

    override fun initView() {
        waitToSplash()
    }

    private fun waitToSplash() {
        // viewModelScope dispatches on the main thread, so this navigation runs on the UI thread.
        splashViewModel.runSplashTimer {
            goToNextActivity()
        }
    }

    private fun goToNextActivity() {
        if (Preferences.onBoardingShown.not()) {
            Navigator.goToOnBoarding(this@SplashActivity)
        } else {
            Navigator.goToHomeActivity(this@SplashActivity)
        }
        finish()
    }
}
