/*
 * Callback that receives the price string of a clicked card price item.
 */
package com.taltaro.milinea.interfaces

interface ICardPricesList {
    fun onCardPricesItemClick(price: String)
}
