/*
 * Shows one row per route leg: setItems loads the legs, and each row gets a DirectionsViewHolder
 * that shares this adapter's listener and draws the leg's arrival and steps.
 */
package com.taltaro.milinea.views.home.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import com.taltaro.data.directions.model.Legs
import com.taltaro.milinea.databinding.ViewholderDirectionsBinding
import com.taltaro.milinea.interfaces.IDirectionsList
import com.taltaro.milinea.views.base.recyclerview.BaseRecyclerViewAdapter

class DirectionsAdapter(
    val listener: IDirectionsList,
) : BaseRecyclerViewAdapter<DirectionsViewHolder>() {

    /**
     * Holds its own copy of the legs, so later changes to the caller's list are not seen until
     * setItems runs again.
     */
    private var legsList = arrayListOf<Legs>()

    override fun getItemCount(): Int {
        return legsList.size
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): DirectionsViewHolder {
        val binding = ViewholderDirectionsBinding.inflate(inflater, parent, false)
        return DirectionsViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: DirectionsViewHolder, position: Int) {
        holder.bind(legsList[position])
    }

    fun setItems(newItems: List<Legs>) {
        legsList.clear()
        legsList.addAll(newItems)
        notifyDataSetChanged()
    }
}
