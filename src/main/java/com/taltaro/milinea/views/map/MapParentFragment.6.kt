package com.taltaro.milinea.views.map

import android.os.Bundle
import android.view.View
import com.taltaro.data.api.model.parkingoccupation.APIParkingOccupationPost
import com.taltaro.data.gm.model.Coordinates
import com.taltaro.data.gm.model.GMBusStopLines
import com.taltaro.data.gm.model.GMFavoriteBusStop
import com.taltaro.data.gm.model.GMPOI
import com.taltaro.data.gm.model.GMParkingInfo
import com.taltaro.data.gm.model.GMSalePoint
import com.taltaro.data.gm.model.GMSitycletaPlaces
import com.taltaro.milinea.databinding.FragmentMapParentBinding
import com.taltaro.milinea.helpers.AnalyticsGeneralHelper
import com.taltaro.milinea.interfaces.ITrackingButtonsListeners
import com.taltaro.milinea.storage.preferences.Preferences
import dagger.hilt.android.AndroidEntryPoint
import java.util.TimerTask

// This file holds one section of the MapParentFragment class. This section reacts to a marker
// chosen on the map: it shows the matching detail panel, sends analytics, and loads the data
// for bus stops, sitycleta places, parkings, sale points and points of interest.
// Members of the class declared in other sections that this section uses:
//   val mapsViewModel: MapsViewModel
//   fun visibleTrackingMapButtons(visible: Boolean)
//   fun startArrivalTimeRefresh(busStopLine: GMBusStopLines, carousel: Boolean)
//   private fun getOccupation(busStopCode: Int, busStop: List<GMBusStopLines>)
@AndroidEntryPoint
class MapParentFragment: BaseFragment<FragmentMapParentBinding>(), ITrackingButtonsListeners {

    private lateinit var selectedBusStopForOccupation: GMBusStopLines
    private var stopTimeRefresh: TimerTask? = null

    /**
     * Observes markerSelected for as long as this fragment is alive. A null value is ignored. Each
     * marker first clears the previous route and arrival-time timer, then shows the panel that
     * matches its tag's type.
     */
    private fun getMarkerClick () {
        mapsViewModel.markerSelected.observe(this) {
            it?.let { marker ->
                setLoading(true)

                // Route polylines drawn for the previous selection are removed on every new
                // marker, whatever its type.
                for (polyline in mapsViewModel.polylineRoute) {
                    polyline.remove()
                }

                // Cancels the arrival-time timer of the previous selection so that two stops are
                // never refreshed at once. It is null when no timer has started.
                stopTimeRefresh?.cancel()

                val newFragment = TransportDetailFragment()
                when {
                    marker.tag is GMBusStopLines || marker.tag is GMFavoriteBusStop -> {
                        visibleTrackingMapButtons(false)
                        binding.linesCarouselViewPager.visibility = View.VISIBLE
                        activity?.supportFragmentManager!!.beginTransaction().remove(newFragment).addToBackStack(null).commit()
                        val busStopTag = marker.tag
                        val selectedBusStop = if (busStopTag is GMBusStopLines) {
                            busStopTag
                        } else {
                            val favoriteBusStop = busStopTag as GMFavoriteBusStop
                            // A favourite carries only its number, coordinates and name. It
                            // becomes a GMBusStopLines with 0 and an empty string in the other
                            // fields, so the arrival-time and occupation calls take a single type.
                            GMBusStopLines(favoriteBusStop.number, Coordinates(favoriteBusStop.latitude, favoriteBusStop.longitude), 0, "", name = favoriteBusStop.name)
                        }

                        // This lateinit field is read inside the arrival-time observer below, so
                        // it must be assigned before that observer is registered. Reading it
                        // before any bus stop was chosen throws
                        // UninitializedPropertyAccessException.
                        selectedBusStopForOccupation = selectedBusStop

                        AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", event = "map_bus_stop_pin_selected", context = requireContext(), parameters = hashMapOf("latitude" to mapsViewModel.currentLocation?.latitude.toString(), "longitud" to mapsViewModel.currentLocation?.longitude.toString(), "bus_stop_number" to selectedBusStop.code.toString(), "bus_stop_name" to selectedBusStop.name))
                        // The map pin event is always sent. This flag only picks which second
                        // event goes with it.
                        if (!Preferences.fromNotification) {
                            AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", event = "bus_line_detail_bus_stop_selected_map", context = requireContext(), parameters = hashMapOf("bus_stop_number" to selectedBusStop.code.toString(), "bus_stop_name" to selectedBusStop.name))
                        } else {
                            AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", event = "follow_line_from_notification_bus_stop_selected_map", context = requireContext(), parameters = hashMapOf("bus_stop_number" to selectedBusStop.code.toString(), "bus_stop_name" to selectedBusStop.name, "bus_line_number" to Preferences.lastLineDetailSelected?.line.toString(), "bus_line_name" to Preferences.lastLineDetailSelected?.name))
                        }

                        // Occupation loading and the periodic arrival refresh start only once
                        // arrival data comes back. They run again on every emission of the
                        // returned LiveData.
                        mapsViewModel.getStopArrivalTimeData(selectedBusStop).observe(this) { arrivalTime ->

                            val stopsList = arrayListOf(selectedBusStopForOccupation)
                            getOccupation(selectedBusStopForOccupation.code, stopsList)
                            startArrivalTimeRefresh(selectedBusStop, false)
                        }

                        // Removes any detail panel left by an earlier sitycleta, sale point or
                        // parking selection, so only the lines carousel shows for a stop.
                        childFragmentManager.findFragmentById(binding.transportDetailFragment.id)?.let {
                            childFragmentManager.beginTransaction().remove(it).addToBackStack(null).commit()
                        }
                    }
                    marker.tag is GMSitycletaPlaces -> {
                        binding.linesCarouselViewPager.visibility = View.GONE
                        binding.transportDetailFragment.visibility = View.VISIBLE
                        val place = marker.tag as GMSitycletaPlaces

                        AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", event = "map_bike_rack_pin_selected", context = requireContext(), parameters = hashMapOf("latitude" to mapsViewModel.currentLocation?.latitude.toString(), "longitud" to mapsViewModel.currentLocation?.longitude.toString(), "bike_rack_number" to place.number.toString(), "bike_rack_name" to place.name))

                        mapsViewModel.getSitycletaPlacesData("no-cache").observe(this) { placeList ->
                            // Drop only the places whose type map is present but empty
                            mapsViewModel.sitycletaPlacesObserver.value = placeList?.filter { it.type?.isEmpty() != true }?.toMutableList()

                            // Markers in the yellow cluster tagged as sitycleta places follow the
                            // sitycletasVisible preference. updateItem makes the cluster manager
                            // pick up the change.
                            val bikeMarkerList = mapsViewModel.clusterManagerYellow.algorithm.items.filter { it?.tag is GMSitycletaPlaces }
                            val dockMarkerList = mapsViewModel.clusterManagerYellow.algorithm.items.filter { it?.tag is GMSitycletaPlaces }

                            if (!Preferences.sitycletasVisible) {
                                bikeMarkerList.forEach { it?.setVisibility(false) }
                                dockMarkerList.forEach { it?.setVisibility(false); mapsViewModel.clusterManagerYellow.updateItem(it) }
                            } else {
                                bikeMarkerList.forEach { it?.setVisible(true) }
                                dockMarkerList.forEach { it?.setVisibility(true); mapsViewModel.clusterManagerYellow.updateItem(it) }
                            }

                            val bundle = Bundle().apply {
                                putString("type", "Sitycleta")
                                putString("placeName", place.name)
                                // uid, number and bike_racks are put only when non-null, so the
                                // detail fragment must cope with these keys being absent.
                                place.uid?.let { putInt("uid", it) }
                                place.number?.let { putInt("number", it) }
                                // The available-bike count comes from the list just loaded,
                                // matched by number, not from the tapped marker's tag.
                                mapsViewModel.sitycletaPlacesObserver.value?.filter { it.number == place.number }?.get(0)?.bikes_available_to_rent?.let { putInt("availableBikes", it) }
                                place.bike_racks?.let { putInt("totalBikes", it) }
                            }
                            newFragment.arguments = bundle

                            // Added to the back stack, so Back removes the panel and returns to
                            // the map.
                            childFragmentManager.beginTransaction().replace(binding.transportDetailFragment.id, newFragment).addToBackStack(null).commit()

                        }
                    }
                    marker.tag is GMSalePoint -> {
                        binding.linesCarouselViewPager.visibility = View.GONE
                        binding.transportDetailFragment.visibility = View.VISIBLE

                        val salePoint = marker.tag as GMSalePoint

                        AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", event = "map_sale_point_pin_selected", context = requireContext(), parameters = hashMapOf("latitude" to mapsViewModel.currentLocation?.latitude.toString(), "longitud" to mapsViewModel.currentLocation?.longitude.toString(), "sale_point_name" to salePoint.name))

                        val bundle = Bundle().apply {
                            putString("type", "SalePoint")
                            putString("name", salePoint.name)
                            putString("address", salePoint.address)
                        }

                        newFragment.arguments = bundle

                        childFragmentManager.beginTransaction().replace(binding.transportDetailFragment.id, newFragment).addToBackStack(null).commit()
                    }
                    marker.tag is GMPOI -> {
                        binding.linesCarouselViewPager.visibility = View.GONE
                        binding.transportDetailFragment.visibility = View.VISIBLE

                        val poi = marker.tag as GMPOI

                        val bundle = Bundle().apply {
                            putString("type", "Poi")
                            putString("name", poi.name)
                            putString("address", poi.address)
                        }

                        newFragment.arguments = bundle

                        childFragmentManager.beginTransaction().replace(binding.transportDetailFragment.id, newFragment).addToBackStack(null).commit()
                    }
                    marker.tag is GMParkingInfo -> {
                        binding.linesCarouselViewPager.visibility = View.GONE
                        binding.transportDetailFragment.visibility = View.VISIBLE

                        val parking = marker.tag as GMParkingInfo

                        val bundle = Bundle().apply {
                            putString("type", "Parking")
                            putString("placeName", parking.name)
                            parking.parkingId?.let { putInt("parkingId", it) }
                        }

                        // The panel and its analytics appear only after occupation data arrives,
                        // so a parking with a null parkingId opens no panel.
                        parking.parkingId?.let {
                            val parkingOccupationPost = APIParkingOccupationPost(
                                svc = "OcupacionAparcamientos",
                                user = "movilidad",
                                psswd = "PASSWORD_PLACEHOLDER",
                                getParkingId = it
                            )

                            mapsViewModel.getParkingOccupationResponseData(parkingOccupationPost).observe(this) {
                                // Only the first entry of the response is used. The value is
                                // written back into the marker's tag object, and availableLots is
                                // added only when it is non-null.
                                parking.occupation = it?.gmParkingInfo?.get(0)?.occupation

                                parking.occupation?.let { it1 ->
                                    bundle.putInt("availableLots", it1)
                                }

                                newFragment.arguments = bundle

                                AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", event = "map_parking_pin_selected", context = requireContext(), parameters = hashMapOf("latitude" to mapsViewModel.currentLocation?.latitude.toString(), "longitud" to mapsViewModel.currentLocation?.longitude.toString(), "parking_number" to parking.parkingId.toString(), "parking_name" to parking.name))

                                // Unlike the other panels, this replace is kept off the back
                                // stack, so Back does not undo it.
                                childFragmentManager.beginTransaction().replace(binding.transportDetailFragment.id, newFragment).disallowAddToBackStack().commit()
                            }
                        }
                    }
                    else -> {
                        // Only an unknown tag clears the loading state at this point. The other
                        // branches leave it set here.
                        setLoading(false)
                    }
                }

                if (marker.tag !is GMBusStopLines && marker.tag !is GMFavoriteBusStop) {

                }
            }
        }
    }

}
