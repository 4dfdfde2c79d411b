/*
 * Shows a translucent dialog with the schedule of one direction of a bus line: a grid of schedule
 * entries grouped under typology headers, and a legend with each variant's name and color. setup
 * picks the direction from viewPagerPosition, wires the close button, builds the grid and then the
 * legend, and only then shows the dialog. The grid's items come from allScheduleWithHeader, a
 * mixed list of header strings and GMSchedule entries that setScheduleRv appends to before handing
 * it to ScheduleHoursAdapter. The two filter helpers take hour strings and a GMVariantsScheduled
 * and either strip or keep entries marked with "#".
 */
package com.taltaro.milinea.views.widgets

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltaro.data.gm.model.GMBusLineN
import com.taltaro.data.gm.model.GMSchedule
import com.taltaro.data.gm.model.GMTypologyLegend
import com.taltaro.data.gm.model.GMVariant
import com.taltaro.data.gm.model.GMVariantsScheduled
import com.taltaro.milinea.databinding.ScheduleBusStopPopUpViewBinding
import com.taltaro.milinea.views.base.BaseDialog
import com.taltaro.milinea.views.linedetails.popUpRecyclerView.ScheduleHoursAdapter
import com.taltaro.milinea.views.linedetails.popUpRecyclerView.ScheduleLegendAdapter

class SchedulePopUpDialog(context: Context) :
    BaseDialog<ScheduleBusStopPopUpViewBinding>(context, android.R.style.Theme_Translucent_NoTitleBar) {

    /**
     * Order matters here: each typology string is followed directly by the GMSchedule entries of
     * that typology, and the span lookup depends on that to lay headers out as full rows.
     */
    var allScheduleWithHeader = mutableListOf<Any>()

    override fun onCreateBinding() = ScheduleBusStopPopUpViewBinding.inflate(LayoutInflater.from(context))

    fun setup(
        line: GMBusLineN,
        onCloseButtonClicked: () -> Unit,
        schedules: List<GMSchedule>,
        viewPagerPosition: Int
    ) {
        // The loading indicator stays on while both lists are built and goes off only after
        // show().
        loadingView.setIsLoading(true)

        val variants: MutableList<GMVariant>
        if (viewPagerPosition == 0) {
            variants = line.variantsGo?.toMutableList() ?: arrayListOf()
        } else {
            variants = line.variantsBack?.toMutableList() ?: arrayListOf()
        }

        initFromAttributes(onCloseButtonClicked)
        setScheduleRv(line, schedules, viewPagerPosition)
        setScheduleLegend(line, schedules, viewPagerPosition)
        show()
        loadingView.setIsLoading(false)
    }

    /**
     * Builds one legend entry per variant of the chosen direction, in list order. Position 0 reads
     * variantsGo and any other value reads variantsBack. A null list gives an empty legend.
     */
    private fun setScheduleLegend(
        pickedLine: GMBusLineN,
        schedule: List<GMSchedule>,
        viewPagerPosition: Int
    ) {
        val legendList = mutableListOf<GMTypologyLegend>()
        val variants: MutableList<GMVariant>
        if (viewPagerPosition == 0) {
            variants = pickedLine.variantsGo?.toMutableList() ?: arrayListOf()
        } else {
            variants = pickedLine.variantsBack?.toMutableList() ?: arrayListOf()
        }

        variants.forEach { currentVariant ->
            legendList.add(GMTypologyLegend(currentVariant.name, currentVariant.color))
        }

        val adapter = ScheduleLegendAdapter()

        val layoutManager = LinearLayoutManager(binding.legendScheduleRecycler.context, RecyclerView.VERTICAL, false)

        adapter.setItems(legendList)
        binding.legendScheduleRecycler.layoutManager = layoutManager
        binding.legendScheduleRecycler.adapter = adapter
    }

    private fun setScheduleRv(
        pickedLine: GMBusLineN,
        schedule: List<GMSchedule>,
        viewPagerPosition: Int
    ) {

        // viewPagerPosition also indexes nodes, so it must be below nodes.size or this throws.
        // Only schedules at that node are kept.
        val currentNode = pickedLine.nodes[viewPagerPosition]
        var scheduleList = schedule.filter { it.node == currentNode }

        val scheduleHours = arrayListOf<String>()
        // Groups by typology in first-seen order: entries typed A, B, A give "A", A1, A3, "B", B2.
        // scheduleHours records the typologies already emitted, so each header and its group are
        // added only once.
        scheduleList.forEachIndexed { _, it ->
            if (!scheduleHours.contains(it.tipology)) {
                scheduleHours.add(it.tipology)
                allScheduleWithHeader.add(it.tipology)
                val scheduleFiltered = scheduleList.filter { item -> item.tipology == it.tipology }
                allScheduleWithHeader.addAll(scheduleFiltered)
            }
        }

        val variants: MutableList<GMVariant>
        if (viewPagerPosition == 0) {
            variants = pickedLine.variantsGo?.toMutableList() ?: arrayListOf()
        } else {
            variants = pickedLine.variantsBack?.toMutableList() ?: arrayListOf()
        }

        val adapter = ScheduleHoursAdapter()

        adapter.setItems(allScheduleWithHeader, variants)

        val width = context.resources.displayMetrics.widthPixels
        val columnWidthDp = 65f
        val columnWidthPx =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, columnWidthDp, context.resources.displayMetrics)
        // Fits as many columns of at least 65 dp as the screen allows. A 1080 px screen at density
        // 3 gives 195 px per column, and 1080 / 195 = 5 columns. The screen must be at least 65 dp
        // wide for the count to be nonzero.
        val spanCount = width / columnWidthPx.toInt()
        val layoutManager = GridLayoutManager(context, spanCount)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Full-width headers make each typology group start on a new row, with each hour
            // taking one cell.
            override fun getSpanSize(position: Int): Int {
                // Determine if the current position is a header
                val viewType = adapter.getTypeForPosition(position)
                // If it's a header, make it span the entire row
                return if (viewType == 0) spanCount else 1
            }
        }

        binding.dairyScheduleRecyclerView.layoutManager = layoutManager
        binding.dairyScheduleRecyclerView.adapter = adapter

        binding.dairyScheduleRecyclerView.layoutManager = layoutManager
        binding.dairyScheduleRecyclerView.adapter = adapter
    }

    /**
     * When the schedule has types, keeps only the hours with no "#" marker. Otherwise it returns
     * the same list it was given.
     */
    private fun filterHoursType(scheduleHours: ArrayList<String>, busStopSchedule: GMVariantsScheduled?): ArrayList<String> {
        if (busStopSchedule != null && busStopSchedule.scheduleType.isNotEmpty()) {
            val filteredList = arrayListOf<String>()
            for (hour in scheduleHours) {
                if (!hour.contains("#")) {
                    filteredList.add(hour)
                }
            }
            return filteredList
        }
        return scheduleHours
    }

    /**
     * For each hour that contains one of the types, keeps the text before the first "#": "08:15#A"
     * with type "A" gives "08:15". Matching is by substring, so an hour that matches two types is
     * added twice. A bare "#" adds nothing, because dropping the trailing empty pieces leaves
     * none.
     */
    private fun filterHoursTypeWithVariant(scheduleHours: ArrayList<String>, busStopSchedule: GMVariantsScheduled?): ArrayList<String> {
        if (busStopSchedule != null && busStopSchedule.scheduleType.isNotEmpty()) {
            val filteredList = arrayListOf<String>()

            for (hour in scheduleHours) {
                for (type in busStopSchedule.scheduleType) {
                    if (hour.contains(type)) {
                        val hourList = hour.split("#")
                        val schedule = hourList.dropLastWhile { it == "" }
                        if (schedule.isNotEmpty()) {
                            filteredList.add(schedule[0])
                        }
                    }
                }
            }
            return filteredList
        }
        return scheduleHours
    }

    override fun getStatusBarColor(): Int = android.R.color.transparent

    private fun initFromAttributes(closeButtonClicked: () -> Unit) {
        // Only forwards the click; closing the dialog is left to the callback.
        binding.closeButton.setOnClickListener {
            closeButtonClicked()
        }
    }

}
