/*
 * Shows a fixed row of five occupation slots and fills as many as the stored count by passing that
 * count and each slot index to the holder. setItem stores a new count and refreshes all slots.
 * clearItem resets the count without notifying, so shown slots change only on the next bind.
 */
package com.taltaro.milinea.views.map.recyclerview.recyclerViewOccupation

import android.view.LayoutInflater
import android.view.ViewGroup
import com.taltaro.milinea.databinding.ViewholderOcupationItemBinding
import com.taltaro.milinea.views.base.recyclerview.BaseRecyclerViewAdapter

class BusStopOccupationAdapter :
    BaseRecyclerViewAdapter<BusStopOccupationViewHolder>() {
    /**
     * At -1 no slot is filled, since position + 1 is always at least 1.
     */
    private var occupationNumber: Int = -1

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BusStopOccupationViewHolder {
        val binding = ViewholderOcupationItemBinding.inflate(inflater, parent, false)
        return BusStopOccupationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BusStopOccupationViewHolder, position: Int) {
        holder.bind(occupationNumber, position)
    }


    fun setItem(occupation: Int) {
        occupationNumber = occupation
        notifyDataSetChanged()
    }

    fun clearItem() {
        occupationNumber = -1
    }


    override fun getItemCount() = 5

}
