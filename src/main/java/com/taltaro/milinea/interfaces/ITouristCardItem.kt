/*
 * Callback that receives the clicked GMTouristCard and its activeComingSoon flag.
 */
package com.taltaro.milinea.interfaces

import com.taltaro.data.gm.model.GMTouristCard

interface ITouristCardItem {
    fun onTouristCardItemClicked(touristCard: GMTouristCard, activeComingSoon: Boolean)
}
