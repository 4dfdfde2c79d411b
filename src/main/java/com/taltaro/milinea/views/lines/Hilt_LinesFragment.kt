/*
 * Casts the generated component to LinesFragment_GeneratedInjector and injects this LinesFragment;
 * HiltFragment calls it once from onAttach.
 */
package com.taltaro.milinea.views.lines

import androidx.viewbinding.ViewBinding
import com.taltaro.milinea.views.base.HiltFragment

abstract class Hilt_LinesFragment<T : ViewBinding> : HiltFragment<T>() {

    override fun inject() {
        (generatedComponent() as LinesFragment_GeneratedInjector).injectLinesFragment(this as LinesFragment)
    }
}
