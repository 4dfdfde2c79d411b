/*
 * Feeds a RecyclerView one flat list that mixes String section headers with GMBusStop rows.
 * getItemViewType picks the header type for any String entry and the stop type for everything
 * else. onCreateViewHolder builds the matching holder, and onBindViewHolder casts the item back to
 * String or GMBusStop to match. Each mutating method changes busStopsList and then sends its own
 * notify call, so the view stays in step only when changes go through these methods. Stop rows
 * carry an isOpen flag, which the collapse methods clear before redrawing the affected rows.
 */
package com.taltaro.milinea.views.stops.recyclerView

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.IntDef
import com.taltaro.data.gm.model.GMBusStop
import com.taltaro.data.gm.model.GMOccupationResponse
import com.taltaro.milinea.databinding.ViewholderHeaderStopsBinding
import com.taltaro.milinea.databinding.ViewholderStopBinding
import com.taltaro.milinea.interfaces.IStopsList
import com.taltaro.milinea.views.base.recyclerview.BaseRecyclerViewAdapter
import com.taltaro.milinea.views.base.recyclerview.BaseViewHolder
import com.taltaro.milinea.views.stops.StopsViewModel

/**
 * editMode is nullable and is passed unchanged to every stop holder's bind.
 */
class AllStopsAdapter(val listener: IStopsList, val stopsViewModel: StopsViewModel, val editMode: Boolean? = false) : BaseRecyclerViewAdapter<BaseViewHolder<*>>() {

    /**
     * Rows in display order. Any entry that is not a String is treated as a stop, so anything
     * other than GMBusStop here would throw ClassCastException when it is bound.
     */
    private var busStopsList: MutableList<Any> = ArrayList()

    private var occupation: MutableList<GMOccupationResponse> = ArrayList()

    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(ViewType.Header, ViewType.BusStop)
    private annotation class ViewType {
        companion object {
            const val Header = 0
            const val BusStop = 1
        }
    }


    override fun getItemCount() = busStopsList.size

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, @ViewType viewType: Int): BaseViewHolder<*> {
        return if (viewType == ViewType.BusStop) {
            AllStopsViewHolder(ViewholderStopBinding.inflate(inflater, parent, false), listener, parent.context)

        } else {
            AllStopsHeaderViewHolder(
                ViewholderHeaderStopsBinding.inflate(
                    inflater, parent, false
                )
            )
        }
    }

    override fun onBindViewHolder(viewHolder: BaseViewHolder<*>, position: Int) {

        val item = busStopsList[position]
        when (viewHolder) {
            is AllStopsViewHolder -> {
                viewHolder.bind(item as GMBusStop, stopsViewModel, editMode)
            }
            is AllStopsHeaderViewHolder -> {
                viewHolder.bind(item as String)
            }
        }

    }

    @ViewType
    override fun getItemViewType(position: Int): Int {
        return if (busStopsList[position] is String)
            ViewType.Header else ViewType.BusStop
    }

    fun setItems(newItems: List<Any>) {


        // Starting from an empty list, a range insert is exact. For example, a first call with 5
        // items reports an insert of positions 0 to 4. Otherwise old and new rows may differ
        // anywhere, so the whole set is refreshed.
        if (busStopsList.isEmpty()) {
            busStopsList.clear()
            busStopsList.addAll(newItems)
            notifyItemRangeInserted(0, busStopsList.size)
        } else {
            busStopsList.clear()
            busStopsList.addAll(newItems)
            notifyDataSetChanged()
        }

    }

    fun getItems(): List<Any> {
        // Returns a copy, so changing it does not change the adapter's rows.
        return busStopsList.toMutableList()
    }

    fun removeItemByIndex(position: Int) {
        busStopsList.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Removes the first entry equal to selectedItem. position is not used, and every row is
     * refreshed.
     */
    fun removeItem(selectedItem: Any, position: Int) {
        busStopsList.remove(selectedItem)
        notifyDataSetChanged()
    }

    /**
     * position must lie in 0..size, or add throws IndexOutOfBoundsException.
     */
    fun addItem(item: Any, position: Int) {
        busStopsList.add(position, item)
        notifyItemInserted(position)
    }

    fun setItem(newItems: GMBusStop) {
        busStopsList.clear()
        busStopsList.add(newItems)
        notifyDataSetChanged()
    }

    fun collapseAllBut(selectedItem: GMBusStop) {
        // indexOf compares with equals. If selectedItem is absent it returns -1, so every open
        // stop is collapsed. Only stops that were open are redrawn.
        val position = busStopsList.indexOf(selectedItem)
        for ((index, item) in busStopsList.withIndex()) {
            if (item is GMBusStop && position != index)
                if (item.isOpen) {
                    item.isOpen = false
                    notifyItemChanged(index)
                }
        }
    }

    fun collapseAll() {
        // Unlike collapseAllBut, this redraws every stop row, open or not.
        for ((index, item) in busStopsList.withIndex()) {
            if (item is GMBusStop) {
                if (item.isOpen) item.isOpen = false
                notifyItemChanged(index)
            }
        }
    }

    fun clearItems() {
        busStopsList.clear()
        notifyDataSetChanged()
    }

    /**
     * Throws IndexOutOfBoundsException for any position outside 0 until size.
     */
    fun getItemByPosition(position: Int): Any {
        return busStopsList[position]
    }

}
