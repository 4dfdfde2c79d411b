/*
 * Injects OnBoardingActivity via OnBoardingActivity_GeneratedInjector from the activity component;
 * HiltActivity calls it once, before super.onCreate.
 */
package com.taltaro.milinea.views.onboarding

import androidx.viewbinding.ViewBinding
import com.taltaro.milinea.views.base.HiltActivity

abstract class Hilt_OnBoardingActivity<T : ViewBinding> : HiltActivity<T>() {

    override fun inject() {
        (generatedComponent() as OnBoardingActivity_GeneratedInjector).injectOnBoardingActivity(this as OnBoardingActivity)
    }
}
