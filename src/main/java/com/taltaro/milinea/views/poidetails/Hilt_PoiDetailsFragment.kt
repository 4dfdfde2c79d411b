/*
 * Injects PoiDetailsFragment via PoiDetailsFragment_GeneratedInjector from the generated
 * component; HiltFragment triggers it once from onAttach.
 */
package com.taltaro.milinea.views.poidetails

import androidx.viewbinding.ViewBinding
import com.taltaro.milinea.views.base.HiltFragment

abstract class Hilt_PoiDetailsFragment<T : ViewBinding> : HiltFragment<T>() {

    override fun inject() {
        (generatedComponent() as PoiDetailsFragment_GeneratedInjector).injectPoiDetailsFragment(this as PoiDetailsFragment)
    }
}
