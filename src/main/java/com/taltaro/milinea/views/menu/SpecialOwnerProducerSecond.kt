/*
 * Calls the wrapped producer anew on each invoke and returns its owner unchanged.
 */
package com.taltaro.milinea.views.menu

import androidx.lifecycle.ViewModelStoreOwner

class SpecialOwnerProducerSecond(   private val ownerProducer: () -> ViewModelStoreOwner): () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
