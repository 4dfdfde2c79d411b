/*
 * Takes the first geocoded address and stores it, and its feature name, in the caller's Ref
 * holders so the caller sees both afterwards. It then shows the street in the user-location label.
 * An empty address list throws at index 0, so callers must check it first.
 */
package com.taltaro.milinea.views.map

import android.location.Address

import com.taltaro.milinea.R

import kotlin.jvm.internal.Ref

suspend inline fun updateUserStreet(
    address: Ref.ObjectRef<Address>,
    addresses: Ref.ObjectRef<List<Address>>,
    street: Ref.ObjectRef<String>,
    roadMapFragmentReference: MapParentFragment
) {
    address.element =
		addresses.element[0]
    street.element =
		address.element!!.featureName.toString()
    // The label is the resource prefix followed directly by the feature name, with no separator
    // added here.
    roadMapFragmentReference.binding.twUserLocation.setText(
        roadMapFragmentReference.getString(
            R.string.map_user_location_position
        ) + street.element
    )
	// The content description repeats the visible text so accessibility services announce the same
	// location.
	roadMapFragmentReference.binding.twUserLocation.setContentDescription(
		roadMapFragmentReference.getString(
			R.string.map_user_location_position
		) + street.element
	)
}
