/*
 * Shows a translucent dialog where the user enters a verification code, with verify, close and
 * resend buttons. `setup` wires the buttons and the field, stores the view model and shows the
 * dialog. Verify rejects an empty field, then asks the view model to check the code against its
 * stored `email` and `claveSHA1`; it calls the accept callback on true and shows an error on
 * false. Resend requests a new code and shows its own error on false. Both requests toggle the
 * shared `loadingView` until their LiveData answers, and `setup` must run before any button is
 * pressed, since the `lateinit` view model is assigned there.
 */
package com.taltaro.milinea.views.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import com.airbnb.paris.utils.getFont
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.VerificationCodePopUpViewBinding
import com.taltaro.milinea.helpers.AnalyticsGeneralHelper
import com.taltaro.milinea.views.base.BaseDialog
import com.taltaro.milinea.views.login_signup.viewmodel.LoginSignUpViewModel
import com.valviria.extensions.core.afterTextChanged

class VerificationCodePopUpDialog(context: Context) :
    BaseDialog<VerificationCodePopUpViewBinding>(context, android.R.style.Theme_Translucent_NoTitleBar) {

    // -- Private properties
    private lateinit var loginSignUpViewModel: LoginSignUpViewModel

    // -- Inheritance

    override fun getStatusBarColor(): Int = android.R.color.transparent

    override fun onCreateBinding(): VerificationCodePopUpViewBinding =
        VerificationCodePopUpViewBinding.inflate(LayoutInflater.from(context))

    // -- Exposed methods

    fun setup(onAcceptButtonClicked: () -> Unit = {},
              onCloseButtonClicked:() -> Unit = {},
              loginSignUpViewModel: LoginSignUpViewModel
              ) {

            loadingView.setIsLoading(true)

            // Runs before `show()` so the listeners and view model are in place before the user
            // can interact.
            initFromAttributes(onAcceptButtonClicked, onCloseButtonClicked, loginSignUpViewModel)

            show()

            loadingView.setIsLoading(false)

    }

    // -- Private methods

    private fun initFromAttributes(onAcceptButtonClicked: () -> Unit, closeButtonClicked: () -> Unit, loginSignUpViewModel: LoginSignUpViewModel) {

        // Kept because the click handlers read `email` and `claveSHA1` from it later; reading it
        // before `setup` throws `UninitializedPropertyAccessException`.
        this.loginSignUpViewModel = loginSignUpViewModel

        binding.verifiyButton.setOnClickListener {


            verificationCode(onAcceptButtonClicked)

            // The analytics event is sent on every press, even when the field was empty and no
            // request was made.
            AnalyticsGeneralHelper.sendAnalyticsWithGeneral(screen = "", event = "signup_verify_pressed", context = this.context, "Key" to "")

        }

        binding.closeButton.setOnClickListener {

            closeButtonClicked.invoke()

        }

        binding.resendButton.setOnClickListener {

            reSendVerificationCode()

            AnalyticsGeneralHelper.sendAnalyticsWithGeneral(screen = "", event = "signup_verify_resend_press", context = this.context, "Key" to "")

        }

        // Updates the field's font on every edit.
        binding.verificationCodeField.afterTextChanged(this::onFieldVerificationCodeTextChanged)

    }

    private fun verificationCode(onAcceptButtonClicked: () -> Unit) {

        // Null or "" text shows the error and returns before the loading indicator is turned on.
        // Whitespace-only text such as "  " passes this check.
        if (binding.verificationCodeField.text.isNullOrEmpty()) {
            binding.errorVerificationCodeText.setText(context.getString(R.string.verify_code_error))
            binding.errorVerificationCodeText.visibility = View.VISIBLE

            return
        }

        loadingView.setIsLoading(true)

        loginSignUpViewModel.verificationCodeData(loginSignUpViewModel.email, loginSignUpViewModel.claveSHA1, binding.verificationCodeField.text.toString())
            .observeForever(Observer<Boolean> {

                if (it) {
                    onAcceptButtonClicked.invoke()
                } else {
                    showErrorVerificationCode()
                }

                // Reached for both outcomes, so loading is cleared whether the code matched or
                // not.
                loadingView.setIsLoading(false)
            })

    }

    private fun reSendVerificationCode() {

        loadingView.setIsLoading(true)

        loginSignUpViewModel.reSendverificationCodeData(loginSignUpViewModel.email)
            .observeForever(Observer<Boolean> {

                // On success nothing changes apart from the loading indicator.
                if (!it) {
                    showErrorReSendVerificationCode()
                }

                loadingView.setIsLoading(false)
            })

    }

    private fun showErrorVerificationCode() {
        binding.errorVerificationCodeText.setText(context.getText(R.string.verify_code_error))
        binding.errorVerificationCodeText.visibility = View.VISIBLE
    }

    private fun showErrorReSendVerificationCode() {
        // Shares the verify error's text view, so this message replaces any verify error already
        // shown.
        binding.errorVerificationCodeText.setText(context.getText(R.string.resend_verify_code_error))
        binding.errorVerificationCodeText.visibility = View.VISIBLE

    }

    // -- Callbacks

    internal fun onFieldVerificationCodeTextChanged(newText: String) {

        val text = binding.verificationCodeField.text.toString()

        // Trimming means "  " gets the italic font while "12" gets the medium one.
        if (text.trim().isNotEmpty()) {
            binding.verificationCodeField.typeface =
                context.getFont(R.font.opensans_condensed_medium)
        } else {
            binding.verificationCodeField.typeface=
                context.getFont(R.font.opensans_condensed_italic)
        }

    }
}
