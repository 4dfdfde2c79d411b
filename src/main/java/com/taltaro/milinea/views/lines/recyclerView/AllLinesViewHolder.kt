/*
 * Renders one bus line row: a formatted title, a number badge coloured from the line's colour
 * string, and an optional favourite star. bind reads the login state, the favourite list and the
 * tracking flag from Preferences. From these it decides the star icon and the accessibility text.
 * It also wires a row tap to ILinesList.onLineItemClick and a star tap to
 * ILinesList.onFavLineClick with analytics events. setLineColor parses the colour, accepting
 * either a hex string or an rgb form.
 */
package com.taltaro.milinea.views.lines.recyclerView

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.taltaro.data.gm.model.GMBusLine
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.ViewholderLineBinding
import com.taltaro.milinea.extensions.titlecaseFirstChar
import com.taltaro.milinea.helpers.AnalyticsGeneralHelper
import com.taltaro.milinea.interfaces.ILinesList
import com.taltaro.milinea.storage.preferences.Preferences
import com.taltaro.milinea.views.base.recyclerview.BaseViewHolder

@SuppressLint("SetTextI18n")
class AllLinesViewHolder(binding: ViewholderLineBinding, val listener: ILinesList) :
    BaseViewHolder<ViewholderLineBinding>(binding) {

    /**
     * Favourite state for the bound line, recomputed on bind and again on each star tap from
     * Preferences.
     */
    private var isFav: Boolean = false

    /**
     * Upper-cased words that stay all lower case in the title, such as DE and LA.
     */
    private val lowercaseWords = setOf("DE", "LA")
    /**
     * Owner id matched against each saved favourite; replaced by the stored id only when logged
     * in.
     */
    private var userID: String = "ANONYMOUS"

    fun bind(busLine: GMBusLine, showFavStars: Boolean) {
        // Default accessibility text; the favourite branches below may replace it.
        binding.lineTitleText.contentDescription =
            busLine.name + " \n " + getString(R.string.traking_lines_selection_content_description)

        // Lower-cases every space-separated word and capitalises its first letter, except DE and
        // LA, e.g. "LINEA DE LA PLAYA" becomes "Linea de la Playa".
        val formattedName =
            busLine.name.split(" ").joinToString(" ") { word ->
                val upperWord = word.uppercase()
                if (upperWord in lowercaseWords) {
                    word.lowercase()
                } else {
                    word.lowercase().replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
                }
            }

        // Splits on both " - " and a bare "-", passes each trimmed piece through
        // titlecaseFirstChar and rejoins with " - ", so "Centro-Norte" and "Centro - Norte" come
        // out with the same separator.
        val formattedTitle =
            formattedName.split(" - ").map { section ->
                section.split("-")
                    .map { word -> word.trim().titlecaseFirstChar() }
            }.flatten().joinToString(" - ")

        if (Preferences.isLoginIn) {
            userID = Preferences.userID
        }

        if (showFavStars) {
            binding.favStop.visibility = View.VISIBLE

            // A line counts as a favourite only when both its number and the owner id match a
            // stored entry; a null list means not a favourite.
            isFav =
                Preferences.favoriteLines?.any {
                    it.number == busLine.number && userID == it.userID
                } ?: false

            if (isFav) {
                // When the list was opened from the start-tracking button, the star icon is left
                // as is and only the tracking text is used.
                if (Preferences.fromStartTrackingButton == true) {
                    binding.lineTitleText.contentDescription =
                        getString(R.string.traking_lines_selection_content_description)
                } else {
                    binding.favStop.setImageDrawable(getDrawable(R.drawable.fav_icon_selected))
                    favoriteContentDescription(busLine, binding)
                }
            } else {
                if (Preferences.fromStartTrackingButton == true) {
                    binding.lineTitleText.contentDescription =
                        getString(R.string.traking_lines_selection_content_description)
                } else {
                    binding.favStop.setImageDrawable(getDrawable(R.drawable.fav_icon))
                    nonfavoriteContentDescription(busLine, binding)
                }
            }

            // The state is read again at tap time because the favourites stored in Preferences can
            // change after bind.
            binding.favStop.setOnClickListener {
                isFav =
                    Preferences.favoriteLines?.any {
                        it.number == busLine.number && userID == it.userID
                    } ?: false

                if (isFav) {
                    if (Preferences.fromStartTrackingButton == true) {
                        binding.lineTitleText.contentDescription =
                            getString(R.string.traking_lines_selection_content_description)
                    } else {
                        binding.favStop.setImageDrawable(getDrawable(R.drawable.fav_icon_selected))
                        favoriteContentDescription(busLine, binding)
                    }

                    AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
                        "", "bus_line_addFavorite",
                        context,
                        hashMapOf(
                            "bus_line_number" to busLine.number,
                            "bus_line_name" to busLine.name
                        )
                    )
                }
                // The listener receives the state as it was before the tap.
                listener.onFavLineClick(isFav, busLine)
                if (isFav) {
                    if (Preferences.fromStartTrackingButton == true) {
                        binding.lineTitleText.contentDescription =
                            getString(R.string.traking_lines_selection_content_description)
                    } else {
                        binding.favStop.setImageDrawable(getDrawable(R.drawable.fav_icon))
                        nonfavoriteContentDescription(busLine, binding)
                    }
                    AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
                        "", "bus_line_removeFavorite",
                        context,
                        hashMapOf(
                            "bus_line_number" to busLine.number,
                            "bus_line_name" to busLine.name
                        )
                    )
                } else {
                    if (Preferences.fromStartTrackingButton == true) {
                        binding.lineTitleText.contentDescription =
                            getString(R.string.traking_lines_selection_content_description)
                    } else {
                        binding.favStop.setImageDrawable(getDrawable(R.drawable.fav_icon_selected))
                        favoriteContentDescription(busLine, binding)
                    }

                    AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
                        "", "bus_line_addFavorite",
                        context,
                        hashMapOf(
                            "bus_line_number" to busLine.number,
                            "bus_line_name" to busLine.name
                        )
                    )
                }
            }
        } else {
            // GONE removes the star from layout, not just from view.
            binding.favStop.visibility = View.GONE
        }

        // Some line numbers get a different badge label, e.g. 61 shows as L1; all others show
        // their number unchanged.
        when (busLine.number) {
            "4" -> binding.lineText.text = "4"
            "61" -> binding.lineText.text = "L1"
            "62" -> binding.lineText.text = "L2"
            "63" -> binding.lineText.text = "L3"
            else -> binding.lineText.text = busLine.number.toString()
        }

        binding.lineTitleText.text = formattedTitle.titlecaseFirstChar()

        binding.lineText.setBackgroundResource(R.drawable.rounded_base_num_line_azure)

        // Tapping anywhere on the row except the star reports the line to the listener.
        binding.root.setOnClickListener {
            listener.onLineItemClick(busLine)
        }
        setLineColor(busLine)
    }

    @Synchronized
    private fun setLineColor(busLine: GMBusLine) {
        // Rounded badge background; if colour is empty, no fill colour is set and only the shape
        // applies.
        val sd = GradientDrawable().apply {
            cornerRadius = 14.0f
        }

        if (busLine.colour.isNotEmpty()) {
            when {
                // Any string containing # goes to Color.parseColor, which accepts forms such as
                // #RRGGBB.
                busLine.colour.contains("#") -> {
                    sd.setColor(Color.parseColor(busLine.colour))
                }

                else -> {
                    // Otherwise the string is expected as rgb(r, g, b): the first four characters
                    // and the last are dropped, e.g. "rgb(12, 34, 56)" leaves "12, 34, 56", which
                    // is split on ", " into 12, 34 and 56.
                    val rgbValues =
                        busLine.colour.substring(4, busLine.colour.length - 1)
                            .split(", ")
                    val red = rgbValues[0].toInt()
                    val green = rgbValues[1].toInt()
                    val blue = rgbValues[2].toInt()
                    sd.setColor(
                        Color.rgb(
                            red,
                            green,
                            blue
                        )
                    )
                }
            }
        }
        // Replaces the background set in bind, so the rounded coloured shape is what shows.
        binding.lineText.background = sd
    }

    /**
     * Builds the name, the favourite-active text and the line label, separated by line breaks;
     * with a null or empty name the previous description is kept.
     */
    private fun favoriteContentDescription(busLine: GMBusLine, binding: ViewholderLineBinding) {
        if (busLine.name != null && busLine.name.isNotEmpty()) {
            binding.lineTitleText.contentDescription =
                busLine.name + " \n " +
                getString(R.string.map_fav_button_carrusel_content_description_active) +
                " \n " + getString(R.string.line_content_description)
        }
    }

    /**
     * Same as favoriteContentDescription but with the not-favourite text.
     */
    private fun nonfavoriteContentDescription(busLine: GMBusLine, binding: ViewholderLineBinding) {
        if (busLine.name != null && busLine.name.isNotEmpty()) {
            binding.lineTitleText.contentDescription =
                busLine.name + " \n " +
                getString(R.string.map_fav_button_carrusel_content_description_notactive) +
                " \n " + getString(R.string.line_content_description)
        }
    }


}
