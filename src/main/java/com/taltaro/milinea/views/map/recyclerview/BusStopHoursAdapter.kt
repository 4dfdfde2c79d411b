/*
 * Lists the lines arriving at a stop. Each row is bound with its line plus the whole occupation
 * list, which the holder filters per line. Every setItems call redraws all rows.
 */
package com.taltaro.milinea.views.map.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import com.taltaro.data.gm.model.GMBusStopArrivalLines
import com.taltaro.data.gm.model.GMOccupationResponse
import com.taltaro.milinea.databinding.ViewholderBusStopLineItemListBinding
import com.taltaro.milinea.views.base.recyclerview.BaseRecyclerViewAdapter

class BusStopHoursAdapter : BaseRecyclerViewAdapter<BusStopHoursViewHolder>() {

    private var linesList = ArrayList<GMBusStopArrivalLines>()
    private var buStopOccupation: List<GMOccupationResponse> = listOf()

    override fun getItemCount() = linesList.size

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): BusStopHoursViewHolder {
        val binding = ViewholderBusStopLineItemListBinding.inflate(inflater, parent, false)
        return BusStopHoursViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BusStopHoursViewHolder, position: Int) {
        holder.bind(linesList[position], buStopOccupation)
    }

    fun setItems(newItems: List<GMBusStopArrivalLines>, occupation: List<GMOccupationResponse>? = null) {
        // A null occupation keeps the previously stored list, which starts empty, so lines can be
        // refreshed without new occupation data.
        occupation?.let { buStopOccupation = it }
        linesList.clear()
        linesList.addAll(newItems)
        notifyDataSetChanged()
    }
}
