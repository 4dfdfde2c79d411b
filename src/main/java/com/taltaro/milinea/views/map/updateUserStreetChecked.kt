/*
 * Stores the first address and its feature name into the shared Ref holders, then writes the
 * prefixed street into the user-location label. Unlike the unguarded variant, it touches the label
 * only while the fragment is added. Indexing element 0 throws on an empty list, so the caller must
 * ensure at least one address.
 */
package com.taltaro.milinea.views.map

import android.location.Address

import com.taltaro.milinea.R

import kotlin.jvm.internal.Ref

suspend inline fun updateUserStreetChecked(
    address: Ref.ObjectRef<Address>,
    addresses: List<Address>,
    street: Ref.ObjectRef<String>,
    roadMapFragmentReference: MapParentFragment
) {
    address.element =
		addresses[0]
    street.element =
		address.element!!.featureName.toString()
	// The Ref holders are written even when the fragment is detached; only the binding and
	// getString calls, which need an attached fragment, are skipped.
	if(roadMapFragmentReference.isAdded) {
		roadMapFragmentReference.binding.twUserLocation.setText(
			roadMapFragmentReference.getString(
				R.string.map_user_location_position
			) + street.element
		)
		roadMapFragmentReference.binding.twUserLocation.setContentDescription(
			roadMapFragmentReference.getString(
				R.string.map_user_location_position
			) + street.element
		)
	}
}
