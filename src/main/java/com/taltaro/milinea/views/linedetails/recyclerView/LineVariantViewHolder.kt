/*
 * A RecyclerView view holder that draws one stop of a bus line as a row: a colored dot-and-bar
 * icon, the stop name, and a hidden area below holding a vertical list of arrival times. bind
 * builds these views in code on every call, reads the line color (or the chosen variant's color)
 * from an "rgb(r,g,b)" text, and picks top, bottom or middle drawables from position. Tapping the
 * row flips busStop.isOpen, tells the listener, then calls setBondText or unSetBondText. Opening
 * loads occupation data, then arrival times, then starts a Timer that refreshes the times every 20
 * s; closing cancels that Timer and hides the list. Several Preferences flags
 * (fromStartTrackingButton, firstTraking, changingTraking, trackedVariantColor) are read and
 * written here and change how rows are drawn.
 */
package com.taltaro.milinea.views.linedetails.recyclerView

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.taltaro.data.gm.model.GMBusLineN
import com.taltaro.data.gm.model.GMBusStopArrivalLines
import com.taltaro.data.gm.model.GMLineStop
import com.taltaro.data.gm.model.GMOccupationResponse
import com.taltaro.data.gm.model.GMVariant
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.ViewholderBusStopDetailsItemBinding
import com.taltaro.milinea.extensions.getPx
import com.taltaro.milinea.interfaces.IGMScheduledNodeList
import com.taltaro.milinea.interfaces.StartLineTrakingCallBack
import com.taltaro.milinea.storage.preferences.Preferences
import com.taltaro.milinea.views.base.recyclerview.BaseViewHolder
import com.taltaro.milinea.views.linedetails.LineDetailsViewModel
import com.taltaro.milinea.views.map.recyclerview.BusStopHoursAdapter

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class LineVariantViewHolder(
    binding: ViewholderBusStopDetailsItemBinding,
    val listener: IGMScheduledNodeList,
    val onDetailsOpen: StartLineTrakingCallBack,
) : BaseViewHolder<ViewholderBusStopDetailsItemBinding>(binding) {
    /**
     * Row holding the stop icon and the stop name; a new one is made in each bind, and
     * setBondText, unSetBondText and the tracking selectors restyle or swap its children.
     */
    private var linearLayoutHorizontal: LinearLayout? = null
    /**
     * Holds the colored bar image and the arrival time list beside it; it starts GONE,
     * setRecyclerView shows it and hideRecyclerView hides it again.
     */
    private var linearLayoutHorizontalRv: LinearLayout? = null
    /**
     * Set by setBondText and cleared by unSetBondText; bind reads it to choose bold black or
     * condensed blue styling, so a holder that was selected keeps that style on its next bind.
     */
    private var isSelected: Boolean = false
    private var busStopIcon: ImageView? = null
    /**
     * Starts as a new LinearLayoutCompat from init and is replaced by the binding's
     * allLinesConstraintlayout in bind; its context is used to build the views created there.
     */
    private var parentConstraintLayout: LinearLayoutCompat? = null
    private lateinit var recyclerViewVariants: RecyclerView
    private var busStopsConstraintlayoutGlobal: LinearLayoutCompat? = null
    /**
     * One adapter per holder, reused across refreshes; setRecyclerView only swaps its items.
     */
    private val adapterVariant = BusStopHoursAdapter()
    /**
     * The stops of the line, filtered by the selected variant's type in bind; setBondText indexes
     * it with positionReal to find the stop number.
     */
    private var busStopList: List<GMLineStop> = ArrayList()
    /** Made when a stop opens and cancelled when it closes, which ends its thread. */
    private var timer: Timer? = null

    /**
     * The task currently scheduled on timer; kept so it can be cancelled before a new one starts
     * or when the list is hidden.
     */
    private var stopTimeRefresh: TimerTask? = null

    /**
     * Last occupation data from getOccupation; passed to the adapter together with each arrival
     * time list.
     */
    private var occupationList: MutableList<GMOccupationResponse> = mutableListOf()

    /**
     * Assigned in bind; the timer task checks isInitialized before using it, because that task
     * runs on its own thread.
     */
    private lateinit var lineDetailsViewModelGlobal: LineDetailsViewModel

    /**
     * Created anew in each bind; the select and unselect methods restyle it by removing it from
     * its parent and adding it again.
     */
    private lateinit var busStopName: TextView

    /**
     * Gives both layouts a value before the first bind, since bind takes the context for its new
     * views from parentConstraintLayout.
     */
    init {
        parentConstraintLayout = LinearLayoutCompat(context)
        linearLayoutHorizontalRv = LinearLayout(context)
    }

    /**
     * Rebuilds every view of the row. position -1 picks the bottom drawable, 0 the top one and any
     * other value the middle one, while positionReal is the index passed to the listener and used
     * for busStopList lookups.
     */
    fun bind(
        line: GMBusLineN,
        busStop: GMLineStop,
        position: Int,
        selectedSpinnerOption: GMVariant? = null,
        lineDetailsViewModel: LineDetailsViewModel,
        positionReal: Int
    ) {
        binding.apply {
            // If line.stops is null, busStopList keeps whatever the previous bind set. With a
            // variant that has a type, only stops whose variants contain that type remain;
            // otherwise all stops are kept.
            line.stops?.let { stops ->
                busStopList = selectedSpinnerOption?.type?.let { filterBusStops(stops, it) } ?: stops
            }

            selectedSpinnerOption?.let {
                Preferences.lastWayDetailSelected = it.name
            }

            lineDetailsViewModelGlobal = lineDetailsViewModel

            // A new container with a generated id is made on every bind and starts GONE;
            // setRecyclerView makes it visible once arrival times arrive.
            linearLayoutHorizontalRv = LinearLayout(parentConstraintLayout?.context).apply {
                id = View.generateViewId()
            }

            linearLayoutHorizontalRv?.orientation = LinearLayout.HORIZONTAL
            linearLayoutHorizontalRv?.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            linearLayoutHorizontalRv?.visibility = View.GONE

            // The `!!` relies on parentConstraintLayout having been set in init or by an earlier
            // bind.
            recyclerViewVariants = RecyclerView(parentConstraintLayout?.context!!).apply {
                visibility = View.GONE
            }

            // Views built below go into allLinesConstraintlayout, so that one is shown and
            // busStopsConstraintlayout is hidden.
            allLinesConstraintlayout.visibility = View.VISIBLE
            busStopsConstraintlayout.visibility = View.GONE

            parentConstraintLayout = allLinesConstraintlayout

            // The 90 x 50 dp size given here is replaced below by a 45 dp height, and again by the
            // position cases.
            linearLayoutHorizontal = LinearLayout(parentConstraintLayout?.context).apply {
                id = View.generateViewId()
            }
            linearLayoutHorizontal?.orientation = LinearLayout.HORIZONTAL
            linearLayoutHorizontal?.layoutParams =
                LinearLayout.LayoutParams(dpToPx(90f), dpToPx(50f))

            busStopName = TextView(outerLinearlayout.context)

            busStopName.text = busStop.name
            // Spoken text for accessibility; setBondText and unSetBondText rewrite it when the
            // stop is selected or unselected.
            busStopName.contentDescription =
                "Parada : " + busStopName.text
            busStopName.setTextAppearance(R.style.BusStop_name)
            busStopName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            busStopName.maxLines = 1
            busStopName.ellipsize = TextUtils.TruncateAt.END
            if (isSelected) {
                busStopName.setTypeface(
                    getTypeface(R.font.opensans_bold),
                    Typeface.BOLD
                )
                busStopName.setTextColor(Color.BLACK)
                busStopName.alpha = 1F
            } else {
                busStopName.setTypeface(
                    getTypeface(R.font.opensans_condensed_medium),
                    Typeface.NORMAL
                )
                busStopName.alpha = .6f
                busStopName.setTextColor(context.getColor(R.color.blue_guagua))
            }

            val busStopIcon = ImageView(parentConstraintLayout?.context)
            busStopIcon.layoutParams =
                LinearLayout.LayoutParams(dpToPx(35f), ViewGroup.LayoutParams.WRAP_CONTENT)

            // The line color comes as "rgb(r,g,b)"
            val color = line.color.substring(line.color.indexOf("(") + 1, line.color.indexOf(")"))
            // Example: "rgb(12, 34, 56)" is cut to "12, 34, 56", split on "," into "12", " 34", "
            // 56", then trimmed and parsed. A part that is missing or not a number throws.
            val colorValuesSplit = color.split(",")

            val lineColor = Color.rgb(
                colorValuesSplit[0].trim().toInt(),
                colorValuesSplit[1].trim().toInt(),
                colorValuesSplit[2].trim().toInt()
            )
            // The line color is used by default; a variant's color replaces it below.
            var backgroundColor = lineColor

            if (selectedSpinnerOption != null) {
                val colorLine = selectedSpinnerOption.color
                // substring(4, length - 1) drops the four leading characters "rgb(" and the
                // closing ")": "rgb(200, 0, 0)" becomes "200, 0, 0", which is split on comma plus
                // space.
                val color =
                    colorLine.substring(4, colorLine.length - 1)
                val colorValues = color.split(", ")
                backgroundColor =
                    Color.rgb(
                        colorValues[0].trim().toInt(),
                        colorValues[1].trim().toInt(),
                        colorValues[2].trim().toInt()
                    )
            }

            // While tracking was started from the button, the line color (not the variant color)
            // is saved as hex, e.g. Color.rgb(200, 0, 0) gives "#C80000". The selected and
            // unselected icon builders read it back with Color.parseColor.
            if (Preferences.fromStartTrackingButton) {
                Preferences.trackedVariantColor = lineColor.toHexColorString()
            }

            val lineDrawable: LayerDrawable =
                ContextCompat.getDrawable(
                    context,
                    R.drawable.busvariant_dot_plus_bar
                ) as LayerDrawable
            // Layer 1 of the dot drawable gets a 2.5 dp ring in the row color and a white fill;
            // layer 0 is filled with the row color.
            val dotLayerDrawable =
                ContextCompat.getDrawable(context, R.drawable.busvariant_dot_plus_bar) as LayerDrawable
            val drawable = dotLayerDrawable.getDrawable(1) as GradientDrawable
            drawable.setStroke(dpToPx(2.5f), backgroundColor)
            drawable.setColor(ContextCompat.getColor(context, R.color.white))
            busStopIcon.setImageDrawable(dotLayerDrawable)
            val firstDrawable = dotLayerDrawable.getDrawable(0) as GradientDrawable
            firstDrawable.setColor(backgroundColor)

            // Middle rows end up 45 dp high; the position cases below override this for -1 and 0.
            linearLayoutHorizontal?.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                dpToPx(45f)
            )

            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.gravity = Gravity.TOP
            params.leftMargin = dpToPx(15f)
            busStopName.layoutParams = params

            // -1 makes the icon 35 x 40 dp and the row 40 dp with the name at the top; 0 makes the
            // row 60 dp with the name vertically centered. Any other position keeps the middle
            // drawable and the 45 dp height.
            when (position) {
                -1 -> {
                    val layerDrawableNew =
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.busvariant_bottom_dot_plus_bar
                        ) as LayerDrawable
                    val drawableNew = layerDrawableNew.getDrawable(1) as GradientDrawable
                    drawableNew.setStroke(dpToPx(2.5f), backgroundColor)
                    drawableNew.setColor(ContextCompat.getColor(context, R.color.white))
                    busStopIcon.layoutParams =
                        LinearLayout.LayoutParams(dpToPx(35f), dpToPx(40f))
                    busStopIcon.setImageDrawable(layerDrawableNew)
                    val firstDrawableNew = layerDrawableNew.getDrawable(0) as GradientDrawable
                    firstDrawableNew.setColor(backgroundColor)

                    linearLayoutHorizontal?.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        dpToPx(40f)
                    )
                    params.gravity = Gravity.TOP
                    params.topMargin = dpToPx(0f)
                    params.leftMargin = dpToPx(15f)
                    busStopName.layoutParams = params
                }
                0 -> {
                    val layerDrawableNew =
                        ContextCompat.getDrawable(context, R.drawable.busvariant_top_dot_plus_bar) as LayerDrawable
                    val drawableNew = layerDrawableNew.getDrawable(1) as GradientDrawable
                    drawableNew.setStroke(dpToPx(2.5f), backgroundColor)
                    drawableNew.setColor(ContextCompat.getColor(context, R.color.white))
                    busStopIcon.setImageDrawable(layerDrawableNew)
                    val firstDrawableNew = layerDrawableNew.getDrawable(0) as GradientDrawable
                    firstDrawableNew.setColor(backgroundColor)

                    linearLayoutHorizontal?.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        dpToPx(60f)
                    )

                    val paramsTop = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    paramsTop.gravity = Gravity.CENTER_VERTICAL
                    paramsTop.topMargin = dpToPx(0f)
                    paramsTop.leftMargin = dpToPx(15f)
                    busStopName.layoutParams = paramsTop
                }
            }

            // The icon is added before the name, so the name sits to its right.
            linearLayoutHorizontal?.addView(busStopIcon)

            // Layer 0 of the bar drawable is filled with the row color and shown beside the
            // arrival list, 12.5 dp from the left.
            val layerDrawable =
                ContextCompat.getDrawable(
                    context,
                    R.drawable.busvariant_double_bar_height
                ) as LayerDrawable
            val layerDrawableLine = ImageView(parentConstraintLayout?.context)

            val paramsBus = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )

            paramsBus.leftMargin = dpToPx(12.5f)
            paramsBus.rightMargin = dpToPx(-0.5f)
            layerDrawableLine.layoutParams = paramsBus

            val layerDrawableNew = layerDrawable.getDrawable(0) as GradientDrawable
            layerDrawableNew.setColor(backgroundColor)
            layerDrawableLine.scaleType = ImageView.ScaleType.CENTER
            layerDrawableLine.setImageDrawable(layerDrawable)
            linearLayoutHorizontalRv?.addView(layerDrawableLine)

            linearLayoutHorizontal?.removeView(busStopName)
            linearLayoutHorizontal?.addView(busStopName)

            // Each bind appends a new row and a new list container to the binding's layout; clear
            // removes them.
            parentConstraintLayout?.removeView(linearLayoutHorizontal)
            parentConstraintLayout?.addView(linearLayoutHorizontal)

            // Padding comes from getPx: 34 left, -4 top and 20 bottom.
            recyclerViewVariants.setPadding(getPx(34), getPx(-4), 0, getPx(20))

            linearLayoutHorizontalRv?.setPadding(0, getPx(0), 0, 0)
            linearLayoutHorizontalRv?.addView(recyclerViewVariants)

            parentConstraintLayout?.addView(linearLayoutHorizontalRv)

            // Clicks do nothing while tracking was started from the button. isOpen is flipped
            // before the listener runs, so it sees the new state. Opening passes positionReal, and
            // closing passes position, which unSetBondText uses to choose the icon shape.
            binding.root.setOnClickListener {
                if (!Preferences.fromStartTrackingButton) {
                    busStop.isOpen = !busStop.isOpen
                    listener.onGMScheduledItemClick(busStop, positionReal, line)
                    if (busStop.isOpen) {
                        setBondText(positionReal)
                    } else {
                        unSetBondText(position)
                    }
                }
            }

            // Only the -1 row clears changingTraking and, on the first tracking, stores the
            // variant name and clears firstTraking.
            if (position == -1) {
                if (Preferences.changingTraking) {
                    Preferences.changingTraking = false
                }
                if (Preferences.firstTraking) {
                    if (selectedSpinnerOption != null) {
                        Preferences.lastWayDetailTracked = selectedSpinnerOption.name
                    }
                    if (Preferences.firstTraking) {
                        Preferences.firstTraking = false
                    }
                }
            }
        }
    }

    /**
     * Stops whose variants list is null are dropped; the result is empty when no stop matches.
     */
    fun filterBusStops(busStopList: List<GMLineStop>, selectedSpinnerOption: String): List<GMLineStop> {
        return busStopList.filter { it.variants?.contains(selectedSpinnerOption) ?: false }
    }


    /**
     * Turns the loading flag on, shows each arrival time emission, then starts the periodic
     * refresh. The refresh's first run has zero delay, so the data is requested here and again
     * right away by the timer.
     */
    private fun getStopTimes(lineDetailsViewModel: LineDetailsViewModel, code: Int) {
        lineDetailsViewModel.isLoading.value = true
        lineDetailsViewModel.getStopArrivalTimeData(code).observeForever { busStopArrivalTime ->
            setRecyclerView(
                busStopArrivalTime,
                lineDetailsViewModel
            )
        }
        startArrivalTimeRefresh(code)
    }

    /**
     * An empty result gets a single placeholder GMBusStopArrivalLines("0", "", "", "") so the list
     * shows one row. This changes the caller's list. The layout manager and adapter are set again
     * on each call, and the loading flag is turned off at the end.
     */
    private fun setRecyclerView(
        busStopArrivalTimeList: MutableList<GMBusStopArrivalLines>,
        lineDetailsViewModel: LineDetailsViewModel
    ) {
        recyclerViewVariants.visibility = View.VISIBLE
        linearLayoutHorizontalRv?.visibility = View.VISIBLE
        if (busStopArrivalTimeList.size == 0) {
            busStopArrivalTimeList.add(GMBusStopArrivalLines("0", "", "", ""))
        }
        adapterVariant.setItems(
            busStopArrivalTimeList,
            occupationList
        )
        recyclerViewVariants.visibility = View.VISIBLE
        recyclerViewVariants.layoutManager = LinearLayoutManager(
            recyclerViewVariants.context, RecyclerView.VERTICAL, false
        )
        recyclerViewVariants.adapter = adapterVariant
        lineDetailsViewModel.isLoading.value = false
    }

    /**
     * The task and its Timer are cancelled, so no Timer thread stays alive.
     */
    private fun hideRecyclerView() {
        stopTimeRefresh?.cancel()
        timer?.cancel()
        recyclerViewVariants.visibility = View.GONE
        linearLayoutHorizontalRv?.visibility = View.GONE
    }

    /**
     * Uses the system display density and rounds half up. Example: density 2.75 and 15 dp give 15
     * * 2.75 + 0.5 = 41.75, which becomes 41 px. For -0.5 dp at density 2, -1 + 0.5 = -0.5
     * truncates to 0.
     */
    fun dpToPx(dp: Float): Int =
        (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /**
     * Marks the row selected and makes the name bold and black in whichever container exists,
     * busStopsConstraintlayoutGlobal first. When tracking from the button, the icon is replaced by
     * the selected one. Occupation, and then arrival times, load only when getArrivalTime is true
     * and positionReal is below busStopList.size.
     */
    fun setBondText(positionReal: Int, getArrivalTime: Boolean = true) {
        isSelected = true
        if (busStopsConstraintlayoutGlobal != null) {
            if (Preferences.fromStartTrackingButton) {
                selectCurrentTrackingBusStop(positionReal, true)
            }
            busStopsConstraintlayoutGlobal?.removeView(busStopName)
            busStopName.setTypeface(getTypeface(R.font.opensans_bold), Typeface.BOLD)
            busStopName.setTextColor(Color.BLACK)
            busStopName.contentDescription =
                getString(R.string.traking_lines_current_stop) + " : " + busStopName.text
            busStopName.alpha = 1F
            busStopsConstraintlayoutGlobal?.addView(busStopName)
        } else if (linearLayoutHorizontal != null) {
            if (Preferences.fromStartTrackingButton) {
                selectCurrentTrackingBusStop(positionReal)
            }
            linearLayoutHorizontal?.removeView(busStopName)
            busStopName.setTypeface(getTypeface(R.font.opensans_bold), Typeface.BOLD)
            busStopName.setTextColor(Color.BLACK)
            busStopName.contentDescription = "Parada actual :" + " " + busStopName.text
            busStopName.alpha = 1F
            linearLayoutHorizontal?.addView(busStopName)
        }
        if (getArrivalTime && busStopList.size > positionReal) getOccupation(
            busStopList[positionReal].number
        )
    }

    /**
     * -1 picks the bottom selected drawable, 0 the top one and any other value the middle one.
     * Layer 0 is colored from Preferences.trackedVariantColor, and Color.parseColor throws
     * IllegalArgumentException if that text cannot be parsed.
     */
    private fun createImageViewSelected(position: Int): ImageView {
        var line: LayerDrawable =
            ContextCompat.getDrawable(
                context,
                R.drawable.busvariant_dot_plus_bar_selected
            ) as LayerDrawable
        when (position) {
            -1 -> {
                line = ContextCompat.getDrawable(
                    context,
                    R.drawable.busvariant_bottom_dot_plus_bar_selected
                ) as LayerDrawable
            }
            0 -> {
                line = ContextCompat.getDrawable(
                    context,
                    R.drawable.busvariant_top_dot_plus_bar_selected
                ) as LayerDrawable
            }
        }
        (line.getDrawable(0) as GradientDrawable).setColor(
            Color.parseColor(Preferences.trackedVariantColor)
        )
        val imageviewLineVariant =
            ImageView(context)
        imageviewLineVariant.setImageDrawable(
            line
        )
        return imageviewLineVariant
    }

    /**
     * Restores the condensed blue style and the plain "Parada : " description, swaps back to the
     * unselected icon when tracking from the button, then hideRecyclerView stops the refresh
     * timer.
     */
    fun unSetBondText(position: Int) {
        isSelected = false
        if (busStopsConstraintlayoutGlobal != null) {
            if (Preferences.fromStartTrackingButton) {
                unselectLastSelectedTrackingBusStop(position, true)
            }
            busStopsConstraintlayoutGlobal?.removeView(busStopName)
            busStopName.setTypeface(
                getTypeface(R.font.opensans_condensed_medium),
                Typeface.NORMAL
            )
            busStopName.setTextColor(context.getColor(R.color.blue_guagua))
            busStopName.contentDescription = "Parada : " + busStopName.text
            busStopsConstraintlayoutGlobal?.addView(busStopName)
            busStopName.alpha = .6f
        } else if (linearLayoutHorizontal != null) {
            if (Preferences.fromStartTrackingButton) {
                unselectLastSelectedTrackingBusStop(position)
            }

            linearLayoutHorizontal?.removeView(busStopName)
            busStopName.setTypeface(
                getTypeface(R.font.opensans_condensed_medium),
                Typeface.NORMAL
            )
            busStopName.setTextColor(context.getColor(R.color.blue_guagua))
            busStopName.contentDescription = "Parada : " + busStopName.text
            busStopName.alpha = .6f
            linearLayoutHorizontal?.addView(busStopName)
        }
        hideRecyclerView()
    }

    /**
     * For isAllLines true, only ImageViews showing a LayerDrawable are removed; otherwise every
     * ImageView in the row is removed. A new selected icon is then added with MATCH_PARENT size
     * and a 5 dp left margin.
     */
    private fun selectCurrentTrackingBusStop(positionReal: Int, isAllLines: Boolean? = false) {
        if (isAllLines == true) {
            for (i in 0 until (busStopsConstraintlayoutGlobal?.childCount ?: 0)) {
                val view = busStopsConstraintlayoutGlobal?.getChildAt(i)
                if (view is ImageView && view.drawable is LayerDrawable) {
                    busStopsConstraintlayoutGlobal?.removeView(view)
                }
            }
        } else {
            for (i in 0 until (linearLayoutHorizontal?.childCount ?: 0)) {
                val view = linearLayoutHorizontal?.getChildAt(i)
                if (view is ImageView) {
                    linearLayoutHorizontal?.removeView(view)
                }
            }
        }

        val imageviewLineVariant = createImageViewSelected(positionReal)

        imageviewLineVariant.layoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            ).apply {
                leftMargin = dpToPx(5f)
                rightMargin = dpToPx(-0.5f)
            }
        if (isAllLines == false) {
            linearLayoutHorizontal?.addView(imageviewLineVariant)
        } else {
            busStopsConstraintlayoutGlobal?.addView(imageviewLineVariant)
        }
    }

    /**
     * Does the same as selectCurrentTrackingBusStop, but adds the unselected icon and passes its
     * layout params to addView.
     */
    private fun unselectLastSelectedTrackingBusStop(
        positionReal: Int,
        isAllLines: Boolean? = false
    ) {
        if (isAllLines == true) {
            for (i in 0 until (busStopsConstraintlayoutGlobal?.childCount ?: 0)) {
                val view = busStopsConstraintlayoutGlobal?.getChildAt(i)
                if (view is ImageView && view.drawable is LayerDrawable) {
                    busStopsConstraintlayoutGlobal?.removeView(view)
                }
            }
        } else {
            for (i in 0 until (linearLayoutHorizontal?.childCount ?: 0)) {
                val view = linearLayoutHorizontal?.getChildAt(i)
                if (view is ImageView) {
                    linearLayoutHorizontal?.removeView(view)
                }
            }
        }

        val imageviewLineVariant = createImageViewUnselected(positionReal)

        val params =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            ).apply {
                leftMargin = dpToPx(5f)
                rightMargin = dpToPx(-0.5f)
            }
        if (isAllLines == false)
            linearLayoutHorizontal?.addView(imageviewLineVariant, params)
        else busStopsConstraintlayoutGlobal?.addView(imageviewLineVariant, params)
    }

    /**
     * The same LayerDrawable is set on binding.imageviewLineVariant and on the returned new
     * ImageView. Layer 1 gets a 2.5 dp ring in the tracked color with a white fill, and layer 0 is
     * filled with the tracked color.
     */
    private fun createImageViewUnselected(positionReal: Int): ImageView {
        var line: LayerDrawable =
            ContextCompat.getDrawable(
                context,
                R.drawable.busvariant_dot_plus_bar
            ) as LayerDrawable
        when (positionReal) {
            -1 -> {
                line = ContextCompat.getDrawable(
                    context,
                    R.drawable.busvariant_bottom_dot_plus_bar
                ) as LayerDrawable
            }
            0 -> {
                line = ContextCompat.getDrawable(
                    context,
                    R.drawable.busvariant_top_dot_plus_bar
                ) as LayerDrawable
            }
        }
        binding.imageviewLineVariant.setImageDrawable(
            line
        )

        val drawable = line.getDrawable(1) as GradientDrawable
        drawable.setStroke(
            dpToPx(2.5f),
            Color.parseColor(Preferences.trackedVariantColor)
        )
        drawable.setColor(ContextCompat.getColor(context, R.color.white))

        (line.getDrawable(0) as GradientDrawable).setColor(
            Color.parseColor(Preferences.trackedVariantColor)
        )
        val layerDrawableUnSelected = ImageView(context)
        layerDrawableUnSelected.setImageDrawable(
            line
        )

        return layerDrawableUnSelected
    }

    /**
     * Empties every container that bind and the select methods fill; the list is only touched once
     * its lateinit has been set. With withRemoveAllViewsRoot true, the binding root is emptied
     * too.
     */
    fun clear(withRemoveAllViewsRoot: Boolean = false) {
        linearLayoutHorizontal?.removeAllViews()
        busStopsConstraintlayoutGlobal?.removeAllViews()
        if (this::recyclerViewVariants.isInitialized) {
            recyclerViewVariants.removeAllViews()
        }
        parentConstraintLayout?.removeAllViews()
        linearLayoutHorizontalRv?.removeAllViews()
        if (withRemoveAllViewsRoot) binding.root.removeAllViews()
    }

    /**
     * Posted to the main looper because it runs from the Timer thread, and LiveData's
     * observeForever must be called on the main thread. Empty results leave the shown list as it
     * is, but the loading flag is cleared either way.
     */
    private fun setArrivalTime(lineDetailsViewModel: LineDetailsViewModel, code: Int) {
        Handler(Looper.getMainLooper()).post {
            lineDetailsViewModel.getStopArrivalTimeData(code)
                .observeForever { busStopArrivalTime ->
                    if (busStopArrivalTime.isNotEmpty())
                        setRecyclerView(
                            busStopArrivalTime,
                            lineDetailsViewModel
                        )
                    lineDetailsViewModel.isLoading.value = false
                }
        }
    }

    /**
     * The first run happens at once (delay 0) and then every 20 000 ms on a new Timer thread.
     * The task and Timer it replaces are cancelled first, and the references are kept so
     * hideRecyclerView can cancel them.
     */
    fun startArrivalTimeRefresh(busStopCode: Int) {
        stopTimeRefresh?.cancel()
        timer?.cancel()
        // run executes on the Timer's thread every 20 s; the isInitialized check stops it before
        // bind has set the view model.
        val task = object : TimerTask() {
            override fun run() {
                if (this@LineVariantViewHolder::lineDetailsViewModelGlobal.isInitialized) {
                    setArrivalTime(lineDetailsViewModelGlobal, busStopCode)
                }
            }
        }
        stopTimeRefresh = task

        // Refresh arrival times every 20 seconds
        timer = Timer().apply { schedule(task, 0, 20000L) }
    }

    /**
     * Builds the current UTC time rounded down to the hour, so 14:37:22.512 becomes
     * "...T14:00:00". That value is sent as both the start and the end.
     */
    private fun getOccupation(busStopCode: Int) {
        val date: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss")
        val currentDate =
            DateTime.now(DateTimeZone.UTC).withMinuteOfHour(0).withSecondOfMinute(0)
                .withMillisOfSecond(0)
                .toString(date)
        // On each emission, a non-null list replaces occupationList and then getStopTimes runs, so
        // arrival times load after occupation and each emission restarts the refresh timer.
        lineDetailsViewModelGlobal.getOccupationData(
            currentDate,
            currentDate,
            busStopCode,
            "YOUR_GOOGLE_API_KEY"
        ).observeForever { occupationList ->
            occupationList?.let {
                this.occupationList = it.toMutableList()
            }
            getStopTimes(lineDetailsViewModelGlobal, busStopCode)
        }
    }

    /**
     * The mask drops the alpha byte and %06X pads to six hex digits, e.g. 0xFFC80000 gives
     * "#C80000".
     */
    fun Int.toHexColorString(): String =
        String.format("#%06X", 0xFFFFFF and this)
}
