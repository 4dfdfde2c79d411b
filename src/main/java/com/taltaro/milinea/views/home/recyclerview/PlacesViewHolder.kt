/*
 * Shows one place suggestion's text and sends the whole suggestion to the listener's
 * onLineItemClick when the row is tapped. The click listener is replaced on every bind.
 */
package com.taltaro.milinea.views.home.recyclerview

import com.taltaro.milinea.databinding.ViewholderPlacesBinding
import com.taltaro.milinea.interfaces.IPlacesList
import com.taltaro.milinea.model.PlacesSuggestions
import com.taltaro.milinea.views.base.recyclerview.BaseViewHolder

class PlacesViewHolder(
    binding: ViewholderPlacesBinding,
    val listener: IPlacesList,
) : BaseViewHolder<ViewholderPlacesBinding>(binding) {

    fun bind(place: PlacesSuggestions) {
        binding.apply {
            placeText.text = "${place.placeText}"
            root.setOnClickListener {
                listener.onLineItemClick(place)
            }
        }
    }
}
