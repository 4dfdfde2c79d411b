/*
 * Shows a movement history as a flat list in which each month's header label is followed by that
 * month's movements, newest first. setMovements builds that list. getItemViewType picks the row
 * type from each element's class: a GMMovement gives a movement row and anything else a header
 * row. onCreateViewHolder inflates the matching binding, and onBindViewHolder passes the element
 * to MovementViewHolder or MovementsHeaderViewHolder.
 */
package com.taltaro.milinea.views.movementhistory.recyclerView

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.IntDef
import com.taltaro.data.gm.model.GMMovement
import com.taltaro.milinea.databinding.ViewholderHeaderMovementsBinding
import com.taltaro.milinea.databinding.ViewholderMovementBinding
import com.taltaro.milinea.views.base.recyclerview.BaseRecyclerViewAdapter
import com.taltaro.milinea.views.base.recyclerview.BaseViewHolder
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

class MovementAdapter : BaseRecyclerViewAdapter<BaseViewHolder<*>>() {

    /**
     * Holds "year/MM" String headers mixed with GMMovement items, so each element's class decides
     * both its view type and its cast in onBindViewHolder.
     */
    private val movementsList: MutableList<Any> = mutableListOf()

    override fun getItemCount(): Int {
        return movementsList.count()
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*> {
        // Any view type other than Movement falls through to the header branch.
        if (viewType == ViewType.Movement) {
            val binding = ViewholderMovementBinding.inflate(inflater, parent, false)
            return MovementViewHolder(binding)
        } else {
            val binding = ViewholderHeaderMovementsBinding.inflate(inflater, parent, false)
            return MovementsHeaderViewHolder(binding)
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<*>,
        position: Int
    ) {
        val item: Any = movementsList[position]
        if (holder is MovementViewHolder) {
            // The casts hold only because getItemViewType derives the holder type from the same
            // element's class.
            holder.setMovement(item as GMMovement)
        } else if (holder is MovementsHeaderViewHolder) {
            holder.setMonth(item as String)
        }
    }

    fun setMovements(newMovements: List<GMMovement>) {
        // Dates must match this full pattern or parsing throws. Parsing to LocalDate drops the
        // time, and the sort is stable, so movements from the same day keep their input order.
        val formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
        val sortedMovements = newMovements.sortedByDescending {
                val dateTime = it.date
                LocalDate.parse(dateTime, formatter)
            }


        val movements = sortedMovements.groupBy { movement ->

            val dateTime = movement.date
            // The first 10 characters are parsed as an ISO date and keyed as year/zero-padded
            // month. Padding month 3 to "03" makes the string sort of keys below match time order.
            val date = LocalDate.parse(dateTime?.substring(0, 10))
            ("${date.year}/${String.format("%02d", date.monthOfYear)}")
        }.toList().sortedByDescending { it.first }.toMap()
        // Rebuilds the list from scratch: each month's header, then its already date-sorted
        // movements.
        movementsList.clear()
        movements.forEach { (str, list) ->
            movementsList.add(str)
            movementsList.addAll(list)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val data = movementsList[position]
        return if (data is GMMovement) {
            ViewType.Movement
        } else {
            ViewType.Header
        }
    }

    /**
     * Limits annotated ints to the two constants below.
     */
    @IntDef(ViewType.Movement, ViewType.Header)
    @Retention(AnnotationRetention.RUNTIME)
    private annotation class ViewType {
        companion object {
            const val Movement = 0
            const val Header = 1
        }
    }
}
