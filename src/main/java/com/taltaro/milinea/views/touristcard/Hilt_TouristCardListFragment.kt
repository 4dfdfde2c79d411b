/*
 * Injects TouristCardListFragment through TouristCardListFragment_GeneratedInjector, cast from the
 * generated component; HiltFragment calls this once in onAttach.
 */
package com.taltaro.milinea.views.touristcard

import androidx.viewbinding.ViewBinding
import com.taltaro.milinea.views.base.HiltFragment

abstract class Hilt_TouristCardListFragment<T : ViewBinding> : HiltFragment<T>() {

    override fun inject() {
        (generatedComponent() as TouristCardListFragment_GeneratedInjector).injectTouristCardListFragment(this as TouristCardListFragment)
    }
}
