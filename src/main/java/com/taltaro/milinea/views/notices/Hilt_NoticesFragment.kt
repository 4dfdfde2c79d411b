/*
 * Casts the generated component to NoticesFragment_GeneratedInjector and injects this
 * NoticesFragment; HiltFragment runs it once from onAttach.
 */
package com.taltaro.milinea.views.notices

import androidx.viewbinding.ViewBinding
import com.taltaro.milinea.views.base.HiltFragment

abstract class Hilt_NoticesFragment<T : ViewBinding> : HiltFragment<T>() {

    override fun inject() {
        (generatedComponent() as NoticesFragment_GeneratedInjector).injectNoticesFragment(this as NoticesFragment)
    }
}
