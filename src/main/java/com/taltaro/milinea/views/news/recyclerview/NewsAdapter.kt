/*
 * Keeps its own copy of a news list and turns each entry into a row made from the news item
 * layout. Every row gets the same listener passed to the adapter, so taps from any row reach one
 * handler.
 */
package com.taltaro.milinea.views.news.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import com.taltaro.data.gm.model.GMNews
import com.taltaro.milinea.databinding.ViewholderNewsItemBinding
import com.taltaro.milinea.interfaces.INewList
import com.taltaro.milinea.views.base.recyclerview.BaseRecyclerViewAdapter

class NewsAdapter(val listener: INewList) : BaseRecyclerViewAdapter<NewsViewHolder>() {

    /**
     * Starts empty, and only setItems changes it, so the row count stays at zero until the first
     * call.
     */
    private val newsList = ArrayList<GMNews>()

    override fun getItemCount() = newsList.size

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): NewsViewHolder {
        val binding = ViewholderNewsItemBinding.inflate(inflater, parent, false)
        return NewsViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
        holder.bind(newsList[position])
    }

    fun setItems(newItems: List<GMNews>) {
        // Records whether this is the first fill before the list is cleared, because the kind of
        // change notice depends on it.
        val update = newsList.isEmpty()
        newsList.clear()
        newsList.addAll(newItems)
        if (update) {
            // Example: an empty list given 5 items reports 5 rows inserted from position 0.
            notifyItemRangeInserted(0, newsList.size)
        } else {
            // With rows already shown, the whole set is reported as changed, whatever the old and
            // new sizes are.
            notifyDataSetChanged()
        }
    }
}
