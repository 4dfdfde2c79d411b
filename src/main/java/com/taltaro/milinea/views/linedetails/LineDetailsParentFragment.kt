/*
 * Shows one bus line's details next to a map. The line comes from the fragment arguments, and its
 * full detail is fetched through LineDetailsViewModel. That detail fills the header, one tab per
 * node, the stop lists in viewPagerAdapter, and the stop markers and route polyline drawn on the
 * map the view model holds. The view model also keeps the shared map state (markersMap,
 * polylineRoute, lastMarkerSelected, iconDrawable), which clearMap and getOptionTrazes reset and
 * rebuild on every route change. Global flags in Preferences decide which analytics events are
 * sent and whether the screen runs in its locked tracking mode. getScheduleAndLineData uses
 * viewPagerAdapter, so the detail result has to be delivered after initFromArguments assigns the
 * adapter.
 */
package com.taltaro.milinea.views.linedetails

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.taltaro.data.gm.model.Coordinates
import com.taltaro.data.gm.model.GMBusLine
import com.taltaro.data.gm.model.GMBusLineN
import com.taltaro.data.gm.model.GMBusLineSchedule
import com.taltaro.data.gm.model.GMLineStop
import com.taltaro.data.gm.model.GMSchedule
import com.taltaro.data.gm.model.GMVariant
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.FragmentBuslineDetailsParentBinding
import com.taltaro.milinea.extensions.dp
import com.taltaro.milinea.extensions.px
import com.taltaro.milinea.helpers.AnalyticsGeneralHelper
import com.taltaro.milinea.interfaces.IGMScheduledNodeList
import com.taltaro.milinea.interfaces.StartLineTrakingCallBack
import com.taltaro.milinea.storage.preferences.Preferences
import com.taltaro.milinea.utils.DateCache
import com.taltaro.milinea.views.home.HomeActivity
import com.taltaro.milinea.views.linedetails.viewpager.ViewPageAdapter
import com.taltaro.milinea.views.widgets.SchedulePopUpDialog
import com.valviria.extensions.core.orZero
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import org.joda.time.DateTime

/**
 * Hilt-injected fragment that also implements StartLineTrakingCallBack, passing tracking requests
 * on to HomeActivity when it is the host activity.
 */
@AndroidEntryPoint
class LineDetailsParentFragment : Hilt_LineDetailsParentFragment<FragmentBuslineDetailsParentBinding>(),
    StartLineTrakingCallBack {

    /**
     * Expanded state of the stop list: false means collapsed. Both click listeners in setListener
     * flip it after resizing the layout.
     */
    private var isUnCollapsedListBusStop = false
    val lineDetailsViewModel: LineDetailsViewModel by viewModels()
    /**
     * Fixed point used to center the map when no location is known, and as the reference for the
     * distance check in setZoomMap.
     */
    private val currentLocationSample = Coordinates(28.1406435, -15.430799)
    /**
     * Copy of the "fromStartTrackingButton" argument, also mirrored into
     * Preferences.fromStartTrackingButton. When true, the tabs are locked to the tracked node and
     * the list stays expanded.
     */
    private var fromStartTrackingButton = false
    /**
     * Becomes true once any tab has been unselected. After that, the tab mediator no longer sets
     * the initial blue/grey colors and leaves coloring to the selection listener.
     */
    private var firstClickTab = false
    /**
     * Blocks a second schedule dialog while one is showing. It is set in showSchedulePopUp and
     * cleared only by the dialog's close callback.
     */
    private var scheduleOpened = false
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    /**
     * Detail of the line. It is first read from the arguments when they hold a GMBusLineN, then
     * replaced by the fetched detail in getLineDetail. Later code unwraps it with !!.
     */
    private var lineN: GMBusLineN? = null
    /**
     * Set only when the "line" argument is a GMBusLine. Analytics prefer its number and name over
     * lineN's.
     */
    private var line: GMBusLine? = null
    lateinit var selectedNode: String
    /**
     * Name of the node last used for a tab label or the schedule button, sent as the variant name
     * in analytics.
     */
    lateinit var node: String
    private lateinit var textTab: String

    /**
     * Built in initFromArguments and also handed to HomeActivity in suscribeViewModel. It has to
     * exist before getScheduleAndLineData runs.
     */
    lateinit var viewPagerAdapter: ViewPageAdapter

    /**
     * Inflates with the fragment's own layoutInflater and no parent, so the container argument is
     * not used.
     */
    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBuslineDetailsParentBinding =
        FragmentBuslineDetailsParentBinding.inflate(layoutInflater)

    /**
     * Resets the global tracking flags so the next screen does not inherit this screen's tracking
     * mode. The notification flag is cleared after super.onDestroy.
     */
    override fun onDestroy() {
        Preferences.fromStartTrackingButton = false
        Preferences.lineTrackingDialogFragmentAlive = false
        super.onDestroy()

        if (Preferences.fromNotification)
            Preferences.fromNotification = false
    }

    /**
     * lineTrackingDialogFragmentAlive is true only between onResume and onStop.
     */
    override fun onStop() {
        super.onStop()
        Preferences.lineTrackingDialogFragmentAlive = false
    }

    override fun onResume() {
        super.onResume()
        Preferences.lineTrackingDialogFragmentAlive = true
    }

    /**
     * Startup order: read the line argument and request its detail, add the map and center it,
     * wire the list toggles, build the pager adapter, observe loading, then apply the tracking and
     * notification modes.
     */
    override fun initFromArguments(arguments: Bundle?) {
        super.initFromArguments(arguments)
        setLoading(true)

        // The argument may hold either a GMBusLine or a GMBusLineN. On API 33+ a type mismatch
        // returns null, so line!! throws. On older APIs the cast throws. Either way the catch
        // retries as GMBusLineN.
        try {
            line = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getSerializable(
                    "line",
                    GMBusLine::class.java
                )
            } else {
                arguments?.getSerializable("line") as GMBusLine
            }
            // The lowercased commercial name is the key for the detail request.
            getLineDetail(line!!.commercial.lowercase())
        } catch (e: Exception) {
            lineN =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments?.getSerializable(
                        "line",
                        GMBusLineN::class.java
                    )
                } else {
                    // If the argument is neither type, this cast or the !! below throws out of
                    // initFromArguments, because the catch has no fallback.
                    arguments?.getSerializable("line") as GMBusLineN
                }
            getLineDetail(lineN!!.line.lowercase())
        }
        loadFragmentMaps()
        getLocation()
        // In tracking mode the list layout is fixed, so the expand/collapse listeners are not
        // attached.
        if (!Preferences.fromStartTrackingButton)
            setListener()

        viewPagerAdapter = ViewPageAdapter(
            this,
            lineDetailsViewModel,
            object : IGMScheduledNodeList {
                // A variant picked in the list is remembered for the current tab (only tabs 0 and
                // 1), and the map is redrawn for the matching variant of the selected line.
                override fun onGMNodeItemClick(
                    busLineSchedule: GMBusLineSchedule,
                    gmVariant: GMVariant
                ) {
                    setLoading(true)
                    when (positionViewPager) {
                        0 -> gmVariantSelected1 = gmVariant
                        1 -> gmVariantSelected2 = gmVariant
                    }
                    clearMap()
                    // Matches by type in variantsBusLine. If no variant matches, getOptionTrazes
                    // is skipped, so loading is turned off here instead.
                    lineDetailsViewModel.variantsBusLine.firstOrNull {
                        it.type == gmVariant.type
                    }?.let { getOptionTrazes(it, lineDetailsViewModel.lineSelected!!) } ?: setLoading(false)
                }

                override fun onGMScheduledItemClick(
                    scheduleBusStop: GMLineStop,
                    position: Int,
                    gmNode: GMBusLineN
                ) {
                    // Collapses every other stop in the current tab's list. The marker only
                    // changes when the tapped stop ended up open.
                    viewPagerAdapter.collapseAllBut(position, positionViewPager)
                    if (scheduleBusStop.isOpen) {
                        // In normal mode the stop's marker is highlighted. In tracking mode the
                        // marker keeps the small icon and the previous highlight is dropped.
                        if (!Preferences.fromStartTrackingButton)
                            changeSelectedMarkerByPosition(position)
                        else unSelectedMarkerByPosition(position)
                    }
                }
            }, this
        )
        suscribeLoadingViewModel()
        suscribeViewModel()

        // getBoolean yields false when the key is missing, and the == true comparison also covers
        // null arguments.
        fromStartTrackingButton = arguments?.getBoolean("fromStartTrackingButton") == true
        // Resets the shared tab index to 0 so the first route drawn in getOptionTrazes uses the
        // first node.
        Preferences.viewPagerCurrentPosition = 0
        Preferences.fromStartTrackingButton = fromStartTrackingButton

        if (fromStartTrackingButton) {
            AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
                "",
                "follow_line_view_from_map",
                requireContext(), hashMapOf(
                    "bus_line_number" to Preferences.lastLineDetailTracked?.line.toString(),
                    "bus_line_name" to Preferences.lastLineDetailTracked?.name,
                    "bus_line_itinerary_name" to Preferences.lastVariantDetailTracked?.name,
                    "bus_line_variant_name" to Preferences.lastWayDetailTracked
                )
            )
            // Tracking mode pins the map's bottom to the list guideline and opens the stop list
            // fully.
            binding!!.fragmentMapContainer.let { frame ->
                frame.layoutParams = (frame.layoutParams as ConstraintLayout.LayoutParams).apply {
                    bottomToTop = R.id.end_guideline_frame_lines
                    bottomMargin = 0
                }
            }
            unCollapsedStopsList()
        }

        // Opening from a notification marks the tracking screen as alive right away, before
        // onResume.
        if (Preferences.fromNotification) {
            Preferences.lineTrackingDialogFragmentAlive = true
            AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
                "",
                "follow_line_from_notification_view",
                requireContext(), hashMapOf(
                    "bus_line_number" to Preferences.lastLineDetailTracked?.line.toString(),
                    "bus_line_name" to Preferences.lastLineDetailTracked?.name,
                    "bus_line_itinerary_name" to (Preferences.lastVariantDetailTracked?.name
                        ?: null),
                    "bus_line_variant_name" to (Preferences.lastWayDetailTracked)
                )
            )
        }
    }

    /**
     * Drops any pending delayed tab-change work so it cannot run after the view and binding are
     * gone.
     */
    override fun onDestroyView() {
        tabChangeHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * The divider and the line name share one toggle. The line name also logs expand or collapse,
     * based on the state before the toggle flips.
     */
    private fun setListener() {
        binding!!.divider.setOnClickListener {
            if (!isUnCollapsedListBusStop) {
                unCollapsedStopsList()
            } else {
                collapsedStopsList()
            }
            isUnCollapsedListBusStop = !isUnCollapsedListBusStop
        }

        binding!!.lineName.setOnClickListener {
            val eventName = if (!isUnCollapsedListBusStop) {
                "bus_line_detail_card_expand"
            } else "bus_line_detail_card_collapse"
            AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
                "",
                eventName,
                requireContext(),
                hashMapOf(
                    "bus_line_number" to (line?.number?.toString() ?: lineN?.line),
                    "bus_line_name" to (line?.name ?: lineN?.name)
                )
            )
            if (!isUnCollapsedListBusStop) {
                unCollapsedStopsList()
            } else {
                collapsedStopsList()
            }
            isUnCollapsedListBusStop = !isUnCollapsedListBusStop
        }
    }

    /**
     * Expands the list to 670dp and pins the pager's top under the line name. bottomMargin is
     * given in raw pixels, while height uses dp.
     */
    private fun unCollapsedStopsList() {
        binding?.frameLines?.let {
            it.layoutParams = it.layoutParams.apply {
                height = 670.dp
            }
        }

        binding?.linesDetailsPager?.let {
            it.layoutParams = (it.layoutParams as ConstraintLayout.LayoutParams).apply {
                topToBottom = R.id.line_name
                bottomMargin = 100
            }
        }
    }

    /**
     * Collapsed height is 234dp in tracking mode and 434dp otherwise. The pager constraints set by
     * unCollapsedStopsList are left as they are.
     */
    private fun collapsedStopsList() {
        binding?.frameLines?.let {
            it.layoutParams = it.layoutParams.apply {
                if (Preferences.fromStartTrackingButton) height = 234.dp
                else height = 434.dp
            }
        }
    }

    /**
     * Finds the marker whose stop order equals the list position; order is the index assigned in
     * getOptionTrazes. The previous highlight goes back to the 16px iconDrawable, and the new
     * marker becomes a 44px yellow circle, drawn on top, with its info window shown and the camera
     * panned to it. This needs iconDrawable, which getOptionTrazes sets.
     */
    private fun changeSelectedMarkerByPosition(position: Int) {
        val selectedMarker =
            lineDetailsViewModel.markersMap.firstOrNull { (it?.tag as GMLineStop?)?.order == position }

        lineDetailsViewModel.lastMarkerSelected.let {
            it?.setIcon(
                BitmapDescriptorFactory.fromBitmap(
                    lineDetailsViewModel.iconDrawable!!.toBitmap(16.px, 16.px)
                )
            )
        }

        selectedMarker?.setIcon(
            BitmapDescriptorFactory.fromBitmap(
                ContextCompat.getDrawable(requireContext(), R.drawable.map_circle_yellow)
                    ?.toBitmap(44.px, 44.px)!!
            )
        )
        selectedMarker?.setZIndex(Float.MAX_VALUE)
        selectedMarker?.showInfoWindow()
        lineDetailsViewModel.lastMarkerSelected = selectedMarker

        selectedMarker?.position?.let {
            lineDetailsViewModel.googleMapGlobal?.animateCamera(CameraUpdateFactory.newLatLng(it))
        }
    }

    /**
     * Same lookup as changeSelectedMarkerByPosition, but the stop keeps the small icon and
     * lastMarkerSelected is cleared, so no marker counts as highlighted.
     */
    private fun unSelectedMarkerByPosition(position: Int) {
        val selectedMarker = lineDetailsViewModel.markersMap.firstOrNull { (it?.tag as GMLineStop?)?.order == position }

        lineDetailsViewModel.lastMarkerSelected.let {
            it?.setIcon(
                BitmapDescriptorFactory.fromBitmap(
                    lineDetailsViewModel.iconDrawable!!.toBitmap(16.px, 16.px)
                )
            )
        }

        selectedMarker?.setIcon(
            BitmapDescriptorFactory.fromBitmap(lineDetailsViewModel.iconDrawable!!
                .toBitmap(16.px, 16.px))
        )
        selectedMarker?.setZIndex(Float.MAX_VALUE)
        selectedMarker?.showInfoWindow()
        lineDetailsViewModel.lastMarkerSelected = null
    }

    /**
     * Adds a new LineDetailsMapFragment into the map container through the view model.
     */
    private fun loadFragmentMaps() {
        LineDetailsMapFragment.newInstance().also {
            lineDetailsViewModel.loadFragment(
                it, childFragmentManager, binding!!.fragmentMapContainer
            )
        }
    }

    /**
     * Loads all lines into the view model with a cache header. The first request after the
     * DateCache date uses "no-cache". The observer then sets cacheUpdatedLines, so later requests
     * send the max-age header. A null result leaves allLines unchanged.
     */
    private fun getAllLines() {
        val observer = Observer<List<GMBusLine>?> {
            if (DateTime.now().isAfter(DateCache().date))
                Preferences.cacheUpdatedLines = true
            if (it != null) { lineDetailsViewModel.allLines = it }
        }
        if (!Preferences.cacheUpdatedLines && DateTime.now().isAfter(DateCache().date))
            lineDetailsViewModel.getAllLinesData("no-cache").observe(this, observer)
        else
            lineDetailsViewModel.getAllLinesData("max-age=2592000, max-stale=0, min-fresh=0")
                .observe(this, observer)
    }

    /**
     * Each detail emission also refreshes all lines. A non-null detail replaces lineN and fills
     * the screen. lastLineDetailTracked is updated only while no tracking is active, so a running
     * tracking keeps its own line.
     */
    private fun getLineDetail(lineName: String) {
        setLoading(true)
        lineDetailsViewModel.getLineDetailsData(lineName).observe(this) {
            getAllLines()

            if (it != null) {
                lineN = it
                if (!Preferences.activeTraking)
                    Preferences.lastLineDetailTracked = lineN
                Preferences.lastLineDetailSelected = lineN!!
                getScheduleAndLineData(lineN!!)
            }
        }
    }

    /**
     * Sets the header, colors, tabs, schedule button and tab listener, then draws the first
     * outbound variant. The variant list holds the outbound variants followed by the return ones,
     * and null lists count as empty.
     */
    private fun getScheduleAndLineData(lineDetail: GMBusLineN) {
        val allLines = emptyList<GMVariant>() +
                (lineDetail.variantsGo ?: emptyList()) +
                (lineDetail.variantsBack ?: emptyList())

        lineDetailsViewModel.variantsBusLine = allLines.toMutableList()
        lineDetailsViewModel.lineSelected = lineDetail

        binding?.lineName?.text = lineDetail.name
        binding?.lineText?.text = lineDetail.line
        binding?.lineText?.contentDescription =
            getString(R.string.line_number_content_description) + lineDetail.line
        binding?.roundIconLayout?.setBackgroundResource(R.drawable.round_icon)
        val shapeSchedule = GradientDrawable()
        val shapeTextLine = GradientDrawable()
        binding?.lineText?.setBackgroundResource(R.drawable.rounded_base_num_line_azure)

        shapeTextLine.apply {
            cornerRadius = 14f
            // substring(4, length - 1) strips the prefix and the closing parenthesis. For example,
            // "rgb(0, 128, 255)" gives "0, 128, 255" and then [0, 128, 255]. Any other format
            // throws here, because there is no try.
            if (lineDetail.color.isNotEmpty()) {
                // Color comes as "rgb(r, g, b)"
                val lineColor = lineDetail.color.substring(4, lineDetail.color.length - 1)
                    .split(", ")
                val r = lineColor[0].toInt()
                val g = lineColor[1].toInt()
                val b = lineColor[2].toInt()
                val colorAsInt = Color.rgb(r, g, b)
                setColor(colorAsInt)
                shapeSchedule.setColor(colorAsInt)
            }
        }
        binding?.lineText?.background = shapeTextLine
        shapeSchedule.shape = GradientDrawable.OVAL
        binding?.roundIconLayout?.background = shapeSchedule

        // The adapter gets the fetched lineN, not the argument object.
        viewPagerAdapter.setItems(lineN!!)
        binding!!.linesDetailsPager.adapter = viewPagerAdapter

        val blue = ContextCompat.getColor(requireContext(), R.color.blue_guagua)
        val grey = ContextCompat.getColor(requireContext(), R.color.grey_disabled)

        // One tab per pager page, labeled with nodes[position], so nodes needs an entry for every
        // page. Before any tab has been unselected, tab 0 starts blue and the rest grey.
        TabLayoutMediator(binding!!.tabLayout, binding!!.linesDetailsPager) { tab, position ->
            node = lineDetail.nodes[position]
            textTab = requireContext().getString(R.string.from_line, node)
            val textView = TextView(tab.view.context)
            textView.text = textTab
            textView.textAlignment = View.TEXT_ALIGNMENT_CENTER
            textView.maxLines = 1
            textView.ellipsize = TextUtils.TruncateAt.END
            textView.setTypeface(null, Typeface.BOLD)
            if (!firstClickTab) {
                textView.setTextColor(
                    if (position == 0) blue else grey
                )

            }
            tab.customView = textView
            tab.tag = node
        }.attach()

        // Tapping the round icon sends a schedule event: the notification/tracking event when
        // either flag is set, the normal one otherwise. Tracking mode adds a third event. The
        // popup opens only when none is showing and the line has a schedule.
        binding?.roundIconLayout?.setOnClickListener {
            node = lineDetail.nodes[positionViewPager]
            textTab = requireContext().getString(R.string.from_line, node)
            if (!Preferences.fromNotification && !Preferences.fromStartTrackingButton) {
                AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
                    "", "bus_line_detail_schedule", requireContext(), hashMapOf(
                        "bus_stop_number" to lineDetail.line.toString(),
                        "bus_stop_name" to lineDetail.name,
                        "bus_line_itinerary_name" to textTab,
                        "bus_line_variant_name" to node
                    )
                )
            } else {
                AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
                    "", "follow_line_from_notification_schedule",
                    requireContext(), hashMapOf(
                        "bus_stop_number" to lineDetail.line.toString(),
                        "bus_stop_name" to lineDetail.name,
                        "bus_line_itinerary_name" to textTab,
                        "bus_line_variant_name" to node
                    )
                )
            }

            if (Preferences.fromStartTrackingButton)
                AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
                    "", "follow_line_view_open_schedule_show", requireContext(), hashMapOf(
                        "bus_stop_number" to lineDetail.line.toString(),
                        "bus_stop_name" to lineDetail.name,
                        "bus_line_itinerary_name" to textTab,
                        "bus_line_variant_name" to node
                    )
                )

            if (!scheduleOpened)
                lineN!!.schedule?.let { showSchedulePopUp(it.toMutableList()) }
        }

        // A change of tab updates positionViewPager and Preferences.viewPagerCurrentPosition,
        // which getOptionTrazes reads. Loading shows after 200 ms and the route redraws at 400 ms.
        // Re-selecting the current position only recolors the tab.
        binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.let {
                    (it as? TextView)?.setTextColor(blue)
                }
                val position = tab?.position ?: 0
                if (positionViewPager != position) {
                    positionViewPager = position
                    Preferences.viewPagerCurrentPosition = positionViewPager
                    AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
                        "", "bus_line_detail_itinerary_selected", requireContext(), hashMapOf(
                            "bus_stop_number" to lineDetail.line.toString(),
                            "bus_stop_name" to lineDetail.name,
                            "bus_line_itinerary_name" to tab?.text.toString()
                        )
                    )
                    tabChangeHandler.postDelayed({
                        setLoading(true)
                        tabChangeHandler.postDelayed({
                            getTrazeFromNode(position)
                            tab?.customView?.let {
                                (it as? TextView)?.setTextColor(blue)
                            }
                            viewPagerAdapter.notifyItemChanged(position)
                        }, 200L)
                    }, 200L)
                }else tab?.customView?.let { (it as? TextView)?.setTextColor(blue) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.let {
                    (it as? TextView)?.setTextColor(grey)
                }
                // From the first unselect on, the mediator stops applying initial colors.
                firstClickTab = true
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.customView?.let {
                    (it as? TextView)?.setTextColor(blue)
                }
            }
        })

        // Tracking mode selects the tracked node's tab, which fires the listener above and redraws
        // that node's route, then disables tab taps and swiping. An out-of-range index selects
        // nothing.
        if (fromStartTrackingButton) {
            val tab = binding?.tabLayout?.getTabAt(
                Preferences.nodePositionTracked
            )
            tab?.select()
            for (i in 0 until binding!!.tabLayout.tabCount) {
                val tabView = binding!!.tabLayout.getTabAt(i)?.view
                tabView?.isClickable = false
            }
            binding?.linesDetailsPager?.isUserInputEnabled = false
        }

        // Initial route: the first outbound variant, or, when there is none, the stops of
        // nodes[viewPagerCurrentPosition].
        clearMap()
        getOptionTrazes(lineN!!.variantsGo?.firstOrNull(), lineN!!)
        AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
            "",
            "bus_line_detail_loaded",
            requireContext(), hashMapOf(
                "bus_line_number" to lineDetail.line.toString(),
                "bus_line_name" to lineDetail.name
            )
        )
        setLoading(false)
    }

    /**
     * Without either location permission the task is null and the elvis centers the map at once.
     * With permission, only a non-null last location is stored, the map cleared and the camera
     * moved. A null location leaves the camera alone.
     */
    private fun getLocation() {
        fusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(requireActivity())
        val currentLocationTask: Task<Location>? = if (ActivityCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            null
        } else {
            fusedLocationProviderClient.lastLocation
        }

        currentLocationTask?.addOnSuccessListener {
            if (it != null) {
                lineDetailsViewModel.currentLocation = it
                lineDetailsViewModel.googleMapGlobal?.clear()
                this.setZoomMap()
            }
        } ?: this.setZoomMap()
    }

    /**
     * Does nothing until the view model holds a map. A known location more than 25,000 meters from
     * currentLocationSample centers on the sample point, a nearer one centers on the user, and no
     * location centers on the sample. Every case uses zoom 16.
     */
    private fun setZoomMap() {
        lineDetailsViewModel.googleMapGlobal?.let { googleMap ->
            lineDetailsViewModel.currentLocation?.let {
                val distance = floatArrayOf(0f)
                Location.distanceBetween(
                    lineDetailsViewModel.currentLocation?.latitude.orZero(),
                    lineDetailsViewModel.currentLocation?.longitude.orZero(),
                    currentLocationSample.lat,
                    currentLocationSample.lon,
                    distance
                )
                // Far away from the sample location: center on the sample location instead
                if (distance[0] > 25000) {
                    googleMap.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(currentLocationSample.lat, currentLocationSample.lon), 16f
                        )
                    )
                } else {
                    googleMap.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(
                                lineDetailsViewModel.currentLocation?.latitude.orZero(),
                                lineDetailsViewModel.currentLocation?.longitude.orZero()
                            ), 16f
                        )
                    )
                }
            } ?: run {
                googleMap.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(currentLocationSample.lat, currentLocationSample.lon), 16f
                    )
                )
            }
        }
    }

    /**
     * Tab 0 draws the first outbound variant. Any other tab draws the first return variant. A null
     * variant falls back to the node filter in getOptionTrazes.
     */
    private fun getTrazeFromNode(node: Int) {
        var trazes: GMVariant? = null
        clearMap()
        if (node == 0) {
            trazes = lineN!!.variantsGo?.firstOrNull()
        } else
            trazes = lineN!!.variantsBack?.firstOrNull()
        getOptionTrazes(trazes, lineDetailsViewModel.lineSelected!!)
    }

    private fun clearMap() {
        // Removes the polylines and markers from the map and from the lists, so the next route
        // draws its stops again.
        lineDetailsViewModel.polylineRoute.forEach { it.remove() }
        lineDetailsViewModel.markersMap.forEach {
            it?.remove()
        }
        lineDetailsViewModel.polylineRoute.clear()
        lineDetailsViewModel.markersMap.clear()
        // Also removes anything else drawn on the map, not just the tracked markers and polylines.
        lineDetailsViewModel.googleMapGlobal?.clear()
    }

    /**
     * Variant last picked from the list on tab 0; gmVariantSelected2 holds the pick for tab 1.
     */
    private var gmVariantSelected1: GMVariant? = null
    private var gmVariantSelected2: GMVariant? = null
    /**
     * Index of the current tab, mirrored into Preferences.viewPagerCurrentPosition by the tab
     * listener.
     */
    private var positionViewPager = 0
    /**
     * Runs the delayed tab-change steps on the main thread. onDestroyView clears it.
     */
    private val tabChangeHandler = Handler(Looper.getMainLooper())

    /**
     * Redraws the map for one variant. A null variant selects stops by the current tab's node;
     * otherwise it selects stops listing the variant's type. Each stop gets its list index as
     * order, which the marker selection methods match against. markersMap was just emptied, so the
     * number check only skips repeats within this list.
     */
    fun getOptionTrazes(trazeSelected: GMVariant? = null, line: GMBusLineN) {
        lineDetailsViewModel.googleMapGlobal?.clear()
        clearMap()
        setLoading(true)
        lineDetailsViewModel.lastMarkerSelected = null
        lineDetailsViewModel.markerSelected = null
        val lineStops: MutableList<GMLineStop>

        val node = line.nodes[Preferences.viewPagerCurrentPosition]
        lineStops = if (trazeSelected == null) {
            line.stops?.filter {
                it.node == node
            }?.toMutableList() ?: mutableListOf()
        } else {
            line.stops?.filter {
                it.variants?.contains(trazeSelected.type) == true
            }?.toMutableList() ?: mutableListOf()
        }
        // A single drawable is recolored and turned into a bitmap per marker. The bitmap is taken
        // in loadMarker, so each marker keeps the colors set at that moment.
        val markerShape = ContextCompat.getDrawable(requireContext(), R.drawable.map_circle_blue)
                as GradientDrawable

        lineStops.forEachIndexed { index, gmLineStops ->
            gmLineStops.order = index
            val stopName = lineDetailsViewModel.markersMap.firstOrNull {
                it != null && it.tag != null && (it.tag as GMLineStop).number== gmLineStops.number
            }

            if (stopName == null) {
                // generar shaperLine
                if (!trazeSelected?.color.isNullOrEmpty()) {
                    markerShape.mutate()
                    try {
                        val lineColor =
                            trazeSelected!!.color.substring(4, trazeSelected.color.length - 1).split(", ")
                        val r = lineColor[0].trim().toInt()
                        val g = lineColor[1].trim().toInt()
                        val b = lineColor[2].trim().toInt()
                        val colorAsInt = Color.rgb(r, g, b)
                        markerShape.setColor(colorAsInt)
                        markerShape.setStroke(3, Color.WHITE)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (line.color.isNotEmpty()) {
                    markerShape.mutate()
                    val lineColor = line.color.substring(4, line.color.length - 1).split(", ")
                    val r = lineColor[0].toInt()
                    val g = lineColor[1].toInt()
                    val b = lineColor[2].toInt()
                    val colorAsInt = Color.rgb(r, g, b)
                    markerShape.setColor(colorAsInt)
                    markerShape.setStroke(3, Color.WHITE)
                }
                loadMarker(
                    LatLng(gmLineStops.latitude, gmLineStops.longitude),
                    markerShape, gmLineStops, line
                )
            }
        }

        // Polyline color parsing drops the parentheses, then the first three characters. For
        // example, "rgb(10, 20, 30)" becomes "rgb10, 20, 30" and then "10, 20, 30".
        if (trazeSelected != null) {
            trazeSelected.polyline?.let { thisPolyline ->
                val rgbColor = trazeSelected.color.replace("(", "")
                    .replace(")", "").substring(3)
                val color = rgbColor.split(", ")
                val r = color[0].toInt()
                val g = color[1].toInt()
                val b = color[2].toInt()
                val colorAsInt = Color.rgb(r, g, b)
                drawPrimaryLinePath(thisPolyline, colorAsInt)
            }
        }
        // Without a polyline, loading ends here. Otherwise drawPrimaryLinePath ends it.
        if (trazeSelected?.polyline == null) setLoading(false)
        // Kept as the small icon the selection methods restore. It carries the last color applied.
        lineDetailsViewModel.iconDrawable = markerShape
    }

    /**
     * Draws the route and fits the camera to it. The camera bounds use only the first, last and
     * middle points, and an empty list makes first() throw.
     */
    private fun drawPrimaryLinePath(polyLines: List<String>, color: Int) {
        val polylineOptions = PolylineOptions()
        polylineOptions.color(color)
        polylineOptions.width(7f)
        // Each point comes as "longitude,latitude"
        polyLines.forEach {
            val latLong: List<String>? = it.split(",")
            // The first value goes into lat and the second into long, and LatLng(long, lat) swaps
            // them back. So "2.5,41.3" becomes latitude 41.3, longitude 2.5.
            val lat: Double? = latLong!![0].toDouble()
            val long: Double? = latLong[1].toDouble()
            polylineOptions.add(LatLng(long!!, lat!!))
        }
        if (lineDetailsViewModel.googleMapGlobal != null) {
            val polyline: Polyline? =
                lineDetailsViewModel.googleMapGlobal?.addPolyline(polylineOptions)
            polyline?.let { lineDetailsViewModel.polylineRoute.add(it) }
        }

        val builder: LatLngBounds.Builder = LatLngBounds.Builder()
        val displayMetrics = resources.displayMetrics
        // The camera box is the screen width by 1/2.4 of the screen height. For example, 1080x2400
        // gives a height of 1000 and a padding of min(1080, 1000)/10 = 100.
        val height = (displayMetrics.heightPixels / 2.4).toInt()

        builder.include(
            LatLng(
                polylineOptions.points.first().latitude,
                polylineOptions.points.first().longitude
            )
        )
        builder.include(
            LatLng(
                polylineOptions.points.last().latitude,
                polylineOptions.points.last().longitude
            )
        )
        builder.include(
            LatLng(
                polylineOptions.points[polylineOptions.points.size / 2].latitude,
                polylineOptions.points[polylineOptions.points.size / 2].longitude
            )
        )

        setLoading(false)

        val bounds: LatLngBounds = builder.build()

        val width: Int = displayMetrics.widthPixels
        val paddingMaps = width.coerceAtMost(height) / 10

        lineDetailsViewModel.googleMapGlobal?.animateCamera(
            CameraUpdateFactory.newLatLngBounds(
                bounds, width, height, paddingMaps
            ), object : GoogleMap.CancelableCallback {
                override fun onFinish() {}

                override fun onCancel() {}
            }
        )
    }

    /**
     * Adds one stop marker sized with dp-to-px conversion and centered on the stop. The stop is
     * stored as the tag that the selection lookups read. The marker is recorded only when a map
     * exists.
     */
    private fun loadMarker(
        coordinates: LatLng,
        shapeLine: Drawable,
        gmLineStops: GMLineStop,
        line: GMBusLineN,
        with: Int = 16, height: Int = 16,
    ) {

        val marker = lineDetailsViewModel.googleMapGlobal?.addMarker(
            MarkerOptions()
                .position(coordinates)
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        shapeLine.toBitmap(with.px, height.px)
                    )
                )
        )
        marker?.setAnchor(0.5f, 0.5f)
        marker?.tag = gmLineStops
        marker?.let {
            lineDetailsViewModel.markersMap.add(it)
        }
    }
    /**
     * Mirrors the view model's loading state onto the fragment's loader. suscribeViewModel
     * registers a second observer doing the same.
     */
    private fun suscribeLoadingViewModel() {
        lineDetailsViewModel.isLoading.observe(this) { loading ->
            setLoading(loading)
        }
    }

    /**
     * When hosted by HomeActivity, shares this view model and the pager adapter with the activity.
     */
    private fun suscribeViewModel() {
        if(activity != null && activity is HomeActivity) {
            (activity as HomeActivity).lineDetailsViewModel = lineDetailsViewModel
            (activity as HomeActivity).stopAtListViewPagerAdapter = viewPagerAdapter
        }

        lineDetailsViewModel.isLoading.observe(this) { loading ->
            setLoading(loading)
        }
    }

    /**
     * Scrolls the current tab's list to the given stop position.
     */
    fun scrollToMarkerBusStop(position: Int) {
        viewPagerAdapter.scrollToPosition(position, positionViewPager)
    }

    /**
     * The close callback logs the hide event in tracking mode, resets scheduleOpened and
     * dismisses. The current tab index tells the dialog which node to show.
     */
    private fun showSchedulePopUp(schedule: MutableList<GMSchedule>) {
        val dialog = SchedulePopUpDialog(requireContext())
        dialog.setup(
            lineN!!,
            {
                if (Preferences.fromStartTrackingButton)
                    AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
                        "", "follow_line_view_open_schedule_hide", requireContext()
                    )
                scheduleOpened = false
                dialog.dismiss()
            },
            schedule,
            positionViewPager
        )
        dialog.show()
        scheduleOpened = true
    }

    /**
     * Logs the close event for notification-opened screens and the back event otherwise.
     */
    override fun onBackPressed() {
        if (Preferences.fromNotification)
            AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
                "", "follow_line_from_notification_view_close", requireContext(),
                "Key" to (null ?: "")
            )
        else
            AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
                "", "bus_line_detail_back_pressed", requireContext(),
                "Key" to (null ?: "")
            )

        super.onBackPressed()
    }

    /**
     * Forwards a tracking start to HomeActivity only in tracking mode.
     */
    override fun startLineTrakingRequested() {
        if (fromStartTrackingButton) {
            if(activity != null && activity is HomeActivity)
                (activity as HomeActivity).modifiedStartLineTracking(true)
        }
    }

    /**
     * Always tells HomeActivity the details screen was opened, passing false.
     */
    override fun lineTrakingCheckOnDetailsOpened() {
        if(activity != null && activity is HomeActivity)
            (activity as HomeActivity).modifiedStartLineTracking(false)
    }
    override fun changeTrakingButtons() {
        if(activity != null && activity is HomeActivity) {
        }
    }
}
