/*
 * Casts the generated component to StopsFragment_GeneratedInjector and injects this StopsFragment;
 * HiltFragment calls it once from onAttach.
 */
package com.taltaro.milinea.views.stops

import androidx.viewbinding.ViewBinding
import com.taltaro.milinea.views.base.HiltFragment

abstract class Hilt_StopsFragment<T : ViewBinding> : HiltFragment<T>() {

    override fun inject() {
        (generatedComponent() as StopsFragment_GeneratedInjector).injectStopsFragment(this as StopsFragment)
    }
}
