/*
 * Injects NewsDetailsFragment via NewsDetailsFragment_GeneratedInjector from the generated
 * component; HiltFragment triggers it once in onAttach.
 */
package com.taltaro.milinea.views.newsdetails

import androidx.viewbinding.ViewBinding
import com.taltaro.milinea.views.base.HiltFragment

abstract class Hilt_NewsDetailsFragment<T : ViewBinding> : HiltFragment<T>() {

    override fun inject() {
        (generatedComponent() as NewsDetailsFragment_GeneratedInjector).injectNewsDetailsFragment(this as NewsDetailsFragment)
    }
}
