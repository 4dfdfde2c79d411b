/*
 * Injects TravelCardsFragment via TravelCardsFragment_GeneratedInjector from the generated
 * component; HiltFragment triggers it once in onAttach.
 */
package com.taltaro.milinea.views.travelCards

import androidx.viewbinding.ViewBinding
import com.taltaro.milinea.views.base.HiltFragment

abstract class Hilt_TravelCardsFragment<T : ViewBinding> : HiltFragment<T>() {

    override fun inject() {
        (generatedComponent() as TravelCardsFragment_GeneratedInjector).injectTravelCardsFragment(this as TravelCardsFragment)
    }
}
