/*
 * Shows one news entry's title and publication date in a row and reports taps on that row to the
 * listener.
 */
package com.taltaro.milinea.views.news.recyclerview

import com.taltaro.data.gm.model.GMNews
import com.taltaro.milinea.databinding.ViewholderNewsItemBinding
import com.taltaro.milinea.interfaces.INewList
import com.taltaro.milinea.views.base.recyclerview.BaseViewHolder

class NewsViewHolder(
    binding: ViewholderNewsItemBinding,
    val listener: INewList
) : BaseViewHolder<ViewholderNewsItemBinding>(binding) {

    fun bind(gmNews: GMNews) {
        binding.newsTitle.text = gmNews.title
        binding.newsDate.text = gmNews.pubDate
        // A recycled holder gets a new listener on each bind, so a tap reports the item it
        // currently shows.
        binding.root.setOnClickListener {
            listener.onNewsItemClick(gmNews)
        }
    }
}
