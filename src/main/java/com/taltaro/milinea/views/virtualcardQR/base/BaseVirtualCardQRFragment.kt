/*
 * Base for fragments hosted by the QR dialog. It holds the IVirtualCardQR listener and a one-shot
 * flag that makes the next onResume call clearFields. Callers attach the listener through
 * withListener before use and can call onFragmentWillLoad beforehand to request a reset.
 */
package com.taltaro.milinea.views.virtualcardQR.base

import android.view.View

import androidx.viewbinding.ViewBinding

import com.taltaro.milinea.interfaces.IVirtualCardQR
import com.taltaro.milinea.views.base.BaseFragment

abstract class BaseVirtualCardQRFragment<T : ViewBinding>(): BaseFragment<T>() {
    /**
     * lateinit, so reading it before setActivationListener or withListener throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: IVirtualCardQR
        protected set

    fun setActivationListener(listener: IVirtualCardQR) {
        this.listener = listener
    }

    fun withListener(listener: IVirtualCardQR): BaseVirtualCardQRFragment<T> {
        setActivationListener(listener)
        return this
    }

    open fun onFragmentWillLoad() {
        mustClearData = true
    }

    protected var mustClearData = false

    override fun onResume() {
        super.onResume()
        if(mustClearData) {
            clearFields()
        }
        // The flag is reset on every resume, so each onFragmentWillLoad call clears the fields at
        // most once.
        mustClearData = false
    }

    open fun clearFields() {

    }

    open fun getFirstFocusableField(): View? {
        return null
    }
}
