/*
 * Builds the movement history screen for the stored acquired title: it pages through top-up
 * records, appends the view model's movements and hands the combined list to the adapter, while
 * also looking up the travel cards to fill the balance header. initView starts both the top-up
 * coroutine and the card lookup, with no ordering between them. Both read
 * Preferences.acquiredTitle, which the card lookup can overwrite with the first listed title. A
 * 401 from the card lookup leads through logout to a session-expired popup and then the login
 * dialog.
 */
package com.taltaro.milinea.views.movementhistory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltaro.data.api.model.movementHistory.APITopUpPost
import com.taltaro.data.api.model.ticketgeneration.APITicketGeneration
import com.taltaro.data.api.model.titlebalance.APITitleBalance
import com.taltaro.data.gm.model.GMMovement
import com.taltaro.data.gm.model.GMResponseAcquiredTitle
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.FragmentMovementHistoryBinding
import com.taltaro.milinea.enums.GetTitleEnum
import com.taltaro.milinea.extensions.fromJsonTo
import com.taltaro.milinea.storage.preferences.Preferences
import com.taltaro.milinea.views.login_signup.base.LoginDialogFragment
import com.taltaro.milinea.views.movementhistory.recyclerView.MovementAdapter
import com.taltaro.milinea.views.widgets.ErrorConfirmationPopUpDialog
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

@AndroidEntryPoint
class MovementHistoryFragment : Hilt_MovementHistoryFragment<FragmentMovementHistoryBinding>()
{
    //region Variables
    val movementHistoryViewModel: MovementHistoryViewModel by viewModels()
    /**
     * Shared accumulator: top-ups that pass the status filter are added first, then the view
     * model's movements are appended, and setRecyclerView receives this same list.
     */
    val allMovements : MutableList<GMMovement> = mutableListOf()

    /**
     * Incoming top-up dates carry no seconds, so ":00" is appended before parsing with this
     * day-first pattern.
     */
    val topUpFormatter: DateTimeFormatter = DateTimeFormat.forPattern("dd-MM-yyyy HH:mm:ss")
    /**
     * Target pattern that each kept top-up's date string is rewritten into: year first, with
     * seconds.
     */
    val formatter: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")

    private val adapterMovements = MovementAdapter()
    //endregion

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMovementHistoryBinding {
        // Inflates from the fragment's own layoutInflater, and the container is not passed, so the
        // root is not attached to a parent here.
        return FragmentMovementHistoryBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()

        // Hides the empty state and shows loading before either request starts; setRecyclerView or
        // the null branch later clears loading.
        noMovementsMessageVisivility(false)
        setLoading(true)
        setTitleHeader()
        startFetchingTopUps()
        getTravelCards()
    }

    private fun noMovementsMessageVisivility(show: Boolean) {
        if (show) {
            binding.noAvailableMovementsIcon.visibility = View.VISIBLE
            binding.messageNoAvailableMovements.visibility = View.VISIBLE
        } else {
            binding.noAvailableMovementsIcon.visibility = View.GONE
            binding.messageNoAvailableMovements.visibility = View.GONE
        }
    }

    private fun startFetchingTopUps() {

        // Scoped to the view lifecycle, so destroying the view cancels the paging loop and any
        // delay pending in getTopUpsData.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            var pageNum = 1
            var movementDataList = getTopUpsData(pageNum)

            // Keep requesting top-up pages until an empty page comes back
            while(movementDataList.isNotEmpty()) {
                for (movement in movementDataList) {
                    // A date in day-month-year hour:minute form gets ":00" appended, is parsed,
                    // and is printed back year-first.
                    val movementDateTime = topUpFormatter.parseDateTime(movement.date + ":00")
                    val movementDate = movementDateTime.let {formatter.print(it)}
                    movement.date = movementDate

                    // Only status "0" top-ups are kept, but any non-empty page, even one with none
                    // kept, keeps the paging going.
                    if (movement.topUpStatus == "0") allMovements.add(movement)
                }

                // Pages start at 1 and stop at the first empty page; 45 records at 20 per page
                // give pages of 20, 20 and 5, and the loop ends after page 4 returns empty.
                pageNum++
                movementDataList = getTopUpsData(pageNum)
            }

            // Without a user ID, only the collected top-ups are shown and the movements request is
            // skipped.
            if (Preferences.userID.isNullOrEmpty()) {
                setRecyclerView(allMovements)
                return@launch
            }
            // Preferences.userID.toInt() throws if the stored ID is not numeric.
            movementHistoryViewModel.getMovementsData(Preferences.accessToken, movementHistoryViewModel.getLanguage(), Preferences.userID.toInt(), Preferences.acquiredTitle.acquiredTitleID, "").observe(viewLifecycleOwner) {
                if (it != null) {
                    for (movement in it) {
                        allMovements.add(movement)
                    }

                    setRecyclerView(allMovements)
                }
                else {
                    // A null result leaves the list unset, shows the empty-state text and
                    // hides loading.
                    binding.messageNoAvailableMovements.text = getString(R.string.no_available_transactions)
                    noMovementsMessageVisivility(true)
                    setLoading(false)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Turns the view model's LiveData into a suspend result: observeForever copies each emission
     * into result, then the loop polls every 200 ms until the value is non-null. The card is
     * "VLPA-" plus the acquired title ID, with 20 movements per page.
     */
    private suspend fun getTopUpsData(pageNum: Int): List<GMMovement> {
        val result = MutableLiveData<List<GMMovement>>()
        val apiMovementHistory = APITopUpPost( user_name = "example-app", user_pass = "PASSWORD_PLACEHOLDER",  card = "VLPA-${Preferences.acquiredTitle.acquiredTitleID}",  movements = 20, page = pageNum)

        movementHistoryViewModel.getTopUpsData(apiMovementHistory).observeForever {
            result.value = it
        }

        // Poll until the observer has delivered a value
        while (result.value == null) {
            delay(200L)
        }

        return result.value ?: emptyList()
    }

    /**
     * Fetches the user's travel cards. The first card's balance is then shown, or, if there are no
     * cards, a new title is requested.
     */
    private fun getTravelCards()
    {
        setLoading(true)

        // Updates the header only for a 200 response with a non-empty body. JSON that fromJsonTo
        // cannot map falls back to balance "0".
        val onGetTitleBalanceResponse = androidx.lifecycle.Observer<retrofit2.Response<ResponseBody>?> {
            when (it?.code()) {
                200 -> it?.body()?.string()?.let { it1 ->
                    if (it1.isNotEmpty()) {
                        val type = object : TypeToken<APITitleBalance>() {}.type
                        val titleBalance: APITitleBalance =
                            it1.fromJsonTo<APITitleBalance>(
                                type
                            ) ?: APITitleBalance("-", "0")
                        // A balance of exactly "0" is shown as "0,00"; any other string is shown
                        // unchanged. The content description always uses the raw value.
                        if (titleBalance.balance == "0") {
                            binding.cardBalance.text = "0,00"
                        } else {
                            binding.cardBalance.text = titleBalance.balance
                        }
                        binding.cardBalance.contentDescription =
                            titleBalance.balance + " " + getString(R.string.travel_cards_euro_content_description)
                        binding.virtualCardNumber.text = Preferences.acquiredTitle.acquiredTitleID.toString()
                    }
                }
            }
        }

        val onGetMyTravelCardsResponse = androidx.lifecycle.Observer<GMResponseAcquiredTitle?> {
            // A null response gives a null code, so it falls through to the else branch.
            when (it?.code) {
                200 -> {
                    val list = it?.listAcquiredTitles?.toMutableList()
                    when {
                        list?.size != null && list.size > 0 -> {
                            // Stores the first title as the acquired title, which later top-up and
                            // movement requests read.
                            Preferences.acquiredTitle = list.first()
                            movementHistoryViewModel.getTitleBalanceData(
                                Preferences.userID.toInt(),
                                list.first(),
                                Preferences.accessToken
                            ).observe(
                                this,
                                onGetTitleBalanceResponse)

                        }

                        // With no titles, a virtual bonus title is requested and, once it is
                        // created, the card list is fetched again.
                        else -> {
                            // Requests a VirtualBonus title; on success getTravelCards runs again
                            // and should then find it, otherwise loading is cleared.
                            movementHistoryViewModel.getNewTitleData(
                                Preferences.accessToken,
                                Preferences.userID.toInt(),
                                GetTitleEnum.VirtualBonus.titleID
                            ).observe(this) { created ->
                                if (created) getTravelCards() else setLoading(false)
                            }
                        }

                    }
                }
                // An expired session ends in logout. Other codes return without changing the
                // loading state.
                401 -> logout()
                else -> return@Observer
            }
        }

        // Without a user ID, no cards are requested and loading is simply cleared.
        if(Preferences.userID.isNullOrEmpty())
            setLoading(false)
        else
            movementHistoryViewModel.getAllTravelCardsData(
                Preferences.userID.toInt(),
                Preferences.accessToken,
                movementHistoryViewModel.getLanguage()
            ).observe(
                this,
                onGetMyTravelCardsResponse)
    }

    /**
     * Notifies the server when a user ID exists; logoutLocal runs on any response, whatever its
     * Boolean value.
     */
    private fun logout() {
        setLoading(true)

        val onLogoutResponse = androidx.lifecycle.Observer<Boolean> {
            logoutLocal()
        }
        if (Preferences.userID.isNullOrEmpty())
            logoutLocal()
        else
            movementHistoryViewModel.logoutData(
                Preferences.accessToken,
                Preferences.userID
            ).observe(
                this,
                onLogoutResponse)
    }

    /**
     * Replaces the last generated ticket with an empty one before clearing stored preferences,
     * then shows the session-expired popup.
     */
    private fun logoutLocal() {
        Preferences.lastGeneratedTicket = APITicketGeneration()
        Preferences.logout()
        setLoading(false)

        // Both the accept and close buttons lead to the login dialog and dismiss the popup.
        ErrorConfirmationPopUpDialog(requireContext()).also { pop ->
            pop.setup(title = getString(R.string.expired_session),
                body = getString(R.string.expired_session_text),
                onAcceptButtonClicked = {
                    navigateToLoginDialog()
                    pop.dismiss()
                },
                onCloseButtonClicked = {
                    navigateToLoginDialog()
                    pop.dismiss()
                }
            )

            pop.show()
        }
    }

    /**
     * The !! operators throw if the fragment has no activity or no fragment container.
     */
    private fun navigateToLoginDialog(onLogin: () -> Unit = {}) {
        setLoading(false)

        movementHistoryViewModel.loadFragment(LoginDialogFragment().also { frag ->
            frag.setup(onLogin = { onLogin() })
        }, activity?.supportFragmentManager!!, getFragmentContainer()!!, "Login" , 3)
    }

    private fun setRecyclerView(list: List<GMMovement>)
    {
        // An empty list only shows the empty state; the adapter is not set.
        if (list.count() < 1) {
            noMovementsMessageVisivility(true)
        }
        else {
            adapterMovements.let {
                it.setMovements(list)

                binding.movementsRecyclerView.let { recycler ->
                    recycler.layoutManager = LinearLayoutManager(recycler.context, LinearLayoutManager.VERTICAL, false)
                    recycler.adapter = it
                }
            }
        }

        // Loading is cleared on both branches.
        setLoading(false)
    }

    private fun setTitleHeader()
    {
        setTitleActivity = getString(R.string.home_title_movement_history)
    }
}
