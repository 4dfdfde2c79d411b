/*
 * Injects FaqFragment by casting the generated component to FaqFragment_GeneratedInjector;
 * HiltFragment calls it once in onAttach.
 */
package com.taltaro.milinea.views.faq

import androidx.viewbinding.ViewBinding
import com.taltaro.milinea.views.base.HiltFragment

abstract class Hilt_FaqFragment<T : ViewBinding> : HiltFragment<T>() {

    override fun inject() {
        (generatedComponent() as FaqFragment_GeneratedInjector).injectFaqFragment(this as FaqFragment)
    }
}
