/*
 * Casts the generated component to ProfileFragment_GeneratedInjector and injects this
 * ProfileFragment; HiltFragment calls it once from onAttach.
 */
package com.taltaro.milinea.views.profile

import androidx.viewbinding.ViewBinding
import com.taltaro.milinea.views.base.HiltFragment

abstract class Hilt_ProfileFragment<T : ViewBinding> : HiltFragment<T>() {

    override fun inject() {
        (generatedComponent() as ProfileFragment_GeneratedInjector).injectProfileFragment(this as ProfileFragment)
    }
}
