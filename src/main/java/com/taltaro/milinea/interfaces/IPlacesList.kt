/*
 * Callback that receives the clicked PlacesSuggestions item, under the name onLineItemClick.
 */
package com.taltaro.milinea.interfaces

import com.taltaro.milinea.model.PlacesSuggestions

interface IPlacesList {
    fun onLineItemClick(place: PlacesSuggestions)
}
