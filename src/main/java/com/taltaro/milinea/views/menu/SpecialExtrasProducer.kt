package com.taltaro.milinea.views.menu

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * When extrasProducer yields extras, ownerDelegate is not read on this call.
 */
class SpecialExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // 1) Use extras from the given producer if provided
        extrasProducer?.invoke()?.let { return it }

        // 2) Otherwise use default creation extras from the owner if available
        val owner = ownerDelegate.value
        // The result is never null; missing defaults become Empty.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
