/*
 * Shows the user's ticket movements in a list and opens a detail popup when a ticket is tapped.
 * initView hides the empty-state views, turns loading on, sets the header title and then calls
 * getTickets, which observes the view model's movements for the stored token, user and acquired
 * title. Each non-null emission is added to allMovements and passed to the adapter, while a null
 * emission shows the empty-state views. A row tap requests that ticket's info, parses the body
 * with Gson and shows the result in TicketDetailPopUpDialog.
 */
package com.taltaro.milinea.views.tickets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltaro.data.api.model.ticketgeneration.APIGetTicketInfo
import com.taltaro.data.gm.model.GMMovement
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.FragmentTicketsBinding
import com.taltaro.milinea.extensions.fromJsonTo
import com.taltaro.milinea.interfaces.ITicketDetailListener
import com.taltaro.milinea.storage.preferences.Preferences
import com.taltaro.milinea.views.home.HomeActivity
import com.taltaro.milinea.views.tickets.recyclerView.TicketsAdapter
import com.taltaro.milinea.views.widgets.TicketDetailPopUpDialog
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

@AndroidEntryPoint
class TicketsFragment : Hilt_TicketsFragment<FragmentTicketsBinding>() {

    val ticketsViewModel: TicketsViewModel by viewModels()

    /**
     * Each emission of the tickets observer appends to this list without clearing it, so the list
     * holds every movement received since getTickets last ran for the current view.
     */
    val allMovements: MutableList<GMMovement> = ArrayList()

    val topUpFormatter: DateTimeFormatter = DateTimeFormat.forPattern("dd-MM-yyyy HH:mm:ss")
    val formatter: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")


    /**
     * Built on first use, which happens inside setRecyclerView; the listener sends every row tap
     * to getTicketInfo.
     */
    private val adapterTickets by lazy {
        TicketsAdapter(object : ITicketDetailListener {

            override fun onTicketClicked(ticket: GMMovement) {
                //show detail on a popup
                getTicketInfo(ticket)
            }
        }, context)
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTicketsBinding {
        return FragmentTicketsBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        noMovementsMessageVisivility(false)
        setLoading(true)
        setTitleHeader()
        getTickets()
    }

    private fun noMovementsMessageVisivility(visible: Boolean) {
        if (visible) {
            binding.noAvailableMovementsIcon.visibility = View.VISIBLE
            binding.messageNoAvailableTickets.visibility = View.VISIBLE
        } else {
            binding.noAvailableMovementsIcon.visibility = View.GONE
            binding.messageNoAvailableTickets.visibility = View.GONE
        }
    }

    private fun getTicketInfo(ticket: GMMovement) {
        // A null ticketID skips the request entirely, so no popup opens and the activity's loading
        // state is left as it was.
        ticket.ticketID?.toInt()?.let { ticketIdValue ->
            ticketsViewModel.getTicketInfoData(
                ticketIdValue,
                userID = Preferences.userID.toInt(),
                token = Preferences.accessToken,
                lang = ticketsViewModel.getLanguage()
            ).observe(this@TicketsFragment, Observer {

                (activity as HomeActivity).setLoading(false)
                // Only an HTTP 200 response opens the popup; any other code, or a null response,
                // only clears the activity's loading indicator.
                if (it?.code() == 200) {
                    ticket.ticketID?.toInt()?.let { ticketID ->
                        val body = it.body()
                        // The raw body is read as a string here and parsed afterwards, so parsing
                        // failures are handled by the empty-ticket fallback in checkTicketInfo.
                        checkTicketInfo(body?.string())
                    }
                }
            })
        }
    }

    private fun checkTicketInfo(responseBody: String?) {
        // The TypeToken gives the Gson-based fromJsonTo the concrete target type to build.
        val myType = object : TypeToken<APIGetTicketInfo>() {}.type
        val apiGetTicketInfo: APIGetTicketInfo? = responseBody.fromJsonTo(myType)

        // Fall back to an empty ticket when the response could not be parsed
        showTicketDetailPopUp(
            apiGetTicketInfo ?: APIGetTicketInfo(
                "", "", "", "", "", 0, "", -1, "", 0,
                "", "", "", "", "", "", "", -1, -1, -1
            )
        )
    }

    private fun showTicketDetailPopUp(
        ticket: APIGetTicketInfo
    ) {
        // The first lambda passed to setup closes this same dialog, so its close action dismisses
        // the popup.
        TicketDetailPopUpDialog(requireContext()).apply {
            setup({
                dismiss()
            }, ticket)
        }
    }

    private fun getTickets() {
        // The list is cleared first because observer emissions only append to it; without this,
        // running getTickets again for the same fragment would show duplicate rows.
        allMovements.clear()
        ticketsViewModel.getTicketsData(
            token = Preferences.accessToken,
            lang = ticketsViewModel.getLanguage(),
            userID = Preferences.userID.toInt(),
            acquiredTitleID = Preferences.acquiredTitle.acquiredTitleID,
            states = ""
        ).observe(viewLifecycleOwner, Observer {
            // A null result shows the empty-state views and stops the loading state.
            if (it != null) {
                it.forEach { movement ->
                    allMovements.add(movement)
                }
                setRecyclerView(allMovements)
            } else {
                binding.messageNoAvailableTickets.text =
                    getString(R.string.no_available_tickets)
                noMovementsMessageVisivility(true)
                setLoading(false)
            }

        })
    }

    private fun setRecyclerView(movements: List<GMMovement>) {
        // An empty result shows the empty-state views with the layout's own message text, since
        // the no-tickets string is set only in the null branch.
        if (movements.size < 1) {
            noMovementsMessageVisivility(true)
        } else {
            adapterTickets.setMovements(movements)
            binding.ticketsRecyclerView.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = adapterTickets
            }
        }
        // Loading is switched off in both branches, once the list is shown or the empty state is
        // visible.
        setLoading(false)
    }

    private fun setTitleHeader() {
        // The header text is assigned through the base class's setTitleActivity property.
        setTitleActivity = getString(R.string.home_title_tickets)
    }
}
