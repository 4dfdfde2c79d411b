/*
 * Fills one movement row: the title reads the localized tourist-card label, a colon and the given
 * card id, and the status line shows the movement's date string as stored.
 */
package com.taltaro.milinea.views.touristcard.info.recyclerview

import com.taltaro.data.gm.model.GMTouristCardMovement
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.ViewholderTouristCardTicketItemBinding
import com.taltaro.milinea.views.base.recyclerview.BaseViewHolder

class TouristCardMovementsViewHolder(binding: ViewholderTouristCardTicketItemBinding) : BaseViewHolder<ViewholderTouristCardTicketItemBinding>(binding) {

    fun bind(movement:GMTouristCardMovement, id: String) = binding.run {
        ticketTitleText.text = getString(R.string.tourist_card) +": "+ id
        ticketStatusText.text = movement.date

    }

}
