/*
 * Listener for a multi-step login dialog keyed by LoginStep. Only the loading query and the
 * loading setter must be implemented, and every other callback defaults to doing nothing.
 */
package com.taltaro.milinea.interfaces

import com.taltaro.milinea.enums.LoginStep

interface IOnDialogLoginButtonPressed {

    fun onIsLoadingRequest(): Boolean

    fun onLoadingRequest(isLoading: Boolean)

    fun onLogin() {}

    fun onFragmentChanged(step: LoginStep) {}

    fun onFragmentCloseButtonPressed() {}

    fun onFragmentBackButtonPressed(step: LoginStep) {}

    fun onFragmentNextButtonPressed(step: LoginStep) {}

    fun onForgotPasswordPressed() {}

    fun onLoginButtonPressed() {}

    fun onSignUpButtonPressed() {}

    fun close() {}
}
