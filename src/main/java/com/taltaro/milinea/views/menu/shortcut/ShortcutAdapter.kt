/*
 * Shows a list of ShortcutEnum items alongside a parallel list of selection flags indexed by the
 * same position. onBindViewHolder reads both lists and the edit flag to choose which holder call
 * to make. setItems, deleteShortcutItem and changeEditMode update this state and notify the
 * RecyclerView.
 */
package com.taltaro.milinea.views.menu.shortcut

import android.view.LayoutInflater
import android.view.ViewGroup

import com.taltaro.milinea.databinding.ViewholderShortcutItemBinding
import com.taltaro.milinea.enums.ShortcutEnum
import com.taltaro.milinea.interfaces.IShortcutListener
import com.taltaro.milinea.views.base.recyclerview.BaseRecyclerViewAdapter

class ShortcutAdapter(val listener: IShortcutListener) : BaseRecyclerViewAdapter<ShortcutViewHolder>() {

    private var selectionShortcutList = ArrayList<Boolean>()
    private var shortcutList = ArrayList<ShortcutEnum>()
    private var editionMode = false

    override fun getItemCount(): Int {
        return shortcutList.size
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ShortcutViewHolder {
        val itemBinding = ViewholderShortcutItemBinding.inflate(inflater, parent, false)
        return ShortcutViewHolder(itemBinding, listener)
    }

    override fun onBindViewHolder(holder: ShortcutViewHolder, position: Int) {
        // Positions without a selection flag are left unbound. Passing null for selectedShortcut
        // in setItems therefore leaves every row showing whatever it was last bound to.
        if (position < selectionShortcutList.size) {
            if (selectionShortcutList[position]) {
                if (editionMode) {
                    holder.changeEditModeSelected(shortcutList[position], selected = true)
                } else {
                    holder.bind(shortcutList[position], selected = true)
                }
            } else {
                if (editionMode) {
                    holder.changeEditModeSelected(shortcutList[position], selected = false)
                } else {
                    holder.bind(shortcutList[position], selected = true)
                }
            }
        }
    }

    /**
     * Removes from both lists so positions stay paired; the position must exist in the selection
     * list as well, else removeAt throws.
     */
    fun deleteShortcutItem(position: Int) {
        selectionShortcutList.removeAt(position)
        shortcutList.removeAt(position)
        notifyItemRemoved(position)
    }

    fun setItems(
        newItems: List<ShortcutEnum>,
        selectedShortcut: List<Boolean>? = null,
        editionTool: Boolean? = false
    ) {
        // A null editionTool keeps the current mode, while the default false turns edit mode off.
        if (editionTool != null) {
            editionMode = editionTool
        }
        selectionShortcutList.clear()
        if (selectedShortcut != null) {
            selectionShortcutList.addAll(selectedShortcut)
        }
        val isEmpty = shortcutList.isEmpty()
        shortcutList.clear()
        shortcutList.addAll(newItems)
        if (isEmpty) {
            notifyItemRangeInserted(0, shortcutList.size)
        } else {
            notifyDataSetChanged()
        }
    }

    /**
     * Refreshes every row, since each bind reads the flag.
     */
    fun changeEditMode(editMode: Boolean) {
        this.editionMode = editMode
        notifyDataSetChanged()
    }
}
