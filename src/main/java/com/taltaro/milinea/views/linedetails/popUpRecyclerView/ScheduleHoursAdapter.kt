/*
 * Feeds a RecyclerView with one flat list that mixes schedule times and section titles. Each
 * entry's runtime type picks its row: GMSchedule entries become hour rows built by
 * ScheduleHoursViewHolder, and every other entry becomes a header row from
 * ScheduleHeaderViewHolder. The variant list stored alongside is shared by all hour rows at bind
 * time. setItems fills both lists and must run before any rows appear.
 */
package com.taltaro.milinea.views.linedetails.popUpRecyclerView

import android.view.LayoutInflater
import android.view.ViewGroup
import com.taltaro.data.gm.model.GMSchedule
import com.taltaro.data.gm.model.GMVariant
import com.taltaro.milinea.databinding.ViewholderScheduleHeaderBinding
import com.taltaro.milinea.databinding.ViewholderScheduleItemBinding
import com.taltaro.milinea.views.base.recyclerview.BaseRecyclerViewAdapter
import com.taltaro.milinea.views.base.recyclerview.BaseViewHolder

class ScheduleHoursAdapter :
    BaseRecyclerViewAdapter<BaseViewHolder<*>>() {

    /**
     * Entries that are not GMSchedule are cast to String when bound, so header entries are
     * expected as strings.
     */
    private val hoursList: ArrayList<Any> = arrayListOf()
    private val variants: ArrayList<GMVariant> = arrayListOf()

    private annotation class ViewType {
        companion object {
            const val Header = 0
            const val Hour = 1
        }
    }

    override fun getItemCount(): Int {
        return hoursList.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val currItem = hoursList[position]
        when (holder) {
            is ScheduleHoursViewHolder -> {
                holder.bind(currItem as GMSchedule, variants)
            }
            is ScheduleHeaderViewHolder -> {
                holder.bind(currItem as String)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (hoursList[position]) {
            is GMSchedule -> ViewType.Hour
            else -> ViewType.Header
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*> {
        // Any view type other than Hour, Header included, falls through to a header row.
        return if (viewType == ViewType.Hour) {
            val binding = ViewholderScheduleItemBinding.inflate(inflater, parent, false)
            ScheduleHoursViewHolder(binding)
        } else {
            val binding = ViewholderScheduleHeaderBinding.inflate(inflater, parent, false)
            ScheduleHeaderViewHolder(binding)
        }

    }


    fun setItems(newItems: List<Any>, thisNodeVariamts: List<GMVariant>) {
        // True when the adapter showed no rows before this call. For example, going from 0 to 12
        // entries reports an insert of 12 at position 0, while any later refill redraws
        // everything.
        val isNotEmpty = hoursList.isEmpty()
        hoursList.clear()
        hoursList.addAll(newItems)
        variants.clear()
        variants.addAll(thisNodeVariamts)

        if (isNotEmpty) {
            notifyItemRangeInserted(0, hoursList.size)
        } else {
            notifyDataSetChanged()
        }
    }

    /**
     * Repeats the getItemViewType rule so code outside the adapter can ask for a position's row
     * kind.
     */
    fun getTypeForPosition(position: Int): Int {
        return when (hoursList[position]) {
            is GMSchedule -> ViewType.Hour
            else -> ViewType.Header
        }
    }
}
