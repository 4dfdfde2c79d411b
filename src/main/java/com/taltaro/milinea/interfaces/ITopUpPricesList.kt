/*
 * Callback that receives the price string of a clicked top-up item.
 */
package com.taltaro.milinea.interfaces

interface ITopUpPricesList {
    fun onTopUpPricesItemClick(price: String)
}
