/*
 * Shows a detail card for one map point (a bike station, a car park, a sale point or a point of
 * interest) together with buttons to start or resume line tracking. onCreate reads a "type" string
 * from the arguments and builds at most one of four nullable models from the other argument keys.
 * initView then lets setUI fill the binding from whichever model is set, so the arguments must be
 * read first. The tracking buttons read shared Preferences: activeTraking picks which of the two
 * buttons shows, and trackedVariantColor tints the active one. A click checks location permission
 * through HomeActivity before opening the line list or the tracking dialog.
 */
package com.taltaro.milinea.views.map

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.taltaro.data.gm.model.Coordinates
import com.taltaro.data.gm.model.GMPOI
import com.taltaro.data.gm.model.GMPOICoordinates
import com.taltaro.data.gm.model.GMParkingInfo
import com.taltaro.data.gm.model.GMSalePoint
import com.taltaro.data.gm.model.GMSitycletaPlaces
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.FragmentTransportPointDetailBinding
import com.taltaro.milinea.extensions.getDp
import com.taltaro.milinea.helpers.AnalyticsGeneralHelper
import com.taltaro.milinea.navigation.Navigator
import com.taltaro.milinea.storage.preferences.Preferences
import com.taltaro.milinea.views.base.BaseFragment
import com.taltaro.milinea.views.home.HomeActivity
import com.valviria.extensions.core.isNotNull

class TransportDetailFragment : BaseFragment<FragmentTransportPointDetailBinding>() {

    /**
     * onCreate fills only one of these four models, chosen by the type argument, and setUI checks
     * them in this order.
     */
    private var sitycleta:  GMSitycletaPlaces? = null

    private var parking:  GMParkingInfo? = null

    private var salepoint: GMSalePoint? = null

    private var poi: GMPOI? = null

    // region Overriden methods
    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTransportPointDetailBinding {
        return FragmentTransportPointDetailBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Loading stays on until setUI finishes binding the model built in onCreate.
        setLoading(true)
        super.initView()
        setTrackingButtons()
        setUI()
    }

    private fun setTrackingButtons() {
        // Passing true delegates to whichTrackingButtonIsShowing, so exactly one of the two
        // tracking buttons becomes visible.
        visibleTrackingMapButtons(true)
        val drawable = StateListDrawable()
        // The saved color must be non-empty before parsing; Color.parseColor accepts forms such as
        // #RRGGBB and throws IllegalArgumentException for text it cannot parse.
        if (Preferences.trackedVariantColor != null
            && Preferences.trackedVariantColor != "" && Preferences.trackedVariantColor.isNotEmpty()) {
            val color = Color.parseColor(Preferences.trackedVariantColor)
            val shape = GradientDrawable()
            shape.setColor(color)
            shape.cornerRadius = getDp(11).toFloat()
            // The rounded shape is registered only for the enabled state, so a disabled active
            // button matches no state and draws no background.
            drawable.addState(intArrayOf(android.R.attr.state_enabled), shape)
            binding.activeTrackingButton.background = drawable
        }
        whichTrackingButtonIsShowing()
        binding.trackingButton.setOnClickListener {
            // Only the start button logs this analytics event; the active button goes straight to
            // the permission check.
            AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", "follow_line_map_button_follow_line_pressed", requireContext(), hashMapOf("following" to "True"))
            examinePermisionAndInitializeGeofences()
        }
        binding.activeTrackingButton.setOnClickListener {
            examinePermisionAndInitializeGeofences()
        }
    }

    private fun examinePermisionAndInitializeGeofences() {
        // Both routes need location permission; without it only the location popup is shown and no
        // preference is changed.
        if ((activity as HomeActivity).authorizedLocation()) {
            (activity as HomeActivity).checkPowerManagement()
            Preferences.showBottomBar = true

            // When no tracking is running, the list of lines opens so one can be chosen; when
            // tracking is already running, the tracking dialog opens instead.
            if (!Preferences.activeTraking) {
                (activity as HomeActivity).loadLinesListTrackingFragment()
            } else {
                Navigator.goToLineTrakingDialog(parentFragmentManager)
            }
        } else {
            (activity as HomeActivity).locationNeededPopUp()
        }
    }

    /**
     * Visibility depends only on Preferences.activeTraking: false shows trackingButton and hides
     * activeTrackingButton, and true does the reverse.
     */
    fun whichTrackingButtonIsShowing() {
        (if (!Preferences.activeTraking) (binding.trackingButton) else binding.activeTrackingButton)
            .visibility = View.VISIBLE

        (if (!Preferences.activeTraking) binding.activeTrackingButton else binding.trackingButton).visibility = View.GONE

        // The label names the tracked line, e.g. "<you_are_at_bus> 12". If lastLineDetailTracked
        // is null, the template inserts the text null. The content description appends the
        // tracking hint right after the line number, with no space.
        if (binding.activeTrackingButton.visibility == View.VISIBLE) {
            val text = "${getString(R.string.you_are_at_bus)} ${Preferences.lastLineDetailTracked?.line}"
            val contentDescription = "${getString(R.string.you_are_at_bus)} ${Preferences.lastLineDetailTracked?.line}${getString(R.string.map_enter_tracking_content_description)}"
            binding.activeTrackingButton.text = text
            binding.activeTrackingButton.contentDescription = contentDescription
        }
    }

    /**
     * True recomputes which single button shows; in the else branch visible is false, so both
     * buttons become GONE.
     */
    fun visibleTrackingMapButtons(visible: Boolean ) {
        if(visible){
            whichTrackingButtonIsShowing()
        }else {
            binding.trackingButton.visibility = if (visible) View.VISIBLE else View.GONE
            binding.activeTrackingButton.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    override fun setBackButton() {
        (activity as HomeActivity).binding.headerMenu.backButton.visibility = View.GONE
        (activity as HomeActivity).binding.headerMenu.backButton.visibility = View.INVISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments no model is set and loading is not cleared here; a type outside the
        // four checked strings leaves all models null.
        this.arguments?.let { args->
            val type = args.getString("type")
            if(type == "Sitycleta"){
                // Bundle.getInt returns 0 for a missing key, so absent counts display as 0.
                sitycleta = GMSitycletaPlaces(
                    args.getInt("number"),
                    null,
                    null,
                    args.getString("placeName"),
                    args.getInt("availableBikes"),
                    args.getInt("totalBikes"),
                    null,
                )
            }else if(type == "Parking"){
                parking = GMParkingInfo(
                    args.getInt("parkingId"),
                    null,
                    args.getString("placeName"),
                    null,
                    args.getInt("availableLots"),
                )
            }else if(type == "SalePoint"){
                val name = args.getString("name")
                val address = args.getString("address")
                salepoint = GMSalePoint(
                    name,
                    Coordinates(0.0, 0.0),
                    null,
                    null,
                    address,
                )
            }else if(type == "Poi"){
                val name = args.getString("name")
                val address = args.getString("address")
                // Without an address no point of interest is shown
                poi = if (address != null) {
                    // The name is force-unwrapped, so Poi arguments that have an address but no
                    // name throw a NullPointerException here.
                    GMPOI(
                        name!!,
                        "",
                        null,
                        address,
                        GMPOICoordinates("0", "0"),
                        null,
                        null,
                        null,
                        null,
                        null,
                    )
                } else {
                    null
                }
            }
            // This clears loading as soon as the arguments are read; setUI clears it again after
            // binding.
            setLoading(false)
        }
    }

    //region Methods
    private fun setUI() {
        // The first non-null model wins. With none set, the text views keep their layout defaults.
        when {
            sitycleta.isNotNull() -> {
                binding.titleLineText.text = sitycleta?.name
                binding.subtitleTransportText.text =
                    getString(R.string.sitycleta_bike_station) + " ${sitycleta?.uid}"
                // For 20 racks this reads "<of text> 20 <available bikes>", while the free count
                // goes separately into availableBikes.
                binding.totalBikes.text = getString(R.string.sitycleta_of_text)
                        .plus(" ${sitycleta?.bike_racks} ")
                        .plus(getString(R.string.sitycleta_available_bikes))
                binding.availableBikes.text = sitycleta?.bikes_available_to_rent.toString()
                binding.transportImage.setImageResource(R.drawable.icon_bike)
                // This padding is 5 raw pixels, not scaled by density as in the sale point and
                // point of interest branches.
                binding.lineText.setPadding(5, 5, 5, 5)
                binding.transportImageSquare.setImageResource(R.drawable.sitycleta_bitmap)
            }
            parking.isNotNull() -> {
                binding.titleLineText.text = parking?.name
                binding.subtitleTransportText.text =
                    getString(R.string.parking_station) + " ${parking?.parkingId}"
                // The occupation comes first, followed by the available label, e.g. "35
                // <available>"; a null occupation prints null.
                binding.totalBikes.text = parking?.occupation.toString()
                    .plus(" ${getString(R.string.parking_station_available)}")
                binding.transportImage.setImageResource(R.drawable.icon_car_parking)
                binding.lineText.setBackgroundResource(R.drawable.map_option_item_unselected_background)
                binding.transportImageSquare.setImageResource(R.drawable.icon_guaguas_parking)
            }
            salepoint.isNotNull() -> {
                binding.titleLineText.text = salepoint?.name
                binding.subtitleTransportText.text = salepoint?.address
                var drawable =
                    ContextCompat.getDrawable(requireContext(), R.drawable.iconguaguaspuntosdeventa)
                // ContextCompat.getDrawable may return null, in which case the !! throws; wrapping
                // lets DrawableCompat apply the black tint.
                drawable = DrawableCompat.wrap(drawable!!)
                DrawableCompat.setTint(
                    drawable,
                    ContextCompat.getColor(requireContext(), R.color.black)
                )
                // Converts 4 dp to pixels and truncates, e.g. a density of 2.75 gives 11 px.
                val paddingPx = (4 * resources.displayMetrics.density).toInt()
                binding.lineText.setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
                binding.lineText.setBackgroundResource(R.drawable.map_option_item_unselected_background)
                binding.transportImageSquare.setImageDrawable(drawable)
            }
            poi.isNotNull() -> {
                binding.titleLineText.text = poi?.name
                binding.subtitleTransportText.text = poi?.address
                var drawable = ContextCompat.getDrawable(requireContext(), R.drawable.icon_guaguas_poi)
                drawable = DrawableCompat.wrap(drawable!!)
                DrawableCompat.setTint(drawable, ContextCompat.getColor(requireContext(), R.color.black))
                val paddingPx = (4 * resources.displayMetrics.density).toInt()
                binding.lineText.setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
                binding.lineText.setBackgroundResource(R.drawable.map_option_item_unselected_background)
                binding.transportImageSquare.setImageDrawable(drawable)
            }
        }

        // This runs even when no model matched, so the loading state always ends once setUI
        // returns.
        setLoading(false)
    }
}
