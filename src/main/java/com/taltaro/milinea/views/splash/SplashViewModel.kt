/*
 * Runs a callback once, two seconds after the call, from a main-looper Handler. The callback is
 * launched in viewModelScope, so it may be a suspend block.
 */
package com.taltaro.milinea.views.splash

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import javax.inject.Inject

class SplashViewModel @Inject constructor() : ViewModel() {

    private val SPLASH_TIME_IN_MS = 2000L

    private val splashHandler = Handler(Looper.getMainLooper())

    fun runSplashTimer(timerBlock: suspend () -> Unit) {
        // Dropping pending posts first makes a repeated call restart the wait instead of firing
        // twice.
        splashHandler.removeCallbacksAndMessages(null)
        splashHandler.postDelayed({
            viewModelScope.launch {
                timerBlock.invoke()
            }
        }, SPLASH_TIME_IN_MS)
    }
}
