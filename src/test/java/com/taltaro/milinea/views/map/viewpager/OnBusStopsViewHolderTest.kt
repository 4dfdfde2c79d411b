/*
 * Builds a carousel holder whose listeners do nothing and calls only filterPoiWithinDistance on
 * it. The test passes one stop and three POIs: one inside the radius, one outside it and one with
 * no coordinates. Only the inside one may come back.
 */
package com.taltaro.milinea.views.map.viewpager

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import com.taltaro.data.gm.model.Coordinates
import com.taltaro.data.gm.model.GMBusStopLines
import com.taltaro.data.gm.model.GMPOI
import com.taltaro.data.gm.model.GMPOICoordinates
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.ViewholderBusStopLineItemBinding
import com.taltaro.milinea.interfaces.IStopViewPager
import com.taltaro.milinea.interfaces.ITrackingButtonsListeners
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The nearby-POI layer of a carousel card: POIs closer than 500 m to the stop, those without a position left out. */
@RunWith(RobolectricTestRunner::class)
class OnBusStopsViewHolderTest {
    /**
     * Only name and coordinates are filled in; every other field is blank or null.
     */
    private fun poi(name: String, lat: String?, lon: String?) =
        GMPOI(name, "", null, "", GMPOICoordinates(lat, lon), null, null, null, null, null)

    @Test
    fun nearbyPoisWithin500Metres() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_GuaguasMunicipales)
        val holder = OnBusStopsViewHolder(
            ViewholderBusStopLineItemBinding.inflate(LayoutInflater.from(context)),
            object : IStopViewPager {
                override fun onFavStopClick(isFav: Boolean, gmBusStop: GMBusStopLines, position: Int?) {}
                override fun onNearbyPoiClick(filteredList: List<GMPOI>) {}
            },
            emptyList(),
            object : ITrackingButtonsListeners {
                override fun examinePermisionAndInitializeGeofences() {}
                override fun isLoadingFalse() {}
            }
        )
        // The stop's coordinates are the centre the distances are measured from; POI distances
        // differ in latitude only.
        val stop = GMBusStopLines(110, Coordinates(28.13395, -15.44685), 0, "")
        // 0.0036° of latitude is about 400 m, 0.0054° about 600 m.
        val pois = listOf(poi("near", "28.13755", "-15.44685"), poi("far", "28.13935", "-15.44685"), poi("nowhere", null, null).copy(coordinates = null))
        // The list with no coordinates is dropped, not thrown on. The far POI at about 600 m is
        // outside 500 m, so only "near" remains.
        assertEquals(listOf("near"), holder.filterPoiWithinDistance(pois, stop).map { it.name })
    }
}
