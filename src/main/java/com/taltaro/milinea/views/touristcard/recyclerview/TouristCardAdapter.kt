/*
 * Lists tourist cards, each row bound by TouristCardViewHolder with the listener given at
 * construction, so row clicks reach the caller. setItems copies the supplied cards into the
 * adapter's own list before notifying.
 */
package com.taltaro.milinea.views.touristcard.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import com.taltaro.data.gm.model.GMTouristCard
import com.taltaro.milinea.databinding.ViewholderTouristCardItemBinding
import com.taltaro.milinea.interfaces.ITouristCardItem
import com.taltaro.milinea.views.base.recyclerview.BaseRecyclerViewAdapter

class TouristCardAdapter(val listener: ITouristCardItem) : BaseRecyclerViewAdapter<TouristCardViewHolder>() {

    private var cardsList: ArrayList<GMTouristCard> = ArrayList()



    override fun getItemCount(): Int {
        return cardsList.size
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): TouristCardViewHolder {
        return TouristCardViewHolder(
            ViewholderTouristCardItemBinding.inflate(
                inflater,
                parent,
                false
            ),
            listener
        )
    }

    override fun onBindViewHolder(holder: TouristCardViewHolder, position: Int) {
        val touristCard = cardsList[position]
        holder.bind(touristCard)
    }

    /**
     * Starting from empty, the whole new range is announced as inserted; otherwise the entire list
     * is marked changed, since old and new items are not compared.
     */
    fun setItems(newItems: ArrayList<GMTouristCard>) {
        val initialEmpty = cardsList.isEmpty()

        cardsList.clear()
        cardsList.addAll(newItems)
        if (initialEmpty) {
            notifyItemRangeInserted(0, cardsList.size)
        } else {
            notifyDataSetChanged()
        }
    }
}
