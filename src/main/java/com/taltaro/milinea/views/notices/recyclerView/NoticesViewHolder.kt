/*
 * Renders one notice into a row: title, description, a line badge coloured from the notice, and a
 * tidied line name. A comma in the number marks a multi-line notice, which gets a fixed lines
 * label and default colours.
 */
package com.taltaro.milinea.views.notices.recyclerView

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.taltaro.data.gm.model.GMNotice
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.ViewholderNoticeBinding
import com.taltaro.milinea.extensions.titlecaseFirstChar
import com.taltaro.milinea.views.base.recyclerview.BaseViewHolder

class NoticesViewHolder(binding: ViewholderNoticeBinding) :
    BaseViewHolder<ViewholderNoticeBinding>(binding) {
    private val lowercaseWords = setOf("DE", "LA")
    fun bind(notice: GMNotice) {
        binding.noticeTitle.text = notice.title
        binding.noticeDescription.text = notice.description
        var lineNumber = false
        // The number is asserted non-null, so a notice without one throws here.
        if (notice.number!!.contains(",")) {
            binding.noticeLine.text = getString(R.string.home_short_menu_lines_simple)
            binding.lineConstraint.setBackgroundResource(R.color.multiple_lines_at_notice)
            binding.noticeLine.setTextColor(ContextCompat.getColor(context, R.color.blue_guagua))
            lineNumber = true
        } else {
            // Color.parseColor throws IllegalArgumentException for an unrecognised string; the
            // catch uses the same defaults as a missing colour.
            try {
                if (notice.color.isNullOrEmpty() || notice.color == "") {
                    binding.lineConstraint.setBackgroundResource(R.color.multiple_lines_at_notice)
                    binding.noticeLine.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.blue_guagua
                        )
                    )
                } else {
                    binding.lineConstraint.setBackgroundColor(Color.parseColor(notice.color?.trim()))
                }
            } catch (e: IllegalArgumentException) {
                binding.lineConstraint.setBackgroundResource(R.color.multiple_lines_at_notice)
                binding.noticeLine.setTextColor(ContextCompat.getColor(context, R.color.blue_guagua))
            }
        }


        // Each word is lowercased and, unless it is DE or LA in any case, given a titlecase first
        // letter: "AVENIDA DE LA PAZ" becomes "Avenida de la Paz".
        val capitalizeNoticeName =
            notice.name?.split(" ")?.joinToString(" ") { word ->
                if (word.uppercase() in lowercaseWords) word.lowercase()
                else word.lowercase()
                    .replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
            }

        // Pieces split on a bare "-" are trimmed, passed through titlecaseFirstChar and rejoined
        // with " - ", so hyphens end up spaced.
        val correctWhiteSpaceNoticeName = capitalizeNoticeName?.split(" - ")
            ?.map { it.split("-").joinToString(" - ") { part -> part.trim().titlecaseFirstChar() } }
            ?.joinToString(" - ")

        // An empty number shows the error colour and leaves the name unset.
        if (notice.number != "") {
            binding.noticeLine.text = getString(R.string.line_text_content_description) + " " + notice.number
            binding.noticeLineName.text = correctWhiteSpaceNoticeName
        } else {
            binding.lineConstraint.setBackgroundResource(R.color.error_color)
            binding.noticeLine.setTextColor(ContextCompat.getColor(context, R.color.blue_guagua))
        }

        // For multi-line notices, replaces the label set above with the lines label followed by
        // the comma-separated numbers.
        if (lineNumber) {
            binding.noticeLine.text =
                getString(R.string.home_short_menu_lines_simple) + " " + notice.number
        }
    }
}
