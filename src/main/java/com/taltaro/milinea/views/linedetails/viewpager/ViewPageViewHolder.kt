/*
 * Shows one direction of a bus line as a ViewPager page: a spinner of variant labels and a list of
 * that variant's stops. bind() builds the spinner and a LineVariantAdapter, stores the direction's
 * first variant in Preferences, and on each spinner selection asks the fragment for route traces,
 * clears the list, then refills it 200 ms later. collapseAllButByPosition and scrollToRecyclerView
 * mark one stop row with setBondText, remember it in lastItemSelected and lastPosition so the next
 * call or unSetLastStop can unmark it, and scroll the page to that row after a delay. bind must
 * run first, because the other methods cast the recycler's adapter to LineVariantAdapter; it also
 * turns loading on, and collapseAllButByPosition turns it off.
 */
package com.taltaro.milinea.views.linedetails.viewpager

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.taltaro.data.gm.model.GMBusLineN
import com.taltaro.data.gm.model.GMLineStop
import com.taltaro.data.gm.model.GMVariant
import com.taltaro.milinea.databinding.ViewholderBusStopDetailsBinding
import com.taltaro.milinea.helpers.AnalyticsGeneralHelper
import com.taltaro.milinea.interfaces.IGMScheduledNodeList
import com.taltaro.milinea.interfaces.StartLineTrakingCallBack
import com.taltaro.milinea.storage.preferences.Preferences
import com.taltaro.milinea.views.base.recyclerview.BaseViewHolder
import com.taltaro.milinea.views.linedetails.LineDetailsParentFragment
import com.taltaro.milinea.views.linedetails.LineDetailsViewModel
import com.taltaro.milinea.views.linedetails.recyclerView.LineVariantAdapter
import com.taltaro.milinea.views.linedetails.recyclerView.LineVariantViewHolder

class ViewPageViewHolder(
    val fragment: LineDetailsParentFragment,
    binding: ViewholderBusStopDetailsBinding,
    val listener: IGMScheduledNodeList,
    val startLineTrakingCallBack : StartLineTrakingCallBack
) : BaseViewHolder<ViewholderBusStopDetailsBinding>(binding) {

    private var adapterBusStopDetail: LineVariantAdapter? = null

    /**
     * The row currently marked, with its adapter position; -1 means no row is marked.
     */
    private var lastItemSelected: LineVariantViewHolder? = null
    private var lastPosition = -1

    fun bind(
        position: Int,
        line: GMBusLineN,
        nodes: List<String>,
        lineDetailsViewModel: LineDetailsViewModel,
        gmVariants: List<GMVariant>?,
        fromPickLine: Boolean? = false
    ) {

        fragment.setLoading(true)

        val wayDescriptions = mutableListOf<String>()

        // Page 0 is the go direction and any other page is the back direction; p is that
        // direction's first variant, or null when the direction has no variants.
        val p = if (position == 0) line.variantsGo?.firstOrNull() else line.variantsBack?.firstOrNull()

        // When gmVariants is given, spinner index i lines up with gmVariants[i]; otherwise there
        // is a single label built from the first two nodes, reversed for the back direction, so
        // line.nodes needs at least two entries.
        if (!gmVariants.isNullOrEmpty()){
            for (variant in gmVariants)
                wayDescriptions.add(variant.name)
        } else {
            if(position == 0) {
                wayDescriptions.add("${line.nodes[0]} - ${line.nodes[1]}")
            } else {
                wayDescriptions.add("${line.nodes[1]} - ${line.nodes[0]}")
            }
        }

        // This check and the next one are independent, so when both hold the same tracked stops
        // and variant are written twice.
        if (Preferences.changingTraking || Preferences.firstTraking) {
            Preferences.lastStopsVariantDetailTracked = ArrayList(line.stops?.filter { it.variants?.contains(p?.type) == true } ?: emptyList())
            Preferences.lastVariantDetailTracked = p
        }

        if (Preferences.fromStartTrackingButton){
            Preferences.lastStopsVariantDetailTracked = ArrayList(line.stops?.filter { it.variants?.contains(p?.type) == true } ?: emptyList())
            Preferences.lastVariantDetailTracked = p
        }

        // Unlike the tracked values, the selected variant is overwritten on every bind.
        Preferences.lastVariantDetailSelected = p

        val adapter = LineVariantAdapter(line, lineDetailsViewModel, listener, startLineTrakingCallBack)

        // DROP DOWN MENU ADAPTED
        val adapterSpinner = ArrayAdapter(context, android.R.layout.simple_spinner_item,  wayDescriptions)
        adapterSpinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        // SPINNER
        binding.tripTypeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                lineDetailsViewModel.isLoading.value = true
                val value = wayDescriptions[position]
                // getOrNull gives null when gmVariants is null or shorter than the label list. For
                // example, the fallback label at index 0 with no gmVariants gives w = null.
                val w = gmVariants?.getOrNull(position)

                if (w != null) {
                    fragment.getOptionTrazes(w, line)
                } else {
                    fragment.getOptionTrazes(null, line)
                }

                adapter.clearItems()

                // Only the list refill is delayed 200 ms on the main thread. If the page was
                // opened from line picking, only the chosen way label is stored, and the list
                // stays cleared.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (fromPickLine == true){
                        Preferences.lastWayDetailTracked = wayDescriptions[position]
                    } else {
                        val params = hashMapOf<String, String>(
                            "bus_line_number" to line.name,
                            "bus_line_variant_name" to value
                        )
                        AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
                            "",
                            "bus_line_detail_variant_selected",
                            context,
                            params
                        )

                        var items: MutableList<GMLineStop> = arrayListOf()

                        if (w != null) {
                            items = ArrayList(line.stops?.filter {it.variants?.contains(w.type) == true } ?: emptyList())
                            adapter.setItems(w, items)
                        } else {
                            //changing items from adapter to node list with current position
                            val node = line.nodes[Preferences.viewPagerCurrentPosition]
                            if (p == null){
                                items = ArrayList(line.stops?.filter { it.node == node } ?: emptyList())
                            }
                            adapter.setItems(null, items)
                        }

                        lineDetailsViewModel.isLoading.value = false
                    }
                }, 200L)

            }
            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Método requerido, pero no necesario en este caso
            }
        }

        binding.apply {
            tripTypeSpinner.adapter = adapterSpinner
            lineDetailsRecyclerView.apply {
                layoutManager =
                    LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                this.adapter = adapter
            }
            if (Preferences.fromStartTrackingButton){
                // The spinner jumps without animation to the tracked variant and is then locked,
                // so the tracked variant cannot be changed from this page.
                tripTypeSpinner.setSelection(Preferences.variantPositionTracked, false)
                tripTypeSpinner.isEnabled = false
            }
        }
    }

    /**
     * Collapses every row except position, unmarks the previous row, and marks the new one. A
     * position of -1 means the last row: with 10 items, row 9 is marked and stored as
     * lastPosition, but setBondText still receives -1.
     */
    fun collapseAllButByPosition(position: Int) {
        (binding.lineDetailsRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        (binding.lineDetailsRecyclerView.adapter as LineVariantAdapter).collapseAllButByPosition(position)

        if (lastPosition >= 0) {
            lastItemSelected?.unSetBondText(lastPosition)
        }

        // findViewHolderForAdapterPosition returns null for a row that is not laid out; then
        // lastItemSelected and lastPosition keep their old values.
        var viewHolder =
            binding.lineDetailsRecyclerView.findViewHolderForAdapterPosition(position)

        if(position == -1) {
            viewHolder = binding.lineDetailsRecyclerView.findViewHolderForAdapterPosition((binding.lineDetailsRecyclerView.adapter as LineVariantAdapter).itemCount - 1)
            if (viewHolder != null && viewHolder is LineVariantViewHolder) {
                (viewHolder as LineVariantViewHolder).setBondText(position, false)
                lastPosition = (binding.lineDetailsRecyclerView.adapter as LineVariantAdapter).itemCount - 1
                lastItemSelected = (viewHolder as LineVariantViewHolder)
            }
        } else {
            if (viewHolder != null && viewHolder is LineVariantViewHolder) {
                (viewHolder as LineVariantViewHolder).setBondText(position, false)
                lastPosition = position
                lastItemSelected = (viewHolder as LineVariantViewHolder)
            }
        }

        // The scroll waits 200 ms and then one more layout pass. getChildAt takes a child index,
        // not an adapter position, and returns null for -1, so position -1 does not scroll.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.nestedScrollViewLines.post {
                binding.lineDetailsRecyclerView.getChildAt(position)?.let {
                    binding.nestedScrollViewLines.smoothScrollTo(0, it.y.toInt(), 100)
                }
            }
        }, 200L)

        // Ends the loading state that bind turned on.
        fragment.setLoading(false)

    }

    /**
     * Marks the row at position without collapsing the others. The previous mark is cleared only
     * when it is on a different row, so repeating the same position does not unmark it first.
     */
    fun scrollToRecyclerView(position: Int) {
        if (lastPosition >= 0 && lastPosition != position) {
            lastItemSelected?.unSetBondText(lastPosition)
        }

        Handler(Looper.getMainLooper()).postDelayed({
            binding.nestedScrollViewLines.post {
                binding.lineDetailsRecyclerView.getChildAt(position)?.let {
                    binding.nestedScrollViewLines.smoothScrollTo(0, it.y.toInt(), 100)
                }
            }
        }, 200L)

        var viewHolder =
            binding.lineDetailsRecyclerView.findViewHolderForAdapterPosition(position)
        if (viewHolder != null && viewHolder is LineVariantViewHolder) {
            (viewHolder as LineVariantViewHolder).setBondText(position)
            lastPosition = position
            lastItemSelected = (viewHolder as LineVariantViewHolder)
        }
    }

    /**
     * Unmarks the last row but leaves lastPosition and lastItemSelected set, so a later call
     * unmarks the same row again.
     */
    fun unSetLastStop() {
        if (lastPosition >= 0) {
            lastItemSelected?.unSetBondText(lastPosition)
        }
    }
}
