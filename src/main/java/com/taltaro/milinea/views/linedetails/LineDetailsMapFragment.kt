/*
 * Shows a Google map inside the line-details parent fragment and places its camera from the user
 * location held in the parent's view model. When the map is ready, the callback stores the map in
 * that view model, styles it, turns on the location layer if either location permission is
 * granted, moves the camera and installs a marker click listener. The camera and listener code
 * reach the map only through the view model, so they need the callback to store it first. Marker
 * selection is shared with the parent: the old selection is restyled, the new one recorded, and
 * the parent scrolls to that stop.
 */
package com.taltaro.milinea.views.linedetails

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import com.taltaro.data.gm.model.Coordinates
import com.taltaro.data.gm.model.GMLineStop
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.FragmentMapsBinding
import com.taltaro.milinea.extensions.getPx
import com.taltaro.milinea.storage.preferences.Preferences
import com.valviria.extensions.core.orZero
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LineDetailsMapFragment :
    Hilt_LineDetailsMapFragment<FragmentMapsBinding>() {

    /**
     * Fallback camera target, used when no current location is known or the user is more than 25
     * km from it.
     */
    private val currentLocationSample = Coordinates(
        28.150396,
        -15.422149,
    )

    /**
     * Builds the binding for the map layout, which hosts the SupportMapFragment that loadMap looks
     * up by R.id.map.
     */
    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMapsBinding {
        return FragmentMapsBinding.inflate(layoutInflater)
    }

    /**
     * Turns on the loading state, then starts the asynchronous map setup.
     */
    override fun initView() {
        setLoading(true)
        loadMap()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun loadMap() {
        // Runs only once the map is ready, and does nothing if the fragment has no parent. Any
        // other parent type fails the cast to LineDetailsParentFragment with a ClassCastException.
        val callback = OnMapReadyCallback { googleMap ->
            if (parentFragment != null) {
                (parentFragment as LineDetailsParentFragment).lineDetailsViewModel.googleMapGlobal =
                    googleMap
                googleMap.uiSettings.isMyLocationButtonEnabled = false
                // Clearing removes any markers or shapes left on the map instance.
                googleMap.clear()
                googleMap.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(
                        requireContext(),
                        R.raw.map_style
                    )
                )
                // Either fine or coarse permission is enough to show the location layer, but its
                // button stays hidden because of the setting above.
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(
                        requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    googleMap.isMyLocationEnabled = true

                }
                // Must follow storing googleMapGlobal, because setZoomMap reads the map from the
                // view model and skips every moveCamera call while it is null.
                setZoomMap()
                setMapListener(googleMap)
            }
        }
        // The cast is nullable, so if no child with id map exists, getMapAsync is never called and
        // the callback never runs.
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.getMapAsync(callback)
    }

    /**
     * With a known location, Location.distanceBetween writes the metres to the sample point into
     * results[0]. For example, a user 30 km away gives 30000, which is over 25000, so the camera
     * goes to the sample point at zoom 16. A user 5 km away keeps the camera on their own
     * position.
     */
    private fun setZoomMap() {
        val results = FloatArray(1)
        if ((parentFragment as LineDetailsParentFragment).lineDetailsViewModel.currentLocation != null) {
            Location.distanceBetween(
                (parentFragment as LineDetailsParentFragment).lineDetailsViewModel.currentLocation?.latitude.orZero(),
                (parentFragment as LineDetailsParentFragment).lineDetailsViewModel.currentLocation?.longitude.orZero(),
                currentLocationSample.lat,
                currentLocationSample.lon,
                results
            )
            // Beyond 25 km the camera centres on the sample point instead.
            if (results[0] > 25000f) {
                val target = LatLng(
                    currentLocationSample.lat,
                    currentLocationSample.lon
                )
                (parentFragment as LineDetailsParentFragment).lineDetailsViewModel.googleMapGlobal?.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        target,
                        16f
                    )
                )
            } else {
                val target = LatLng(
                    (parentFragment as LineDetailsParentFragment).lineDetailsViewModel.currentLocation?.latitude.orZero(),
                    (parentFragment as LineDetailsParentFragment).lineDetailsViewModel.currentLocation?.longitude.orZero()
                )

                // When tracking was started from the start tracking button, the zoom is kept and
                // the camera is only recentred south of the user, so the user shows above the
                // screen centre.
                if (Preferences.fromStartTrackingButton) {

                    // orZero turns missing values into 0.0, so a zero coordinate counts as no fix
                    // and the camera is left where it is.
                    if (target.latitude != 0.0 && target.longitude != 0.0) {
                        val heightPixels =
                            resources.displayMetrics.heightPixels
                        // Latitude offset of about 2 m per screen pixel, at 111 km per degree
                        val addLatMap =
                            heightPixels * 2.0 / 111000.0
                        // For example, a screen 2000 pixels tall gives 2000 * 2.0 / 111000 ≈ 0.036
                        // degrees, about 4 km south of the user.
                        val newTarget = LatLng(target.latitude - addLatMap, target.longitude)
                        (parentFragment as LineDetailsParentFragment).lineDetailsViewModel.googleMapGlobal?.moveCamera(
                            CameraUpdateFactory.newLatLng(
                                newTarget,
                            )
                        )
                    }

                } else {
                    (parentFragment as LineDetailsParentFragment).lineDetailsViewModel.googleMapGlobal?.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            target,
                            16f
                        )
                    )
                }
            }
        } else {
            // No known location, so the camera centres on the sample point at zoom 16.
            val target = LatLng(
                currentLocationSample.lat,
                currentLocationSample.lon
            )

            (parentFragment as LineDetailsParentFragment).lineDetailsViewModel.googleMapGlobal?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    target,
                    16f
                )
            )

        }

    }

    private fun loadMarkers(googleMap: GoogleMap) {

    }

    private fun setMapListener(googleMap: GoogleMap) {
        googleMap.setOnMarkerClickListener { marker ->
            if (!Preferences.fromStartTrackingButton) {
                // Only markers tagged with a GMLineStop take part in selection, and all clicks are
                // ignored while tracking from the start tracking button.
                if (marker.tag is GMLineStop) {
                    // Before the new marker is highlighted, the previously selected one is reset
                    // to the view model's iconDrawable, drawn at getPx(16) square.
                    if ((parentFragment as LineDetailsParentFragment).lineDetailsViewModel.lastMarkerSelected != null) {
                        if ((parentFragment as LineDetailsParentFragment).lineDetailsViewModel.lastMarkerSelected != null) {
                            (parentFragment as LineDetailsParentFragment).lineDetailsViewModel.lastMarkerSelected?.setIcon(
                                BitmapDescriptorFactory.fromBitmap(
                                    (parentFragment as LineDetailsParentFragment).lineDetailsViewModel.iconDrawable?.toBitmap(
                                        getPx(16), getPx(16)
                                    )!!
                                )
                            )
                        }
                    }
                    // The highlight is the yellow circle drawn at getPx(44) square. Any exception
                    // while loading or setting it is swallowed, and the selection is still
                    // recorded below.
                    try {
                        if (marker.isVisible && marker.tag != null) {
                            marker.setIcon(
                                BitmapDescriptorFactory.fromBitmap(
                                    ContextCompat.getDrawable(
                                        requireContext(),
                                        R.drawable.map_circle_yellow
                                    )
                                        ?.toBitmap(getPx(44), getPx(44))!!
                                )
                            )
                        }
                    } catch (ex: Exception) {
                    }
                    // Centre anchoring keeps either icon size over the stop. The next click uses
                    // lastMarkerSelected to restore this marker's icon, and the parent scrolls to
                    // the stop's order.
                    marker.setAnchor(0.5f, 0.5f)
                    (parentFragment as LineDetailsParentFragment).lineDetailsViewModel.lastMarkerSelected =
                        marker
                    (parentFragment as LineDetailsParentFragment).lineDetailsViewModel.markerSelected =
                        marker
                    (parentFragment as LineDetailsParentFragment).scrollToMarkerBusStop((marker.tag as GMLineStop).order)
                }
            }
            // Returning false lets the map still run its default marker click behaviour after this
            // handler.
            false
        }
    }

    companion object {
        /**
         * Creates the fragment without arguments, since everything it needs comes from the
         * parent's view model.
         */
        fun newInstance() = LineDetailsMapFragment()
    }
}
