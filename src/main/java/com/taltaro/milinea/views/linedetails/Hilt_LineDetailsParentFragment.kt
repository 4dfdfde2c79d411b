/*
 * Injects LineDetailsParentFragment via LineDetailsParentFragment_GeneratedInjector from the
 * generated component; HiltFragment triggers it once in onAttach.
 */
package com.taltaro.milinea.views.linedetails

import androidx.viewbinding.ViewBinding
import com.taltaro.milinea.views.base.HiltFragment

abstract class Hilt_LineDetailsParentFragment<T : ViewBinding> : HiltFragment<T>() {

    override fun inject() {
        (generatedComponent() as LineDetailsParentFragment_GeneratedInjector).injectLineDetailsParentFragment(this as LineDetailsParentFragment)
    }
}
