/*
 * Draws one occupation slot as filled or empty by switching its alpha, keeping the layout's
 * starting alpha to restore empty slots.
 */
package com.taltaro.milinea.views.map.recyclerview.recyclerViewOccupation

import com.taltaro.milinea.databinding.ViewholderOcupationItemBinding
import com.taltaro.milinea.views.base.recyclerview.BaseViewHolder

class BusStopOccupationViewHolder(
    binding: ViewholderOcupationItemBinding
) :
    BaseViewHolder<ViewholderOcupationItemBinding>(binding) {

    private val emptyAlpha = binding.occupationItem.alpha

    fun bind(occupationNumber: Int, position: Int) {

        // A count of 3 fills positions 0 to 2; a count of -1 or 0 fills none.
        if (position + 1 <= occupationNumber) {
            binding.occupationItem.alpha = 0.95f
        } else {
            binding.occupationItem.alpha = emptyAlpha
        }
    }
}
