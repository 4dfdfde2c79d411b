/*
 * Casts the generated component to TopUpFragment_GeneratedInjector and injects this TopUpFragment;
 * HiltFragment calls it once from onAttach.
 */
package com.taltaro.milinea.views.topup

import androidx.viewbinding.ViewBinding
import com.taltaro.milinea.views.base.HiltFragment

abstract class Hilt_TopUpFragment<T : ViewBinding> : HiltFragment<T>() {

    override fun inject() {
        (generatedComponent() as TopUpFragment_GeneratedInjector).injectTopUpFragment(this as TopUpFragment)
    }
}
