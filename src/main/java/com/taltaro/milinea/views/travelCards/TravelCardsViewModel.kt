/*
 * Serves the travel cards screen. Four use cases are each wrapped in a liveData builder that runs
 * one suspend call and emits its single result, and every call to a public getter builds a fresh
 * LiveData. The ViewModel fetches acquired titles and their balances, saves a newly obtained title
 * into Preferences and reports logout success as a Boolean. It also forwards fragment swaps to
 * FragmentNavigationHelper. Its only fields are the injected use cases.
 */
package com.taltaro.milinea.views.travelCards

import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.taltaro.data.gm.model.GMAcquiredTitle
import com.taltaro.data.gm.model.GMResponseAcquiredTitle
import com.taltaro.domain.gettitle.GetTitleUseCase
import com.taltaro.domain.sign.LogoutUseCase
import com.taltaro.domain.tittlebalance.GetTitleBalanceUseCase
import com.taltaro.domain.travelcards.GetAcquireTitleUseCase
import com.taltaro.milinea.navigation.FragmentNavigationHelper
import com.taltaro.milinea.navigation.ViewAnimation
import com.taltaro.milinea.storage.preferences.Preferences
import java.util.Locale
import javax.inject.Inject

class TravelCardsViewModel @Inject constructor(

    private val getAcquireTitleUseCase: GetAcquireTitleUseCase,
    private val getTitleBalanceUseCase: GetTitleBalanceUseCase,
    private val getTitleUseCase: GetTitleUseCase,

    private val logoutUseCase: LogoutUseCase

) : ViewModel() {

    fun getAllTravelCardsData(userID: Int, token: String, lang: String): LiveData<GMResponseAcquiredTitle?> =
        liveData {
            emit(getAllTravelCards(userID, token, lang))
        }

    private suspend fun getAllTravelCards(userID: Int, token: String, lang: String): GMResponseAcquiredTitle? =
        getAcquireTitleUseCase(userID, token, lang)

    /**
     * Maps the device locale to "es" or "en"; any other language, such as "fr", falls back to
     * "en".
     */
    fun getLanguage(): String {
        val defaultlang = Locale.getDefault().language
        var language = "en"
        when (defaultlang) {
            "es" -> language = "es"
            "en" -> language = "en"
        }
        return language
    }

    fun getTitleBalanceData(
        userID: Int,
        gmAcquiredTitle: GMAcquiredTitle,
        token: String
    ): LiveData<retrofit2.Response<okhttp3.ResponseBody>?> =
        liveData {
            emit(getTitleBalance(userID, gmAcquiredTitle, token))
        }

    /**
     * The balance use case takes the title ID as a String, so acquiredTitleID is converted with
     * toString.
     */
    private suspend fun getTitleBalance(
        userID: Int,
        gmAcquiredTitle: GMAcquiredTitle,
        token: String
    ): retrofit2.Response<okhttp3.ResponseBody>? =
        getTitleBalanceUseCase(userID, gmAcquiredTitle.acquiredTitleID.toString(), token)

    private suspend fun getNewTitle(token: String, userID: Int, titleID: Int): Boolean{
        val newTitle = getTitleUseCase(token, userID, titleID)
        // Only a non-null title overwrites Preferences.virtualBonus; on null the stored value is
        // kept and false is emitted.
        newTitle?.let { Preferences.virtualBonus = it }
        return newTitle!=null
    }

    fun getNewTitleData(token: String, userID: Int, titleID: Int): LiveData<Boolean> =
        liveData {
            emit(getNewTitle(token,userID,titleID))
        }

    fun loadFragment(
        fragment: Fragment,
        supportFragmentManager: FragmentManager,
        fragmentContainer: FrameLayout,
        tag: String,
        animation: Int = ViewAnimation.FROM_RIGHT //Default animation
    ){
        // Passes true as the back-stack flag. In loadFragmentNoBackStack that flag is a parameter
        // defaulting to false.
        FragmentNavigationHelper.setFragment(
            supportFragmentManager,
            fragment,
            fragmentContainer.id,
            tag,
            true,
            animation
        )
    }

    /**
     * Same call as loadFragment, but addToBackStack is forwarded from the caller and defaults to
     * false.
     */
    fun loadFragmentNoBackStack(
        fragment: Fragment,
        supportFragmentManager: FragmentManager,
        fragmentContainer: FrameLayout,
        tag: String,
        animation: Int = ViewAnimation.FROM_RIGHT, //Default animation
        addToBackStack: Boolean = false
    ){
        FragmentNavigationHelper.setFragment(
            supportFragmentManager,
            fragment,
            fragmentContainer.id,
            tag,
            addToBackStack,
            animation
        )
    }

    private suspend fun logout(token:String,userID:Int) : Boolean{
        val response = logoutUseCase(token,userID)
        // A null response counts as a failed logout, the same as a response where isSuccessful is
        // false.
        return response?.isSuccessful ?: false
    }

    fun logoutData(token:String,userID:String) : LiveData<Boolean> = liveData {
        // userID arrives as a String, and toInt throws NumberFormatException for non-numeric text,
        // such as an empty string, inside the liveData coroutine.
        emit(logout(token,userID.toInt()))
    }


}
