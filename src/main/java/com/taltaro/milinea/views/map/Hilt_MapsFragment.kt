/*
 * Injects MapsFragment via MapsFragment_GeneratedInjector from the generated component;
 * HiltFragment runs this once from onAttach.
 */
package com.taltaro.milinea.views.map

import androidx.viewbinding.ViewBinding
import com.taltaro.milinea.views.base.HiltFragment

abstract class Hilt_MapsFragment<T : ViewBinding> : HiltFragment<T>() {

    override fun inject() {
        (generatedComponent() as MapsFragment_GeneratedInjector).injectMapsFragment(this as MapsFragment)
    }
}
