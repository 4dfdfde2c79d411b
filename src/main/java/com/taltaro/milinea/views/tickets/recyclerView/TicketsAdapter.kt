/*
 * Turns a list of ticket movements into one flat RecyclerView list, with a text header before each
 * group. setMovements sorts and groups the movements into movementsList. getItemViewType picks a
 * type from each entry's class, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder casts the entry back, so these three checks must stay in step.
 */
package com.taltaro.milinea.views.tickets.recyclerView

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.IntDef
import com.taltaro.data.gm.model.GMMovement
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.ViewholderHeaderMovementsBinding
import com.taltaro.milinea.databinding.ViewholderTicketBinding
import com.taltaro.milinea.interfaces.ITicketDetailListener
import com.taltaro.milinea.views.base.recyclerview.BaseRecyclerViewAdapter
import com.taltaro.milinea.views.base.recyclerview.BaseViewHolder
import com.valviria.extensions.core.orZero
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class TicketsAdapter(
    val listener: ITicketDetailListener,
    val context: Context?
) :
    BaseRecyclerViewAdapter<BaseViewHolder<*>>() {

    /**
     * Display order of rows: each String entry is a group header and each GMMovement entry is a
     * ticket row.
     */
    private var movementsList: MutableList<Any> = mutableListOf()

    override fun getItemCount(): Int = movementsList.size

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*> {
        return when (viewType) {
            ViewType.Movement -> {
                val binding = ViewholderTicketBinding.inflate(inflater, parent, false)
                TicketsViewHolder(binding, listener)
            }
            else -> {
                val binding = ViewholderHeaderMovementsBinding.inflate(inflater, parent, false)
                TicketsHeaderViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // Marks each bound holder as not recyclable, so RecyclerView does not reuse it for another
        // position.
        holder.setIsRecyclable(false)
        val currentMovement = movementsList[position]
        if (holder is TicketsViewHolder) {
            holder.setMovement(currentMovement as GMMovement)
        } else if (holder is TicketsHeaderViewHolder) {
            holder.setMonth(currentMovement as String)
        }
    }

    /**
     * The later date sort is stable, so the topUpStatus order only breaks ties between movements
     * with equal timestamps: two at the same moment with statuses 2 and 1 end up as 1, then 2.
     * groupBy keeps that order inside each group, and the groups are then ordered by their label
     * text, descending.
     */
    fun setMovements(newMovements: List<GMMovement>) {
        val dateFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
        val groupedListByType = newMovements
            .asSequence()
            .sortedWith(Comparator { firstMovement, secondMovement ->
                when {
                    // Compares topUpStatus as a number, with null counted as zero.
                    firstMovement.topUpStatus?.toInt().orZero() > secondMovement.topUpStatus?.toInt().orZero() ->
                        1
                    firstMovement.topUpStatus?.toInt().orZero() < secondMovement.topUpStatus?.toInt().orZero() ->
                        -1
                    else -> 0
                }
            }
            )
            .sortedByDescending { DateTime.parse(it.date, dateFormatter) }
            .groupBy { movement ->
                when (movement.topUpStatus) {
                    "3" -> {
                        // Status "3" goes to the expired group and every other status, null
                        // included, goes to history. With a null context the key is null.
                        context?.getString(R.string.expired_tickets)
                    }
                    else -> {
                        context?.getString(R.string.history_tickets)
                    }
                }
            }
            .toList()
            .sortedByDescending { it.first }
            .toMap()

        // Rebuilds the list from scratch. A group with a null key adds its movements without a
        // header row.
        movementsList.clear()
        groupedListByType.forEach { mapEntry ->
            mapEntry.key?.let {
                movementsList.add(it)
            }
            movementsList.addAll(mapEntry.value)
        }
    }

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(ViewType.Movement, ViewType.Header)
    private annotation class ViewType {
        companion object {
            const val Movement = 0
            const val Header = 1
        }
    }

    /**
     * Any entry that is not a GMMovement is treated as a header.
     */
    override fun getItemViewType(position: Int): Int {
        return when (movementsList[position]) {
            is GMMovement -> ViewType.Movement
            else -> ViewType.Header
        }
    }
}
