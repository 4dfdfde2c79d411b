/*
 * Binds one price tile: the visible text is the raw price string, and the content description
 * prefixes it with a localized top-up label for screen readers.
 */
package com.taltaro.milinea.views.touristcard.recyclerview

import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.ViewholderCardPriceItemBinding
import com.taltaro.milinea.views.base.recyclerview.BaseViewHolder

class CardPriceViewHolder(binding: ViewholderCardPriceItemBinding) : BaseViewHolder<ViewholderCardPriceItemBinding>(binding) {

    fun bind(price: String) {
        binding.run {
            topupAmountButtonText.text = price
            topupAmountButtonText.contentDescription =  "${getString(R.string.top_up_amount_content_description)} $price"
        }
    }
}
