/*
 * Sets a month header's label. The current month and the previous month get fixed localized
 * strings, and any other header uses its own month-year format.
 */
package com.taltaro.milinea.views.movementhistory.recyclerView

import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.ViewholderHeaderMovementsBinding
import com.taltaro.milinea.extensions.isCurrentMonth
import com.taltaro.milinea.extensions.isLastMonth
import com.taltaro.milinea.extensions.toMonthYearFormat
import com.taltaro.milinea.views.base.recyclerview.BaseViewHolder

class MovementsHeaderViewHolder(binding: ViewholderHeaderMovementsBinding): BaseViewHolder<ViewholderHeaderMovementsBinding>(binding) {
    fun setMonth(header: String) {
        val binding = this.binding
        // Compares with true, so a null result from either check falls through to the formatted
        // month text.
        if(header.isCurrentMonth() == true){
            binding.monthHeader.setText(getString(R.string.current_month))
        }else if(header.isLastMonth() == true){
            binding.monthHeader.setText(getString(R.string.last_month))
        }else{
            binding.monthHeader.setText(header.toMonthYearFormat())
        }

    }
}
