/*
 * Injects NearbyPoiFragment via NearbyPoiFragment_GeneratedInjector from the generated component;
 * HiltFragment triggers it once from onAttach.
 */
package com.taltaro.milinea.views.poi

import androidx.viewbinding.ViewBinding
import com.taltaro.milinea.views.base.HiltFragment

abstract class Hilt_NearbyPoiFragment<T : ViewBinding> : HiltFragment<T>() {

    override fun inject() {
        (generatedComponent() as NearbyPoiFragment_GeneratedInjector).injectNearbyPoiFragment(this as NearbyPoiFragment)
    }
}
