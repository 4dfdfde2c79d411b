/*
 * Casts the generated component to RatesFragment_GeneratedInjector and injects this RatesFragment;
 * HiltFragment runs it once in onAttach.
 */
package com.taltaro.milinea.views.rates

import androidx.viewbinding.ViewBinding
import com.taltaro.milinea.views.base.HiltFragment

abstract class Hilt_RatesFragment<T : ViewBinding> : HiltFragment<T>() {

    override fun inject() {
        (generatedComponent() as RatesFragment_GeneratedInjector).injectRatesFragment(this as RatesFragment)
    }
}
