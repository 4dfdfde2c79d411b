/*
 * Binds one ticket movement to its row. It parses the movement's timestamp and shows it as
 * day/month/year hours:minutes, then writes the ticket number and price. It maps topUpStatus to a
 * status label and a divider colour, and passes clicks on the row to the listener along with the
 * same movement.
 */
package com.taltaro.milinea.views.tickets.recyclerView

import androidx.core.content.ContextCompat
import com.taltaro.data.gm.model.GMMovement
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.ViewholderTicketBinding
import com.taltaro.milinea.interfaces.ITicketDetailListener
import com.taltaro.milinea.views.base.recyclerview.BaseViewHolder
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class TicketsViewHolder(
    binding: ViewholderTicketBinding,
    val listener: ITicketDetailListener
) : BaseViewHolder<ViewholderTicketBinding>(binding) {

    fun setMovement(movement: GMMovement) {
        val dateFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
        // The input must match yyyy-MM-dd HH:mm:ss. The output pattern drops the seconds, so
        // 14:05:30 shows as 14:05.
        val dateTime = DateTime.parse(
            movement.date,
            dateFormatter.withLocale(
                Locale(
                    Locale.getDefault().language,
                    Locale.getDefault().language.uppercase()
                )
            )
        )
        val dateFormatted = dateTime.toString(DateTimeFormat.forPattern("dd/MM/yyyy HH:mm"))

        binding.ticketTitleText.text = "Ticket: ${movement.ticketID}"
        binding.ticketPriceText.text = "Precio: ${movement.amount} €"

        // Statuses "1", "2" and "3" map to to-be-consumed, used and expired. Any other value
        // leaves the text as inflated.
        when (movement.topUpStatus) {
            "1" -> binding.ticketStatusText.text = getString(R.string.toBeConsumed)
            "2" -> binding.ticketStatusText.text = getString(R.string.used)
            "3" -> binding.ticketStatusText.text = getString(R.string.expired)
        }

        binding.ticketDateText.text = dateFormatted

        // The same status codes pick the divider colour: green for "1", the error colour for "2"
        // and the expired orange for "3".
        when (movement.topUpStatus) {
            "1" -> binding.divider.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.positive_green
                )
            )
            "2" -> binding.divider.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.error_color
                )
            )
            "3" -> binding.divider.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.orange_guagua_expired
                )
            )
        }

        // The click passes the movement bound in this call, so the listener receives this row's
        // own data.
        binding.root.setOnClickListener {
            listener.onTicketClicked(movement)
        }
    }
}
