/*
 * Shows the travel-card section of the bottom menu. A logged-in user gets a chain of requests:
 * initView calls getTouristCards, which calls getTravelCards. There, the titles observer saves the
 * first acquired title in Preferences and then starts the balance request, whose observer fills in
 * the card views. A logged-out user gets TouristCardFragment in place of this screen. Preferences
 * holds the shared state: the login flag, userID, accessToken and acquiredTitle. Each action tile
 * logs an analytics event and pushes a destination fragment, and a 401 from the titles request
 * ends the session.
 */
package com.taltaro.milinea.views.travelCards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.taltaro.data.api.model.ticketgeneration.APITicketGeneration
import com.taltaro.data.api.model.titlebalance.APITitleBalance
import com.taltaro.data.gm.model.GMResponseAcquiredTitle
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.FragmentTravelCardsBinding
import com.taltaro.milinea.enums.GetTitleEnum
import com.taltaro.milinea.extensions.fromJsonTo
import com.taltaro.milinea.helpers.AnalyticsGeneralHelper
import com.taltaro.milinea.storage.preferences.Preferences
import com.taltaro.milinea.views.balance_transfer.BalanceTransferFragment
import com.taltaro.milinea.views.home.HomeActivity
import com.taltaro.milinea.views.movementhistory.MovementHistoryFragment
import com.taltaro.milinea.views.tickets.TicketsFragment
import com.taltaro.milinea.views.topup.TopUpFragment
import com.taltaro.milinea.views.touristcard.TouristCardFragment
import com.taltaro.milinea.views.touristcard.TouristCardViewModel
import com.taltaro.milinea.views.widgets.ErrorConfirmationPopUpDialog
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import java.net.HttpURLConnection
import okhttp3.ResponseBody
import retrofit2.Response

@AndroidEntryPoint
class TravelCardsFragment : Hilt_TravelCardsFragment<FragmentTravelCardsBinding>() {
    val travelCardsViewModel: TravelCardsViewModel by viewModels()
    val touristCardViewModel: TouristCardViewModel by viewModels()

    /**
     * Read from the "fromQrButton" argument and passed on unchanged to TouristCardFragment when
     * nobody is logged in.
     */
    var fromQR = false

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTravelCardsBinding =
        FragmentTravelCardsBinding.inflate(layoutInflater)

    override fun initFromArguments(arguments: Bundle?) {
        super.initFromArguments(arguments)
        // A null bundle or a missing key leaves the flag false.
        fromQR = arguments?.getBoolean("fromQrButton") ?: false
    }

    override fun initView() {
        initListeners()
        super.initView()
        Preferences.touristCards = Preferences.touristCards
        getTouristCards()
        setTitleHeader()
        (activity as HomeActivity).binding.also {
            it.bottomMenu.bondsButton.isSelectedMenu(true)
            it.bottomMenu.linesButton.isSelectedMenu(false)
            it.bottomMenu.mapButton.isSelectedMenu(false)
            it.bottomMenu.moreButton.isSelectedMenu(false)
        }
    }

    private fun getTouristCards() {
        setLoading(true)
        // The login flag picks the branch: logged-in users load their cards here, while everyone
        // else is sent to the tourist card screen.
        when (Preferences.isLoginIn) {
            true -> getTravelCards()
            else -> TouristCardFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("fromQrButton", this@TravelCardsFragment.fromQR)
                }
                // The !! operators throw if the fragment is already detached from its activity or
                // has no container.
                this@TravelCardsFragment.travelCardsViewModel.loadFragmentNoBackStack(
                    this,
                    this@TravelCardsFragment.activity?.supportFragmentManager!!,
                    this@TravelCardsFragment.getFragmentContainer()!!,
                    ""
                )
            }
        }
        // This runs as soon as the branch returns, before any response arrives; the observers in
        // getTravelCards set the loading state again when their data comes in.
        setLoading(false)
    }

    private fun initListeners() {
        // Every tile follows the same pattern: it sends a named analytics event with an empty key
        // value, then navigates.
        binding.constraintMovements.setOnClickListener {
            AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
                "", "virtual_card_transactions", requireContext(), "Key" to ""
            )
            navigateToMovementHistory()
        }
        binding.constraintTransfer.setOnClickListener {
            AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
                "", "virtual_card_transfer", requireContext(), "Key" to ""
            )
            navigateToTransferBalance()
        }
        binding.constraintToUpBalance.setOnClickListener {
            AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
                "", "virtual_card_top_up_pressed", requireContext(), "Key" to ""
            )
            navigateToTopUp()
        }
        binding.constraintTickets.setOnClickListener {
            AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
                "", "virtual_card_ticket_history", requireContext(), "Key" to ""
            )
            navigateToTickets()
        }
    }

    /**
     * Pushes TopUpFragment at once. If nobody is logged in, it also opens the login dialog, whose
     * callback replaces the pushed fragment with a fresh one tagged "Login".
     */
    private fun navigateToTopUp() {
        val nextFragment = TopUpFragment()
        travelCardsViewModel.loadFragment(
            nextFragment,
            activity?.supportFragmentManager!!,
            getFragmentContainer()!!,
            "TopUp"
        )

        // The login check comes after the push, so the destination already sits on the back stack
        // under the dialog.
        if (!Preferences.isLoginIn) {
            (activity as HomeActivity).navigateToLoginDialog {
                // Popping removes the fragment pushed a few lines above, so a login success leaves
                // one copy on the stack, not two.
                activity?.supportFragmentManager?.popBackStack()
                val nextFragment = TopUpFragment()
                travelCardsViewModel.loadFragment(
                    nextFragment,
                    activity?.supportFragmentManager!!,
                    getFragmentContainer()!!,
                    "Login"
                )
            }
        }
    }

    /**
     * Same push-then-login pattern as navigateToTopUp, for the balance transfer screen.
     */
    private fun navigateToTransferBalance() {
        val nextFragment = BalanceTransferFragment()
        travelCardsViewModel.loadFragment(
            nextFragment,
            activity?.supportFragmentManager!!,
            getFragmentContainer()!!,
            "TransferBalance"
        )

        if (!Preferences.isLoginIn) {
            (activity as HomeActivity).navigateToLoginDialog {
                activity?.supportFragmentManager?.popBackStack()
                val nextFragment = BalanceTransferFragment()
                travelCardsViewModel.loadFragment(
                    nextFragment,
                    activity?.supportFragmentManager!!,
                    getFragmentContainer()!!,
                    "Login"
                )
            }
        }
    }

    /**
     * Same push-then-login pattern, for the movement history screen.
     */
    private fun navigateToMovementHistory() {
        val nextFragment = MovementHistoryFragment()
        travelCardsViewModel.loadFragment(
            nextFragment,
            activity?.supportFragmentManager!!,
            getFragmentContainer()!!,
            "MovementHistory"
        )

        if (!Preferences.isLoginIn) {
            (activity as HomeActivity).navigateToLoginDialog {
                activity?.supportFragmentManager?.popBackStack()
                val nextFragment = MovementHistoryFragment()
                travelCardsViewModel.loadFragment(
                    nextFragment,
                    activity?.supportFragmentManager!!,
                    getFragmentContainer()!!,
                    "Login"
                )
            }
        }
    }

    /**
     * Same push-then-login pattern, but the fragment pushed after login keeps the "Tickets" tag
     * where the other three use "Login".
     */
    private fun navigateToTickets() {
        val nextFragment = TicketsFragment()
        travelCardsViewModel.loadFragment(
            nextFragment,
            activity?.supportFragmentManager!!,
            getFragmentContainer()!!,
            "Tickets"
        )

        if (!Preferences.isLoginIn) {
            (activity as HomeActivity).navigateToLoginDialog {
                activity?.supportFragmentManager?.popBackStack()
                val nextFragment = TicketsFragment()
                travelCardsViewModel.loadFragment(
                    nextFragment,
                    activity?.supportFragmentManager!!,
                    getFragmentContainer()!!,
                    "Tickets"
                )
            }
        }
    }

    private fun getTravelCards() {
        setLoading(true)
        // Runs on the response to getTitleBalanceData. Only a 200 with a non-empty body fills the
        // views; a null response reaches the else branch.
        val getTitleBalance = Observer<Response<*>?> { response ->
            var responseString: String? = null
            when (response?.code()) {
                HttpURLConnection.HTTP_OK -> {
                    // OkHttp's ResponseBody.string() consumes the body, so it can be read just
                    // once per response.
                    responseString = (response?.body() as ResponseBody?)?.string()
                    if (responseString.isNullOrEmpty()) {
                        showMessageBalanceError()
                    } else {
                        // If Gson parsing returns null, the fallback APITitleBalance("-", "0")
                        // makes the card show "0,00".
                        val type = object : TypeToken<APITitleBalance>() {}.type
                        val balance =
                            (responseString.fromJsonTo<APITitleBalance>(type) ?: APITitleBalance(
                                "-",
                                "0"
                            ))
                        // Only the exact string "0" is rewritten: "0" shows as "0,00", while
                        // "12,50" or "0.00" are shown as received.
                        binding.cardBalance.text = when (balance.balance) {
                            "0" -> "0,00"
                            else -> balance.balance
                        }
                        // The spoken label uses the raw value, so a zero balance is read out as
                        // "0" followed by the euro text.
                        binding.cardBalance.contentDescription =
                            "${balance.balance} ${getString(R.string.travel_cards_euro_content_description)}"
                        // The card number comes from the title the titles observer saved just
                        // before it requested this balance.
                        binding.virtualCardNumber.text =
                            Preferences.acquiredTitle.acquiredTitleID.toString()
                        // Loading is cleared here only on success; on the error paths, the dialog
                        // buttons in showMessageBalanceError clear it.
                        setLoading(false)
                    }
                }

                else -> {
                    showMessageBalanceError()
                    binding.cardBalance.text = "-"
                }
            }
        }
        // Runs on the response to getAllTravelCardsData and decides between loading the balance,
        // creating a title, or ending the session.
        val validTravelCards = Observer<GMResponseAcquiredTitle?> { response ->
            when (response?.code) {
                HttpURLConnection.HTTP_OK -> {
                    // let runs even for a null list, so the explicit null check sends both a null
                    // and an empty list to the creation branch.
                    response?.listAcquiredTitles?.toMutableList().let {
                        if (it != null && it.size > 0) {
                            // Only the first title is kept and queried; any further titles in the
                            // list are ignored.
                            Preferences.acquiredTitle = it.first()
                            travelCardsViewModel.getTitleBalanceData(
                                Preferences.userID.toInt(),
                                it.first(),
                                Preferences.accessToken
                            ).observe(this, getTitleBalance)
                        } else {
                            // No title yet: request a new virtual bonus and reload the cards
                            travelCardsViewModel.getNewTitleData(
                                Preferences.accessToken,
                                Preferences.userID.toInt(),
                                GetTitleEnum.VirtualBonus.titleID
                            ).observe(this) { created -> if (created) getTravelCards() }

                            // Loading is switched off right after the creation request starts; a
                            // true result calls getTravelCards again, which turns it back on.
                            setLoading(false)
                        }
                    }
                }

                // An expired or rejected token logs the user out and shows the expired-session
                // dialog.
                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    setLoading(false)
                    logout()
                }

                else -> {
                    showMessageBalanceError()
                    binding.cardBalance.text = "-"
                    setLoading(false)
                }
            }
        }

        // With no stored user id, no request is made and the balance views keep their layout
        // defaults.
        if (!Preferences.userID.isNullOrEmpty()) {
            travelCardsViewModel.getAllTravelCardsData(
                Preferences.userID.toInt(),
                Preferences.accessToken,
                travelCardsViewModel.getLanguage()
            ).observe(this, validTravelCards)
        } else {
            setLoading(false)
        }
    }

    /**
     * Both dialog buttons do the same thing, so the loading indicator is cleared however the user
     * closes the dialog.
     */
    private fun showMessageBalanceError() {
        val messageBalanceDialog = ErrorConfirmationPopUpDialog(requireContext())
        messageBalanceDialog.setup(
            "",
            getString(R.string.get_balance_error),
            {
                messageBalanceDialog.dismiss()
                setLoading(false)
            },
            {
                messageBalanceDialog.dismiss()
                setLoading(false)
            }
        )
        messageBalanceDialog.show()
    }

    private fun setTitleHeader() {
        setTitleActivity = getString(R.string.home_title_travel_cards)
    }

    private fun logout() {
        setLoading(true)
        // Whatever value the server logout emits, the local logout runs, so a failed remote call
        // still clears the session.
        val logoutObservableData = Observer<Boolean> { logoutLocal() }

        // Without a user id there is nothing to send to the server, so only the local session is
        // cleared.
        if (!Preferences.userID.isNullOrEmpty()) {
            travelCardsViewModel.logoutData(
                Preferences.accessToken,
                Preferences.userID
            ).observe(this, logoutObservableData)
        } else {
            logoutLocal()
        }
    }

    private fun logoutLocal() {
        // The saved ticket is reset first, before Preferences.logout() clears the stored session,
        // and only then is the expired-session dialog shown.
        Preferences.lastGeneratedTicket = APITicketGeneration()
        Preferences.logout()
        setLoading(false)

        val messageClosedSessionDialog = ErrorConfirmationPopUpDialog(requireContext())
        messageClosedSessionDialog.setup(
            getString(R.string.expired_session),
            getString(R.string.expired_session_text),
            { messageClosedSessionDialog.dismiss() },
            { messageClosedSessionDialog.dismiss() }
        )
        messageClosedSessionDialog.show()
    }

    private fun reloadFragment() {
        val nextFragment = TravelCardsFragment()
        travelCardsViewModel.loadFragment(
            nextFragment,
            activity?.supportFragmentManager!!,
            getFragmentContainer()!!,
            "BOUNDS",
            0
        )
    }
}
