/*
 * Casts the generated component to MapParentFragment_GeneratedInjector and injects this
 * MapParentFragment; HiltFragment calls it once in onAttach.
 */
package com.taltaro.milinea.views.map

import androidx.viewbinding.ViewBinding
import com.taltaro.milinea.views.base.HiltFragment

abstract class Hilt_MapParentFragment<T : ViewBinding> : HiltFragment<T>() {

    override fun inject() {
        (generatedComponent() as MapParentFragment_GeneratedInjector).injectMapParentFragment(this as MapParentFragment)
    }
}
