/*
 * Wraps HomeActivity.onWhereFieldStopsTextChange as a (String) -> Unit bound to a given receiver.
 * Each invoke casts the receiver to HomeActivity and forwards the text.
 */
package com.taltaro.milinea.views.home

import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl

internal class HomeActivitySetButtons18(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        HomeActivity::class.java,
        "onWhereFieldStopsTextChange",
        "onWhereFieldStopsTextChange(Ljava/lang/String;)V",
        0
    ), (String) -> Unit {
    override fun invoke(p0: String) {
        (this.receiver as HomeActivity).onWhereFieldStopsTextChange(p0)
    }

}
