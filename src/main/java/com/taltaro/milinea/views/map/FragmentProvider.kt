/*
 * Zero-argument supplier that always hands back the fragment it was constructed with.
 */
package com.taltaro.milinea.views.map

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0

internal class FragmentProvider(
	private val fragment: Fragment
) : Function0<Fragment> {
	override fun invoke() = fragment
}
