/*
 * Exposes movement history, top-ups, title balance, acquired travel cards, new-title lookup and
 * logout as single-value LiveData, so the screen observes each result. Each data method wraps a
 * private suspend helper in a liveData builder, which runs the helper's use case once the LiveData
 * gets an active observer and emits one value. Every call returns a fresh LiveData, so every call
 * makes a new request. Null from a use case is passed on as null, except in the two Boolean flows,
 * which reduce results to true or false. The new-title flow also stores its result in Preferences,
 * shared app-wide state.
 */
package com.taltaro.milinea.views.movementhistory

import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.taltaro.data.api.model.movementHistory.APITopUpPost
import com.taltaro.data.gm.model.GMAcquiredTitle
import com.taltaro.data.gm.model.GMMovement
import com.taltaro.data.gm.model.GMResponseAcquiredTitle
import com.taltaro.domain.gettitle.GetTitleUseCase
import com.taltaro.domain.movementhistory.GetMovemenstUseCase
import com.taltaro.domain.movementhistory.GetTopUpsUseCase
import com.taltaro.domain.sign.LogoutUseCase
import com.taltaro.domain.tittlebalance.GetTitleBalanceUseCase
import com.taltaro.domain.travelcards.GetAcquireTitleUseCase
import com.taltaro.milinea.navigation.FragmentNavigationHelper
import com.taltaro.milinea.navigation.ViewAnimation
import com.taltaro.milinea.storage.preferences.Preferences
import java.util.Locale
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

class MovementHistoryViewModel @Inject constructor(
    private val getMovementsUseCase: GetMovemenstUseCase,
    private val getTopUpsUseCase: GetTopUpsUseCase,
    private val getTitleBalanceUseCase: GetTitleBalanceUseCase,
    private val getAcquireTitleUseCase: GetAcquireTitleUseCase,
    private val getTitleUseCase: GetTitleUseCase,
    private val logoutUseCase: LogoutUseCase
) : ViewModel() {

    fun getMovementsData(
        token: String,
        lang: String,
        userID: Int,
        acquiredTitleID: Int?,
        states: String
    )
            : LiveData<List<GMMovement>?> = liveData {
        // Observers get exactly one emission, which may be null when the use case returns nothing.
        emit(
            getMovements(
                token,
                lang,
                userID,
                acquiredTitleID,
                states
            )
        )
    }

    private suspend fun getMovements(
        token: String,
        lang: String,
        userID: Int,
        acquiredTitleID: Int?,
        states: String
    ): List<GMMovement>? {
        val movements = getMovementsUseCase.invoke(token, lang, userID, acquiredTitleID,states)
        // The use case's result is copied into a new list, so later changes to that list don't
        // reach the observed value; null stays null.
        return movements?.toMutableList()
    }

    fun getTopUpsData(apiTopUpPost: APITopUpPost): LiveData<List<GMMovement>?> = liveData {
        emit(getTopUps(apiTopUpPost))
    }

    private suspend fun getTopUps(apiTopUpPost: APITopUpPost): List<GMMovement>? {
        val topUps = getTopUpsUseCase.invoke(apiTopUpPost)
        // Same copy as for movements: null passes through, and any other result becomes a new
        // list.
        return topUps?.toMutableList()
    }

    fun getLanguage(): String {
        // Only Spanish is matched separately; any other locale, such as "fr", falls back to "en".
        var language = "en"
        if (Locale.getDefault().language == "es") {
            language = "es"
        } else if (Locale.getDefault().language == "en") {
            language = "en"
        }
        return language
    }

    fun getTitleBalanceData(
        userID: Int,
        gmAcquiredTitle: GMAcquiredTitle,
        token: String
    ): LiveData<Response<ResponseBody>?> = liveData {
        emit(getTitleBalance(userID, gmAcquiredTitle, token))
    }

    private suspend fun getTitleBalance(
        userID: Int,
        gmAcquiredTitle: GMAcquiredTitle,
        token: String
    ): Response<ResponseBody>? {
        // The use case takes the ID as a string, so an ID of 42 is sent as "42".
        val titleID = gmAcquiredTitle.acquiredTitleID.toString()
        return getTitleBalanceUseCase.invoke(userID, titleID, token)
    }

    fun getAllTravelCardsData(
        userID: Int, token: String, lang: String
    ): LiveData<GMResponseAcquiredTitle?> = liveData {
        emit(
            getAllTravelCards(
                userID,
                token,
                lang
            )
        )
    }

    private suspend fun getAllTravelCards(
        userID: Int, token: String, lang: String
    ): GMResponseAcquiredTitle? {
        return getAcquireTitleUseCase.invoke(userID, token, lang)
    }

    private suspend fun getNewTitle(token: String, userID: Int, titleID: Int): Boolean {
        val titleResponse = getTitleUseCase.invoke(token, userID, titleID)
        if (titleResponse != null) {
            // Only a non-null result overwrites Preferences.virtualBonus, so a failed lookup keeps
            // the earlier stored title.
            Preferences.virtualBonus = titleResponse
        }
        // True exactly when the title was stored above.
        return (titleResponse != null)
    }

    fun getNewTitleData(
        token: String,
        userID: Int, titleID: Int
    ): LiveData<Boolean> = liveData {
        emit(getNewTitle(token, userID, titleID))
    }

    fun logoutData(
        token: String,
        userID: String
    ): LiveData<Boolean> = liveData {
        // The ID arrives as a string and is parsed here; a non-numeric value makes toInt throw
        // inside the builder.
        emit(logout(token, userID.toInt()))
    }

    private suspend fun logout(
        token: String,
        userID: Int
    ): Boolean {
        val logoutReturn =
            logoutUseCase.invoke(token, userID)
        // Both a null response and a non-2xx HTTP status count as a failed logout.
        return if (logoutReturn != null) {
            (logoutReturn.isSuccessful)
        } else {
            false
        }
    }

    /**
     * load custom fragment
     */
    fun loadFragment(
        fragment: Fragment,
        supportFragmentManager: FragmentManager,
        fragmentContainer: FrameLayout,
        tag: String,
        animation: Int = ViewAnimation.FROM_RIGHT
    ) {
        // The container is passed by its view ID, and the animation defaults to sliding in from
        // the right.
        FragmentNavigationHelper.setFragment(
            supportFragmentManager,
            fragment,
            fragmentContainer.id,
            tag,
            true,
            animation
        )
    }
}
