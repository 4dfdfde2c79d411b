/*
 * Callbacks for selecting a ShortcutEnum shortcut and for deleting it.
 */
package com.taltaro.milinea.interfaces

import com.taltaro.milinea.enums.ShortcutEnum

interface IShortcutListener {
    fun OnShortcutClicked(shortcutItem: ShortcutEnum)
    fun OnDeleteShortcutClicked(shortcutItem: ShortcutEnum)
}
