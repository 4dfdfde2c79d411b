/*
 * Feeds SecondaryMenuItem entries to a RecyclerView by overriding the base adapter's
 * inflater-taking onCreateViewHolder. Every holder gets the adapter's single listener, and
 * onBindViewHolder passes the item at a position to holder.bind. setItems replaces the whole list
 * and redraws every row.
 */
package com.taltaro.milinea.views.secondary_menu.recycler_view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.taltaro.milinea.databinding.ViewholderSecondaryMenuItemBinding
import com.taltaro.milinea.enums.SecondaryMenuItem
import com.taltaro.milinea.interfaces.ISecondaryMenuList
import com.taltaro.milinea.views.base.recyclerview.BaseRecyclerViewAdapter

class SecondaryMenuAdapter(val listener: ISecondaryMenuList) :
    BaseRecyclerViewAdapter<SecondaryMenuViewHolder>() {

    /**
     * Owned by the adapter: setItems copies entries into it, so later changes to the caller's list
     * don't show until setItems runs again.
     */
    private var menuItemList = arrayListOf<SecondaryMenuItem>()

    override fun getItemCount(): Int = menuItemList.size

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): SecondaryMenuViewHolder {
        val binding = ViewholderSecondaryMenuItemBinding.inflate(inflater, parent, false)
        return SecondaryMenuViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: SecondaryMenuViewHolder, position: Int) {
        val item = menuItemList[position]
        holder.bind(item)
    }

    fun setItems(newItems: List<SecondaryMenuItem>) {
        menuItemList.clear()
        menuItemList.addAll(newItems)
        notifyDataSetChanged()
    }
}
