/*
 * Callback that receives the GMPOI item clicked in a list.
 */
package com.taltaro.milinea.interfaces

import com.taltaro.data.gm.model.GMPOI

interface IPoiList {
    fun onPoiItemClick(gmPoi: GMPOI)
}
