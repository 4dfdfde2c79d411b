/*
 * Injects LineDetailsMapFragment via LineDetailsMapFragment_GeneratedInjector from the generated
 * component; HiltFragment triggers it once from onAttach.
 */
package com.taltaro.milinea.views.linedetails

import androidx.viewbinding.ViewBinding
import com.taltaro.milinea.views.base.HiltFragment

abstract class Hilt_LineDetailsMapFragment<T : ViewBinding> : HiltFragment<T>() {

    override fun inject() {
        (generatedComponent() as LineDetailsMapFragment_GeneratedInjector).injectLineDetailsMapFragment(this as LineDetailsMapFragment)
    }
}
