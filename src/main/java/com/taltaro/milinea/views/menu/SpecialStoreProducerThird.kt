/*
 * Returns the viewModelStore of the lazily resolved owner, resolving it on first invoke if needed.
 */
package com.taltaro.milinea.views.menu

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SpecialStoreProducerThird(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
