/*
 * Callback that receives the Legs item clicked in a directions list.
 */
package com.taltaro.milinea.interfaces

import com.taltaro.data.directions.model.Legs

interface IDirectionsList {
    fun onDirectionItemClick(leg: Legs)
}
