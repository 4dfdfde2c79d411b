/*
 * Shows one bus line as ViewPager pages, one page per entry of the line's nodes, each page held by
 * a ViewPageViewHolder. setItems must run before the pager asks for the item count. Created
 * holders are cached in viewHolderList by page position, so scrollToPosition, collapseAllBut and
 * unSetLastStops can reach a page's content from outside.
 */
package com.taltaro.milinea.views.linedetails.viewpager

import android.view.LayoutInflater
import android.view.ViewGroup
import com.taltaro.data.gm.model.GMBusLineN
import com.taltaro.data.gm.model.GMBusLineSchedule
import com.taltaro.milinea.databinding.ViewholderBusStopDetailsBinding
import com.taltaro.milinea.interfaces.IGMScheduledNodeList
import com.taltaro.milinea.interfaces.StartLineTrakingCallBack
import com.taltaro.milinea.views.base.recyclerview.BaseRecyclerViewAdapter
import com.taltaro.milinea.views.linedetails.LineDetailsParentFragment
import com.taltaro.milinea.views.linedetails.LineDetailsViewModel
import com.valviria.extensions.core.isNotNull

class ViewPageAdapter(private val fragment: LineDetailsParentFragment,
    val lineDetailsViewModel: LineDetailsViewModel,
    val listener: IGMScheduledNodeList,
    val startLineTrakingCallBack: StartLineTrakingCallBack
) : BaseRecyclerViewAdapter<ViewPageViewHolder>() {
    /**
     * Reading this before setItems throws UninitializedPropertyAccessException.
     */
    lateinit var gmLine: GMBusLineN
    var viewHolderList = mutableListOf<ViewPageViewHolder>()

    override fun getItemCount(): Int {
        return gmLine.nodes.size
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewPageViewHolder {
        val binding = ViewholderBusStopDetailsBinding.inflate(inflater, parent, false)
        val myAdapterItem = ViewPageViewHolder(fragment, binding, listener, startLineTrakingCallBack)

        // Keep at most two holders; once full, the first one is replaced
        if (viewHolderList.size < 2) {
            viewHolderList.add(myAdapterItem)
        } else {
            // With cached holders A and B, a new holder C replaces A, giving C, B.
            viewHolderList.removeAt(0)
            viewHolderList.add(0, myAdapterItem)
        }
        return myAdapterItem
    }

    fun clearItems() {
    }

    fun setItems(lineDetails: GMBusLineN) {
        this.gmLine = lineDetails
        notifyDataSetChanged()
    }

    fun scrollToPosition(position: Int, viewHolderPostion: Int) {
        // viewHolderPostion indexes the cache, so it must be below the cache size.
        viewHolderList[viewHolderPostion].scrollToRecyclerView(position)
    }

    fun collapseAllBut(position: Int, viewHolderPosition: Int) {
        viewHolderList[viewHolderPosition].collapseAllButByPosition(position)
    }

    override fun onBindViewHolder(holder: ViewPageViewHolder, position: Int) {
        // Position 1 takes variantsBack; every other position, including 0, takes variantsGo.
        val listForPosition = gmLine.run { if (position == 1) variantsBack else variantsGo }
        if (listForPosition.isNotNull()) {
            // Swaps the cached entry at this position for the bound holder, keeping cache index
            // equal to page position; the cache must already hold more than position entries.
            viewHolderList.removeAt(position)
            holder.bind(position, gmLine, gmLine.nodes, lineDetailsViewModel, listForPosition)
            viewHolderList.add(position, holder)
        } else {
            // With no variants, the holder is left unbound and only the loading flag is cleared.
            lineDetailsViewModel.isLoading.value = false
        }
    }

    fun unSetLastStops() {
        viewHolderList.forEach {
            it.unSetLastStop()
        }
    }

    fun setItem(newItems: GMBusLineSchedule) {
    }
}
