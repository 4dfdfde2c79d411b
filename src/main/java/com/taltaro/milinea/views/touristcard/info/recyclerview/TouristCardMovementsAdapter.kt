/*
 * Lists a tourist card's movements, one row per movement; setItems replaces the list and a shared
 * card id together, and each bind passes one movement plus that id to the view holder.
 */
package com.taltaro.milinea.views.touristcard.info.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import com.taltaro.data.gm.model.GMTouristCardMovement
import com.taltaro.milinea.databinding.ViewholderTouristCardTicketItemBinding
import com.taltaro.milinea.views.base.recyclerview.BaseRecyclerViewAdapter

class TouristCardMovementsAdapter : BaseRecyclerViewAdapter<TouristCardMovementsViewHolder>() {

    private var movementsList: MutableList<GMTouristCardMovement> = mutableListOf()
    private var id: String = ""

    override fun getItemCount(): Int {
        return movementsList.size
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): TouristCardMovementsViewHolder {
        return TouristCardMovementsViewHolder(ViewholderTouristCardTicketItemBinding.inflate(inflater,parent,false))
    }

    override fun onBindViewHolder(holder: TouristCardMovementsViewHolder, position: Int) {
        holder.bind(movementsList[position],id)
    }

    /**
     * Copies newItems into the owned list; filling from empty is announced as an insert of the
     * whole range, any later call as a full data change.
     */
    fun setItems(newItems: List<GMTouristCardMovement>, newId: String) {
        val initialEmpty = movementsList.isEmpty()

        movementsList.clear()
        movementsList.addAll(newItems)
        id = newId

        if(initialEmpty){
            notifyItemRangeInserted(0,movementsList.size)
        }else{
            notifyDataSetChanged()
        }
    }
}
