/*
 * Injects MenuFragment via MenuFragment_GeneratedInjector from the generated component;
 * HiltFragment runs this once in onAttach.
 */
package com.taltaro.milinea.views.menu

import androidx.viewbinding.ViewBinding
import com.taltaro.milinea.views.base.HiltFragment

abstract class Hilt_MenuFragment<T : ViewBinding> : HiltFragment<T>() {

    override fun inject() {
        (generatedComponent() as MenuFragment_GeneratedInjector).injectMenuFragment(this as MenuFragment)
    }
}
