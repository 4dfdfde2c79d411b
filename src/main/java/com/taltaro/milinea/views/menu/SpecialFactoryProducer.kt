/*
 * Supplies a ViewModelProvider.Factory: the lazily resolved owner's default factory when it offers
 * one, else the given fragment's default factory.
 */
package com.taltaro.milinea.views.menu

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class SpecialFactoryProducer( private val thisViewModels  : Fragment, private  val ownerDelegate: Lazy<ViewModelStoreOwner>): () -> ViewModelProvider.Factory{
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the owner at most once; later invokes reuse it.
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}
