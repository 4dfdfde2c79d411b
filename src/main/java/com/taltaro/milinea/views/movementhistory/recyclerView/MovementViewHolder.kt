/*
 * Fills one movement row from a GMMovement. The date is taken from the first 10 characters of the
 * movement's date and shown as dd/MM/yyyy. The movement type then chooses the label, second line,
 * icon, icon rotation, amount colour and amount sign. Each handled type sets every one of these
 * views, because a recycled row still holds the previous movement's values. A null or unhandled
 * type changes only the date and leaves the rest of the row as it was.
 */
package com.taltaro.milinea.views.movementhistory.recyclerView

import androidx.core.content.ContextCompat
import com.taltaro.data.gm.model.GMMovement
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.ViewholderMovementBinding
import com.taltaro.milinea.views.base.recyclerview.BaseViewHolder
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import java.util.Locale

class MovementViewHolder(binding: ViewholderMovementBinding) :
    BaseViewHolder<ViewholderMovementBinding>(binding) {
    fun setMovement(movement: GMMovement) {
        val binding = this.binding
        val formatter = DateTimeFormat.forPattern("dd/MM/yyyy")
        // Uses the default language code as both language and country. For example, "es" gives
        // Locale("es", "ES").
        val fmt = formatter.withLocale(
            Locale(
                Locale.getDefault().language,
                Locale.getDefault().language.uppercase(Locale.ROOT)
            )
        )
        // A date shorter than 10 characters makes substring throw.
        val formattedDate = DateTime.parse(movement.date?.substring(0, 10)).toString(fmt)
        binding.movementDate.text = formattedDate
        // Only "Transfer", "TopUp" and "Ticket" are handled. Any other value leaves the name, icon
        // and amount from an earlier binding.
        if (movement.type != null) {
            when (movement.type) {
                "Transfer" -> {
                    binding.movementName.setText(getString(R.string.balance_transfer))
                    // Clears the second line so a recycled Ticket row does not keep its subtitle.
                    binding.movementName2.setText("")
                    binding.movementImg.setImageResource(R.drawable.icon_change)
                    // Only transfers turn the icon by 90 degrees. The other branches reset it to 0
                    // for reused views.
                    binding.movementImg.setRotation(90F)
                    binding.movementAmount.text = movement.amount + "€"
                    // The sign of the amount string picks the colour. For example, "-5.00" shows
                    // in the error colour and "5.00" shows in green.
                    if (movement.amount?.first() == '-') {
                        binding.movementAmount.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.error_color
                            )
                        )
                    } else {
                        binding.movementAmount.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.positive_green
                            )
                        )
                    }
                }
                "TopUp" -> {
                    // Top-ups are always coloured green, whatever the amount's sign.
                    binding.movementName.setText(getString(R.string.top_up_by_app))
                    binding.movementName2.setText("")
                    binding.movementImg.setImageResource(R.drawable.icon_recargardinero)
                    binding.movementImg.setRotation(0F)
                    binding.movementAmount.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.positive_green
                        )
                    )
                    binding.movementAmount.text = movement.amount + "€"
                }
                "Ticket" -> {
                    binding.movementName.setText(getString(R.string.virtual_card_travel))
                    binding.movementName2.setText(getString(R.string.virtual_card_travel2))
                    binding.movementImg.setImageResource(R.drawable.iconticket)
                    binding.movementImg.setRotation(0F)
                    binding.movementAmount.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.error_color
                        )
                    )
                    // Tickets always get a leading minus. For example, an amount of 1.50 shows as
                    // "-1.50€".
                    binding.movementAmount.text = "-" + movement.amount + "€"

                }
            }
        }
    }
}
