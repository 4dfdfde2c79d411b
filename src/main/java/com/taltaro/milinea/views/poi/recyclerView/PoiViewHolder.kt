/*
 * Binds one point of interest to a row: its name, its image loaded by Glide, and a click handler.
 * A click notifies the IPoiList listener, then logs an analytics event.
 */
package com.taltaro.milinea.views.poi.recyclerView

import com.bumptech.glide.Glide
import com.taltaro.data.gm.model.GMPOI
import com.taltaro.milinea.databinding.ViewholderPoiItemBinding
import com.taltaro.milinea.helpers.AnalyticsGeneralHelper
import com.taltaro.milinea.interfaces.IPoiList
import com.taltaro.milinea.views.base.recyclerview.BaseViewHolder

class PoiViewHolder(binding: ViewholderPoiItemBinding, val listener: IPoiList) :
    BaseViewHolder<ViewholderPoiItemBinding>(binding) {

    fun bind(gmPoi: GMPOI) {
        with(binding) {
            poiTitle.text = gmPoi.name

            // Glide takes the view's context and loads imageUrl straight into poiImage.
            Glide
                .with(poiImage.context)
                .load(gmPoi.imageUrl)
                .into(poiImage)

            // this way parentClass that implements the listener can act when clicking on this viewholder/item
            root.setOnClickListener {
                listener.onPoiItemClick(gmPoi)

                // Runs after the listener call; logs "poi_selected" with the point's name under
                // "poi_name".
                AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
                    "",
                    "poi_selected",
                    this@PoiViewHolder.context,
                    "poi_name" to gmPoi.name
                )
            }
        }
    }
}
