/*
 * Casts the activity component to SplashActivity_GeneratedInjector and injects this
 * SplashActivity; HiltActivity runs it before super.onCreate.
 */
package com.taltaro.milinea.views.splash

import androidx.viewbinding.ViewBinding
import com.taltaro.milinea.views.base.HiltActivity

abstract class Hilt_SplashActivity<T : ViewBinding> : HiltActivity<T>() {

    override fun inject() {
        (generatedComponent() as SplashActivity_GeneratedInjector).injectSplashActivity(this as SplashActivity)
    }
}
