/*
 * Casts the generated component to NewsFragment_GeneratedInjector and injects this NewsFragment;
 * HiltFragment calls it once from onAttach.
 */
package com.taltaro.milinea.views.news

import androidx.viewbinding.ViewBinding
import com.taltaro.milinea.views.base.HiltFragment

abstract class Hilt_NewsFragment<T : ViewBinding> : HiltFragment<T>() {

    override fun inject() {
        (generatedComponent() as NewsFragment_GeneratedInjector).injectNewsFragment(this as NewsFragment)
    }
}
