/*
 * Shows top-up price strings as selectable tiles with one highlighted position, starting at row 0.
 * Binding, clicks and setSelectedItem all go through selectPrice, which paints the selected or
 * unselected background and reports the selected row's price to the listener. A click stores the
 * new position and asks for both the old and new rows to be redrawn, so their rebinds update the
 * backgrounds.
 */
package com.taltaro.milinea.views.touristcard.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.ViewholderCardPriceItemBinding
import com.taltaro.milinea.interfaces.ICardPricesList
import com.taltaro.milinea.views.base.recyclerview.BaseRecyclerViewAdapter

class CardPriceAdapter(val listener: ICardPricesList) :
    BaseRecyclerViewAdapter<CardPriceViewHolder>() {

    private var pricesList: ArrayList<String> = ArrayList()
    private var selectedItemPosition: Int = 0

    override fun getItemCount(): Int {
        return pricesList.size
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): CardPriceViewHolder {
        return CardPriceViewHolder(
            ViewholderCardPriceItemBinding.inflate(
                inflater,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: CardPriceViewHolder, position: Int) {
        holder.bind(pricesList[position])

        // Row 0 reports its price to the listener when it is bound while it is the highlighted
        // row.
        if (position == 0 && selectedItemPosition == 0) {
            listener?.onCardPricesItemClick(pricesList[position])
        } else {
            holder.itemView.setBackgroundResource(R.drawable.top_up_price_not_selected)

        }

        holder.itemView.setOnClickListener {
            setSelectedItem(position)
            selectPrice(holder, position)
        }

        // Runs after the branch above, so row 0 while selected reports its price a second time in
        // the same bind, and the unselected background set above is replaced for whichever row is
        // selected.
        selectPrice(holder, position)
    }

    fun setItems(newItems: ArrayList<String>) {
        val initialEmpty = pricesList.isEmpty()

        pricesList.clear()
        pricesList.addAll(newItems)
        if (initialEmpty) {
            notifyItemRangeInserted(0, pricesList.size)
        } else {
            notifyDataSetChanged()
        }
    }

    /**
     * Redraws only the previously and newly selected rows; when both are the same position, that
     * row is notified twice.
     */
    fun setSelectedItem(position: Int) {
        val oldPos = selectedItemPosition
        selectedItemPosition = position
        notifyItemChanged(oldPos)
        notifyItemChanged(selectedItemPosition)
    }

    fun selectPrice(holder: CardPriceViewHolder, position: Int) {
        if (selectedItemPosition == position) {
            holder.itemView.setBackgroundResource(R.drawable.top_up_price_selected)
            listener?.onCardPricesItemClick(pricesList[position])
        } else {
            holder.itemView.setBackgroundResource(R.drawable.top_up_price_not_selected)
        }
    }
}
