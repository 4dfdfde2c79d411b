/*
 * Lists top-up prices as selectable rows with a single selected position, the first row by
 * default. Binding and clicking both go through selectPrice, which paints the row background and
 * passes the chosen price to the listener. A click updates the selection and notifies the old and
 * new rows so they rebind and repaint.
 */
package com.taltaro.milinea.views.topup.recyclerView

import android.view.LayoutInflater
import android.view.ViewGroup
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.ViewholderTopUpPriceBinding
import com.taltaro.milinea.interfaces.ITopUpPricesList
import com.taltaro.milinea.views.base.recyclerview.BaseRecyclerViewAdapter

class TopUpPriceAdapter(val listener: ITopUpPricesList) :
    BaseRecyclerViewAdapter<TopUpPricesViewHolder>() {

    private var pricesList = ArrayList<String>()
    /**
     * Kept across setItems; with a shorter new list no row matches it and none is highlighted.
     */
    private var selectedItemPosition = 0

    override fun getItemCount() = pricesList.size

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): TopUpPricesViewHolder {
        return TopUpPricesViewHolder(ViewholderTopUpPriceBinding.inflate(inflater, parent, false), listener)
    }

    override fun onBindViewHolder(holder: TopUpPricesViewHolder, position: Int) {
        holder.bind(pricesList[position])
        // The selected row reports its price to the listener on every bind.
        if (position == selectedItemPosition) {
            listener?.onTopUpPricesItemClick(pricesList[position])
        } else {
            holder.itemView.setBackgroundResource(R.drawable.top_up_price_not_selected)
        }

        // Uses the position from this row's last bind.
        holder.itemView.setOnClickListener {
            setSelectedItem(position)
            selectPrice(holder, position)
        }

        // Runs after the branch above, so the selected row reports its price twice per bind.
        selectPrice(holder, position)
    }

    fun setItems(newItems: ArrayList<String>) {
        val isEmpty = pricesList.isEmpty()
        pricesList.clear()
        pricesList.addAll(newItems)

        // A first fill is announced as inserting the whole range; later replacements refresh
        // everything, since old and new sizes may differ.
        if (isEmpty) {
            notifyItemRangeInserted(0, pricesList.size)
        } else {
            notifyDataSetChanged()
        }
    }

    fun setSelectedItem(position: Int) {
        val oldPosition = selectedItemPosition
        selectedItemPosition = position
        // Both rows are refreshed so the old one loses its highlight; when they are the same
        // position that row is simply rebound twice.
        notifyItemChanged(oldPosition)
        notifyItemChanged(selectedItemPosition)
    }

    fun selectPrice(holder: TopUpPricesViewHolder, position: Int){
        if (selectedItemPosition == position) {
            holder.itemView.setBackgroundResource(R.drawable.top_up_price_selected)
            listener?.onTopUpPricesItemClick(pricesList[position])
        } else {
            holder.itemView.setBackgroundResource(R.drawable.top_up_price_not_selected)
        }
    }
}
