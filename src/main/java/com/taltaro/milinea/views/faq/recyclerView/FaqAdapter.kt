/*
 * Shows a list of GMFaq entries as expandable question rows, with at most one answer open at a
 * time. setItems replaces the backing list and notifies the RecyclerView. onBindViewHolder fills
 * each FaqViewHolder and decides whether it is open by comparing its position with the shared
 * selectedPosition. A tap inside the inner holder changes that same field, rebinds every row and
 * passes the tapped item to the IFaqList listener. Each bind also logs an expand or collapse
 * analytics event when a Context is present.
 */
package com.taltaro.milinea.views.faq.recyclerView

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltaro.data.gm.model.GMFaq
import com.taltaro.milinea.databinding.ViewholderFaqItemBinding
import com.taltaro.milinea.helpers.AnalyticsGeneralHelper
import com.taltaro.milinea.interfaces.IFaqList
import com.taltaro.milinea.views.base.recyclerview.BaseRecyclerViewAdapter

class FaqAdapter(
    val listener: IFaqList,
    private var contexto: Context?
) : BaseRecyclerViewAdapter<FaqAdapter.FaqViewHolder>() {
    //Faq list items view adapter
    private var faqList = ArrayList<GMFaq>()
    /**
     * Index of the one expanded row, or -1 when none is open; both the adapter and every holder
     * read and write it.
     */
    private var selectedPosition = -1

    override fun getItemCount(): Int = faqList.size

    override fun onCreateViewHolder(
        inflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): FaqViewHolder {
        val binding = ViewholderFaqItemBinding.inflate(inflater, parent, false)
        return FaqViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        // Only the row whose position equals selectedPosition is bound open; every other row is
        // bound closed.
        val faq = faqList[position]
        holder.bind(faq, position == selectedPosition)
        if (position == selectedPosition) {
            contexto?.let {
                // Sends "faq_expand" with the question as faq_title; nothing is logged when
                // contexto is null.
                AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
                    "",
                    "faq_expand",
                    it,
                    "faq_title" to faq.question
                )
            }
            holder.showAnswer()
        } else {
            contexto?.let {
                AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
                    "",
                    "faq_collapse",
                    it,
                    "faq_title" to faq.question
                )
            }
            holder.hideAnswer()
        }
    }

    /**
     * Replaces the whole list; selectedPosition is kept as it was, so it refers to the same index
     * in the new list.
     */
    fun setItems(newItems: List<GMFaq>) {
        val previousItemCount = faqList.count()
        faqList.clear()
        faqList.addAll(newItems)

        // A first load of 8 items into an empty list becomes notifyItemRangeInserted(0, 8); any
        // later load redraws everything.
        if (previousItemCount == 0) {
            notifyItemRangeInserted(0, faqList.size)
        } else {
            notifyDataSetChanged()
        }
    }

    // ViewHolder
    inner class FaqViewHolder(
        private val binding: ViewholderFaqItemBinding,
        private val listener: IFaqList
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Sets text, arrow angle and answer and divider visibility at once; only bind touches the
         * divider.
         */
        fun bind(gmFaq: GMFaq, isSelected: Boolean) {
            binding.question.text = gmFaq.question
            binding.answer.text = gmFaq.answer
            // Gives the question view the same text as its spoken label.
            binding.question.contentDescription = binding.question.text
            binding.showAnswerIcon.rotation = if (isSelected) 270f else 90f
            binding.answer.visibility = if (isSelected) View.VISIBLE else View.GONE

            binding.dividerAnswer.visibility = if (isSelected) View.VISIBLE else View.GONE

            // Tapping the open row sets selectedPosition to -1 and closes it; with row 2 open,
            // tapping row 5 sets it to 5, and the rebind closes 2 and opens 5.
            itemView.setOnClickListener {
                if (selectedPosition == adapterPosition) {
                    selectedPosition = -1
                } else {
                    val previousSelectedPosition = selectedPosition
                    selectedPosition = adapterPosition
                    notifyItemChanged(previousSelectedPosition)
                }
                notifyDataSetChanged()
                listener.onFaqItemClick(gmFaq)
            }
        }

        /**
         * Animates the arrow to 270 degrees, the same angle bind uses for an open row.
         */
        fun showAnswer() {
            binding.answer.visibility = View.VISIBLE
            binding.showAnswerIcon.animate().rotation(270f).start()
        }

        fun hideAnswer() {
            binding.answer.visibility = View.GONE
            binding.showAnswerIcon.animate().rotation(90f).start()
        }
    }
}
