/*
 * Runs a login screen that checks the email and password fields, signs in through
 * LoginSignUpViewModel's LiveData calls, and acts on the HTTP status. It can store session values
 * in Preferences, open a verification-code or reactivation dialog, or show an error under the
 * password field. After a successful login it loads the user's travel cards, requesting a new
 * title and reloading when none exist, and then picks the next screen. Biometrics share one
 * CiphertextWrapper in shared preferences: at start, a stored wrapper opens a decryption prompt
 * whose credentials feed signIn. After a login with no stored registration, an encryption prompt
 * saves the typed credentials before moving on.
 */
package com.taltaro.milinea.views.login_signup.login

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.viewModels
import com.airbnb.paris.utils.getFont
import com.taltaro.data.api.model.sign.APILoginErrorResponse
import com.taltaro.data.api.model.sign.APILoginResponse
import com.taltaro.data.api.model.sign.APIReactivateUserPost
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.FragmentLoginBinding
import com.taltaro.milinea.enums.ErrorLoginCode
import com.taltaro.milinea.enums.GetTitleEnum
import com.taltaro.milinea.enums.LoginStep
import com.taltaro.milinea.extensions.fromJsonTo
import com.taltaro.milinea.extensions.toJson
import com.taltaro.milinea.helpers.AnalyticsGeneralHelper
import com.taltaro.milinea.helpers.BiometricCredentials
import com.taltaro.milinea.helpers.BiometricHelper
import com.taltaro.milinea.helpers.CiphertextWrapper
import com.taltaro.milinea.helpers.CryptographyManager
import com.taltaro.milinea.helpers.InternetHelper
import com.taltaro.milinea.navigation.Navigator
import com.taltaro.milinea.storage.preferences.Preferences
import com.taltaro.milinea.views.login_signup.viewmodel.LoginSignUpViewModel
import com.taltaro.milinea.views.widgets.ErrorConfirmationPopUpDialog
import com.taltaro.milinea.views.widgets.VerificationCodePopUpDialog
import com.valviria.extensions.core.afterTextChanged
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginFragment: Hilt_LoginFragment<FragmentLoginBinding>() {

    /**
     * Counts how many times getTravelCards got no cards and requested a new title. For example, an
     * empty list raises it to 1 and a second empty list raises it to 2. The response after that
     * takes the count >= 2 branch and moves on whatever the list holds, which ends the reload
     * loop.
     */
    private var count = 0

    override val loginStep: LoginStep
        get() = LoginStep.Login

    private val loginSignUpViewModel: LoginSignUpViewModel by viewModels()
    // Biometrics
    private val SHARED_PREFS_FILENAME = "biometric_prefs"
    /**
     * Together with SHARED_PREFS_FILENAME, this key names where the wrapper is saved. Both the
     * encryption and decryption paths use this same pair, so each finds what the other wrote.
     */
    private val CIPHERTEXT_WRAPPER = "ciphertext_wrapper"

    /**
     * The getter reads shared preferences again on every access, so biometricUser, the button
     * click and decryptUserMailFromStorage all see the current stored wrapper. A null result means
     * no credentials are registered. requireContext throws if the fragment is not attached.
     */
    private val ciphertextWrapper: CiphertextWrapper?
        get() = loginSignUpViewModel.cryptographyManager.getCiphertextWrapperFromSharedPrefs(
            requireContext(), SHARED_PREFS_FILENAME, Context.MODE_PRIVATE, CIPHERTEXT_WRAPPER
        )

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLoginBinding {
        return FragmentLoginBinding.inflate(layoutInflater)
    }

    /**
     * Loading is switched on and off around synchronous setup, and biometricUser may already open
     * a prompt before it ends.
     */
    override fun initView() {
        super.initView()
        setLoading(true)
        initListeners()
        biometricUser()
        setLoading(false)
    }

    private fun initListeners() {
        with(binding){
            loginButton.setOnClickListener { onLoginButtonClick() }
            signUpButton.setOnClickListener { onSignUpButtonClick() }
            forgotPasswordButton.setOnClickListener {   Navigator.goToResetPasswordActivity(activity?.baseContext!!) }
            buyText.setOnClickListener { Navigator.goToBuyTouristCard(parentFragmentManager, false) }
            emailField.afterTextChanged(::onFieldEmailTextChanged)
            passwordField.afterTextChanged(::onFieldPasswordTextChanged)
        }
    }

    /**
     * The checks run in a fixed order: empty email, then empty password, then connectivity. Only
     * the first failing check shows a message. Both error texts are hidden only when every check
     * passes, so an earlier message stays visible until then.
     */
    private fun onLoginButtonClick() {
        listener.onLoginButtonPressed()
        if(binding.emailField.text != null && binding.emailField.text?.isNotEmpty() == true) {
            if(binding.passwordField.text != null && binding.passwordField.text?.isNotEmpty() == true) {
                if (InternetHelper.isConnected(binding.root.context)){
                    binding.errorEmailText.visibility = View.GONE
                    binding.errorPasswordText.visibility = View.GONE
                    signIn(binding.emailField.text.toString(), binding.passwordField.text.toString())
                } else {
                    binding.errorPasswordText.text = getString(R.string.internet_error)
                    binding.errorPasswordText.visibility = View.VISIBLE
                }
            } else {
                binding.errorPasswordText.text = getString(R.string.password_empty_error)
                binding.errorPasswordText.visibility = View.VISIBLE
            }
        } else {
            binding.errorEmailText.text = getString(R.string.email_empty_error)
            binding.errorEmailText.visibility = View.VISIBLE
        }
    }

    private fun onSignUpButtonClick() {
        listener.onSignUpButtonPressed()
        AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", "login_register_pressed", requireContext(),  Pair("Key", ""))
    }

    /**
     * Each call adds a new observer with the fragment as lifecycle owner. A null response, or any
     * status other than 200 or 400, goes to showError with an empty string and shows the generic
     * text. encodePassword is passed straight to loginData and is false only on the
     * verification-code path.
     */
    private fun signIn(email: String, password: String, encodePassword: Boolean = true) {
        setLoading(true)
        loginSignUpViewModel
                .loginData((email), password, encodePassword)
                .observe(this) { response ->
            if (response != null) {
                when (response.code()) {
                    200 -> {
                        // On 200 the body string goes to loginIn, which stores the session and
                        // starts the travel-card load.
                        loginIn(response.body()?.string(), email)
                        AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", "login_access_pressed", requireContext(),  Pair("success", "True"))
                    }
                    400 -> { decodeError(response.errorBody()?.string(), email, password) }
                    else -> showError("")
                }
            } else { showError("") }
            setLoading(false)
        }
    }

    private fun decodeError(responseBody: String?, email: String, password: String) {
        val elementType = object : TypeToken<APILoginErrorResponse>() {}.type
        // A null result from fromJsonTo becomes an empty status and message. That matches neither
        // branch below, so the user sees the generic error.
        val jsonToDecode: APILoginErrorResponse = responseBody.fromJsonTo<APILoginErrorResponse?>(elementType) ?: APILoginErrorResponse("", "")
        // The status is compared as a string, first to the VerificationCode code and then to the
        // literal "608".
        when (jsonToDecode.status) {
            ErrorLoginCode.VerificationCode.code -> { showVerificationCode() }
            "608" -> { showReactivationPopUp(email, password) }
            else -> { showError(jsonToDecode.message) }
        }
    }

    /**
     * Confirming calls reactivateData with the same email and password. On 200 it signs in again
     * with the default password encoding and closes the dialog. Any other status or a null
     * response closes the dialog and shows the generic error. The second action only dismisses.
     */
    private fun showReactivationPopUp(email: String, password: String){
        val dialog = ErrorConfirmationPopUpDialog(requireContext())
        dialog.setup(getString(R.string.login_pop_up_title), getString(R.string.login_pop_up_body), {
            loginSignUpViewModel
                .reactivateData(APIReactivateUserPost(email, password))
                .observe(this) { response ->
                    when (response?.code()) {
                        200 -> {
                            signIn(email, password)
                            dialog.dismiss()
                            setLoading(false)
                        }
                        else -> {
                            dialog.dismiss()
                            showError("")
                        }
                    }
                }
            }, {
                dialog.dismiss()
            })
        dialog.setCloseButtonVisible(true)
        dialog.show()
    }

    /**
     * An empty or null body shows the generic error and leaves Preferences untouched. Otherwise
     * the token, email and user ID are saved before getTravelCards runs. That call converts userID
     * with toInt, so the ID must be a numeric string.
     */
    private fun loginIn(responseBody: String?, userEmail: String){
        if (responseBody.isNullOrEmpty()) {
            showError("")
            return
        }

        val elementType = object : TypeToken<APILoginResponse?>() {}.type
        val jsonToDecode: APILoginResponse = responseBody.fromJsonTo<APILoginResponse?>(elementType) ?: APILoginResponse("", "", "", "")
        Preferences.isLoginIn = true
        Preferences.accessToken = jsonToDecode.accessToken
        Preferences.userEmail = userEmail
        Preferences.userID = jsonToDecode.userID
        getTravelCards()
    }

    /**
     * When onboarding has been shown, the listener gets onLogin and is then closed. Otherwise the
     * home activity is opened, and 500 ms later on the main looper onboarding is marked as shown
     * and the listener is closed. The flag is set only inside that delayed callback.
     */
    private fun goToNextStep() {
        if (Preferences.onBoardingShown) {
            listener.onLogin()
            listener.close()
        } else {
            Navigator.goToHomeActivity(requireContext())
            Handler(Looper.getMainLooper()).postDelayed({
                Preferences.onBoardingShown = true
                listener.close()
            }, 500)
        }
    }

    /**
     * Loading stays on until sendNewPasswordData emits, and the emitted value is not read. An
     * empty email shows the email error and turns loading off at once.
     */
    private fun forgotPasswordClickText(){
        setLoading(true)
        if(binding.emailField.text != null && binding.emailField.text?.isNotEmpty() == true) {
            binding.errorEmailText.visibility = View.GONE
            loginSignUpViewModel
                .sendNewPasswordData(binding.emailField.text.toString())
                .observe(this) {
                    setLoading(false)
            }
        }  else {
            binding.errorEmailText.text = getString(R.string.email_empty_error)
            binding.errorEmailText.visibility = View.VISIBLE
            setLoading(false)
        }
    }

    /**
     * The login button is enabled only when both trimmed fields are non-empty. The medium typeface
     * marks a filled field and the italic one an empty field. For example, an email of "  " trims
     * to length 0, so the field turns italic and the button is disabled even with a password
     * typed.
     */
    private fun onFieldEmailTextChanged(newText: String) {
        if (binding.emailField.text.toString().trim().length > 0){
            binding.emailField.typeface = requireContext().getFont(R.font.opensans_condensed_medium)
            binding.loginButton.isEnabled = binding.passwordField.text.toString().trim().length > 0
        } else {
            binding.emailField.typeface = requireContext().getFont(R.font.opensans_condensed_italic)
            binding.loginButton.isEnabled = false
        }
    }

    /**
     * This mirrors the email handler: the button state depends on both fields, with this field's
     * typeface switched.
     */
    private fun onFieldPasswordTextChanged(newText: String) {
        if (binding.passwordField.text.toString().trim().length > 0){
            binding.passwordField.typeface = requireContext().getFont(R.font.opensans_condensed_medium)
            binding.loginButton.isEnabled = binding.emailField.text.toString().trim().length > 0
        } else {
            binding.passwordField.typeface = requireContext().getFont(R.font.opensans_condensed_italic)
            binding.loginButton.isEnabled = false
        }
    }

    /**
     * An empty message shows the generic error_verification_code text. A server message containing
     * the localized incorrect_password or incorrect_user string is replaced by its matching _t
     * text, and the password check comes first. Any other message is shown verbatim. Every error
     * lands under the password field.
     */
    private fun showError(error: String) {
        when {
            error.isEmpty() -> { binding.errorPasswordText.text = getText(R.string.error_verification_code) }
            error.contains(getString(R.string.incorrect_password)) -> { binding.errorPasswordText.text = getString(R.string.incorrect_password_t) }
            error.contains(getString(R.string.incorrect_user)) -> { binding.errorPasswordText.text = getString(R.string.incorrect_user_t) }
            else -> { binding.errorPasswordText.text = error }
        }
        binding.errorPasswordText.visibility = View.VISIBLE
    }

    /**
     * On confirm, the user signs in again with the email and claveSHA1 held by
     * loginSignUpViewModel rather than the field contents, passing encodePassword as false. The
     * dialog itself receives the view model.
     */
    private fun showVerificationCode() {
        val dialog = VerificationCodePopUpDialog(requireContext())
        dialog.setup({
            dialog.dismiss()
            signIn(loginSignUpViewModel.email, loginSignUpViewModel.claveSHA1, false)
        }, {
            dialog.dismiss()
        }, loginSignUpViewModel)
        dialog.show()
        AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", "login_verify_popup_show", requireContext(),  Pair("Key", ""))
    }

    /**
     * This does anything only on API 30 (Build.VERSION_CODES.R) and above; on older devices
     * isBiometricActive keeps whatever value the view model had. When biometrics exist and a
     * wrapper is stored, the button is shown and the decryption prompt opens at once. Each click
     * checks the wrapper again.
     */
    private fun biometricUser(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (BiometricHelper.checkDeviceHasBiometric(requireContext())){
                loginSignUpViewModel.isBiometricActive = true
                if (ciphertextWrapper == null) {
                    binding.faceidButton.visibility = View.GONE
                } else {
                    binding.faceidButton.visibility = View.VISIBLE
                    binding.faceidButton.setOnClickListener {
                        if (ciphertextWrapper != null) showBiometricPromptForDecryption()
                    }
                    showBiometricPromptForDecryption()
                }
            } else {
                binding.faceidButton.visibility = View.GONE
                loginSignUpViewModel.isBiometricActive = false
            }
        }
    }

    /**
     * A new CryptographyManager is put into the view model before the cipher is built, and later
     * callbacks use that instance. The method returns true only if authenticate was reached
     * without an exception. Callers then wait for a callback, and both callbacks call
     * goToNextStep. On false they navigate directly.
     */
    private fun showBiometricPromptForEncryption(): Boolean {
        var isDisplayed = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && BiometricHelper.checkDeviceHasBiometric(requireContext())){
            try {
                val secretKeyName = getString(R.string.biometric_key_store)
                loginSignUpViewModel.cryptographyManager = CryptographyManager()
                val cipher = loginSignUpViewModel.cryptographyManager.getInitializedCipherForEncryption(secretKeyName, requireContext())
                val biometricPrompt = BiometricHelper.createBiometricPrompt(requireContext(), this, ::encryptAndStoreServerToken, ::proccessErrorEncryption)
                val promptInfo = BiometricHelper.createPromptInfoForEncription(requireContext())
                biometricPrompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))
                isDisplayed = true
            }catch (e: Exception){
                Log.d("Error on showBiometricPromp: ", e.message.toString())
            }
        }
        return isDisplayed
    }

    /**
     * The email and password are read from the fields when the callback fires, turned into JSON,
     * encrypted with the authenticated cipher and saved under the shared file and key. If the
     * result has no cipher, nothing is stored, but navigation still runs. Exceptions from
     * navigation are logged, not rethrown.
     */
    internal fun encryptAndStoreServerToken(authResult: BiometricPrompt.AuthenticationResult) {
        authResult.cryptoObject?.cipher?.apply {
            val biometricData = BiometricCredentials(binding.emailField.text.toString(),binding.passwordField.text.toString())

            val encryptedServerTokenWrapper = loginSignUpViewModel.cryptographyManager.encryptData(biometricData.toJson()!!, this)
            loginSignUpViewModel.cryptographyManager.persistCiphertextWrapperToSharedPrefs(
                encryptedServerTokenWrapper,
                requireContext(),
                SHARED_PREFS_FILENAME,
                Context.MODE_PRIVATE,
                CIPHERTEXT_WRAPPER
            )
        }
        try {
            goToNextStep()
        }catch (e: Exception){
            Log.d("Error on LoginFragment: ", e.message.toString())
        }
    }

    /**
     * A failed or cancelled enrollment still continues to the next step, and errorCode is not
     * read.
     */
    internal fun proccessErrorEncryption(errorCode: Int) {
        try {
            goToNextStep()
        }catch (e: Exception){
            Log.d("Error on LoginFragment: ", e.message.toString())
        }
    }

    /**
     * Nothing happens when no wrapper is stored. The cipher is set up with the stored
     * initialization vector, and the prompt is kept in the view model.
     */
    private fun showBiometricPromptForDecryption(){
        ciphertextWrapper?.let { textWrapper ->
            val secretKeyName = getString(R.string.biometric_key_store)
            val cipher = loginSignUpViewModel.cryptographyManager.getInitializedCipherForDecryption(
                secretKeyName, textWrapper.initializationVector, requireContext()
            )
            loginSignUpViewModel.biometricPrompt = BiometricHelper.createBiometricPrompt(requireContext(), this, ::decryptUserMailFromStorage, ::proccessErrorDecryption)
            val promptInfo = BiometricHelper.createPromptInfoForDecryption(requireActivity() as AppCompatActivity)
            loginSignUpViewModel.biometricPrompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))
        }
    }

    /**
     * The decrypted text is parsed as BiometricCredentials. On success, isBiometricRegister is set
     * so that getTravelCards skips the encryption prompt, and signIn runs with the default
     * encoding. A null parse result does nothing.
     */
    internal fun decryptUserMailFromStorage(authResult: BiometricPrompt.AuthenticationResult) {
        ciphertextWrapper?.let { textWrapper ->
            authResult.cryptoObject?.cipher?.apply {
                val plaintext = loginSignUpViewModel.cryptographyManager.decryptData(textWrapper.ciphertext, this)
                val biometricData =  plaintext.fromJsonTo<BiometricCredentials?>(BiometricCredentials::class.java)

                if (biometricData != null) {
                    loginSignUpViewModel.isBiometricRegister = true
                    signIn(biometricData.userMail,biometricData.userPassword)
                }
            }
        }
    }

    /**
     * A failed decryption prompt is ignored, which leaves manual login available.
     */
    internal fun proccessErrorDecryption(errorCode: Int) {
    }

    /**
     * Loading turns off only in the branches that move on to the next step. For a branch that
     * requests a new title, loading is handled by the next call.
     */
    private fun getTravelCards(){
        setLoading(true)
        loginSignUpViewModel
                .getAllTravelCardsData(Preferences.userID.toInt(), Preferences.accessToken, loginSignUpViewModel.getLanguage())
                .observe(this) { list ->
                    if(count >= 2){
                        // This is reached on the response after two empty lists, and it applies
                        // the same biometric-enrollment choice as the balance branch.
                        if (loginSignUpViewModel.isBiometricActive && !loginSignUpViewModel.isBiometricRegister) {
                            if (!showBiometricPromptForEncryption()) { goToNextStep() }
                        } else {
                            goToNextStep()
                        }
                        setLoading(false)
                    } else {
                        if (list !=null && list.count() > 0) {
                            // The first card is stored as acquiredTitle and its balance is
                            // requested. Only the arrival of the balance response matters here,
                            // not its content.
                            Preferences.acquiredTitle = list.first()
                            loginSignUpViewModel
                                    .getTitleBalanceData(Preferences.userID.toInt(), list.first(), Preferences.accessToken)
                                    .observe(this){
                                        if (loginSignUpViewModel.isBiometricActive && !loginSignUpViewModel.isBiometricRegister) {
                                            if (!showBiometricPromptForEncryption()) { goToNextStep() }
                                        } else {
                                            goToNextStep()
                                        }
                                        setLoading(false)
                                    }
                        } else {
                            // The count goes up before the VirtualBonus title is requested. When
                            // that request emits, getTravelCards calls itself to reload the list.
                            count++
                            loginSignUpViewModel
                                    .getNewTitleData(Preferences.accessToken, Preferences.userID.toInt(), GetTitleEnum.VirtualBonus.titleID)
                                    .observe(this) { getTravelCards() }
                        }
                    }
                }
    }
}
