/*
 * Base for login steps hosted inside a dialog. Each subclass names its step, and the host injects
 * a listener through withListener. onResume reports the step to the host, focuses the subclass's
 * first field, and clears fields only if onFragmentWillLoad ran since the last resume. Loading
 * queries and requests go through the listener, and without one they report false or do nothing.
 */
package com.taltaro.milinea.views.login_signup.base

import android.view.View
import androidx.viewbinding.ViewBinding
import com.taltaro.milinea.enums.LoginStep
import com.taltaro.milinea.interfaces.IOnDialogLoginButtonPressed
import com.taltaro.milinea.views.base.BaseFragment

abstract class BaseLoginFragment<T : ViewBinding> : BaseFragment<T>() {

    abstract val loginStep: LoginStep

    protected lateinit var listener: IOnDialogLoginButtonPressed

    /**
     * Set by onFragmentWillLoad and consumed in onResume.
     */
    protected var mustClearData = false

    fun setActivationListener(listener: IOnDialogLoginButtonPressed) {
        this.listener = listener
    }

    fun withListener(listener: IOnDialogLoginButtonPressed): BaseLoginFragment<T> {
        this.setActivationListener(listener)
        return this
    }

    open fun onFragmentWillLoad() {
        mustClearData = true
    }

    override fun onResume() {
        super.onResume()

        // The listener is lateinit and may not be set yet when the fragment resumes.
        if (this::listener.isInitialized)
            listener.onFragmentChanged(loginStep)

        val focusableField = getFirstFocusableField()
        focusableField?.apply {
            requestFocus()
        }

        if (mustClearData)
            clearFields()

        // Reset so a plain resume, such as returning from the background, keeps typed input.
        mustClearData = false
    }

    override fun isLoading(): Boolean {
        var isLoading = false
        if (this::listener.isInitialized)
            isLoading = listener.onIsLoadingRequest()
        return isLoading
    }

    override fun setLoading(value: Boolean) {
        if (this::listener.isInitialized)
            listener.onLoadingRequest(value)
    }

    /**
     * Returning null means no field gets focus.
     */
    open fun getFirstFocusableField(): View? {
        return null
    }

    open fun clearFields() {

    }
}
