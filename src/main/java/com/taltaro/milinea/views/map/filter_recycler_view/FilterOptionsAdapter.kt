/*
 * Shows map filter options as rows, with a second list, indexed by the same position, recording
 * whether each row is selected. setItems replaces both lists. onBindViewHolder paints each row
 * from its flag and installs a click handler. The handler reports the option and, except at
 * position 0, repaints the row and flips its flag.
 */
package com.taltaro.milinea.views.map.filter_recycler_view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.ViewholderMapFilterOptionsItemBinding
import com.taltaro.milinea.enums.MapFilterItem
import com.taltaro.milinea.interfaces.IFilterOptionList
import com.taltaro.milinea.views.base.recyclerview.BaseRecyclerViewAdapter

class FilterOptionsAdapter(val listener: IFilterOptionList) :
    BaseRecyclerViewAdapter<FilterOptionsViewHolder>() {

    private var optionsList = ArrayList<MapFilterItem>()
    /**
     * Read by position in onBindViewHolder, so it needs an entry for every option in optionsList.
     */
    private var visibilityOptionList = ArrayList<Boolean>()

    override fun getItemCount() = optionsList.size

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): FilterOptionsViewHolder {
        val binding = ViewholderMapFilterOptionsItemBinding.inflate(inflater, parent, false)
        return FilterOptionsViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: FilterOptionsViewHolder, position: Int) {
        // Keeps this holder from being recycled, so the click handler below, which captures this
        // position, stays with the row it was bound for.
        holder.setIsRecyclable(false)
        optionsList[position].run {
            holder.bind(this)
            // A false flag gets the unselected background plus grey text and icon. A true flag
            // gets the selected background and keeps the white colors that bind set.
            if (!visibilityOptionList[position]) {
                holder.itemView.setBackgroundResource(R.drawable.map_option_item_unselected_background)
                holder.changeItemsColor(true)
            } else {
                holder.itemView.setBackgroundResource(R.drawable.map_option_item_selected_background)
            }
            holder.itemView.setOnClickListener {
                listener?.onMapFilterOptionClick(optionsList[position])
                // The first option is not toggled
                if (position != 0) {
                    // When an option is unselected
                    // Change Background of RecyclerViewItem
                    if(visibilityOptionList[position]) {
                        holder.itemView.setBackgroundResource(R.drawable.map_option_item_unselected_background)
                        // The flag is read before it is flipped, so true here greys the row that
                        // is becoming unselected, and false in the other branch whitens the row
                        // that is becoming selected.
                        holder.changeItemsColor(visibilityOptionList[position])
                        // When an option is selected
                        // Change Background of RecyclerViewItem
                    } else {
                        holder.itemView.setBackgroundResource(R.drawable.map_option_item_selected_background)
                        holder.changeItemsColor(visibilityOptionList[position])
                    }
                    visibilityOptionList[position] = !visibilityOptionList[position]

                }
            }
        }
    }

    fun setItems(newItems: List<MapFilterItem>, visibilityMap: List<Boolean>? = null) {
        // Without visibilityMap every row starts selected.
        visibilityOptionList.clear()
        visibilityMap?.let {
            visibilityOptionList.addAll(it)
        } ?: visibilityOptionList.addAll(List(newItems.size) { true })
        // This check must run before the clear. A first load into an empty adapter, e.g. 6
        // options, sends notifyItemRangeInserted(0, 6), and any later load redraws every row.
        var isItemsListEmpty = true
        if (optionsList.isNotEmpty()) isItemsListEmpty = false
        optionsList.clear()
        optionsList.addAll(newItems)
        if (isItemsListEmpty) notifyItemRangeInserted(0, optionsList.size) else notifyDataSetChanged()
    }
}
