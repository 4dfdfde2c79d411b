/*
 * Draws one transit step as a line badge: the line's short name on a rounded background filled
 * with the line's own color. Tapping it reports the whole leg, not the step, to the listener.
 */
package com.taltaro.milinea.views.home.recyclerview

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

import com.taltaro.data.directions.model.Legs
import com.taltaro.data.directions.model.Line
import com.taltaro.data.directions.model.Steps
import com.taltaro.data.directions.model.TransitDetails
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.ViewholderDirectionsLinesBinding
import com.taltaro.milinea.interfaces.IDirectionsList
import com.taltaro.milinea.views.base.recyclerview.BaseViewHolder

class DirectionsLinesViewHolder(
    binding: ViewholderDirectionsLinesBinding,
    val listener: IDirectionsList,
    val leg: Legs,
) : BaseViewHolder<ViewholderDirectionsLinesBinding>(binding) {

    fun bind(step: Steps) {
        val transitDetails: TransitDetails? = step.transitDetails
        val line: Line? = transitDetails?.line
        binding.apply {
            lineText.text = line?.shortName
            lineText.setBackgroundResource(R.drawable.rounded_base_num_line_azure)
            // The shape is built on each bind. cornerRadius is in pixels. The fill falls back to
            // the app's blue when the step has no transit details, no line or an empty color.
            val bgShape = GradientDrawable().apply {
                cornerRadius = 14f
                setColor(
                    if (line?.color.isNullOrEmpty()) {
                        context.getColor(R.color.blue_guagua)
                    } else {
                        // A non-empty color must be a string that Color.parseColor accepts, such
                        // as #RRGGBB.
                        Color.parseColor(line?.color)
                    }
                )
            }
            lineText.background = bgShape
            root.setOnClickListener {
                listener.onDirectionItemClick(leg)
            }
        }
    }
}
