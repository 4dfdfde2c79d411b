/*
 * Exposes ticket generation, activation, lookup, ticket history, title balance and logout to the
 * screen as one-shot LiveData streams. Each public *Data method wraps a private suspend helper
 * that delegates to a use case. Every call creates a fresh liveData block, so the request runs
 * once that LiveData gets an active observer, not when the method is called. Several ticket
 * streams skip emitting on a null response, so observers then see no value. Language selection and
 * fragment swapping are separate helpers with no shared state.
 */
package com.taltaro.milinea.views.virtualcardQR

import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.taltaro.data.api.model.ticketgeneration.APITicketManagementPost
import com.taltaro.data.gm.model.GMAcquiredTitle
import com.taltaro.data.gm.model.GMMovement
import com.taltaro.domain.movementhistory.GetTicketsUseCase
import com.taltaro.domain.sign.LogoutUseCase
import com.taltaro.domain.ticketmanagement.ActivateTicketUseCase
import com.taltaro.domain.ticketmanagement.GenerateTicketUseCase
import com.taltaro.domain.ticketmanagement.GetTicketInfoUseCase
import com.taltaro.domain.tittlebalance.GetTitleBalanceUseCase
import com.taltaro.milinea.navigation.FragmentNavigationHelper
import okhttp3.ResponseBody
import retrofit2.Response
import java.util.Locale
import javax.inject.Inject
import com.taltaro.milinea.navigation.ViewAnimation

class VirtualCardQRViewModel @Inject constructor(
    private val generateTicketUseCase: GenerateTicketUseCase,
    private val activateTicketUseCase: ActivateTicketUseCase,
    private val getTicketInfoUseCase: GetTicketInfoUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val getTicketsUseCase: GetTicketsUseCase,
    private val getTitleBalanceUseCase: GetTitleBalanceUseCase,
) : ViewModel() {

    fun getNewTicketData(
        token: String,
        lang: String,
        apiTicketManagementPost: APITicketManagementPost,
    ) = liveData {
        // A null Response is dropped rather than emitted, so an observer of this stream receives
        // nothing when the use case returns null.
        getNewTicket(token, lang, apiTicketManagementPost)?.let {
            emit(it)
        }
    }

    private suspend fun getNewTicket(
        token: String, lang: String,
        apiTicketManagementPost: APITicketManagementPost,
    ): Response<ResponseBody>?{
        return generateTicketUseCase.invoke(token, lang, apiTicketManagementPost)
    }

    fun activateTicketData(
        ticketID: Int, token: String, lang: String,
        apiTicketManagementPost: APITicketManagementPost,
    ) = liveData {
        // Same null rule as ticket generation: nothing is emitted when activation yields null.
        activateTicket(ticketID, token, lang, apiTicketManagementPost)?.let {
            emit(it)
        }
    }

    private suspend fun activateTicket(
        ticketID: Int, token: String, lang: String,
        apiTicketManagementPost: APITicketManagementPost,
    ): Response<ResponseBody>?{
        return activateTicketUseCase.invoke(ticketID, token, lang, apiTicketManagementPost)
    }

    fun getTicketInfoData(
        ticketID: Int, userID: Int, token: String, lang: String,
    ) = liveData {
        // A null ticket info response is also skipped, leaving the observer without any value.
        getTicketInfo(ticketID, userID, token, lang)?.let {
            emit(it)
        }
    }

    private suspend fun getTicketInfo(
        ticketID: Int, userID: Int, token: String, lang: String,
    ): Response<ResponseBody>?{
        return getTicketInfoUseCase.invoke(ticketID, userID, token, lang)
    }

    fun getTicketsData(
        token: String, lang: String, userID: Int, acquiredTitleID: Int?, states: String
    ): LiveData<List<GMMovement>?> = liveData{
        // Unlike the ticket calls, null is emitted here, matching the nullable List type, so
        // observers must handle a null history.
        emit(getTickets(token, lang, userID, acquiredTitleID, states))
    }

    private suspend fun getTickets(
        token: String, lang: String, userID: Int, acquiredTitleID: Int?, states: String
    ): MutableList<GMMovement>?{
        // The use case result is copied into a mutable list, and a null result stays null through
        // the safe call.
        return getTicketsUseCase.invoke(token, lang, userID, acquiredTitleID, states)
            ?.toMutableList()
    }

    fun getLanguage(): String {
        val language = Locale.getDefault().language
        // Only the exact code "es" is kept. Any other default locale language, e.g. "fr" or "pt",
        // becomes "en".
        return if (language == "es") {
            "es"
        } else {
            "en"
        }
    }

    fun getTitleBalanceData(
        userID: Int,
        gmAcquiredTitle: GMAcquiredTitle,
        token: String
    ) = liveData {
        val response = getTitleBalance(userID, gmAcquiredTitle, token)
        emit(response)
    }

    private suspend fun getTitleBalance(
        userID: Int,
        gmAcquiredTitle: GMAcquiredTitle,
        token: String
    ) = getTitleBalanceUseCase.invoke(userID, gmAcquiredTitle.acquiredTitleID.toString(), token)

    fun logoutData(token: String, userID: String) = liveData {
        // parseInt throws NumberFormatException if userID is not a base-10 integer, e.g. "abc",
        // which ends the block before anything is emitted.
        val isLoggedOut = logout(token, Integer.parseInt(userID))
        emit(isLoggedOut)
    }

    private suspend fun logout(token: String, userID: Int): Boolean {
        val response = logoutUseCase.invoke(token, userID)
        // A null response and a non-2xx response both count as not logged out.
        return response?.isSuccessful ?: false
    }

    fun loadFragment(
        fragment: Fragment,
        supportFragmentManager: FragmentManager,
        fragmentContainer: FrameLayout,
        tag: String,
        animation: Int = ViewAnimation.FROM_RIGHT
    ){
        // The container is addressed by its view id, and animation defaults to
        // ViewAnimation.FROM_RIGHT when the caller omits it.
        FragmentNavigationHelper.setFragment(
            supportFragmentManager,
            fragment,
            fragmentContainer.id,
            tag,
            false,
            animation
        )
    }
}
