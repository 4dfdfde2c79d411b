/*
 * Casts the generated component to BalanceFragment_GeneratedInjector and injects this
 * BalanceFragment; HiltFragment runs it once from onAttach.
 */
package com.taltaro.milinea.views.balance

import androidx.viewbinding.ViewBinding
import com.taltaro.milinea.views.base.HiltFragment

abstract class Hilt_BalanceFragment<T : ViewBinding> : HiltFragment<T>() {

    override fun inject() {
        (generatedComponent() as BalanceFragment_GeneratedInjector).injectBalanceFragment(this as BalanceFragment)
    }
}
