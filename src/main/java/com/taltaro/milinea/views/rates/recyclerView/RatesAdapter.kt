/*
 * Feeds a RecyclerView with rate rows. setItems replaces the whole backing list,
 * onCreateViewHolder inflates a row and gives it the adapter's listener, and onBindViewHolder
 * passes the rate at that position to the holder's bind.
 */
package com.taltaro.milinea.views.rates.recyclerView

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.taltaro.data.gm.model.GMRates
import com.taltaro.milinea.databinding.ViewholderRatesBinding
import com.taltaro.milinea.interfaces.IRatesList
import com.taltaro.milinea.views.base.recyclerview.BaseRecyclerViewAdapter

class RatesAdapter(
    val listener: IRatesList,
) : BaseRecyclerViewAdapter<RatesViewHolder>() {

    private val rateList = ArrayList<GMRates>()

    override fun getItemCount() = rateList.size

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): RatesViewHolder {
        val binding =
            ViewholderRatesBinding.inflate(inflater, parent, false)
        return RatesViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: RatesViewHolder, position: Int) {
        // The holder is marked non-recyclable, so it is not reused for another rate while it still
        // holds the layout params and visibility that bind set.
        holder.setIsRecyclable(false)
        holder.bind(rateList[position])
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(newItems: List<GMRates>) {
        // Only a fill that starts from an empty list is reported as a range insert; for example, 0
        // to 5 items gives notifyItemRangeInserted(0, 5). Later calls refresh everything because
        // the old and new lists are not compared.
        val startInsert = rateList.isEmpty()
        rateList.apply {
            clear()
            addAll(newItems)
        }
        if (startInsert)
            notifyItemRangeInserted(0, rateList.size)
        else
            notifyDataSetChanged()
    }
}
