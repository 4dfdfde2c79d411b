/*
 * Backs a paged list of bus stop line entries. Each holder gets its entry, its position and the
 * shared occupation list when bound, and gets the listeners and POI list once, when it is created.
 * The entries are replaced through setItems, setItemsOneByOne, setItem or addItem, and each of
 * these picks its own RecyclerView notification. clearItems empties the list without notifying.
 */
package com.taltaro.milinea.views.map.viewpager

import android.view.LayoutInflater
import android.view.ViewGroup
import com.taltaro.data.gm.model.GMBusStopLines
import com.taltaro.data.gm.model.GMOccupationResponse
import com.taltaro.data.gm.model.GMPOI
import com.taltaro.milinea.databinding.ViewholderBusStopLineItemBinding
import com.taltaro.milinea.interfaces.IStopViewPager
import com.taltaro.milinea.interfaces.ITrackingButtonsListeners
import com.taltaro.milinea.views.base.recyclerview.BaseRecyclerViewAdapter

class OnBusStopsAdapter(
    val listener: IStopViewPager,
    var completePoiList: List<GMPOI>,
    var trackingListener: ITrackingButtonsListeners
) : BaseRecyclerViewAdapter<OnBusStopsViewHolder>() {

    private var busStopsList = ArrayList<GMBusStopLines>()
    private var buStopOccupation: List<GMOccupationResponse> = ArrayList()

    override fun getItemCount() = busStopsList.size

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): OnBusStopsViewHolder {
        val binding = ViewholderBusStopLineItemBinding.inflate(inflater, parent, false)
        return OnBusStopsViewHolder(binding, listener, completePoiList, trackingListener)
    }

    override fun onBindViewHolder(holder: OnBusStopsViewHolder, position: Int) {
        holder.bind(busStopsList[position], position, buStopOccupation)
    }

    fun setItems(
        newItems: List<GMBusStopLines>,
        occupation: List<GMOccupationResponse> = ArrayList()
    ) {
        // The default is a fresh empty list, so calling this without occupation clears the
        // occupation shown on every row.
        buStopOccupation = occupation
        busStopsList.clear()
        busStopsList.addAll(newItems)
        notifyDataSetChanged()
    }

    fun setItemsOneByOne(
        newItems: List<GMBusStopLines>,
        occupation: List<GMOccupationResponse> = ArrayList()
    ) {
        buStopOccupation = occupation
        val oldSize = busStopsList.size
        busStopsList.clear()
        // Each index is notified while the list grows, with no whole-set refresh: as changed
        // where a row was, as inserted beyond; rows left past the new end are removed.
        newItems.forEachIndexed { index, item ->
            busStopsList.add(item)
            if (index < oldSize) notifyItemChanged(index) else notifyItemInserted(index)
        }
        // With an old size of 5 and a new size of 3, indices 0 to 2 are notified as changed, then
        // 2 rows are removed starting at index 3.
        if (oldSize > newItems.size) notifyItemRangeRemoved(newItems.size, oldSize - newItems.size)
    }

    fun setItem(newItems: GMBusStopLines, occupation: List<GMOccupationResponse>? = null) {
        // Unlike setItems, a null here keeps the previous occupation list.
        occupation?.let { buStopOccupation = it }
        busStopsList.clear()
        busStopsList.add(newItems)
        notifyDataSetChanged()
    }

    fun addItem(item: GMBusStopLines, position: Int) {
        busStopsList.add(position, item)
        notifyDataSetChanged()
    }

    fun clearItems() {
        busStopsList.clear()
    }

    fun getItemByPosition(position: Int): GMBusStopLines {
        return busStopsList[position]
    }

    /**
     * Returns the backing list itself, so changes made through it send no notification.
     */
    fun getAllItems() = busStopsList
}
