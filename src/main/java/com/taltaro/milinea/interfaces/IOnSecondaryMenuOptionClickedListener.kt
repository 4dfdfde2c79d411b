/*
 * Callback with no arguments, for when a secondary menu option is clicked.
 */
package com.taltaro.milinea.interfaces

interface IOnSecondaryMenuOptionClickedListener {
    fun onSecondaryMenuOptionClicked()
}
