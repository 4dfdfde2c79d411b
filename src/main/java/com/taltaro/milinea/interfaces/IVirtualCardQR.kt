/*
 * Listener for a virtual card QR screen, where only the two loading methods lack default no-op
 * bodies.
 */
package com.taltaro.milinea.interfaces

import com.taltaro.milinea.enums.LoginStep

interface IVirtualCardQR {

    fun onIsLoadingRequest(): Boolean

    fun onLoadingRequest(isLoading: Boolean)

    fun onFragmentBackButtonPressed(step: LoginStep) {}

    fun close() {}

    fun closeWithoutDestroy() {}
}
