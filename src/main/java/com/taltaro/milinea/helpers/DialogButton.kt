/*
 * A closed set of singleton values for dialog buttons, usable in exhaustive when checks.
 */
package com.taltaro.milinea.helpers

sealed class DialogButton {
    object Accept : DialogButton()
    object Cancel : DialogButton()
    object Neutral : DialogButton()
}
