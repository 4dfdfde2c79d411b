/*
 * Injects SecondaryMenuFragment through SecondaryMenuFragment_GeneratedInjector, cast from the
 * generated component; HiltFragment calls this once from onAttach.
 */
package com.taltaro.milinea.views.secondary_menu

import androidx.viewbinding.ViewBinding
import com.taltaro.milinea.views.base.HiltFragment

abstract class Hilt_SecondaryMenuFragment<T : ViewBinding> : HiltFragment<T>() {

    override fun inject() {
        (generatedComponent() as SecondaryMenuFragment_GeneratedInjector).injectSecondaryMenuFragment(this as SecondaryMenuFragment)
    }
}
