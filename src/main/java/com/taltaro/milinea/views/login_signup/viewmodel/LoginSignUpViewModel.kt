/*
 * Backs the login and sign-up screens by exposing account operations as LiveData: each public
 * xxxData method returns a new liveData block that calls a private suspend helper once and emits
 * its single result. The helpers either pass the raw Retrofit Response through or reduce it to a
 * Boolean from isSuccessful, with a null response counting as false. Login, sign-up and
 * reactivation can hash the password to uppercase SHA-1 before sending it. Login and sign-up also
 * record the email and the password as sent in email and claveSHA1, and a fetched title is written
 * to Preferences as a side effect.
 */
package com.taltaro.milinea.views.login_signup.viewmodel

import androidx.biometric.BiometricPrompt
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.taltaro.data.api.model.sign.APIReactivateUserPost
import com.taltaro.data.api.model.sign.APISignUpPost
import com.taltaro.data.gm.model.GMAcquiredTitle
import com.taltaro.domain.gettitle.GetTitleUseCase
import com.taltaro.domain.sign.LoginUseCase
import com.taltaro.domain.sign.ReSendVerificationCodeUseCase
import com.taltaro.domain.sign.ReactivateUserUseCase
import com.taltaro.domain.sign.SendNewPasswordUseCase
import com.taltaro.domain.sign.SignUpUseCase
import com.taltaro.domain.sign.VerificationCodeUseCase
import com.taltaro.domain.tittlebalance.GetTitleBalanceUseCase
import com.taltaro.domain.travelcards.GetAcquireTitleUseCase
import com.taltaro.milinea.extensions.toSha1
import com.taltaro.milinea.helpers.CryptographyManager
import com.taltaro.milinea.storage.preferences.Preferences
import java.util.Locale
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

class LoginSignUpViewModel @Inject constructor (
        private val loginUseCase: LoginUseCase,
        private val verificationCodeUseCase: VerificationCodeUseCase,
        private val reSendVerificationCodeUseCase: ReSendVerificationCodeUseCase,
        private val signUpUseCase: SignUpUseCase,
        private val getTitleUseCase: GetTitleUseCase,
        private val sendNewPasswordUseCase: SendNewPasswordUseCase,
        private val getAcquireTitleUseCase: GetAcquireTitleUseCase,
        private val getTitleBalanceUseCase: GetTitleBalanceUseCase,
        private val reactivateUserUseCase: ReactivateUserUseCase): ViewModel() {

    /**
     * Set by login and signUpData, and by reactivateResponse only when it does not hash. Reading
     * it before any of these runs throws UninitializedPropertyAccessException. It holds the hash
     * when hashing was on, else the password exactly as given.
     */
    lateinit var claveSHA1: String
    lateinit var email: String

    var isBiometricActive: Boolean = false
    var isBiometricRegister: Boolean = false

    var cryptographyManager: CryptographyManager = CryptographyManager()
    lateinit var biometricPrompt: BiometricPrompt

    /**
     * email and claveSHA1 are stored before the request, so they keep these values even if the
     * call fails or returns null. Uppercasing with Locale.ROOT keeps the result the same whatever
     * the device locale is.
     */
    private suspend fun login(email: String, password: String, encodePassword: Boolean): Response<ResponseBody>?{

        this.email = email
        claveSHA1 = if(encodePassword) password.toSha1().uppercase(Locale.ROOT)
        else password

        return loginUseCase.invoke(this.email, claveSHA1)
    }

    /**
     * Each call builds a new LiveData, and its block runs when it is first observed, so every call
     * sends a new request. Pass encodePassword = false to send the password unchanged.
     */
    fun loginData(email: String, password:String, encodePassword: Boolean = true): LiveData<Response<ResponseBody>?> = liveData{
        emit(login(email, password, encodePassword))
    }

    private suspend fun verificationCode(email: String, password: String, code: String): Boolean{
        // Both a null response and a non-2xx response give false. The same rule applies to the
        // resend and new-password helpers below.
        return verificationCodeUseCase.invoke(email, password, code)?.isSuccessful ?: false
    }

    fun verificationCodeData(email: String, password:String, verificationCode:String): LiveData<Boolean> = liveData {
        emit(verificationCode(email, password, verificationCode))
    }

    private suspend fun reSendverificationCode(email: String): Boolean{
        return reSendVerificationCodeUseCase.invoke(email)?.isSuccessful ?: false
    }

    fun reSendverificationCodeData(email: String): LiveData<Boolean> = liveData{
        emit(reSendverificationCode(email))
    }

    /**
     * Preferences.virtualBonus is written only when the use case returns a non-null title.
     * Otherwise the stored value is left as it was and false is returned.
     */
    private suspend fun getNewTitle(token: String, userID:Int, titleID:Int): Boolean{
        var isSuccesFull = false

        getTitleUseCase.invoke(token, userID, titleID)?.let {
            Preferences.virtualBonus = it
            isSuccesFull = true
        }

        return isSuccesFull
    }

    fun getNewTitleData(token: String, userID: Int, titleID: Int): LiveData<Boolean> = liveData {
        emit(getNewTitle(token, userID, titleID))
    }

    private suspend fun signUp(apiSignUpPost: APISignUpPost): Response<ResponseBody>?{

        val response : Response<ResponseBody>?

        response = signUpUseCase.invoke(apiSignUpPost)

        return response
    }

    private suspend fun sendNewPassword(email: String): Boolean{
        return sendNewPasswordUseCase.invoke(email)?.isSuccessful ?: false
    }

    fun sendNewPasswordData(email: String): LiveData<Boolean> = liveData {
        emit(sendNewPassword(email))
    }

    fun signUpData(
            email: String,
            password:String,
            phone: String,
            nif: String = "",
            name: String = "",
            surname1: String = "",
            surname2: String = "",
            birthDate: String = "",
            address: String = "",
            postalCode: String = ""
    ): LiveData<Response<ResponseBody>?> {

        // These fields are set at once, when signUpData is called, before anyone observes the
        // result. In login they are set only when the liveData block runs.
        this.email = email
        claveSHA1 = password.toSha1().uppercase(Locale.ROOT)

        return liveData {

            // claveSHA1 is read when the block runs, so the request carries the hashed password,
            // never the plain one.
            val post = createSignUpPost(
                    email,
                    claveSHA1,
                    phone,
                    nif,
                    name,
                    surname1,
                    surname2,
                    birthDate,
                    address,
                    postalCode
            )

            emit(signUp(post))

        }
    }

    /**
     * Arguments go to APISignUpPost by position, so this order must match its constructor. For
     * example, cP fills the postal code slot.
     */
    private fun createSignUpPost(
            email: String,
            password:String,
            phone: String,
            nif: String = "",
            name: String = "",
            surName1: String = "",
            surName2: String = "",
            dateOfBirth: String = "",
            address: String = "",
            cP: String = ""
    ): APISignUpPost{
        return APISignUpPost(
                email,
                password,
                phone,
                nif,
                name,
                surName1,
                surName2,
                dateOfBirth,
                address,
                cP
        )
    }

    fun getAllTravelCardsData(userID: Int, token: String, lang: String): LiveData<List<GMAcquiredTitle>?>{
        return liveData {
            emit(getAllTravelCards(userID, token, lang))
        }
    }

    private suspend fun getAllTravelCards(userID: Int, token: String, lang:String): List<GMAcquiredTitle>?{
        // A null response or a null list gives null. Otherwise the titles are copied into a new
        // mutable list.
        return getAcquireTitleUseCase.invoke(userID, token, lang)?.listAcquiredTitles?.toMutableList()
    }

    fun getTitleBalanceData(userID: Int, gmAcquiredTitle: GMAcquiredTitle, token: String): LiveData<Response<ResponseBody>?> =
            liveData {
                emit(getTitleBalance(userID, gmAcquiredTitle, token))
            }

    private suspend fun getTitleBalance(userID: Int, gmAcquiredTitle: GMAcquiredTitle, token: String): Response<ResponseBody>?{
        var response: Response<ResponseBody>? = null
        // The ID is sent as a string, converted with toString.
        val acquiredTitleID = gmAcquiredTitle.acquiredTitleID.toString()

        response = getTitleBalanceUseCase.invoke(userID, acquiredTitleID, token)

        return response
    }

    /**
     * A default locale of "es" gives "es". Every other language, for example "fr", falls back to
     * "en".
     */
    fun getLanguage(): String{
        return when (Locale.getDefault().language) {
            "es" -> {
                "es"
            }
            "en" -> {
                "en"
            }
            else -> {
                "en"
            }
        }
    }

    fun reactivateData(apiReactivateUserPost: APIReactivateUserPost, encodePassword: Boolean = true): LiveData<Response<ResponseBody>?> {

        return liveData {

            emit(reactivateResponse(apiReactivateUserPost, encodePassword))

        }
    }

    /**
     * With encodePassword true, the caller's APIReactivateUserPost is changed in place: clave is
     * replaced by its uppercase SHA-1 and claveSHA1 is left untouched. With false, claveSHA1 takes
     * clave and the post is sent as given.
     */
    private suspend fun reactivateResponse(apiReactivateUserPost: APIReactivateUserPost, encodePassword: Boolean = true): Response<ResponseBody>?{

        var response: Response<ResponseBody>? = null

        this.email = email
        if(encodePassword) apiReactivateUserPost.clave = apiReactivateUserPost.clave.toSha1().uppercase(Locale.ROOT)
        else claveSHA1 = apiReactivateUserPost.clave

        // A null response from the use case is passed through unchanged to the LiveData observer.
        response = reactivateUserUseCase.invoke(apiReactivateUserPost)

        return response
    }
}
