/*
 * Feeds the horizontal strip of one leg's steps, which mixes two row kinds: transit steps keep
 * their Steps object and become line badges, and every other step becomes a plain placeholder
 * drawn as a walking icon. getItemViewType takes the row kind from the item's runtime type,
 * onCreateViewHolder picks the holder class from that kind, and onBindViewHolder branches on the
 * holder class. setLeg must run before any holder is created, because each holder captures the leg
 * for its click.
 */
package com.taltaro.milinea.views.home.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import com.taltaro.data.directions.model.Legs
import com.taltaro.data.directions.model.Steps
import com.taltaro.milinea.databinding.ViewholderDirectionsLinesBinding
import com.taltaro.milinea.databinding.ViewholderDirectionsWalkingBinding
import com.taltaro.milinea.interfaces.IDirectionsList
import com.taltaro.milinea.views.base.recyclerview.BaseRecyclerViewAdapter
import com.taltaro.milinea.views.base.recyclerview.BaseViewHolder

class DirectionsLinesWalkingAdapter(
    val listener: IDirectionsList,
) : BaseRecyclerViewAdapter<BaseViewHolder<*>>() {

    @Retention(AnnotationRetention.RUNTIME)
    private annotation class ViewType {
        companion object {
            const val Line = 0
            const val Walking = 1
        }
    }

    private var directionsList = mutableListOf<Any>()

    /**
     * Reading this before setLeg throws UninitializedPropertyAccessException, and holders that
     * already exist keep the leg they were given.
     */
    private lateinit var leg: Legs

    override fun getItemCount(): Int {
        return directionsList.size
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<*> {
        return when (viewType) {
            ViewType.Line -> {
                val binding = ViewholderDirectionsLinesBinding.inflate(inflater, parent, false)
                DirectionsLinesViewHolder(binding, listener, leg)
            }
            else -> {
                val binding = ViewholderDirectionsWalkingBinding.inflate(inflater, parent, false)
                DirectionsWalkingViewHolder(binding, listener, leg)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is DirectionsLinesViewHolder -> holder.bind(directionsList[position] as Steps)
            is DirectionsWalkingViewHolder -> {
                // 0 = first item, 1 = middle item, 2 = last item
                if (position == 0) {
                    // Position counts all rows, not just walking ones: for steps WALKING, TRANSIT,
                    // WALKING the walk at 0 gets 0 and the walk at 2 gets 2. A list with a single
                    // row takes this branch, so that row gets 0.
                    holder.bind(0)
                } else if (position == directionsList.size - 1) {
                    holder.bind(2)
                } else {
                    holder.bind(1)
                }
            }
        }
    }

    fun setLinesWalking(steps: List<Steps>) {
        directionsList.clear()
        for (step in steps) {
            if (step.travelMode == "TRANSIT") {
                // add line
                directionsList.add(step)

            } else {
                // add walking
                directionsList.add(Any())
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (directionsList[position] is Steps) ViewType.Line else ViewType.Walking
    }

    fun setLeg(leg: Legs) {
        this.leg = leg
    }
}
