/*
 * Resolves the CreationExtras for ViewModel creation. A non-null result from the optional producer
 * is used first. Otherwise the lazily held store owner supplies its default extras if it
 * implements HasDefaultViewModelProviderFactory. Any other owner gets CreationExtras.Empty. The
 * owner Lazy is only read inside invoke, so nothing is resolved before the first call.
 */
package com.taltaro.milinea.views.map

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy
import kotlin.jvm.functions.Function0

internal class CreationExtrasProvider2(
	private val extrasProducer: Function0<CreationExtras?>?, private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
	// Produced extras win; otherwise the owner's defaults, or empty extras
	override fun invoke(): CreationExtras {
		return if (this.extrasProducer != null) {
			var invoke = this.extrasProducer.invoke()
			// A null result from an existing producer is handled exactly like a missing producer.
			if (invoke == null) {
				val owner = this.ownerDelegate.value
				invoke = if (owner is HasDefaultViewModelProviderFactory) {
					owner.defaultViewModelCreationExtras
				} else {
					CreationExtras.Empty
				}
			}
			invoke
		} else {
			val owner2 = this.ownerDelegate.value
			if (owner2 is HasDefaultViewModelProviderFactory) {
				owner2.defaultViewModelCreationExtras
			} else {
				CreationExtras.Empty
			}
		}
	}
}
