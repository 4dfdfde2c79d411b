/*
 * Draws a walking segment in the step strip and shows a connector icon on each side that has a
 * neighbour: code 0 hides the one before, code 2 hides the one after, and code 1 shows both.
 */
package com.taltaro.milinea.views.home.recyclerview

import android.view.View

import com.taltaro.data.directions.model.Legs
import com.taltaro.milinea.databinding.ViewholderDirectionsWalkingBinding
import com.taltaro.milinea.interfaces.IDirectionsList
import com.taltaro.milinea.views.base.recyclerview.BaseViewHolder

class DirectionsWalkingViewHolder(
    binding: ViewholderDirectionsWalkingBinding,
    val listener: IDirectionsList,
    val leg: Legs,
) : BaseViewHolder<ViewholderDirectionsWalkingBinding>(binding) {

    fun bind(directionsWalkingEnum: Int) {
        binding.apply {
            // Any other code changes no visibility, so a recycled holder keeps the icons from its
            // last bind.
            when (directionsWalkingEnum) {
                // first item
                0 -> {
                    iconWalking.visibility = View.VISIBLE
                    iconContinueAfter.visibility = View.VISIBLE
                    // INVISIBLE rather than GONE keeps the icon's space, so the walking icon stays
                    // in the same place in each row.
                    iconContinueBefore.visibility = View.INVISIBLE
                }
                // middle item
                1 -> {
                    iconWalking.visibility = View.VISIBLE
                    iconContinueAfter.visibility = View.VISIBLE
                    iconContinueBefore.visibility = View.VISIBLE
                }
                // last item
                2 -> {
                    iconWalking.visibility = View.VISIBLE
                    iconContinueAfter.visibility = View.INVISIBLE
                    iconContinueBefore.visibility = View.VISIBLE
                }
            }
            root.setOnClickListener {
                listener.onDirectionItemClick(leg)
            }
        }
    }
}
