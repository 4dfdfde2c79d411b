/*
 * Injects TouristCardFragment via TouristCardFragment_GeneratedInjector from the generated
 * component; HiltFragment triggers it once from onAttach.
 */
package com.taltaro.milinea.views.touristcard

import androidx.viewbinding.ViewBinding
import com.taltaro.milinea.views.base.HiltFragment

abstract class Hilt_TouristCardFragment<T : ViewBinding> : HiltFragment<T>() {

    override fun inject() {
        (generatedComponent() as TouristCardFragment_GeneratedInjector).injectTouristCardFragment(this as TouristCardFragment)
    }
}
