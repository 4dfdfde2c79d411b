/*
 * Backs a RecyclerView list that mixes section headers and bus lines. String entries render as
 * headers through AllStopsHeaderViewHolder, and every other entry is cast to GMBusLine and
 * rendered by AllLinesViewHolder. getItemViewType picks the type from the entry's class,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder casts the entry back.
 * Callers replace the contents with setItems, then edit single positions with addItem and
 * removeItemByIndex, each of which sends the matching RecyclerView notification.
 */
package com.taltaro.milinea.views.lines.recyclerView

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.IntDef
import com.taltaro.data.gm.model.GMBusLine
import com.taltaro.milinea.databinding.ViewholderHeaderStopsBinding
import com.taltaro.milinea.databinding.ViewholderLineBinding
import com.taltaro.milinea.interfaces.ILinesList
import com.taltaro.milinea.views.base.recyclerview.BaseRecyclerViewAdapter
import com.taltaro.milinea.views.base.recyclerview.BaseViewHolder
import com.taltaro.milinea.views.stops.recyclerView.AllStopsHeaderViewHolder

class AllLinesAdapter(
    val listener: ILinesList
) : BaseRecyclerViewAdapter<BaseViewHolder<*>>() {

    @IntDef(ViewType.Header, ViewType.Line)
    private annotation class ViewType {
        companion object {
            const val Header = 0
            const val Line = 1
        }
    }

    /**
     * Mixed list of header strings and GMBusLine objects; any non-String entry that is not a
     * GMBusLine fails the cast in onBindViewHolder.
     */
    private var linesList: ArrayList<Any> = ArrayList()
    /**
     * Applied to every line row on bind; set only through setItems.
     */
    private var showStars: Boolean = true

    override fun getItemCount(): Int = linesList.size


    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        @ViewType viewType: Int
    ): BaseViewHolder<*> {
        return when (viewType) {
            ViewType.Line -> AllLinesViewHolder(
                ViewholderLineBinding.inflate(inflater, parent, false),
                listener
            )

            else -> AllStopsHeaderViewHolder(
                ViewholderHeaderStopsBinding.inflate(inflater, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = linesList[position]

        when (holder) {
            is AllLinesViewHolder -> holder.bind(item as GMBusLine, showStars)
            is AllStopsHeaderViewHolder -> holder.bind(item as String)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = linesList[position]
        return when (item) {
            is String -> ViewType.Header
            else -> ViewType.Line
        }
    }

    fun setItems(newItems: List<Any>, showStarsBind: Boolean = true) {
        showStars = showStarsBind
        val isEmpty = linesList.isEmpty()

        linesList.clear()
        linesList.addAll(newItems)

        // Starting from empty, a range insert lets the rows animate in; otherwise the whole list
        // is redrawn.
        if (isEmpty) {
            notifyItemRangeInserted(0, linesList.size)
        } else {
            notifyDataSetChanged()
        }
    }

    /**
     * Returns a copy, so edits to the result do not touch the adapter's list.
     */
    fun getItems(): List<Any> = linesList.toMutableList()

    fun addItem(item: Any, position: Int) {
        linesList.add(position, item)
        notifyItemInserted(position)
    }

    fun removeItemByIndex(index: Int) {
        linesList.removeAt(index)
        notifyItemRemoved(index)
    }


}
