/*
 * Binds one favourite bus line row. It sets the delete button's accessibility text and switches
 * click handling between delete and open depending on edit mode. It then shows the line label and
 * paints a rounded background from the line's colour string.
 */
package com.taltaro.milinea.views.menu.favlines

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View

import com.taltaro.data.gm.model.GMBusLine
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.ViewholderFavLinesMenuItemBinding
import com.taltaro.milinea.interfaces.IFavLineMenuListener
import com.taltaro.milinea.views.base.recyclerview.BaseViewHolder

class FavLineViewHolder(binding: ViewholderFavLinesMenuItemBinding, val listener: IFavLineMenuListener) :
    BaseViewHolder<ViewholderFavLinesMenuItemBinding>(binding) {

    fun bind(busLine: GMBusLine, editMode: Boolean) {
        binding.deleteConstraint.contentDescription =
            busLine.number + getString(R.string.fav_lines_minus_button_content_description)
        // Both branches set both listeners, so a recycled view never keeps a click action from the
        // other mode; in edit mode the row click is replaced by an empty one.
        if (editMode) {
            binding.deleteConstraint.visibility = View.VISIBLE
            binding.deleteConstraint.setOnClickListener {
                listener.onDeleteFavLineItemClick(busLine)
            }
            binding.root.setOnClickListener {}
        } else {
            binding.deleteConstraint.visibility = View.GONE
            binding.deleteConstraint.setOnClickListener {}
            binding.root.setOnClickListener {
                listener.onFavLineItemClick(busLine)
            }
        }
        // A few line numbers show a different label; any other number is shown as is.
        when (busLine.number) {
            "4" -> binding.lineText.text = "X47"// X47
            "61" -> binding.lineText.text = "L1"// L1
            "62" -> binding.lineText.text = "L2"// L2
            "63" -> binding.lineText.text = "L3"// L3
            else -> binding.lineText.text = busLine.number
        }
        setLineColor(busLine)
    }

    @Synchronized
    private fun setLineColor(busLine: GMBusLine) {
        val shape = GradientDrawable()
        shape.cornerRadius = 14f
        // An empty colour leaves the shape without a fill, but the shape still replaces the old
        // background.
        if (busLine.colour.isNotEmpty()) {
            if (busLine.colour.contains("#")) {
                shape.setColor(Color.parseColor(busLine.colour))
            } else {
                // colour given as "rgb(r, g, b)"
                val rgbVal: String = busLine.colour.substring(4, busLine.colour.length - 1)
                val rgbList = rgbVal.split(", ")
                shape.setColor(
                    Color.rgb(
                        rgbList[0].trim().toInt(),
                        rgbList[1].trim().toInt(),
                        rgbList[2].trim().toInt()
                    )
                )
            }
        }
        binding.lineText.background = shape
    }
}
