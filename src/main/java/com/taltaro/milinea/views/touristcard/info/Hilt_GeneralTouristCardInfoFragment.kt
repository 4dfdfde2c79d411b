/*
 * Injects GeneralTouristCardInfoFragment through GeneralTouristCardInfoFragment_GeneratedInjector,
 * cast from the generated component; HiltFragment calls this once from onAttach.
 */
package com.taltaro.milinea.views.touristcard.info

import androidx.viewbinding.ViewBinding
import com.taltaro.milinea.views.base.HiltFragment

abstract class Hilt_GeneralTouristCardInfoFragment<T : ViewBinding> : HiltFragment<T>() {

    override fun inject() {
        (generatedComponent() as GeneralTouristCardInfoFragment_GeneratedInjector).injectGeneralTouristCardInfoFragment(this as GeneralTouristCardInfoFragment)
    }
}
