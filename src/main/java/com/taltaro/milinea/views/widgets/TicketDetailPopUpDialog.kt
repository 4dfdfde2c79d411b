/*
 * Shows a translucent dialog with the details of one ticket. setup wires the close button, fills
 * the views from the ticket and then shows the dialog. Dates arrive as "yyyy-MM-dd HH:mm:ss" text
 * and are shown as "dd/MM/yyyy". The status code picks the status label and its color, and code 2
 * also reveals the use date and the line.
 */
package com.taltaro.milinea.views.widgets

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.taltaro.data.api.model.ticketgeneration.APIGetTicketInfo
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.TicketDetailPopUpBinding
import com.taltaro.milinea.views.base.BaseDialog
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class TicketDetailPopUpDialog(context: Context) :
    BaseDialog<TicketDetailPopUpBinding>(context, android.R.style.Theme_Translucent_NoTitleBar) {

    override fun onCreateBinding() = TicketDetailPopUpBinding.inflate(LayoutInflater.from(context))

    fun setup(
        onCloseButtonClicked: () -> Unit,
        ticket: APIGetTicketInfo
    ) {
        // The loading indicator is on while the views are filled and goes off once the dialog is
        // shown.
        loadingView.setIsLoading(true)
        initFromAttributes(onCloseButtonClicked)
        setTicketInfo(ticket)
        show()
        loadingView.setIsLoading(false)
    }

    private fun initFromAttributes(closeButtonClicked: () -> Unit) {
        binding.closeButton.setOnClickListener {
            closeButtonClicked()
        }
    }

    private fun setTicketInfo(ticket: APIGetTicketInfo) {
        val patternWithTime = "yyyy-MM-dd HH:mm:ss"
        val formatterWithTime = DateTimeFormat.forPattern(patternWithTime)
        // Joda's parse throws IllegalArgumentException when purchase_date does not match the
        // pattern. Because that happens before show(), the dialog is then never shown.
        val purchaseDate = DateTime.parse(ticket.purchase_date, formatterWithTime)
        val patternWithoutTime = "dd/MM/yyyy"
        val formatterWithoutTime = DateTimeFormat.forPattern(patternWithoutTime)
        val formattedPurchaseDate = formatterWithoutTime.print(purchaseDate)

        binding.run {
            // OR-ing keeps the view's existing paint flags and adds underlining.
            ticketNumberText.paintFlags = ticketNumberText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            ticketNumberText.text = "Ticket: ${ticket.ticketID}"
            ticketExpeditionDate.text = formattedPurchaseDate
            ticketPrice.text = "${ticket.price} \u20AC"
            // Only codes 1, 2 and 3 are mapped. Any other code leaves the status label and color
            // as the layout set them.
            when (ticket.ticket_status) {
                1 -> ticketStatus.text = context.getString(R.string.toBeConsumed)
                2 -> ticketStatus.text = context.getString(R.string.used)
                3 -> ticketStatus.text = context.getString(R.string.expired)
            }
            when (ticket.ticket_status) {
                1 -> ticketStatus.setTextColor(ContextCompat.getColor(context, R.color.blue_guagua))
                2 -> {
                    ticketStatus.setTextColor(ContextCompat.getColor(context, R.color.positive_green))

                    // use_date is parsed with the same pattern, so used tickets need it in that
                    // form.
                    val utilizationDate = DateTime.parse(ticket.use_date, formatterWithTime)
                    val utilizationDateFormat = formatterWithoutTime.print(utilizationDate)
                    // These rows are made visible only here, so for other statuses they stay as
                    // the layout sets them.
                    ticketUtilizationDateText.visibility = View.VISIBLE
                    ticketUtilizationDate.visibility = View.VISIBLE
                    ticketUtilizationDate.text = utilizationDateFormat

                    ticketJourneyText.visibility = View.VISIBLE
                    ticketJourney.visibility = View.VISIBLE
                    ticketJourney.text = "Linea ${ticket.comercialConcession}"
                }
                3 -> {
                    ticketStatus.setTextColor(ContextCompat.getColor(context, R.color.error_color))
                }
            }
        }
    }

    override fun getStatusBarColor(): Int = android.R.color.transparent
}
