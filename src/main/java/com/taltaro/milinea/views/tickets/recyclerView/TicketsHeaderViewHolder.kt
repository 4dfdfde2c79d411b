/*
 * Shows one group label, such as the expired or history title built by TicketsAdapter, in a header
 * row.
 */
package com.taltaro.milinea.views.tickets.recyclerView

import com.taltaro.milinea.databinding.ViewholderHeaderMovementsBinding
import com.taltaro.milinea.views.base.recyclerview.BaseViewHolder

class TicketsHeaderViewHolder(
    binding: ViewholderHeaderMovementsBinding
) : BaseViewHolder<ViewholderHeaderMovementsBinding>(binding) {

    fun setMonth(header: String) {
        binding.monthHeader.text = header
    }
}
