package com.taltaro.milinea.views.map

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.GridLayoutManager
import com.taltaro.data.gm.model.Coordinates
import com.taltaro.data.gm.model.GMBusStopLines
import com.taltaro.milinea.databinding.FragmentMapParentBinding
import com.taltaro.milinea.extensions.getDp
import com.taltaro.milinea.helpers.AnalyticsGeneralHelper
import com.taltaro.milinea.interfaces.ITrackingButtonsListeners
import com.taltaro.milinea.storage.preferences.Preferences
import com.taltaro.milinea.views.home.HomeActivity
import com.taltaro.milinea.views.map.filter_recycler_view.FilterOptionsAdapter
import com.taltaro.milinea.views.map.viewpager.OnBusStopsAdapter
import com.taltaro.milinea.views.stops.StopsFragment
import com.valviria.extensions.core.orZero
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MapParentFragment : Hilt_MapParentFragment<FragmentMapParentBinding>(), ITrackingButtonsListeners {

    private lateinit var onLinesAdapter: OnBusStopsAdapter
    private lateinit var adapterFilterOptions: FilterOptionsAdapter

    /**
     * Set in setButtons; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var centerButton: AppCompatButton




    private fun setButtons() {
        centerButton = binding.centerButton
        searchZoneButon = binding.searchZoneButton
        binding.centerButton.setOnClickListener{
            centerButton()
        }
        binding.searchZoneButton.setOnClickListener{
            AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", "map_search", requireContext(), hashMapOf(
                "latitude" to  mapsViewModel.currentLocation?.latitude.toString(),
                "longitud"  to mapsViewModel.currentLocation?.longitude.toString())
            )
            reloadMap()
        }
        binding.routeButton.setOnClickListener{
            AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", "map_button_routes_pressed", requireContext(), "Key" to "")
            routeButton()
        }
        binding.groupButton.setOnClickListener{
            AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", "map_button_layers_pressed", requireContext(), "Key" to "")
            showFilterMenu()
        }
        binding.favButton.setOnClickListener{
            AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", "map_busstop_favorites", requireContext(), "Key" to "")
            navigateToFavs()
            // Register with HomeActivity so that changing a favorite in the stops list updates
            // this map's carousel and markers.
            suscribeToFavoriteClick()
        }

        val customColor: StateListDrawable = StateListDrawable()
        val length: Int = Preferences.trackedVariantColor.length
        // Apply the tracked line color only when one is stored. parseColor throws
        // IllegalArgumentException if the text is not a valid color, such as "#RRGGBB".
        if (Preferences.trackedVariantColor != null && Preferences.trackedVariantColor != "" && !length.equals(
                0
            )
        ) {
            val colorHex: Int =
                Color.parseColor(Preferences.trackedVariantColor)
            val color = GradientDrawable()
            color.setColor(colorHex)
            // 11 dp is converted to pixels for the corner radius.
            color.cornerRadius =
                11.getDp().toFloat()
            // Only the enabled state gets this drawable, so the button has no background in other
            // states.
            customColor.addState(intArrayOf(android.R.attr.state_enabled), color)
            binding.activeTrackingButton
                .background = customColor
        }

        whichTrackingButtonIsShowing()

        binding.trackingButton.setOnClickListener{
            AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", "follow_line_map_button_follow_line_pressed", requireContext(), hashMapOf("following" to "True"))
            examinePermisionAndInitializeGeofences()

        }
        binding.activeTrackingButton.setOnClickListener{
            examinePermisionAndInitializeGeofences()
        }

    }



    private fun suscribeToFavoriteClick(){
        if(this.activity is HomeActivity) {
            (this.activity as HomeActivity).setOnFavoritePressed {
                // Redraw the carousel item whose code matches the favorite's number so its
                // favorite state updates.
                onLinesAdapter.notifyItemChanged((onLinesAdapter.allItems.indexOfFirst { item -> (item as GMBusStopLines).code == it.number }).orZero())
                val markers = mapsViewModel.clusterManagerBlue.markerCollection.markers
                for (marker in markers) {
                    if (marker?.getTag() is GMBusStopLines) {
                        // Remove a marker only if it sits at exactly the same position as the
                        // favorite and belongs to the favorites set, tagged by its
                        // "gmFavoriteBusStops" snippet.
                        if ((it.latitude == marker?.getPosition()?.latitude && it.longitude == marker?.getPosition()?.longitude) && marker?.snippet == "gmFavoriteBusStops") {
                            marker.remove()
                            // If the removed stop was the selected marker, hide the carousel,
                            // since it was showing that stop's lines.
                            if((mapsViewModel.lastMarkerSelected?.position?.latitude == it.latitude) && (mapsViewModel.lastMarkerSelected?.position?.longitude == it.longitude))
                            {
                                binding.linesCarouselViewPager.visibility = View.GONE
                            }
                        }
                    }
                }

            }

        }

    }

    private fun navigateToFavs(){
        val parametersBundle = Bundle()
        parametersBundle.putBoolean("favorites", true)
        val favoriteBusStopsFragment = StopsFragment()
        favoriteBusStopsFragment.arguments = parametersBundle
        mapsViewModel.loadFragmentAdd(activity,favoriteBusStopsFragment , getFragmentContainer()!!)
    }

    private fun showFilterMenu() {

        // Toggle the menu, so pressing the button again closes it.
        if(this.activity is HomeActivity){
            (this.activity as HomeActivity).binding.headerMenuMapFilter.root.visibility = if((this.activity as HomeActivity).binding.headerMenuMapFilter.root.visibility == View.VISIBLE) View.GONE else View.VISIBLE

        }
        // Flags pair by position with the filter options. Position 0 is always true, and the
        // others come from the stored visibility preferences.
        var list = ArrayList<Boolean>()
        list.add(0, true)
        list.add(1, Preferences.sitycletasVisible)
        list.add(2, Preferences.parkingsVisible)
        list.add(3, Preferences.salePointsVisible)
        list.add(4, Preferences.poiVisible)
        adapterFilterOptions.setItems(mapsViewModel.allFilterOptionList, filtersVisibleList = list )
        if(this.activity is HomeActivity ) {
            var recyclerview = (this.activity as HomeActivity).binding.headerMenuMapFilter.mapFilterOptionsRecyclerview
            // Filter options are laid out three per row.
            recyclerview.layoutManager = GridLayoutManager(recyclerview?.context, 3)
            recyclerview.adapter = adapterFilterOptions
        }
    }

    private fun routeButton() {

        if (this.activity is HomeActivity) {
            (this.activity as HomeActivity).binding.headerSearchMenu.root.visibility =
                if ((this.activity as HomeActivity).binding.headerSearchMenu.root.visibility == View.VISIBLE) View.GONE else View.VISIBLE


            // In find mode 4 the search header keeps its state. Otherwise it resets to the finds
            // list, clears the destination text and sets the mode to 0.
            if ((this.activity as HomeActivity).findMode != 4) {
                (this.activity as HomeActivity).binding.headerSearchMenu.findsListLayout.visibility =
                    View.VISIBLE
                (this.activity as HomeActivity).binding.headerSearchMenu.directionsListLayout.visibility =
                    View.GONE
                (this.activity as HomeActivity).binding.headerSearchMenu.locationField.visibility =
                    View.GONE
                (this.activity as HomeActivity).binding.headerSearchMenu.searchButtonOrigin.visibility =
                    View.GONE
                (this.activity as HomeActivity).binding.headerSearchMenu.whereField.setText("")
                (this.activity as HomeActivity).findMode = 0
            }
        }
    }

    private fun centerButton() {
        setLoading(true)
        AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", "map_button_center_pressed", requireContext(), hashMapOf(
            "latitude" to mapsViewModel.currentLocation?.latitude.toString(),
            "longitud" to mapsViewModel.currentLocation?.longitude.toString())
        )
        binding.linesCarouselViewPager.visibility = View.VISIBLE
        binding.transportDetailFragment.visibility = View.GONE
        // Clear the old markers before fetching the location, so only markers around the user's
        // position are drawn. Markers are shown without a center filter.
        clearMap()
        getLocation()
        showFilteredMarkers(false, null)
        // The map is back on the user, so searching this zone is no longer offered.
        binding.searchZoneButton.visibility = View.GONE
    }


    private fun reloadMap() {
        setLoading(true)
        // Null while the map or its projection is not ready. orZero then turns both values into
        // 0.0, so the search runs at (0.0, 0.0).
        val gmFieldMapCenter = mapsViewModel.googleMapGlobal?.projection?.visibleRegion?.latLngBounds?.center
        // Show the center button so the user can return to their own location after searching
        // elsewhere.
        binding.centerButton.visibility = View.VISIBLE
        binding.searchZoneButton.visibility = View.GONE
        binding.transportDetailFragment.visibility = View.GONE
        clearMap()
        mapsViewModel.setCenterMap(
            Coordinates(gmFieldMapCenter?.latitude.orZero(), gmFieldMapCenter?.longitude.orZero())
        )
        getServices(
            Coordinates(gmFieldMapCenter?.latitude.orZero(), gmFieldMapCenter?.longitude.orZero()),
            false
        )
        // Markers are filtered around the visible center that was just searched.
        showFilteredMarkers(true, gmFieldMapCenter)
    }

}
