/*
 * Shows a list of points of interest in a RecyclerView, creating a PoiViewHolder per row and
 * passing each item to its bind. Contents change only through setItems, which picks the change
 * notification.
 */
package com.taltaro.milinea.views.poi.recyclerView

import android.view.LayoutInflater
import android.view.ViewGroup
import com.taltaro.data.gm.model.GMPOI
import com.taltaro.milinea.databinding.ViewholderPoiItemBinding
import com.taltaro.milinea.interfaces.IPoiList
import com.taltaro.milinea.views.base.recyclerview.BaseRecyclerViewAdapter

class PoiAdapter(val listener: IPoiList) : BaseRecyclerViewAdapter<PoiViewHolder>() {
    /**
     * Owned by the adapter; getItemCount and onBindViewHolder read it directly.
     */
    private val poiList = ArrayList<GMPOI>()

    override fun getItemCount(): Int {
        return poiList.size
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): PoiViewHolder {
        val binding = ViewholderPoiItemBinding.inflate(inflater, parent, false)
        return PoiViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: PoiViewHolder, position: Int) {
        holder.bind(poiList[position])
    }

    /**
     * Replaces the whole contents with poiItems; the empty check is read before clearing.
     */
    fun setItems(poiItems: List<GMPOI>) {
        // Checked after the clear, this would always be true and every refresh would be reported
        // as an insert.
        val isEmpty = poiList.isEmpty()

        poiList.clear()
        poiList.addAll(poiItems)

        if (isEmpty) {
            // First fill: empty, then five items, gives notifyItemRangeInserted(0, 5).
            notifyItemRangeInserted(0, poiList.size)
        } else {
            // Any later replacement refreshes every row.
            notifyDataSetChanged()
        }
    }
}
