/*
 * Draws one legend row: a swatch filled with the entry's color and the entry's node text beside
 * it.
 */
package com.taltaro.milinea.views.linedetails.popUpRecyclerView

import android.graphics.Color
import com.taltaro.data.gm.model.GMTypologyLegend
import com.taltaro.milinea.databinding.ViewholderScheduleLegendItemBinding
import com.taltaro.milinea.views.base.recyclerview.BaseViewHolder

class ScheduleLegendViewHolder(binding: ViewholderScheduleLegendItemBinding) :
    BaseViewHolder<ViewholderScheduleLegendItemBinding>(binding) {

    fun bind(tripType : GMTypologyLegend ) {


        // Takes the text between "rgb(" and the final parenthesis and splits it on ", ", so
        // "rgb(10, 20, 30)" gives r=10, g=20 and b=30.
        val cor = tripType.color.substring(4, tripType.color.length-1).split(", ")
        val r = cor[0].trim().toInt()
        val g = cor[1].trim().toInt()
        val b = cor[2].trim().toInt()

        binding.legendVariantColor.setBackgroundColor(Color.rgb(r, g, b))
        binding.legendVariantName.text = tripType.node

    }


}
