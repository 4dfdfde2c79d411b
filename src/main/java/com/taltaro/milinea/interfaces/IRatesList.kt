/*
 * Callback that receives the GMRates item clicked in a list.
 */
package com.taltaro.milinea.interfaces

import com.taltaro.data.gm.model.GMRates

interface IRatesList {
    fun onRateItemClick(gmRates: GMRates)
}
