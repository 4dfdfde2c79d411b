/*
 * Turns movement, ticket and top-up lists, plus raw ticket-info responses, into LiveData by
 * calling injected use cases. Each public method wraps a private suspend helper in a liveData
 * builder, whose block starts in a coroutine once the LiveData gains an active observer and emits
 * a single value. List helpers copy non-null results into mutable lists and pass null through
 * unchanged. Ticket info emits only when a response exists.
 */
package com.taltaro.milinea.views.tickets

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.taltaro.data.api.model.movementHistory.APITopUpPost
import com.taltaro.data.gm.model.GMMovement
import com.taltaro.domain.movementhistory.GetMovemenstUseCase
import com.taltaro.domain.movementhistory.GetTicketsUseCase
import com.taltaro.domain.movementhistory.GetTopUpsUseCase
import com.taltaro.domain.ticketmanagement.GetTicketInfoUseCase
import okhttp3.ResponseBody
import retrofit2.Response
import java.util.Locale
import javax.inject.Inject

/**
 * Keeps no state of its own beyond the injected use cases, so every request's inputs come from the
 * caller on each call.
 */
class TicketsViewModel @Inject constructor(
    private val getMovementsUseCase: GetMovemenstUseCase,
    private val getTopUpsUseCase: GetTopUpsUseCase,
    private val getTicketsUseCase: GetTicketsUseCase,
    private val getTicketInfoUseCase: GetTicketInfoUseCase
) : ViewModel() {

    fun getMovementsData(
        token: String,
        lang: String,
        userID: Int,
        acquiredTitleID: Int?,
        states: String
    ): LiveData<MutableList<GMMovement>?> {
        // Each call builds a new LiveData, so calling this again repeats the request rather than
        // reusing an earlier result.
        return liveData<MutableList<GMMovement>?> {
            val movementList = getMovements(
                token,
                lang,
                userID,
                acquiredTitleID,
                states
            )
            // A null list is emitted as is, so observers must handle null.
            this.emit(movementList)
        }
    }

    private suspend fun getMovements(
        token: String,
        lang: String,
        userID: Int,
        acquiredTitleID: Int?,
        states: String
    ): MutableList<GMMovement>? {

        val localList = getMovementsUseCase(
            token,
            lang,
            userID,
            acquiredTitleID,
            states
        )

        // A null result stays null; otherwise the items are copied into a new mutable list the
        // caller may change.
        return localList?.toMutableList()
    }

    fun getTicketsData(
        token: String,
        lang: String,
        userID: Int,
        acquiredTitleID: Int?,
        states: String
    ): LiveData<MutableList<GMMovement>?> {
        return liveData<MutableList<GMMovement>?> {
            val ticketsList = getTickets(
                token,
                lang,
                userID,
                acquiredTitleID,
                states
            )
            this.emit(ticketsList)
        }
    }

    private suspend fun getTickets(
        token: String,
        lang: String,
        userID: Int,
        acquiredTitleID: Int?,
        states: String
    ): MutableList<GMMovement>? {
        // Takes the same arguments in the same order as the movements lookup but calls a different
        // use case.
        val localList = getTicketsUseCase(
            token,
            lang,
            userID,
            acquiredTitleID,
            states
        )

        return localList?.toMutableList()
    }

    fun getTopUpsData(apiTopUpPost: APITopUpPost): LiveData<MutableList<GMMovement>?> {
        return liveData<MutableList<GMMovement>?> {
            val movementList = getTopUps(apiTopUpPost)
            this.emit(movementList)
        }
    }

    private suspend fun getTopUps(
        apiTopUpPost: APITopUpPost
    ): MutableList<GMMovement>? {

        // Unlike the other list lookups, the top-up filter arrives as one request object passed
        // through unchanged.
        val localList = getTopUpsUseCase.invoke(
            apiTopUpPost
        )

        return localList?.toMutableList()
    }

    // Any device language other than Spanish falls back to English
    fun getLanguage(): String {
        val mLang = Locale.getDefault().language
        // Only the language code is compared, so a default locale of es_MX gives "es" while pt_BR
        // gives "en".
        return if (mLang == "es") "es" else "en"
    }

    fun getTicketInfoData(
        ticketID: Int,
        userID: Int,
        token: String,
        lang: String
    ): LiveData<Response<ResponseBody>> {
        return liveData<Response<ResponseBody>> {
            val ticketInfo = getTicketInfo(
                ticketID,
                userID,
                token,
                lang
            )
            // A null response emits nothing, so the observer is never notified for that request,
            // unlike the list methods, which emit null.
            if (ticketInfo != null) {
                this.emit(ticketInfo)
            }
        }
    }

    private suspend fun getTicketInfo(
        ticketID: Int,
        userID: Int,
        token: String,
        lang: String
    ): Response<ResponseBody>? {
        // Argument order here is ticket, user, token, language, which differs from the list
        // lookups.
        return getTicketInfoUseCase(
            ticketID,
            userID,
            token,
            lang
        )
    }
}
