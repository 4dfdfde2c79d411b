/*
 * Lists the stops of one bus line variant, one row per GMLineStop, each bound by
 * LineVariantViewHolder. Every bind receives the line, the stop, a position marker, the selected
 * variant and the view model, while the listener and tracking callback are handed to each holder
 * at creation. setItems swaps the stops and the selected variant and fires the tracking callback,
 * and collapseAllButByPosition edits the stops' open flags in place.
 */
package com.taltaro.milinea.views.linedetails.recyclerView

import android.view.LayoutInflater
import android.view.ViewGroup
import com.taltaro.data.gm.model.GMBusLineN
import com.taltaro.data.gm.model.GMLineStop
import com.taltaro.data.gm.model.GMVariant
import com.taltaro.milinea.databinding.ViewholderBusStopDetailsItemBinding
import com.taltaro.milinea.interfaces.IGMScheduledNodeList
import com.taltaro.milinea.interfaces.StartLineTrakingCallBack
import com.taltaro.milinea.views.base.recyclerview.BaseRecyclerViewAdapter
import com.taltaro.milinea.views.linedetails.LineDetailsViewModel

class LineVariantAdapter(
    val line: GMBusLineN,
    val lineDetailsViewModel: LineDetailsViewModel,
    val listener: IGMScheduledNodeList,
    val startLineTrakingCallBack: StartLineTrakingCallBack
    ) :
    BaseRecyclerViewAdapter<LineVariantViewHolder>() {

    var variantStops: MutableList<GMLineStop> = mutableListOf()
    /**
     * The variant chosen for the current stop list, passed to every bind; setItems overwrites it,
     * including with null.
     */
    var selectedSpinnerOption: GMVariant? = null

    override fun getItemCount(): Int {
        return variantStops.size
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LineVariantViewHolder {
        val binding = ViewholderBusStopDetailsItemBinding.inflate(inflater, parent, false)
        return LineVariantViewHolder(binding, listener, startLineTrakingCallBack)
    }

    override fun onBindViewHolder(holder: LineVariantViewHolder, position: Int) {
        // The third argument is 0 for the first row, -1 for the last and the row's own index
        // otherwise. With five stops, rows 0 to 4 get 0, 1, 2, 3 and -1, and a single stop gets 0.
        if (position == 0) holder.bind(line, variantStops[position] ,0, selectedSpinnerOption, lineDetailsViewModel, position)
         else if (position >= itemCount - 1) holder.bind(line, variantStops[position], -1, selectedSpinnerOption, lineDetailsViewModel, position)
         else holder.bind(line, variantStops[position], position, selectedSpinnerOption, lineDetailsViewModel, position)
    }

    override fun onViewRecycled(holder: LineVariantViewHolder) {
        super.onViewRecycled(holder)
        // Runs the holder's clear with false whenever its row is recycled, before it is rebound to
        // another stop.
        holder.clear(false)
    }

    fun collapseAllButByPosition(position: Int) {
        if (position < variantStops.size) {
            // This is the same list instance, so the flags change directly on the adapter's stops.
            // An out-of-range position changes nothing, and no notification is sent.
            val dataSet = variantStops
            dataSet.forEachIndexed { index, variantStop ->
                if (position != index && variantStop.isOpen) {
                    variantStop.isOpen = false
                }
            }
        }

    }
    fun setItems(variant: GMVariant? = null, stops: List<GMLineStop>) {
        if (variant != null) {
            selectedSpinnerOption = variant
        } else {
            selectedSpinnerOption = null
        }
       // The tracking callback fires before the stop list is replaced.
       startLineTrakingCallBack.startLineTrakingRequested()

        val isNotEmpty = variantStops.isEmpty()
        variantStops.clear()
        variantStops.addAll(stops)

        if (isNotEmpty) {
            notifyItemRangeInserted(0, variantStops.size)
        } else {
            notifyDataSetChanged()
        }
    }

    // Clear the items in the adapter
    fun clearItems() {
        // Clear the variant stops list
        variantStops.clear()
        // Notify the RecyclerView that the data set has changed
        notifyDataSetChanged()
    }


}
