/*
 * Fills one menu row from a SecondaryMenuItem. Its title and icon are resource ids resolved
 * through the base holder's getString and getDrawable, and a tap anywhere on the row reports that
 * item to the listener.
 */
package com.taltaro.milinea.views.secondary_menu.recycler_view

import com.taltaro.milinea.databinding.ViewholderSecondaryMenuItemBinding
import com.taltaro.milinea.enums.SecondaryMenuItem
import com.taltaro.milinea.interfaces.ISecondaryMenuList
import com.taltaro.milinea.views.base.recyclerview.BaseViewHolder

class SecondaryMenuViewHolder(
    binding: ViewholderSecondaryMenuItemBinding,
    val listener: ISecondaryMenuList
) : BaseViewHolder<ViewholderSecondaryMenuItemBinding>(binding) {

    fun bind(menuItem: SecondaryMenuItem) {
        binding.apply {
            titleMenuText.text = getString(menuItem.title)
            menuOptionsIcon.setImageDrawable(getDrawable(menuItem.icon))
            menuOptionsIcon.setPadding(2,2,2,2)
            // Reset on every bind, so a recycled row reports the item it now shows.
            root.setOnClickListener {
                listener.onSecondaryMenuItemClick(menuItem)
            }
        }
    }
}
