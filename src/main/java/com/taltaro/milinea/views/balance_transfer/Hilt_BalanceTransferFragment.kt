/*
 * Injects BalanceTransferFragment through BalanceTransferFragment_GeneratedInjector, taken from
 * the fragment component; HiltFragment calls this once, from onAttach.
 */
package com.taltaro.milinea.views.balance_transfer

import androidx.viewbinding.ViewBinding
import com.taltaro.milinea.views.base.HiltFragment

abstract class Hilt_BalanceTransferFragment<T : ViewBinding> : HiltFragment<T>() {

    override fun inject() {
        (generatedComponent() as BalanceTransferFragment_GeneratedInjector).injectBalanceTransferFragment(this as BalanceTransferFragment)
    }
}
