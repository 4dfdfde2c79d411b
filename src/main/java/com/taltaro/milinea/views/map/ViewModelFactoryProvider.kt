/*
 * Chooses the ViewModelProvider.Factory used to build a ViewModel. The lazily resolved owner's
 * default factory is used when the owner offers one. Otherwise the host fragment's own default
 * factory is used. The owner is only resolved when invoke runs.
 */
package com.taltaro.milinea.views.map

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy
import kotlin.jvm.functions.Function0

internal class ViewModelFactoryProvider(
	private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory?> {
	// The owner's default factory, falling back to the fragment's
	override fun invoke(): ViewModelProvider.Factory {
		val owner = this.ownerDelegate.value
		// Owners that don't implement HasDefaultViewModelProviderFactory produce null here, which
		// selects the fragment fallback on the next line.
		val defaultViewModelProviderFactory =
			if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else null
		return defaultViewModelProviderFactory ?: this.fragment.defaultViewModelProviderFactory
	}
}
