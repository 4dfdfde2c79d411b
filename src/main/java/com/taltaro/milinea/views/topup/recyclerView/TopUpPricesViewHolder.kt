/*
 * Puts one top-up price string into a row, as the button text and as a labelled description for
 * screen readers.
 */
package com.taltaro.milinea.views.topup.recyclerView

import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.ViewholderTopUpPriceBinding
import com.taltaro.milinea.interfaces.ITopUpPricesList
import com.taltaro.milinea.views.base.recyclerview.BaseViewHolder

class TopUpPricesViewHolder(
    binding: ViewholderTopUpPriceBinding,
    val listener: ITopUpPricesList
) : BaseViewHolder<ViewholderTopUpPriceBinding>(binding) {

    fun bind(price: String) {
        binding.topupAmountButtonText.text = price
        // The localized label and price are joined by a space.
        binding.topupAmountButtonText.contentDescription = getString(R.string.top_up_amount_content_description) + " " + price
    }
}
