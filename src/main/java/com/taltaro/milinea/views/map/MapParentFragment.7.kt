package com.taltaro.milinea.views.map

import android.Manifest.permission
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.taltaro.data.gm.model.Coordinates
import com.taltaro.data.gm.model.GMBusStopLines
import com.taltaro.data.gm.model.GMFavoriteBusStop
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.FragmentMapParentBinding
import com.taltaro.milinea.extensions.getPx
import com.taltaro.milinea.helpers.AnalyticsGeneralHelper
import com.taltaro.milinea.interfaces.ITrackingButtonsListeners
import com.taltaro.milinea.storage.preferences.Preferences
import com.taltaro.milinea.views.widgets.LocationPermissionPopUpDialog
import com.taltaro.milinea.views.widgets.NotificationPermissionPopUpDialog
import com.valviria.extensions.core.isNull
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import dagger.hilt.android.AndroidEntryPoint
import java.util.TimerTask

@AndroidEntryPoint
class MapParentFragment: BindIngBaseFragment<FragmentMapParentBinding>(), ITrackingButtonsListeners {

    /**
     * Registered as a property because the Activity Result API needs registration before the
     * fragment starts. Location is fetched if any requested entry comes back granted, not only
     * when all are; if every entry is denied, nothing happens.
     */
    private val requestMultiplePermissions: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
        ) { permissions ->
            if (permissions.any { it.value }) {
                getLocation(true)
            }
        }
    /**
     * Default-constructed coordinates, passed to getServices when the user postpones the location
     * dialog.
     */
    private val currentLocationSample: Coordinates = Coordinates()
    private var stopTimeRefresh: TimerTask? = null

    private fun getNearestBusStopArrivalTime() {
        // Cancel the previous refresh task first so repeated calls do not leave several refreshes
        // running.
        stopTimeRefresh?.cancel()
        // The three nearest stops, or none when nothing nearby is known yet
        val items = (mapsViewModel.busStopsNearbyObserver.value?.sortedBy {
            it.distance
        }?.take(3) ?: emptyList()).toMutableList()
        mapsViewModel.getStopArrivalTimesData(items).observe(this) {
            // A null result is ignored and the POI list keeps its previous contents.
            getPoiList(it ?: return@observe)
        }
        startArrivalTimeRefresh(null, true)

    }

    private fun changeSelectedMarkerByViewpager(busStopSelected: GMBusStopLines?) {
        // A null selection leaves every marker and the previous selection untouched.
        if (busStopSelected.isNull){
            return
        }
        // A stop can be a GMBusStopLines matched by code or a GMFavoriteBusStop matched by number,
        // both compared to the selected stop's code. The drawn marker and the cluster item are
        // looked up separately because both must be updated.
        val markerToInject = mapsViewModel.clusterManagerBlue.markerCollection.markers.filter {
            it.tag is GMBusStopLines || it.tag is GMFavoriteBusStop
        }.find {
            if (it.tag is GMBusStopLines){
                (it.tag as GMBusStopLines?)?.code == busStopSelected?.code
            }else if (it.tag is GMFavoriteBusStop && busStopSelected != null){
                (it.tag as GMFavoriteBusStop).number == busStopSelected.code
            }else{
                false
            }

        }
        // The cluster item is what updateItem re-renders from, so it needs the same icon as the
        // marker.
        val x = mapsViewModel.clusterManagerBlue.algorithm.items.find {
            if (it.tag is GMBusStopLines){
                busStopSelected != null && (it.tag as GMBusStopLines).code == busStopSelected.code
            }else{
                it.tag is GMFavoriteBusStop && busStopSelected != null && (it.tag as GMFavoriteBusStop).number == busStopSelected.code
            }
        }
        // Restore the unselected icon on the previously selected stop
        if (mapsViewModel.lastMarkerSelected != null) {
            if (mapsViewModel.lastMarkerSelected?.tag != null) {
                val marker = mapsViewModel.clusterManagerBlue.markerCollection.markers.find {
                    it.tag is GMBusStopLines && mapsViewModel.lastMarkerSelected?.tag is GMBusStopLines && (it.tag as GMBusStopLines).code == (mapsViewModel.lastMarkerSelected?.tag as GMBusStopLines).code || mapsViewModel.lastMarkerSelected?.tag is GMFavoriteBusStop && it.tag is GMFavoriteBusStop && (it.tag as GMFavoriteBusStop).number == (mapsViewModel.lastMarkerSelected?.tag as GMFavoriteBusStop).number
                }
                val customItem =
                    mapsViewModel.clusterManagerBlue.algorithm.items.find {
                        mapsViewModel.lastMarkerSelected?.tag is GMBusStopLines && it.tag is GMBusStopLines && (mapsViewModel.lastMarkerSelected?.tag as GMBusStopLines).code == (it.tag as GMBusStopLines).code || mapsViewModel.lastMarkerSelected?.tag is GMFavoriteBusStop && it.tag is GMFavoriteBusStop && (mapsViewModel.lastMarkerSelected?.tag as GMFavoriteBusStop).number == (it.tag as GMFavoriteBusStop).number
                    }
                // The old marker's icon is reset only while a marker with the same code or number
                // is still in the collection.
                if (marker != null) {
                    mapsViewModel.lastMarkerSelected?.setIcon(
                        BitmapDescriptorFactory.fromBitmap(
                            ContextCompat.getDrawable(requireContext(), R.drawable.icon_marker_unselected_bus_stop)
                                ?.toBitmap(getPx(47), getPx(47))!!
                        )
                    )
                }
                if (customItem != null) {
                    // The icon is set on the stored previous item, and the matching item is then
                    // passed to updateItem so the cluster redraws it.
                    mapsViewModel.lastCustomItemSelected?.setPictureResource(
                        BitmapDescriptorFactory.fromBitmap(
                            ContextCompat.getDrawable(requireContext(), R.drawable.icon_marker_unselected_bus_stop)
                                ?.toBitmap(getPx(47), getPx(47))!!
                        )
                    )
                    mapsViewModel.clusterManagerBlue.updateItem(
                        customItem
                    )
                }
            }

        }
        // Same 47 size as the unselected icon, so swapping icons does not change the marker's
        // size.
        markerToInject?.setIcon(
            BitmapDescriptorFactory.fromBitmap(
                ContextCompat.getDrawable(requireContext(), R.drawable.icon_marker_selected_bus_stop)
                    ?.toBitmap(getPx(47), getPx(47))!!
            )
        )
        x?.setPictureResource(
            BitmapDescriptorFactory.fromBitmap(
                ContextCompat.getDrawable(requireContext(), R.drawable.icon_marker_selected_bus_stop)
                    ?.toBitmap(getPx(47), getPx(47))!!
            )
        )
        // Selection is recorded and the camera moves only when a cluster item matched. A marker
        // found without an item still gets the selected icon but is not stored as
        // lastMarkerSelected.
        if (x.isNull.not()) {
            mapsViewModel.clusterManagerBlue.updateItem(x!!)
            // Draw the selected marker above any overlapping markers.
            markerToInject?.zIndex =  Float.MAX_VALUE
            markerToInject?.showInfoWindow()
            mapsViewModel.lastMarkerSelected = markerToInject
            mapsViewModel.lastCustomItemSelected = x
            // The camera moves only once the map instance is available.
            if (mapsViewModel.googleMapGlobal != null) {
                markerToInject?.position?.run {
                    mapsViewModel.googleMapGlobal?.animateCamera(
                        CameraUpdateFactory.newLatLng(
                            this
                        )
                    )
                }
            }
        }
    }

    /**
     * The explanation dialog appears only the first time. Afterwards location is requested
     * directly.
     */
    private fun checkLocationPermission() = if (!Preferences.hasLocationDialogBeenDisplayed) {
        AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
            key = "",
            eventName = "geolocation_allowed",
            context = requireContext(),
            "Key" to ""
        )
        showLocationPermissionDialog()
    } else {
        getLocation(true)
    }

    private fun checkLocationNativePermission() {
        // Request when either fine or coarse location is missing. When both are already granted,
        // no request is made.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                requireContext(),
                permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestMultiplePermissions.launch(
                arrayOf(
                    permission.INTERNET,
                    permission.ACCESS_COARSE_LOCATION,
                    permission.ACCESS_FINE_LOCATION
                )
            )
        }
    }

    private fun checkNotificationPermission() {
        // Notifications need a runtime permission only from API 33. Below that, the flag is set so
        // the dialog is never shown.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            if (Preferences.hasNotificationDialogBeenDisplayed.not()) {
                showNotificationPermissionDialog()
            } else {
                checkNotificationPermissions()
            }
        } else {
            Preferences.hasNotificationDialogBeenDisplayed = true
        }
    }

    private fun showNotificationPermissionDialog() {
        getBinding().run {
            NotificationPermissionPopUpDialog(requireContext()).apply {
                // The flag is set only on the primary action. Choosing "later" leaves it unset, so
                // the dialog appears again next time.
                setup(primaryAction = {
                    AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
                        key = "",
                        eventName = "notifications_allowed",
                        context = requireContext(),
                        "Key" to ""
                    )
                    checkNotificationPermissions()
                    dismiss()
                    Preferences.hasNotificationDialogBeenDisplayed = true
                },
                    secondaryAction = {
                        AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
                            key = "",
                            eventName = "notifications_later",
                            context = requireContext(),
                            "Key" to ""
                        )
                        dismiss()
                    }
                )
                show()
            }
        }
    }

    private fun showLocationPermissionDialog() {
        getBinding().run {
            LocationPermissionPopUpDialog(requireContext()).apply {
                // The flag is set only here, so choosing "later" shows the dialog again next time.
                // That path zooms the map and loads services for the default coordinates instead.
                setup(primaryAction = {
                    dismiss()
                    checkLocationNativePermission()
                    Preferences.hasLocationDialogBeenDisplayed = true
                },
                    secondaryAction = {
                        AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
                            key = "",
                            eventName = "geolocation_later",
                            context = requireContext(),
                            "Key" to ""
                        )
                        setZoomMap()
                        getServices(currentLocationSample)
                        dismiss()
                    }
                )
                show()
            }
        }
    }


}
