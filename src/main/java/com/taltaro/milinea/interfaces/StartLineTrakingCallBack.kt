/*
 * Three no-argument callbacks for requesting line tracking and updating its buttons.
 */
package com.taltaro.milinea.interfaces

interface StartLineTrakingCallBack {
    fun startLineTrakingRequested()
    fun changeTrakingButtons()
    fun lineTrakingCheckOnDetailsOpened()
}
