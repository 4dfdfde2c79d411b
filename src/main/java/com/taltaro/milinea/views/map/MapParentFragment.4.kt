package com.taltaro.milinea.views.map

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.taltaro.data.gm.model.GMBusStopLines
import com.taltaro.data.gm.model.GMFavoriteBusStop
import com.taltaro.data.gm.model.GMPOI
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.FragmentMapParentBinding
import com.taltaro.milinea.extensions.getPx
import com.taltaro.milinea.interfaces.IStopViewPager
import com.taltaro.milinea.interfaces.ITrackingButtonsListeners
import com.taltaro.milinea.storage.preferences.Preferences
import com.taltaro.milinea.views.home.HomeActivity
import com.taltaro.milinea.views.map.viewpager.OnBusStopsAdapter
import com.taltaro.milinea.views.poi.NearbyPoiFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.abs

@AndroidEntryPoint
class MapParentFragment : AbstractFragment<FragmentMapParentBinding>(), ITrackingButtonsListeners {

    private lateinit var onLinesAdapter: OnBusStopsAdapter

    private lateinit var selectedBusStopForOccupation: GMBusStopLines
    private var userID: String? = null

    private fun getPoi() {
        val pois = Observer<List<GMPOI>?> {

            mapsViewModel.poiObserver.value = it

            val markerListYellow =
                (mapsViewModel.clusterManagerYellow.markerCollection.markers.filter { it != null && it.tag is GMPOI })
            val customClusterListYellow = mapsViewModel.clusterManagerYellow.algorithm.items.filter {
                it?.tag is GMPOI
            }

            // POI visibility follows the stored preference on every emission, for both single
            // markers and clustered items.
            if (!Preferences.poiVisible) {
                markerListYellow.forEach { m ->
                    m?.isVisible = false
                }

                customClusterListYellow.forEach { item ->
                    item?.setVisibility(false)
                    lifecycleScope.launch(Dispatchers.Main) {
                        mapsViewModel.loadPoiHidden(requireContext(), item)
                    }
                }

            } else {
                markerListYellow.forEach { m ->
                    m?.isVisible = true
                }

                customClusterListYellow.forEach { item ->
                    item?.setVisibility(true)
                    lifecycleScope.launch(Dispatchers.Main) {
                        mapsViewModel.loadPoiShown(requireContext(), item)
                    }
                }
            }

            lifecycleScope.launch(Dispatchers.Main) {
                mapsViewModel.loadPoiCluster(requireContext())
            }
        }

        lifecycleScope.launch(Dispatchers.Main) {
            mapsViewModel.poiData.observe(this@MapParentFragment, pois)
        }
    }

    private fun clearMap() {
        // A failure clearing the map is only logged, so the rest of the reset still runs.
        try {
            mapsViewModel.googleMapGlobal?.clear()
        } catch (e: Exception) {
            Log.d("Error clear map", e.message.toString())
        }

        // Find mode is reset only when hosted by HomeActivity.
        if (activity != null && activity is HomeActivity) {
            (activity as HomeActivity).setFindMode(0)
        }

        mapsViewModel.lastMarkerSelected = null
        mapsViewModel.centerMap = null
        mapsViewModel.lastCustomItemSelected = null

        // The cluster managers may not be created yet, so they are cleared only once initialized.
        if (mapsViewModel.isClusterManagerBlueInitialized()) {
            mapsViewModel.clusterManagerBlue.clearItems()
        }
        if (mapsViewModel.isClusterManagerYellowInitialized()) {
            mapsViewModel.clusterManagerYellow.clearItems()
        }

        if (this::onLinesAdapter.isInitialized) {
            onLinesAdapter.clearItems()
            // The emptied adapter is reassigned so the pager rebuilds with no pages.
            binding.linesCarouselViewPager.adapter = onLinesAdapter
        }
    }

    private fun getPoiList(busStop: List<GMBusStopLines>) {
        val observerPoi = Observer<List<GMPOI>?> {
            // A null emission keeps the previous POI list and the carousel, but still ends
            // loading.
            if (it != null) {
                completePoiList = it
                setStopList(busStop)
            }

            setLoading(false)
        }
        poiViewModel.poiData.observe(this, observerPoi)
    }

    private fun setStopList(
        busStop: List<GMBusStopLines>,
    ) {
        binding.linesCarouselViewPager.apply {
            onLinesAdapter = OnBusStopsAdapter(object : IStopViewPager {
                override fun onFavStopClick(
                    isFav: Boolean,
                    gmBusStopLines: GMBusStopLines,
                    position: Int?
                ) {
                    if (isFav) {
                        val favoriteStops = Preferences.favoriteStops
                        // A favourite matches on both stop code and current userID; only the first
                        // match is removed.
                        val removePos = favoriteStops?.indexOfFirst { fav ->
                            fav.number == gmBusStopLines.code && userID == fav.userID
                        }

                        if (removePos != null && removePos != -1) {
                            favoriteStops?.removeAt(removePos)
                            Preferences.favoriteStops = favoriteStops
                        }

                        // Uses the stop's order as the adapter position, so order must equal its
                        // index in the adapter.
                        onLinesAdapter.notifyItemChanged(gmBusStopLines.order)
                    } else {
                        val favoriteStops = Preferences.favoriteStops
                        // If no favourites list is stored, nothing is added.
                        favoriteStops?.add(
                            GMFavoriteBusStop(
                                gmBusStopLines.code,
                                userID,
                                gmBusStopLines.coordinates.lon,
                                gmBusStopLines.name,
                                gmBusStopLines.coordinates.lat
                            )
                        )
                        // The changed list is written back to Preferences rather than mutated in
                        // place only.
                        Preferences.favoriteStops = favoriteStops
                        onLinesAdapter.notifyItemChanged(gmBusStopLines.order)
                    }
                }

                override fun onNearbyPoiClick(filteredList: List<GMPOI>) {
                    poiViewModel.loadFragment(
                        NearbyPoiFragment(filteredList),
                        activity?.supportFragmentManager!!,
                        getFragmentContainer()!!
                    )
                }

            }, completePoiList, this@MapParentFragment)
            layoutParams =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            onLinesAdapter.setItems(busStop)
            adapter = onLinesAdapter
            binding.linesCarouselViewPager.isUserInputEnabled = true
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    // Any page selection hides both tracking buttons.
                    visibleTrackingMapButtons(false)
                    super.onPageSelected(position)

                    // With a single item, selectedBusStopForOccupation must already be assigned,
                    // or this lateinit access throws.
                    if (onLinesAdapter.itemCount == 1) {
                        val intermediatePos = arrayListOf<GMBusStopLines>()
                        intermediatePos.add(selectedBusStopForOccupation)
                        getOccupation(selectedBusStopForOccupation.code, intermediatePos)
                        changeSelectedMarkerByViewpager(onLinesAdapter.getItemByPosition(position))
                    }

                    if (onLinesAdapter.itemCount > 1) {
                        // Assumes busStop has the same order as the adapter items, since position
                        // indexes both.
                        getOccupation(busStop[position].code, busStop)
                        changeSelectedMarkerByViewpager(onLinesAdapter.getItemByPosition(position))
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // Swiping stays enabled only while there is more than one stop to page
                    // through.
                    binding.linesCarouselViewPager.isUserInputEnabled = onLinesAdapter.itemCount > 1
                }
            })
            val compositePageTransformer = CompositePageTransformer()
            // Clipping is turned off so shifted neighbour pages stay visible outside the pager's
            // padding and bounds.
            clipToPadding = false
            clipChildren = false
            // Three pages on each side stay laid out, so the neighbours exist to be drawn while
            // peeking.
            offscreenPageLimit = 3
            // Shifts neighbouring pages so they peek in, and scales down pages away from the centre
            compositePageTransformer.addTransformer { page, position ->
                val offset = position * -(2 * getPx(20) + getPx(40))
                if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                    // In right-to-left layouts ViewPager2 lays pages out mirrored, so the shift is
                    // negated to keep neighbours moving toward the centre.
                    if (ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                        page.translationX = -offset
                    } else {
                        page.translationX = offset
                    }
                } else {
                    page.translationY = offset
                }
                // Scale is 1.0 at the centre, 0.8 at position ±1 and 0.6 at ±2.
                page.scaleY = 0.8f + (1 - abs(position)) * 0.2f
                // Only the page within half a page of the centre gets elevation, so it draws above
                // its overlapping neighbours.
                if (position < -0.5 || position > 0.5) {
                    page.elevation = 0.0f
                } else {
                    page.elevation = 1.0f
                }
            }
            setPageTransformer(compositePageTransformer)

            setLoading(false)
        }
    }

    fun whichTrackingButtonIsShowing() {
        // Exactly one of the two tracking buttons is visible, chosen by the stored tracking flag.
        binding.trackingButton.visibility = if (!Preferences.activeTraking) View.VISIBLE else View.GONE
        binding.activeTrackingButton.visibility = if (!Preferences.activeTraking) View.GONE else View.VISIBLE

        if (binding.activeTrackingButton.visibility == View.VISIBLE) {
            val textActive =
                getString(R.string.you_are_at_bus) + " " + Preferences.lastLineDetailTracked?.line

            val contentActive =
                getString(R.string.you_are_at_bus) + " " + Preferences.lastLineDetailTracked?.line + getString(R.string.map_enter_tracking_content_description)

            binding.activeTrackingButton.text = textActive
            binding.activeTrackingButton.contentDescription = contentActive
        }
    }

    fun visibleTrackingMapButtons(visible: Boolean) {
        if (!visible) {
            // In this branch both buttons end up hidden.
            binding.trackingButton.visibility = if (visible) View.VISIBLE else View.GONE

            binding.activeTrackingButton.visibility = if (!visible) View.GONE else View.VISIBLE

        } else {
            whichTrackingButtonIsShowing()
        }
    }
}
