/*
 * Runs the sign-up screen: it checks the typed email and password, enables the button only when
 * both fields have text and the terms box is checked, and submits through LoginSignUpViewModel. A
 * successful sign-up opens a verification-code dialog, and confirming it logs in with the view
 * model's email and claveSHA1. The login response is saved to Preferences and a title request
 * follows. When that request answers, a biometric prompt may encrypt the typed credentials before
 * moving on; otherwise navigation happens directly. Server errors are shown in the password error
 * label through showError.
 */
package com.taltaro.milinea.views.login_signup.signup

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.airbnb.paris.utils.getFont
import com.taltaro.data.api.model.sign.APILoginErrorResponse
import com.taltaro.data.api.model.sign.APILoginResponse
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.FragmentSignupBinding
import com.taltaro.milinea.enums.ErrorLoginCode
import com.taltaro.milinea.enums.GetTitleEnum
import com.taltaro.milinea.enums.LoginStep
import com.taltaro.milinea.extensions.fromJsonTo
import com.taltaro.milinea.extensions.makeLinks
import com.taltaro.milinea.extensions.toJson
import com.taltaro.milinea.helpers.AnalyticsGeneralHelper
import com.taltaro.milinea.helpers.BiometricCredentials
import com.taltaro.milinea.helpers.BiometricHelper
import com.taltaro.milinea.helpers.CryptographyManager
import com.taltaro.milinea.helpers.launchUrl
import com.taltaro.milinea.navigation.Navigator
import com.taltaro.milinea.storage.preferences.Preferences
import com.taltaro.milinea.views.login_signup.viewmodel.LoginSignUpViewModel
import com.taltaro.milinea.views.widgets.ErrorConfirmationPopUpDialog
import com.taltaro.milinea.views.widgets.VerificationCodePopUpDialog
import com.valviria.extensions.core.afterTextChanged
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import java.net.HttpURLConnection

@AndroidEntryPoint
class SignUpFragment : Hilt_SignUpFragment<FragmentSignupBinding>() {

    override val loginStep: LoginStep
        get() = LoginStep.SignUp

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentSignupBinding.inflate(layoutInflater)

    private val signUpViewModel: LoginSignUpViewModel by viewModels()

    /**
     * Loading is shown while listeners, biometric detection and links are set up. biometricUser
     * has to run here so that isBiometricActive is already set when getVirtualBonus later reads
     * it.
     */
    override fun initView() {
        super.initView()
        setLoading(true)
        initListeners()
        biometricUser()
        setupUrls()
        setLoading(false)
    }

    /**
     * makeLinks pairs the terms text with a handler, so tapping that text opens the terms and
     * policy URL in the browser.
     */
    private fun setupUrls() {
        binding.checkboxTermsText.makeLinks(
            getString(R.string.terms_checkbox_text) to this::onPrivacyPolicyClick
        )
    }

    private fun onPrivacyPolicyClick() {
        requireContext().launchUrl(getString(R.string.url_terms_and_policity))
    }

    private fun initListeners() {

        // Validation and the request run first; the analytics event is sent on every tap, whether
        // or not validation passes.
        binding.signupButton.setOnClickListener {
            onSignUpButtonClick()
            AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", "signup_button_pressed", requireContext(),
                "Key" to "")
        }
        // Toggling the terms box in either direction re-evaluates whether the button is enabled.
        binding.checkTerms.setOnCheckedChangeListener { _, _ ->
            checkEnabledRegisterButton()
        }

        binding.emailField.afterTextChanged(this::onFieldEmailTextChanged)
        binding.passwordField.afterTextChanged(this::onFieldPasswordTextChanged)
    }

    /**
     * Checks run in order: empty email, then empty password, then a password shorter than 6
     * characters, and only the first failure is shown. For example, "abcde" (5 characters) shows
     * the minimum-length error, while "abcdef" passes. Both error labels are hidden only once
     * every check passes.
     */
    private fun onSignUpButtonClick() {
        // The listener is told about the press before any check runs, so it fires even when
        // validation fails.
        listener.onLoginButtonPressed()
        if (binding.emailField.text.isNullOrEmpty()) {
            binding.errorEmailText.text = getString(R.string.email_empty_error)
            binding.errorEmailText.visibility = View.VISIBLE
        } else {
            if (binding.passwordField.text.isNullOrEmpty()) {
                binding.errorPasswordText.text = getString(R.string.password_empty_error)
                binding.errorPasswordText.visibility = View.VISIBLE
            } else {
                if (binding.passwordField.text.toString().length < 6) {
                    binding.errorPasswordText.text = getString(R.string.password_min_error)
                    binding.errorPasswordText.visibility = View.VISIBLE
                } else {
                    binding.errorEmailText.visibility = View.GONE
                    binding.errorPasswordText.visibility = View.GONE
                    signUp(binding.emailField.text.toString(), binding.passwordField.text.toString())

                }
            }
        }
    }

    /**
     * The phone field may be empty and is sent as it is. The fragment observes the returned
     * LiveData itself: code 200 opens the verification dialog, 400 parses the error body, any
     * other code shows the response message, and a null result shows a fixed text.
     */
    private fun signUp(email: String, password: String) {
        setLoading(true)
        val phone = binding.phoneFieldRegister.text.toString()
        signUpViewModel.signUpData(email, password, phone).observe(this) { result ->
            when  {
                result != null -> {
                    val error = result.code()
                    when (error) {
                        HttpURLConnection.HTTP_OK -> {
                            showVerificationCode()
                        }
                        HttpURLConnection.HTTP_BAD_REQUEST -> {
                            decodeErrorSignUp(result.errorBody()?.string())
                        }
                        else -> showError(result.message())

                    }

                }
                else -> showError("sin respuesta")

            }
        }

    }

    /**
     * Both branches handle results the same way: 200 passes the body to loginIn, 400 goes to
     * decodeError, and any other code or a null result calls showError(""), which displays the
     * default verification-code error. fromRegister only decides whether false is passed as the
     * third loginData argument or the default is used.
     */
    private fun signIn(email: String, password: String, fromRegister: Boolean) {
        setLoading(true)
        if (fromRegister) signUpViewModel.loginData(email, password, false).observe(this) { result ->
            when  {
                result != null -> {
                    val error = result.code()
                    when (error) {
                        HttpURLConnection.HTTP_OK -> {
                            loginIn(result.body()?.string())
                        }
                        HttpURLConnection.HTTP_BAD_REQUEST -> {
                            decodeError(result.errorBody()?.string())
                        }
                        else -> showError("")

                    }

                }
                else -> showError("")

            }
        } else signUpViewModel.loginData(email, password).observe(this) { result ->
            when  {
                result != null -> {
                    val error = result.code()
                    when (error) {
                        HttpURLConnection.HTTP_OK -> {
                            loginIn(result.body()?.string())
                        }
                        HttpURLConnection.HTTP_BAD_REQUEST -> {
                            decodeError(result.errorBody()?.string())
                        }
                        else -> showError("")

                    }

                }
                else -> showError("")

            }
        }
    }

    /**
     * Both dialog callbacks only dismiss it; nothing else changes.
     */
    private fun showRegisteredUserPopUp() {
        val dialog = ErrorConfirmationPopUpDialog(requireContext())
        dialog.setup(
            getString(R.string.signup_pop_up_title),
            getString(R.string.signup_pop_up_body), {
                dialog.dismiss()
            }) {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * The title response is ignored, and its arrival only triggers the next step. If the biometric
     * prompt is launched, goToNextStep is deferred to the prompt's success or error callback. If
     * it cannot be launched (false), navigation happens at once.
     */
    private fun getVirtualBonus(token: String, userID: Int) {
        signUpViewModel.getNewTitleData(token, userID, GetTitleEnum.VirtualBonus.titleID)
            .observe(this, Observer { _ ->
                setLoading(false)
                if (signUpViewModel.isBiometricActive && !signUpViewModel.isBiometricRegister) {
                    if (!showBiometricPromptForEncryption()) {
                        goToNextStep()
                    }
                } else {
                    goToNextStep()
                }
            })
    }

    /**
     * A null or unparseable body falls back to an empty message, which showError turns into the
     * default error text.
     */
    private fun decodeErrorSignUp(responseBody: String?) {
        val apiErrorType = object : TypeToken<APILoginErrorResponse>() {}.type
        val error = responseBody.fromJsonTo<APILoginErrorResponse>(apiErrorType) ?: APILoginErrorResponse("", "")
        showError(error.message)
    }

    /**
     * The parsed status string decides the reaction: the VerificationCode code reopens the
     * verification dialog, the literal "608" shows the registered-user popup, and anything else,
     * including the empty fallback status, shows the message.
     */
    private fun decodeError(responseBody: String?) {
        val apiErrorType = object : TypeToken<APILoginErrorResponse>() {}.type
        val error = responseBody.fromJsonTo<APILoginErrorResponse>(apiErrorType) ?: APILoginErrorResponse("", "")
        when (error.status) {
            ErrorLoginCode.VerificationCode.code -> {
                showVerificationCode()
            }
            "608" -> {
                showRegisteredUserPopUp()
            }
            else -> {
                showError(error.message)
            }
        }
    }

    /**
     * When the body is missing or unparseable, a fallback with empty strings is used, yet
     * isLoginIn is still set to true. The stored email comes from the email field, not from the
     * view model.
     */
    private fun loginIn(responseBody: String?){
        val apiResponseType = object : TypeToken<APILoginResponse>() {}.type
        val accessToken = responseBody.fromJsonTo<APILoginResponse>(apiResponseType) ?: APILoginResponse("", "", "", "")
        Preferences.isLoginIn = true
        Preferences.accessToken = accessToken.accessToken
        Preferences.userEmail = binding.emailField.text.toString()
        Preferences.userID = accessToken.userID
        // The title request and everything after it run only for a non-empty userID. toInt throws
        // NumberFormatException if the ID is not numeric.
        accessToken.userID?.takeIf { it.isNotEmpty() }?.let {
            getVirtualBonus(accessToken.accessToken, it.toInt())
        }
    }

    /**
     * When onboarding was already shown, the listener is notified and closed. Otherwise the home
     * activity is launched, and 500 ms later, on the main looper, the onboarding flag is set and
     * the listener closed.
     */
    private fun goToNextStep(){
        //on login or on sign in
        if(Preferences.onBoardingShown) {
            listener.onLogin()
            listener.close()
        } else {
            Navigator.goToHomeActivity(requireContext())
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed( {
                Preferences.onBoardingShown = true
                listener.close()
            }, 500)

        }

    }

    /**
     * The font depends on the trimmed text: medium when it holds any non-blank character, italic
     * otherwise. For example, "   " gets the italic font, yet it still counts as filled for the
     * button check.
     */
    private fun onFieldEmailTextChanged(newText: String) {
        if (binding.emailField.text.toString().trim().isNotEmpty()) {
            binding.emailField.typeface = requireContext().getFont(R.font.opensans_condensed_medium)
        } else {
            binding.emailField.typeface = requireContext().getFont(R.font.opensans_condensed_italic)
        }
        checkEnabledRegisterButton()
    }

    /**
     * Mirrors the email handler for the password field, with the same blank-versus-empty
     * difference.
     */
    private fun onFieldPasswordTextChanged(newText: String) {
        if (binding.passwordField.text.toString().trim().isNotEmpty()) {
            binding.passwordField.typeface =
                requireContext().getFont(R.font.opensans_condensed_medium)
        } else {
            binding.passwordField.typeface =
                requireContext().getFont(R.font.opensans_condensed_italic)
        }
        checkEnabledRegisterButton()
    }

    /**
     * Only emptiness is tested, so whitespace-only fields still enable the button; length and
     * format are checked later, on click.
     */
    private fun checkEnabledRegisterButton() {
        binding.signupButton.isEnabled = !(
                binding.emailField.text.isNullOrEmpty()
                        || binding.passwordField.text.isNullOrEmpty()
                        || !binding.checkTerms.isChecked
                )

    }

    /**
     * An empty message falls back to the verification-code error string. Each call shows the
     * password error label and clears loading.
     */
    private fun showError(error: String) {
        error.let {
            if (it.isEmpty()) {
                binding.errorPasswordText.text = getText(R.string.error_verification_code)
            } else {
                binding.errorPasswordText.text = it
            }
            binding.errorPasswordText.visibility = View.VISIBLE
            setLoading(false)
        }

    }

    /**
     * Confirming logs in with the view model's email and claveSHA1, not the typed password, with
     * fromRegister set to true. Closing only dismisses the dialog and sends analytics. The view
     * model is handed to the dialog as well.
     */
    private fun showVerificationCode() {
        /* ANALYTICS MILINEA */
        AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", "signup_verify_popup_show", requireContext(), "Key" to "")
        // DIALOG
        val dialog = VerificationCodePopUpDialog(requireContext())
        dialog.setup({
            dialog.dismiss()
            signIn(signUpViewModel.email, signUpViewModel.claveSHA1, true)
        }, {
            dialog.dismiss()
            /* ANALYTICS MILINEA */
            AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", "signup_verify_popup_hide", requireContext(), "Key" to "")
        }, signUpViewModel)
        dialog.show()
    }


    /**
     * The flag is set only on API 30 (R) and above; on older versions it keeps the view model's
     * current value.
     */
    private fun biometricUser() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            signUpViewModel.isBiometricActive = BiometricHelper.checkDeviceHasBiometric(requireContext())
        }
    }

    /**
     * Returns true only once authenticate has been called. It returns false below API 30, without
     * biometric hardware, or when building the cipher or prompt throws. The new
     * CryptographyManager is kept in the view model so that encryptAndStoreServerToken can use the
     * same instance after authentication.
     */
    private fun showBiometricPromptForEncryption(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (BiometricHelper.checkDeviceHasBiometric(requireContext())) {
                try {
                    val secretKeyName = getString(R.string.biometric_key_store)
                    signUpViewModel.cryptographyManager = CryptographyManager()
                    val cipher =
                        signUpViewModel.cryptographyManager.getInitializedCipherForEncryption(
                            secretKeyName,
                            requireContext()
                        )
                    val biometricPrompt = BiometricHelper.createBiometricPrompt(
                        requireContext(),
                        this,
                        this::encryptAndStoreServerToken,
                        this::proccessErrorEncryption
                    )
                    val promptInfo = BiometricHelper.createPromptInfoForEncription(requireContext())
                    biometricPrompt.authenticate(
                        promptInfo,
                        BiometricPrompt.CryptoObject(cipher)
                    )
                    return true
                } catch (e: Exception) {
                    Log.d("Error on showBiometricPromp: ", e.message.toString())
                    return false
                }
            }
            return false

        }
        return false

    }

    /**
     * When the result carries a cipher, the typed email and password are serialized to JSON,
     * encrypted with that cipher, and persisted in the private "biometric_prefs" file under
     * "ciphertext_wrapper". Navigation follows even when no cipher is returned.
     */
    private fun encryptAndStoreServerToken(authResult: BiometricPrompt.AuthenticationResult) {
        authResult.cryptoObject?.cipher?.apply {
            val dataToEncrypt = BiometricCredentials(binding.emailField.text.toString(),binding.passwordField.text.toString()).toJson()
            val encryptedServerTokenWrapper = signUpViewModel.cryptographyManager.encryptData(
                dataToEncrypt,
                this
            )
            signUpViewModel.cryptographyManager.persistCiphertextWrapperToSharedPrefs(
                encryptedServerTokenWrapper,
                requireContext(),
                "biometric_prefs",
                Context.MODE_PRIVATE,
                "ciphertext_wrapper"
            )
        }
        // Exceptions from navigation are logged and not rethrown, so the callback always finishes.
        try {
            goToNextStep()
        } catch (e: Exception) {
            Log.d("Error on LoginFragment: ", e.message.toString())
        }
    }

    /**
     * Every error code, including a user cancel, still moves on to the next step; errCode itself
     * is not read.
     */
    private fun proccessErrorEncryption(errCode: Int) {
        try {
            goToNextStep()
        } catch (e: Exception) {
            Log.d("Error on LoginFragment: ", e.message.toString())
        }
    }

}
