/*
 * Injects VirtualCardQRFragment through VirtualCardQRFragment_GeneratedInjector from the
 * component; HiltVirtualCardQRFragment calls this once from onAttach after super.onAttach.
 */
package com.taltaro.milinea.views.virtualcardQR

import androidx.viewbinding.ViewBinding
import com.taltaro.milinea.views.virtualcardQR.base.HiltVirtualCardQRFragment

abstract class Hilt_VirtualCardQRFragment<T : ViewBinding> : HiltVirtualCardQRFragment<T>() {

    override fun inject() {
        (generatedComponent() as VirtualCardQRFragment_GeneratedInjector).injectVirtualCardQRFragment(this as VirtualCardQRFragment)
    }
}
