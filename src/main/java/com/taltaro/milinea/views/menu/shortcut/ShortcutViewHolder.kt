/*
 * Binds one shortcut tile in a RecyclerView shortcut menu and supports two modes. In normal mode,
 * `bind` sets up the tile so that tapping it sends `OnShortcutClicked` to the listener. In edit
 * mode, `changeEditModeSelected` shows an add or remove control on the tile. Tapping that control
 * reads `Preferences.selectedShortcuts` at the shortcut's index, flips the tile's look through
 * `changeBinding`, and then reports `OnDeleteShortcutClicked`. Each mode replaces the click
 * listener that the other mode installs, so a recycled holder keeps no listener from its previous
 * use.
 */
package com.taltaro.milinea.views.menu.shortcut

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.ViewholderShortcutItemBinding
import com.taltaro.milinea.enums.ShortcutEnum
import com.taltaro.milinea.interfaces.IShortcutListener
import com.taltaro.milinea.storage.preferences.Preferences
import com.taltaro.milinea.views.base.recyclerview.BaseViewHolder

/**
 * The same listener receives both the normal-mode tile taps and the edit-mode add/remove taps.
 */
class ShortcutViewHolder(binding: ViewholderShortcutItemBinding, val listener: IShortcutListener) : BaseViewHolder<ViewholderShortcutItemBinding>(binding) {

    /**
     * These three drawables are loaded once per holder and reused on every rebind. The add/remove
     * icons are fetched again on each call instead.
     */
    private val selectedBackgroundDrawable: Drawable? = ContextCompat.getDrawable(itemView.context, R.drawable.shortcut_selected_item_background)
    private val addIconBackgroundDrawable: Drawable? = ContextCompat.getDrawable(itemView.context, R.drawable.shortcut_add_item)
    private val deleteIconBackgroundDrawable: Drawable? = ContextCompat.getDrawable(itemView.context, R.drawable.shortcut_delete_item)
    private val tertiaryColor = ContextCompat.getColor(itemView.context, R.color.tertiary_color)
    private val blueColor = ContextCompat.getColor(itemView.context, R.color.blue_guagua)

    /**
     * Only a selected shortcut gets its icon, name, description, background and hidden delete
     * control set here. For an unselected shortcut, only the root click listener changes, and the
     * views keep whatever the previous bind left.
     */
    fun bind(shortcutEnum: ShortcutEnum, selected: Boolean) {
        // This clears any delete listener left from an earlier edit-mode bind, so the hidden
        // control cannot fire for a stale shortcut.
        unSetDeleteListener()
        binding.apply {
            if (selected) {
                iconShortcutItem.setImageResource(shortcutEnum.icon)
                nameShortcut.setText(shortcutEnum.shortcutName)
                setContentDescription(shortcutEnum)
                backgroundConstraint.apply {
                    background = selectedBackgroundDrawable
                }
                deleteConstraint.visibility = View.GONE
            }

            root.setOnClickListener {
                listener.OnShortcutClicked(shortcutEnum)
            }

        }
    }

    /**
     * Maps the shortcut's index to a full accessibility label on the tile background. Indexes
     * outside 0 to 10 leave the current description untouched.
     */
    fun setContentDescription(shortcutEnum: ShortcutEnum){
        when(shortcutEnum.index){
            0 -> binding.backgroundConstraint.contentDescription = getString(R.string.home_short_menu_map)
            1 -> binding.backgroundConstraint.contentDescription = getString(R.string.home_short_menu_lines)
            2 -> binding.backgroundConstraint.contentDescription = getString(R.string.home_short_menu_bounds)
            3 -> binding.backgroundConstraint.contentDescription = getString(R.string.home_short_menu_stops)
            4 -> binding.backgroundConstraint.contentDescription = getString(R.string.home_short_menu_profile)
            5 -> binding.backgroundConstraint.contentDescription = getString(R.string.home_short_menu_check_balance)
            6 -> binding.backgroundConstraint.contentDescription = getString(R.string.home_short_menu_notices)
            7 -> binding.backgroundConstraint.contentDescription = getString(R.string.home_short_menu_news)
            8 -> binding.backgroundConstraint.contentDescription = getString(R.string.home_short_menu_faq)
            9 -> binding.backgroundConstraint.contentDescription = getString(R.string.home_short_menu_poi)
            10 -> binding.backgroundConstraint.contentDescription = getString(R.string.home_short_menu_rates)
        }
    }

    /**
     * Builds the add-control label by joining the short name and the add suffix with no separator.
     * For example, index 0 gives the short map text immediately followed by the add-shortcut text.
     * Indexes outside 0 to 10 leave the label unchanged.
     */
    fun setAddContentDescription(shortcutEnum: ShortcutEnum){
        when(shortcutEnum.index){
            0 -> binding.deleteConstraint.contentDescription = getString(R.string.home_short_menu_map_simple) + getString(R.string.home_short_menu_add_shortcut)
            1 -> binding.deleteConstraint.contentDescription = getString(R.string.home_short_menu_lines_simple) + getString(R.string.home_short_menu_add_shortcut)
            2 -> binding.deleteConstraint.contentDescription = getString(R.string.home_short_menu_bounds_simple) + getString(R.string.home_short_menu_add_shortcut)
            3 -> binding.deleteConstraint.contentDescription = getString(R.string.home_short_menu_stops_simple) + getString(R.string.home_short_menu_add_shortcut)
            4 -> binding.deleteConstraint.contentDescription = getString(R.string.home_short_menu_profile_simple) + getString(R.string.home_short_menu_add_shortcut)
            5 -> binding.deleteConstraint.contentDescription = getString(R.string.home_short_menu_check_balance_simple) + getString(R.string.home_short_menu_add_shortcut)
            6 -> binding.deleteConstraint.contentDescription = getString(R.string.home_short_menu_notices_simple) + getString(R.string.home_short_menu_add_shortcut)
            7 -> binding.deleteConstraint.contentDescription = getString(R.string.home_short_menu_news_simple) + getString(R.string.home_short_menu_add_shortcut)
            8 -> binding.deleteConstraint.contentDescription = getString(R.string.home_short_menu_faq_simple) + getString(R.string.home_short_menu_add_shortcut)
            9 -> binding.deleteConstraint.contentDescription = getString(R.string.home_short_menu_poi_simple) + getString(R.string.home_short_menu_add_shortcut)
            10 -> binding.deleteConstraint.contentDescription = getString(R.string.home_short_menu_rates_simple) + getString(R.string.home_short_menu_add_shortcut)
        }
    }
    /**
     * Works the same way as the add label but uses the delete suffix, so index 3 yields the short
     * stops text followed by the delete-shortcut text.
     */
    fun setDeleteContentDescription(shortcutEnum: ShortcutEnum){
        when(shortcutEnum.index){
            0 -> binding.deleteConstraint.contentDescription = getString(R.string.home_short_menu_map_simple) + getString(R.string.home_short_menu_delete_shortcut)
            1 -> binding.deleteConstraint.contentDescription = getString(R.string.home_short_menu_lines_simple) + getString(R.string.home_short_menu_delete_shortcut)
            2 -> binding.deleteConstraint.contentDescription = getString(R.string.home_short_menu_bounds_simple) + getString(R.string.home_short_menu_delete_shortcut)
            3 -> binding.deleteConstraint.contentDescription = getString(R.string.home_short_menu_stops_simple) + getString(R.string.home_short_menu_delete_shortcut)
            4 -> binding.deleteConstraint.contentDescription = getString(R.string.home_short_menu_profile_simple) + getString(R.string.home_short_menu_delete_shortcut)
            5 -> binding.deleteConstraint.contentDescription = getString(R.string.home_short_menu_check_balance_simple) + getString(R.string.home_short_menu_delete_shortcut)
            6 -> binding.deleteConstraint.contentDescription = getString(R.string.home_short_menu_notices_simple) + getString(R.string.home_short_menu_delete_shortcut)
            7 -> binding.deleteConstraint.contentDescription = getString(R.string.home_short_menu_news_simple) + getString(R.string.home_short_menu_delete_shortcut)
            8 -> binding.deleteConstraint.contentDescription = getString(R.string.home_short_menu_faq_simple) + getString(R.string.home_short_menu_delete_shortcut)
            9 -> binding.deleteConstraint.contentDescription = getString(R.string.home_short_menu_poi_simple) + getString(R.string.home_short_menu_delete_shortcut)
            10 -> binding.deleteConstraint.contentDescription = getString(R.string.home_short_menu_rates_simple) + getString(R.string.home_short_menu_delete_shortcut)
        }
    }

    /**
     * Edit-mode rendering. Icon, name and description are always set. `selected` then chooses
     * between a full-opacity tile with a blue name, a minus control and a delete label, or a tile
     * faded to 0.2 alpha with a plus control and an add label.
     */
    fun changeEditModeSelected(shortcutEnum: ShortcutEnum, selected: Boolean) {
        // This installs the toggle handler for the add/remove control before the views are styled.
        // It also replaces the no-op listener that `bind` installs.
        setDeleteListener(shortcutEnum)
        binding.apply {
            iconShortcutItem.setImageResource(shortcutEnum.icon)
            nameShortcut.setText(shortcutEnum.shortcutName)
            setContentDescription(shortcutEnum)
            if (selected) {
                backgroundConstraint.apply {
                    alpha = 1.0f
                }
                deleteConstraintInternal.apply {
                    background = deleteIconBackgroundDrawable
                }
                nameShortcut.apply {
                    setTextColor(blueColor)
                    alpha = 1.0f
                }
                val drawabl = ContextCompat.getDrawable(itemView.context, R.drawable.icon_substract)
                iconMinus.setImageDrawable(drawabl)
                setDeleteContentDescription(shortcutEnum)
            } else {
                // This branch changes only the name's alpha. The text color stays whatever the
                // view last had.
                nameShortcut.apply {
                    alpha = 0.2f
                }
                deleteConstraintInternal.apply {
                    background = addIconBackgroundDrawable
                }
                backgroundConstraint.apply {
                    alpha = 0.2f
                }
                val drawabl = ContextCompat.getDrawable(itemView.context, R.drawable.icon_add)
                iconMinus.setImageDrawable(drawabl)
                setAddContentDescription(shortcutEnum)
            }
            // The empty listener replaces the `OnShortcutClicked` handler set in `bind`. In edit
            // mode, tapping the tile body therefore does nothing, and only the add/remove control
            // responds.
            root.setOnClickListener {

            }
            // The control is shown here for both selected and unselected tiles. `bind` hides it
            // again for selected tiles when leaving edit mode.
            deleteConstraint.visibility = View.VISIBLE

        }
    }

    /**
     * Renders the opposite of the stored `isSelected` value, so the tile shows the state the tap
     * is moving to. For example, if `selectedShortcuts[3]` is true, the stops tile fades to 0.2
     * and shows the plus icon and add label. If it is false, the tile returns to full opacity with
     * a blue name, the minus icon and the delete label.
     */
    private fun changeBinding(isSelected: Boolean, shortcutEnum: ShortcutEnum) {
        if (!isSelected) {

            binding.apply {
                nameShortcut.setTextColor(blueColor)
                nameShortcut.apply {
                    alpha = 1.0f
                }
                deleteConstraintInternal.apply {
                    background = deleteIconBackgroundDrawable
                }
                backgroundConstraint.apply {
                    alpha = 1.0f
                }
                val drawabl = ContextCompat.getDrawable(itemView.context, R.drawable.icon_substract)
                iconMinus.setImageDrawable(drawabl)
                setDeleteContentDescription(shortcutEnum)
            }
        } else {
            binding.apply {
                nameShortcut.apply {
                    alpha = 0.2f
                }
                backgroundConstraint.apply {
                    alpha = 0.2f
                }
                deleteConstraintInternal.apply {
                    background = addIconBackgroundDrawable
                }
                val drawabl = ContextCompat.getDrawable(itemView.context, R.drawable.icon_add)
                iconMinus.setImageDrawable(drawabl)
                setAddContentDescription(shortcutEnum)
            }

        }
    }

    /**
     * The closure captures this bind's `shortcutEnum`. Each tap rereads
     * `Preferences.selectedShortcuts`, so it uses the value stored at that moment rather than the
     * `selected` value passed in when the tile was bound.
     */
    private fun setDeleteListener(shortcutEnum: ShortcutEnum){
        binding.apply {
            deleteConstraint.setOnClickListener {
                val itemIndex = shortcutEnum.index
                // Only the entry whose position equals the shortcut's index triggers a restyle. If
                // the list is shorter than index + 1, the tile keeps its look, but the listener
                // below is still notified.
                Preferences.selectedShortcuts.forEachIndexed { index, isSelected ->
                    if(itemIndex == index){
                        changeBinding(isSelected, shortcutEnum)
                    }
                }
                // The listener is called after the visual flip, so the tile updates even though
                // this code does not itself change the stored selection.
                listener.OnDeleteShortcutClicked(shortcutEnum)
            }
        }
    }

    /**
     * An empty listener is used instead of removing it, so the control stays clickable but has no
     * effect outside edit mode.
     */
    private fun unSetDeleteListener() {
        binding.apply {
            deleteConstraint.setOnClickListener {  }
        }
    }
}
