/*
 * Fills one rate row from a GMRates: name, travels and info text with "<br>" removed, a price area
 * chosen by which of amount and minRecharge are present, the image loaded by Glide, and a click
 * that reports the rate to the listener.
 */
package com.taltaro.milinea.views.rates.recyclerView

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.taltaro.data.gm.model.GMRates
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.ViewholderRatesBinding
import com.taltaro.milinea.extensions.getPx
import com.taltaro.milinea.interfaces.IRatesList
import com.taltaro.milinea.views.base.recyclerview.BaseViewHolder

class RatesViewHolder(
    binding: ViewholderRatesBinding,
    val listener: IRatesList,
) : BaseViewHolder<ViewholderRatesBinding>(binding) {

    fun bind(rate: GMRates) {
        binding.rateTittle.text = rate.name
        binding.rateTravels.text = rate.travels
        binding.rateDesciption.text = rate.info?.replace("<br>","")
        val params: ConstraintLayout.LayoutParams =
            binding.rateMinOrMaxPrice.layoutParams as ConstraintLayout.LayoutParams
        // If neither value is set, only the min-or-max label shows, re-anchored above the
        // description. If only minRecharge is set, a recharge label shows beside that price. If
        // only amount is set, the price shows alone. If both are set, no branch runs and the views
        // keep their prior state.
        when {
            rate.amount.isNullOrEmpty() && rate.minRecharge.isNullOrEmpty() -> {
                binding.rateMinOrMaxPrice.visibility = View.VISIBLE
                binding.ratePrice.visibility = View.GONE
                params.endToEnd = R.id.constraint_img
                params.bottomToTop = R.id.rate_desciption
                params.bottomMargin = getPx(16)
                binding.rateMinOrMaxPrice.requestLayout()
                // A null or empty amountInfoExtra falls back to the free-rate string.
                if (rate.amountInfoExtra.isNullOrEmpty())
                    binding.rateMinOrMaxPrice.text = getString(R.string.free_rate_text)
                else
                    binding.rateMinOrMaxPrice.text = rate.amountInfoExtra
            }
            rate.amount.isNullOrEmpty() && rate.minRecharge.isNullOrEmpty().not() -> {
                binding.ratePrice.visibility = View.VISIBLE
                binding.rateMinOrMaxPrice.visibility = View.VISIBLE
                binding.rateMinOrMaxPrice.text = getString(R.string.recharge_text)
                // For example, a minRecharge of "10" is shown as "10€".
                binding.ratePrice.text = rate.minRecharge + "€"
                binding.ratePrice.setPadding(getPx(5), getPx(5), getPx(5), getPx(5))
            }
            rate.amount.isNullOrEmpty().not() && rate.minRecharge.isNullOrEmpty() -> {
                binding.ratePrice.visibility = View.VISIBLE
                binding.rateMinOrMaxPrice.visibility = View.GONE
                binding.ratePrice.text = rate.amount + "€"
                binding.ratePrice.setPadding(getPx(16), getPx(5), getPx(5), getPx(5))
            }
        }
        Glide.with(context).load(rate.imagePath).into(binding.rateImage)

        // The listener is set again on each bind, so a click reports the rate that was bound last.
        binding.root.setOnClickListener {
            listener.onRateItemClick(rate)
        }
    }
}
