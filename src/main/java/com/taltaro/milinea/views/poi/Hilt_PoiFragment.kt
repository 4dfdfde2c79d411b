/*
 * Injects PoiFragment by casting the generated component to PoiFragment_GeneratedInjector;
 * HiltFragment calls it once in onAttach.
 */
package com.taltaro.milinea.views.poi

import androidx.viewbinding.ViewBinding
import com.taltaro.milinea.views.base.HiltFragment

abstract class Hilt_PoiFragment<T : ViewBinding> : HiltFragment<T>() {

    override fun inject() {
        (generatedComponent() as PoiFragment_GeneratedInjector).injectPoiFragment(this as PoiFragment)
    }
}
