/*
 * Callback that receives the clicked SecondaryMenuItem, passed as filterOptionItem.
 */
package com.taltaro.milinea.interfaces

import com.taltaro.milinea.enums.SecondaryMenuItem

interface ISecondaryMenuList {
    fun onSecondaryMenuItemClick(filterOptionItem: SecondaryMenuItem)
}
