/*
 * Shows one pager page per entry in the line's nodes, each holding a trip-variant spinner.
 * setItems must run first: it copies the nodes, stores the line and refreshes. Binding then gives
 * each holder the return or outgoing variants and records the line in Preferences. viewHolderList
 * tracks the created holders by position.
 */
package com.taltaro.milinea.views.lines.viewpagerpopup

import android.view.LayoutInflater
import android.view.ViewGroup
import com.taltaro.data.gm.model.GMBusLineN
import com.taltaro.milinea.databinding.ViewholderPickLineVariantSpinnerBinding
import com.taltaro.milinea.storage.preferences.Preferences
import com.taltaro.milinea.views.base.recyclerview.BaseRecyclerViewAdapter
import com.valviria.extensions.core.isNotNull

class ViewPagerPopUpAdapter :
    BaseRecyclerViewAdapter<ViewPagerPopUpViewHolder>() {

    /**
     * lateinit, so binding before setItems throws UninitializedPropertyAccessException.
     */
    lateinit var gmBusLine: GMBusLineN
    var gmNodes : MutableList<String> = ArrayList()
    var viewHolderList: MutableList<ViewPagerPopUpViewHolder> = ArrayList()

    override fun getItemCount(): Int {
        return gmNodes.size
    }

    override fun onCreateViewHolder(
        inflaterService: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ViewPagerPopUpViewHolder {
        val binding =
            ViewholderPickLineVariantSpinnerBinding.inflate(inflaterService, parent, false)
        val newViewHolder = ViewPagerPopUpViewHolder(binding)
        // Once two holders are tracked, a new one replaces index 0 instead of growing the list; a
        // third creation drops the first holder and puts the new one in slot 0.
        if (viewHolderList.size < 2) {
            viewHolderList.add(newViewHolder)
        } else {
            viewHolderList.removeAt(0)
            viewHolderList.add(0, newViewHolder)
        }
        return newViewHolder
    }

    override fun onBindViewHolder(holder: ViewPagerPopUpViewHolder, position: Int) {
        // Position 1 takes the return variants; position 0 and any other position take the
        // outgoing ones.
        val gmVariants = if (position == 1) { gmBusLine.variantsBack } else { gmBusLine.variantsGo }

        if (gmVariants.isNotNull()) {
            // Swaps the tracked entry at this position for the holder being bound, so the list
            // needs at least position + 1 entries.
            viewHolderList.removeAt(position)
            Preferences.lastLineDetailSelected = gmBusLine
            holder.bind(gmBusLine, gmVariants, position)
            viewHolderList.add(position, holder)
        }
    }

    fun setItems(thisLine: GMBusLineN) {
        // Clearing and refilling keeps the same list instance that getItemCount reads.
        gmNodes.clear()
        gmNodes.addAll(thisLine.nodes)
        gmBusLine = thisLine
        notifyDataSetChanged()
    }
}
