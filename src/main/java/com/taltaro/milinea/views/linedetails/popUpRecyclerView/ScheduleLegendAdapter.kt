/*
 * Lists the trip type legend entries, one row per GMTypologyLegend, each drawn by
 * ScheduleLegendViewHolder with a color swatch and a name. The adapter keeps its own list of
 * entries, which setItems replaces wholesale; only one view type is used.
 */
package com.taltaro.milinea.views.linedetails.popUpRecyclerView

import android.view.LayoutInflater
import android.view.ViewGroup
import com.taltaro.data.gm.model.GMTypologyLegend
import com.taltaro.milinea.databinding.ViewholderScheduleLegendItemBinding
import com.taltaro.milinea.views.base.recyclerview.BaseRecyclerViewAdapter

class ScheduleLegendAdapter :
    BaseRecyclerViewAdapter<ScheduleLegendViewHolder>() {

    private val tripTypeList: ArrayList<GMTypologyLegend> = arrayListOf()
    override fun getItemCount(): Int {
        return tripTypeList.size
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ScheduleLegendViewHolder {
        val binding = ViewholderScheduleLegendItemBinding.inflate(inflater, parent, false)
        return ScheduleLegendViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ScheduleLegendViewHolder, position: Int) {
        // Every row is bound, whether the list holds one, two or more entries.
        if (tripTypeList.size in 1..2){
            holder.bind(tripTypeList[position])
        }else if (tripTypeList.size >2){
            holder.bind(tripTypeList[position])
        }
    }




    fun setItems(tripTypeList: List<GMTypologyLegend>) {
        // True when nothing was shown before, so the first fill is reported as an insert of the
        // whole new range and later fills as a full change.
        val isNotEmpty = this.tripTypeList.isEmpty()
        this.tripTypeList.clear()
        this.tripTypeList.addAll(tripTypeList)

        if (isNotEmpty) {
            notifyItemRangeInserted(0, tripTypeList.size)
        } else {
            notifyDataSetChanged()
        }
    }
}
