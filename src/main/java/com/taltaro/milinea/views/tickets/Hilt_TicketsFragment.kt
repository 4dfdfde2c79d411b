/*
 * Casts the generated component to TicketsFragment_GeneratedInjector and injects this
 * TicketsFragment; HiltFragment runs it once in onAttach.
 */
package com.taltaro.milinea.views.tickets

import androidx.viewbinding.ViewBinding
import com.taltaro.milinea.views.base.HiltFragment

abstract class Hilt_TicketsFragment<T : ViewBinding> : HiltFragment<T>() {

    override fun inject() {
        (generatedComponent() as TicketsFragment_GeneratedInjector).injectTicketsFragment(this as TicketsFragment)
    }
}
