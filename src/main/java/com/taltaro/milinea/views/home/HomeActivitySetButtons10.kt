/*
 * Wraps HomeActivity.onWhereFieldPoiTextChange as a (String) -> Unit bound to a given receiver.
 * Each invoke casts the receiver to HomeActivity and passes the string through.
 */
package com.taltaro.milinea.views.home

import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl

internal class HomeActivitySetButtons10(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        HomeActivity::class.java,
        "onWhereFieldPoiTextChange",
        "onWhereFieldPoiTextChange(Ljava/lang/String;)V",
        0
    ), (String) -> Unit {
    override fun invoke(p0: String) {
        (this.receiver as HomeActivity).onWhereFieldPoiTextChange(p0)
    }

}
