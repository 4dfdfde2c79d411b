/*
 * Casts the activity component to HomeActivity_GeneratedInjector and injects this HomeActivity;
 * HiltActivity runs it before super.onCreate.
 */
package com.taltaro.milinea.views.home

import androidx.viewbinding.ViewBinding
import com.taltaro.milinea.views.base.HiltActivity

abstract class Hilt_HomeActivity<T : ViewBinding> : HiltActivity<T>() {

    override fun inject() {
        (generatedComponent() as HomeActivity_GeneratedInjector).injectHomeActivity(this as HomeActivity)
    }
}
