/*
 * Renders one schedule time as a colored label, deriving background and text colors from the
 * schedule's CSS-style color string.
 */
package com.taltaro.milinea.views.linedetails.popUpRecyclerView

import android.graphics.Color
import com.taltaro.data.gm.model.GMSchedule
import com.taltaro.data.gm.model.GMVariant
import com.taltaro.milinea.databinding.ViewholderScheduleItemBinding
import com.taltaro.milinea.views.base.recyclerview.BaseViewHolder

class ScheduleHoursViewHolder(binding: ViewholderScheduleItemBinding) :
    BaseViewHolder<ViewholderScheduleItemBinding>(binding) {


    fun bind(schedule: GMSchedule, variants: List<GMVariant>) {


            val colorRgb =  schedule.color
            // These defaults stay in place for rgba strings and for any value that fails to parse.
            var backgroundColor = Color.TRANSPARENT
            var textColor = Color.BLACK



            if (!colorRgb.startsWith("rgba")) {
                try {
                    // Strips the leading "rgb(" and the closing parenthesis, so "rgb(12, 34, 56)"
                    // yields the three parts 12, 34 and 56.
                    val newColorRgb = colorRgb.substring(4, colorRgb.length - 1)
                    val colorsRgb = newColorRgb.split(", ")
                    backgroundColor = Color.rgb(colorsRgb[0].toInt(), colorsRgb[1].toInt(), colorsRgb[2].toInt())
                    // Only the exact string rgb(245, 245, 245) keeps black text; any other parsed
                    // color gets white text.
                    textColor =
                        if (colorRgb == "rgb(245, 245, 245)") Color.BLACK else Color.WHITE
                } catch (_: Exception) {

                }
            }


            // Applying colors to the time text
            binding.timeText.setBackgroundColor(backgroundColor)
            binding.timeText.setTextColor(textColor)
            binding.timeText.text = schedule.time


    }

}
