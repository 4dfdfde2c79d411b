/*
 * Returns the ViewModelStore of the lazily held owner. The first call forces the Lazy to resolve
 * that owner, and later calls reuse it.
 */
package com.taltaro.milinea.views.map

import androidx.lifecycle.ViewModelStore

import kotlin.Lazy
import kotlin.jvm.functions.Function0

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
	override fun invoke() = ownerDelegate.value.viewModelStore
}
