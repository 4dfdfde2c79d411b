/*
 * Forwards every call to the given producer, so the store owner returned is whatever that producer
 * yields when invoked.
 */
package com.taltaro.milinea.views.map

import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.functions.Function0

internal class StoreOwnerProvider2(
	private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
	override fun invoke() = ownerProducer()
}
