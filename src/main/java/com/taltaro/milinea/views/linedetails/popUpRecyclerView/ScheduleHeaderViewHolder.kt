/*
 * Shows a section title row in the schedule list by writing the given string into the holder's
 * header text view on each bind.
 */
package com.taltaro.milinea.views.linedetails.popUpRecyclerView

import com.taltaro.milinea.databinding.ViewholderScheduleHeaderBinding
import com.taltaro.milinea.views.base.recyclerview.BaseViewHolder

class ScheduleHeaderViewHolder(binding: ViewholderScheduleHeaderBinding) :
    BaseViewHolder<ViewholderScheduleHeaderBinding>(binding) {

    fun bind(header: String) {
        binding.headerText.text = header

    }

}
