/*
 * Fills one arrival row with the line badge colored from the line's colour string, the
 * destination, the minutes to arrival and an occupation grid. The expected arrival is the current
 * UTC time plus the arrival minutes. Among the occupation entries for the same line code, the one
 * whose timestamp lies closest to that time supplies the value for a nested
 * BusStopOccupationAdapter in a five-column grid. A destination of "0" marks a row with no nearby
 * lines.
 */
package com.taltaro.milinea.views.map.recyclerview

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.taltaro.data.gm.model.GMBusStopArrivalLines
import com.taltaro.data.gm.model.GMOccupationResponse
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.ViewholderBusStopLineItemListBinding
import com.taltaro.milinea.views.base.recyclerview.BaseViewHolder
import com.taltaro.milinea.views.map.recyclerview.recyclerViewOccupation.BusStopOccupationAdapter
import kotlin.math.abs
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Duration
import org.joda.time.format.DateTimeFormat

class BusStopHoursViewHolder(binding: ViewholderBusStopLineItemListBinding) : BaseViewHolder<ViewholderBusStopLineItemListBinding>(binding) {

    private val adapterOccupation = BusStopOccupationAdapter()

    fun bind(busLine: GMBusStopArrivalLines, occupation: List<GMOccupationResponse>) {

        // Occupation timestamps have their offset suffix removed and are then read as local times
        // in the Atlantic/Canary zone.
        val formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withZone(DateTimeZone.forID("Atlantic/Canary"))

        with(binding) {
            // Only the number and the description are set in this branch. INVISIBLE keeps the
            // number's space in the layout.
            if(busLine.destination == "0") {
                lineText.visibility = View.INVISIBLE
                lineDescriptionText.text = context.getString(R.string.no_nearby_lines)
            } else {
                lineText.visibility = View.VISIBLE
                var date = DateTime.now(DateTimeZone.UTC)
                // Only the displayed number changes for X47. The occupation filter below still
                // compares the original code.
                if(busLine.number == "X47") {
                    lineText.text = "4"
                } else {
                    lineText.text= busLine.number.toString()
                }
                lineDescriptionText.text = busLine.destination

                lineText.setBackgroundResource(R.drawable.rounded_base_num_line_azure)

                //  line background color
                val drawable = GradientDrawable()
                // A colour containing # goes to Color.parseColor. Otherwise only the form rgb(r,
                // g, b) with three integers is parsed, e.g. rgb(0, 150, 200), and only that branch
                // sets a corner radius of 14. Any other text leaves the badge drawable with no
                // color set.
                if (busLine.colour.isNullOrEmpty() || !busLine.colour.contains("#")) {
                    if (busLine.colour.isNotEmpty() && busLine.colour.length > 5 && busLine.colour.startsWith("rgb(") && busLine.colour.endsWith(")")) {
                        val rgbValues = busLine.colour.substring("rgb(".length, busLine.colour.length - 1)
                        val rgbList = rgbValues.split(",").map { it.trim() }
                        if (rgbList.size == 3) {
                            val red = rgbList[0].toIntOrNull()
                            val green = rgbList[1].toIntOrNull()
                            val blue = rgbList[2].toIntOrNull()
                            if (red != null && green != null && blue != null) {
                                val parsedColor = Color.rgb(red, green, blue)

                                drawable.cornerRadius = 14f
                                drawable.setColor(parsedColor)
                            }
                        }
                    }
                } else {
                    drawable.setColor(Color.parseColor(busLine.colour))
                }
                lineText.background = drawable

                // Apart from >>, arrivalTime must be digits followed by min. For example, 7min
                // shows as 7 min. and moves the expected time to now plus 7 minutes, while any
                // other text makes toInt throw.
                if (busLine.arrivalTime == ">>") {
                    minText.text = context.getString(R.string.map_imminent_arrival)
                } else {
                    minText.text = busLine.arrivalTime.replace("min", " min.")
                    minText.text = busLine.arrivalTime.replace("min", " min.")
                    date = date.plusMinutes(busLine.arrivalTime.replace("min", "").toInt())
                }
                val occupationToUse = occupation.filter {
                    it.lineCode == busLine.number &&
                            it.arrivalDateTime != null
                }

                binding.infoNotAvailable.visibility = if(occupationToUse.isEmpty()) View.VISIBLE else View.GONE
                var index = -1
                var timeDifference = Long.MAX_VALUE
                // Keeps the entry nearest the expected time. Entries 2 and 5 minutes away give
                // distances of 2 and 5 minutes, so the first one wins, and the strict < keeps the
                // earlier entry on a tie.
                occupationToUse.forEachIndexed { key, value ->
                    val currentTime = if (value.arrivalDateTime != null && value.arrivalDateTime!!.contains("+00", true)) {
                        formatter.parseDateTime(value.arrivalDateTime!!.replace("+00",""))
                    } else if (value.arrivalDateTime != null && value.arrivalDateTime!!.contains("+01", true)) {
                        formatter.parseDateTime(value.arrivalDateTime!!.replace("+01",""))
                    } else {
                        null
                    }
                    if (currentTime != null) {
                        // Duration is negative for entries before the expected time, so abs makes
                        // the distance the same in both directions.
                        val duration = Duration(date, currentTime)
                        val currentTimeDifference = abs(duration.millis)
                        if(currentTimeDifference < timeDifference) {
                            timeDifference = currentTimeDifference
                            index = key
                        }
                    }
                }

                // With no parsable time or no stopOccupation value, the occupation grid is hidden.
                binding.ocupationRecyclerView.visibility = View.GONE
                if (index != -1) {
                    occupationToUse[index].stopOccupation?.let {
                        setRecyclerView(it)
                    }
                }
            }
        }
    }


    /**
     * Shows the grid, hands the occupation value to this holder's single adapter and installs a
     * fresh five-column GridLayoutManager on every call.
     */
    private fun setRecyclerView(occupation: Int) {
        binding.ocupationRecyclerView.visibility = View.VISIBLE
        adapterOccupation.setItem(occupation)
        binding.ocupationRecyclerView.apply {
            visibility = View.VISIBLE
            layoutManager = GridLayoutManager(context, 5)
            adapter = adapterOccupation
        }
    }
}
