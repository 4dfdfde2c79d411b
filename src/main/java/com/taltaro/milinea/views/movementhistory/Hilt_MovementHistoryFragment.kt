/*
 * Injects MovementHistoryFragment through MovementHistoryFragment_GeneratedInjector, cast from the
 * generated component; HiltFragment calls this once from onAttach.
 */
package com.taltaro.milinea.views.movementhistory

import androidx.viewbinding.ViewBinding
import com.taltaro.milinea.views.base.HiltFragment

abstract class Hilt_MovementHistoryFragment<T : ViewBinding> : HiltFragment<T>() {

    override fun inject() {
        (generatedComponent() as MovementHistoryFragment_GeneratedInjector).injectMovementHistoryFragment(this as MovementHistoryFragment)
    }
}
