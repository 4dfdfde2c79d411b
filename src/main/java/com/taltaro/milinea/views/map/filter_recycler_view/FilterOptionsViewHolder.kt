/*
 * Binds one map filter option into a row's name and icon views, and switches the row's text and
 * icon between grey and white. Both colors are resolved once from the item view's context when the
 * holder is built. bind resets the row to white and installs a click handler that passes the
 * option to the listener. changeItemsColor(true) turns the row grey and changeItemsColor(false)
 * turns it white.
 */
package com.taltaro.milinea.views.map.filter_recycler_view

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.ViewholderMapFilterOptionsItemBinding
import com.taltaro.milinea.enums.MapFilterItem
import com.taltaro.milinea.interfaces.IFilterOptionList
import com.taltaro.milinea.views.base.recyclerview.BaseViewHolder
import java.util.Locale

class FilterOptionsViewHolder(binding: ViewholderMapFilterOptionsItemBinding, val listener: IFilterOptionList) : BaseViewHolder<ViewholderMapFilterOptionsItemBinding>(binding) {
    private val greyColor = ContextCompat.getColor(itemView.context, R.color.grey_disabled);
    private lateinit var originalDrawable: Drawable
    private val whiteColor = ContextCompat.getColor(itemView.context, R.color.white);

    fun bind(mapFilterItem: MapFilterItem): Unit = binding.run {
        // Only a German default locale shrinks the name to 12sp. Other languages keep the size
        // from the layout.
        when(Locale.getDefault().language) {
            "de" -> {
                nameFilterOption.textSize = 12f
            }
        }
        // The option's icon must resolve to a drawable, or the !! throws.
        originalDrawable = ContextCompat.getDrawable(itemView.context, mapFilterItem.icon)!!
        nameFilterOption.text = mapFilterItem.optionName
        iconFilterOption.setImageResource(mapFilterItem.icon)
        changeItemsColor(false)

        root.setOnClickListener {
            this@FilterOptionsViewHolder.listener.onMapFilterOptionClick(mapFilterItem)
            root.background
        }
    }
    fun changeItemsColor(selected : Boolean) {
        if(selected) {
            binding.nameFilterOption.setTextColor(greyColor)
            val drawableIconFilter = binding.iconFilterOption.drawable
            DrawableCompat.setTint(drawableIconFilter, greyColor)
            // SRC_IN keeps the icon's shape and replaces its colors with the tint.
            DrawableCompat.setTintMode(drawableIconFilter, PorterDuff.Mode.SRC_IN)
            binding.iconFilterOption.setImageDrawable(drawableIconFilter)
        } else {
            binding.nameFilterOption.setTextColor(whiteColor)
            val drawableIconFilter = binding.iconFilterOption.drawable
            DrawableCompat.setTint(drawableIconFilter, whiteColor)
            DrawableCompat.setTintMode(drawableIconFilter, PorterDuff.Mode.SRC_IN)
            binding.iconFilterOption.setImageDrawable(drawableIconFilter)
        }
    }
}
