/*
 * Fills a tourist-card row and colours it by where today falls against the card's activation and
 * expiration dates. Both dates are parsed with the dd/MM/yyyy pattern and expiry is checked first.
 * The click handler is set once, then replaced for cards not yet active, so the listener receives
 * true only for those.
 */
package com.taltaro.milinea.views.touristcard.recyclerview

import android.annotation.SuppressLint
import com.taltaro.data.gm.model.GMTouristCard
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.ViewholderTouristCardItemBinding
import com.taltaro.milinea.interfaces.ITouristCardItem
import com.taltaro.milinea.views.base.recyclerview.BaseViewHolder
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class TouristCardViewHolder(binding: ViewholderTouristCardItemBinding, val listener: ITouristCardItem) : BaseViewHolder<ViewholderTouristCardItemBinding>(binding)  {

    private val dateFormatter: DateTimeFormatter = DateTimeFormat.forPattern("dd/MM/yyyy")

    @SuppressLint("SetTextI18n")
    fun bind(touristCard: GMTouristCard) {
        binding.run {
            cardOwner.text = touristCard.name
            cardId.text = touristCard.cardId
            creationDateText.text = getString(R.string.creation_Date) + " " + touristCard.buyDate
            root.setOnClickListener {
                listener.onTouristCardItemClicked(touristCard, false)
            }

            val dateNow = LocalDate.now()
            // Joda's parse throws IllegalArgumentException when the string does not match
            // dd/MM/yyyy, and both dates are parsed before any branch, so a bad activation date
            // fails the bind even for an expired card.
            val expirationDate = LocalDate.parse(touristCard.expirationDate, dateFormatter)
            val activationDate = LocalDate.parse(touristCard.activationDate, dateFormatter)

            // The expiration day itself counts as expired: a card whose expiration date is today
            // is dimmed to half opacity and marked red.
            if (dateNow.isEqual(expirationDate) || dateNow.isAfter(expirationDate)) {
                constraintMain.alpha = 0.5F
                expirationDateValidity.text = getString(R.string.expiration_date_text_2)
                lineConstraintColor.background = context.getDrawable(R.color.error_color)


            } else {
                // Reached only for unexpired cards; on the activation day itself the card falls
                // through to the valid branch.
                if (dateNow.isBefore(activationDate)) {
                    expirationDateValidity.text = getString(R.string.next_activation_tourist_card) + " " + touristCard.activationDate
                    lineConstraintColor.background = context.getDrawable(R.color.orange_50)
                    root.setOnClickListener {
                        listener.onTouristCardItemClicked(touristCard, true)
                    }
                } else {
                    expirationDateValidity.text = getString(R.string.valid_until_tourist_card) + " " + touristCard.expirationDate
                    lineConstraintColor.background = context.getDrawable(R.color.positive_green)
                }
            }
        }
    }
}
