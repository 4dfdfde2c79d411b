/*
 * Feeds a RecyclerView with notices held in the adapter's own list, creating each holder from the
 * view binding and passing the notice at each position to NoticesViewHolder.bind.
 */
package com.taltaro.milinea.views.notices.recyclerView

import android.view.LayoutInflater
import android.view.ViewGroup
import com.taltaro.data.gm.model.GMNotice
import com.taltaro.milinea.databinding.ViewholderNoticeBinding
import com.taltaro.milinea.views.base.recyclerview.BaseRecyclerViewAdapter

class NoticesAdapter : BaseRecyclerViewAdapter<NoticesViewHolder>() {

    private val noticesList = mutableListOf<GMNotice>()

    override fun getItemCount(): Int{
        return noticesList.size
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): NoticesViewHolder {
        val binding = ViewholderNoticeBinding.inflate(inflater, parent, false)

        return NoticesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NoticesViewHolder, position: Int) {
        val notice = noticesList[position]
        holder.bind(notice)
    }

    /**
     * Copies newItems into the adapter's own list, replacing the old content. A fill from empty is
     * reported as an insert of positions 0 until size; every later call redraws all rows.
     */
    fun setItems(newItems: List<GMNotice>) {
        val wasEmpty = noticesList.isEmpty()
        noticesList.clear()
        noticesList.addAll(newItems)

        if (wasEmpty) {
            notifyItemRangeInserted(0, noticesList.size)
        } else {
            notifyDataSetChanged()
        }
    }
}
