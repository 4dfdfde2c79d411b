/*
 * Numbers the tourist card purchase steps from 0 to 2, and every step has animation value 2.
 */
package com.taltaro.milinea.enums

enum class BuyTouristCardStep(val index: Int, val animation: Int){
    SelectPrice(0, 2),
    WebView(1, 2),
    SaveCard(2, 2),
}
