/*
 * Lists place suggestions and binds each one to a PlacesViewHolder that reports taps to the shared
 * listener. setItems replaces the list and clearItems empties it.
 */
package com.taltaro.milinea.views.home.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import com.taltaro.milinea.databinding.ViewholderPlacesBinding
import com.taltaro.milinea.interfaces.IPlacesList
import com.taltaro.milinea.model.PlacesSuggestions
import com.taltaro.milinea.views.base.recyclerview.BaseRecyclerViewAdapter

class PlacesAdapter(
    val listener: IPlacesList,
) : BaseRecyclerViewAdapter<PlacesViewHolder>() {

    private var placesList = arrayListOf<PlacesSuggestions>()

    override fun getItemCount(): Int {
        return placesList.size
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): PlacesViewHolder {
        val binding = ViewholderPlacesBinding.inflate(inflater, parent, false)
        return PlacesViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: PlacesViewHolder, position: Int) {
        holder.bind(placesList[position])
    }

    fun setItems(newItems: List<PlacesSuggestions>) {
        // This is checked before clearing. Filling a list that was empty is announced as an insert
        // of every new row from position 0, so five suggestions give notifyItemRangeInserted(0,
        // 5). Any refill of a non-empty list redraws everything.
        val isEmpty = placesList.isEmpty()
        placesList.clear()
        placesList.addAll(newItems)
        if (isEmpty) {
            notifyItemRangeInserted(0, placesList.size)
        } else {
            notifyDataSetChanged()
        }
    }

    fun clearItems() {
        placesList.clear()
        notifyDataSetChanged()
    }
}
