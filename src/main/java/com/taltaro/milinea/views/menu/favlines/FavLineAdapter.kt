/*
 * Feeds a RecyclerView with a mixed list where String entries become header rows and GMBusLine
 * entries become favourite-line rows. The runtime type of each entry decides the view type. The
 * view type then picks the holder built in onCreateViewHolder and the cast made in
 * onBindViewHolder, so both must stay in step with that check. An edit flag set by setItems is
 * passed to each line row when it is bound.
 */
package com.taltaro.milinea.views.menu.favlines

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.IntDef

import com.taltaro.data.gm.model.GMBusLine
import com.taltaro.milinea.databinding.ViewholderFavLinesMenuItemBinding
import com.taltaro.milinea.databinding.ViewholderHeaderStopsBinding
import com.taltaro.milinea.interfaces.IFavLineMenuListener
import com.taltaro.milinea.views.base.recyclerview.BaseRecyclerViewAdapter
import com.taltaro.milinea.views.base.recyclerview.BaseViewHolder
import com.taltaro.milinea.views.stops.recyclerView.AllStopsHeaderViewHolder

class FavLineAdapter(val listener: IFavLineMenuListener) : BaseRecyclerViewAdapter<BaseViewHolder<*>>() {

    /**
     * Holds only String and GMBusLine values; any other type would be treated as a line and fail
     * its cast on bind.
     */
    private var linesList = ArrayList<Any>()
    private var editMode: Boolean = false

    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(ViewType.Header, ViewType.Line)
    private annotation class ViewType {
        companion object {
            const val Header = 0
            const val Line = 1
        }
    }

    override fun getItemCount(): Int {
        return linesList.size
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return if (viewType == ViewType.Line) {
            val itemBinding = ViewholderFavLinesMenuItemBinding.inflate(inflater, parent, false)
            FavLineViewHolder(itemBinding, listener)
        } else {
            val itemBinding = ViewholderHeaderStopsBinding.inflate(inflater, parent, false)
            AllStopsHeaderViewHolder(itemBinding)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = linesList[position]
        if (holder is FavLineViewHolder) {
            holder.bind(item as GMBusLine, editMode)
        } else if (holder is AllStopsHeaderViewHolder) {
            (holder).bind(item as String)
        }
    }

    /**
     * If the list was empty before, the new items are announced as a range insert from 0, e.g. 5
     * new items gives notifyItemRangeInserted(0, 5). Otherwise the whole list is refreshed, which
     * also redraws the rows for a changed edit flag.
     */
    fun setItems(newItems: List<Any>, editionMode: Boolean) {
        editMode = editionMode
        val isEmpty = linesList.isEmpty()
        linesList.clear()
        linesList.addAll(newItems)
        if (isEmpty) {
            notifyItemRangeInserted(0, linesList.size)
        } else {
            notifyDataSetChanged()
        }
    }

    fun getItems(): List<Any> {
        // Returns a copy, so changing the result neither alters the adapter nor bypasses its
        // notifications.
        return linesList.toMutableList()
    }

    /**
     * position must lie in 0..size, else ArrayList throws IndexOutOfBoundsException before any
     * notification is sent.
     */
    fun addItem(item: Any, position: Int) {
        linesList.add(position, item)
        notifyItemInserted(position)
    }

    fun removeItemByIndex(position: Int) {
        linesList.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun getItemViewType(position: Int): Int {
        return when (linesList[position] is String) {
            true -> ViewType.Header
            else -> ViewType.Line
        }
    }

    fun getTypeForPosition(position: Int): Int {
        return when (linesList[position] is String) {
            true -> ViewType.Header
            else -> ViewType.Line
        }
    }
}
