/*
 * Binds one leg into a card showing the minutes until arrival, the arrival text and a horizontal
 * list of its steps. Each holder owns one DirectionsLinesWalkingAdapter and reuses it on every
 * bind, so bind hands it the leg before refilling it with the steps.
 */
package com.taltaro.milinea.views.home.recyclerview

import androidx.recyclerview.widget.LinearLayoutManager

import com.taltaro.data.directions.model.Legs
import com.taltaro.data.directions.model.Steps
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.ViewholderDirectionsBinding
import com.taltaro.milinea.interfaces.IDirectionsList
import com.taltaro.milinea.views.base.recyclerview.BaseViewHolder
import com.valviria.extensions.core.orZero

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class DirectionsViewHolder(
    binding: ViewholderDirectionsBinding,
    val listener: IDirectionsList,
) : BaseViewHolder<ViewholderDirectionsBinding>(binding) {

    private val directionsLinesWalkingAdapter =
        DirectionsLinesWalkingAdapter(listener)

    fun bind(leg: Legs) {
        binding.apply {
            // duration
            val arrivalTimePoint: Long = (leg.arrivalTime?.value.orZero()) * 1000
            val timeZone = DateTimeZone.forID(leg.arrivalTime?.timeZone)
            val dateTimeArrival = DateTime(arrivalTimePoint, timeZone)
            val dateTimeNow =
                DateTime(org.joda.time.DateTime.now(), timeZone)
            // Both values are absolute instants, so the zone does not change the difference.
            // Integer division truncates: 1,799,000 ms left gives 29 min, and a past arrival gives
            // a negative count.
            val diff = dateTimeArrival.millis - dateTimeNow.millis
            val diffMinutes = diff / 1000 / 60
            minText.text = "$diffMinutes min"

            // hour
            arriveText.text = "${getString(R.string.arrive_direction)} ${leg.arrivalTime?.text}"

            // This must come before setRecyclerView, because the view holders created there read
            // the leg.
            directionsLinesWalkingAdapter.setLeg(leg)
            setRecyclerView(leg.steps)
            binding.root.setOnClickListener {
                listener.onDirectionItemClick(leg)
            }
            stepsRv.setOnClickListener {
                listener.onDirectionItemClick(leg)
            }
        }
    }

    private fun setRecyclerView(steps: List<Steps>) {
        directionsLinesWalkingAdapter.setLinesWalking(steps)
        binding.stepsRv.apply {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = directionsLinesWalkingAdapter
        }
    }
}
