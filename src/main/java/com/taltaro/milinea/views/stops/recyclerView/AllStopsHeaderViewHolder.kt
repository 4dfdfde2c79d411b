/*
 * Draws a header row in one of two styles, chosen by comparing its text with known string
 * resources. Section titles such as favourite, recent or all stops and lines go into titleText,
 * and subtitleConstraint is hidden. Empty-list messages go into subtitleText, and titleText is
 * hidden.
 */
package com.taltaro.milinea.views.stops.recyclerView

import android.view.View
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.ViewholderHeaderStopsBinding
import com.taltaro.milinea.views.base.recyclerview.BaseViewHolder

class AllStopsHeaderViewHolder(binding: ViewholderHeaderStopsBinding) :
    BaseViewHolder<ViewholderHeaderStopsBinding>(binding) {
    /**
     * Matching uses exact equality with each resolved resource, checked top to bottom. The first
     * match wins. If the text matches none of the ten resources, no branch runs, and the holder
     * keeps whatever text and visibility it had before. On a recycled holder, that is the previous
     * row's state.
     */
    fun bind(header: String) {
        binding.apply {
            when {
                // The six title branches all do the same thing. Each sets the title text and makes
                // it visible, then hides the subtitle block so that a recycled empty-state row
                // does not show both.
                header == getString(R.string.fav_stops) -> {
                    titleText.text = header
                    titleText.visibility = View.VISIBLE
                    subtitleConstraint.visibility = View.GONE
                }
                header == getString(R.string.home_recent_stops) -> {
                    titleText.text = header
                    titleText.visibility = View.VISIBLE
                    subtitleConstraint.visibility = View.GONE
                }
                header == getString(R.string.fav_lineas) -> {
                    titleText.text = header
                    titleText.visibility = View.VISIBLE
                    subtitleConstraint.visibility = View.GONE
                }
                header == getString(R.string.home_recent_lines) -> {
                    titleText.text = header
                    titleText.visibility = View.VISIBLE
                    subtitleConstraint.visibility = View.GONE
                }
                header == getString(R.string.home_all_stops) -> {
                    titleText.text = header
                    titleText.visibility = View.VISIBLE
                    subtitleConstraint.visibility = View.GONE
                }
                header == getString(R.string.home_all_lines) -> {
                    titleText.text = header
                    titleText.visibility = View.VISIBLE
                    subtitleConstraint.visibility = View.GONE
                }
                // The four empty-state branches reverse the visibility. They hide the title and
                // show subtitleConstraint with the message in subtitleText. titleText keeps its
                // old text, but it stays hidden.
                header == getString(R.string.no_stops) -> {
                    titleText.visibility = View.GONE
                    subtitleConstraint.visibility = View.VISIBLE
                    subtitleText.text = header
                }
                header == getString(R.string.no_lines) -> {
                    titleText.visibility = View.GONE
                    subtitleConstraint.visibility = View.VISIBLE
                    subtitleText.text = header
                }
                header == getString(R.string.no_fav_stops) -> {
                    titleText.visibility = View.GONE
                    subtitleConstraint.visibility = View.VISIBLE
                    subtitleText.text = header
                }
                header == getString(R.string.no_fav_lines) -> {
                    titleText.visibility = View.GONE
                    subtitleConstraint.visibility = View.VISIBLE
                    subtitleText.text = header
                }
            }

        }
    }

}
