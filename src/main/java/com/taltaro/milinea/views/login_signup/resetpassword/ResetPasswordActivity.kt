/*
 * Lets a user request a password reset for an email address. initView wires the email field, the
 * reset button and the header back button once. Typing switches the field font and enables or
 * disables the button. Pressing the button sends the email to
 * LoginSignUpViewModel.sendNewPasswordData and observes the Boolean it returns. On true a
 * confirmation popup appears, and either of its actions leaves the screen; on false the error text
 * shows and the button is enabled again, and both outcomes log an analytics event carrying the
 * result.
 */
package com.taltaro.milinea.views.login_signup.resetpassword

import android.view.View
import androidx.activity.viewModels
import com.airbnb.paris.utils.getFont
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.ResetPasswordActivityBinding
import com.taltaro.milinea.helpers.AnalyticsGeneralHelper
import com.taltaro.milinea.views.login_signup.viewmodel.LoginSignUpViewModel
import com.taltaro.milinea.views.widgets.ErrorConfirmationPopUpDialog
import com.valviria.extensions.core.afterTextChanged
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ResetPasswordActivity: Hilt_ResetPasswordActivity<ResetPasswordActivityBinding>() {

    /**
     * Scoped to this activity through the viewModels delegate.
     */
    private val loginSignUpViewModel: LoginSignUpViewModel by viewModels()

    override fun onCreateBinding(): ResetPasswordActivityBinding {
        return ResetPasswordActivityBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.loadingView.setIsLoading(true)
        setElements()
        binding.loadingView.setIsLoading(false)
    }

    private fun setElements(){
        this.binding.emailField.afterTextChanged(this::onFieldEmailTextChanged)
        this.binding.resetPasswordButton.setOnClickListener{
            forgotPasswordClickText()
        }
        setBackButton()
    }

    /**
     * The newText argument is ignored and the field is read directly; because of trim, input of
     * only spaces such as "   " counts as empty and disables the button.
     */
    private fun onFieldEmailTextChanged(newText: String) {
        binding.let{binding ->
            if(binding.emailField.text.toString().trim().isNotEmpty()){
                binding.emailField.typeface = this.getFont(R.font.opensans_condensed_medium)
                binding.resetPasswordButton.isEnabled = true
            }else{
                binding.emailField.typeface = this.getFont(R.font.opensans_condensed_italic)
                binding.resetPasswordButton.isEnabled = false
            }
        }
    }

    /**
     * The button is disabled and loading shown before validation, so while a request is pending
     * the button cannot be pressed again.
     */
    private fun forgotPasswordClickText(){
        binding.resetPasswordButton.isEnabled = false
        binding.loadingView.setIsLoading(true)
        // Unlike the text watcher this check does not trim, so input of only spaces passes and is
        // sent as typed.
        if(binding.emailField.text.isNullOrEmpty()){
            binding.errorEmailText.text = getString(R.string.email_empty_error)
            binding.errorEmailText.visibility = View.VISIBLE
            binding.loadingView.setIsLoading(false)
        }else{
            binding.errorEmailText.visibility = View.GONE
            // The activity is the lifecycle owner, so the callback runs only while it is active,
            // once for each value the returned LiveData emits.
            loginSignUpViewModel.sendNewPasswordData(binding.emailField.text.toString()).observe(this, {
                if(it){
                    showMessageConfirmResetPassword()
                    AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
                        screen = "",
                        event = "reset_password_reset_pressed",
                        context = this,
                        params = "success" to "True",
                    )

                }else{
                    binding.errorEmailText.text = getString(R.string.email_empty_error)
                    binding.errorEmailText.visibility = View.VISIBLE
                    binding.resetPasswordButton.isEnabled = true
                    AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
                        screen = "",
                        event = "reset_password_reset_pressed",
                        context = this,
                        params = "success" to "False",
                    )
                }
                // Loading is cleared after either outcome of the request.
                binding.loadingView.setIsLoading(false)
            })
        }
    }

    private fun showMessageConfirmResetPassword(){
        val popUpDialog =
            ErrorConfirmationPopUpDialog(this)
        val title = getString(R.string.confirm_reset_password)
        // Both actions dismiss the popup and then go back, so either choice closes the screen.
        popUpDialog.setup("", title, {
            popUpDialog.dismiss()
            onBackPressedDispatcher.onBackPressed()
        }, {
            popUpDialog.dismiss()
            onBackPressedDispatcher.onBackPressed()
        },
        )
        popUpDialog.show()
    }

    private fun setBackButton(){
        binding.headerMenu.backButton.visibility = View.VISIBLE
        binding.headerMenu.logoGuaguas.visibility = View.GONE

        binding.headerMenu.backButton.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // This event is sent when the back button is set up during initView, not when it is
        // pressed.
        AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
            screen = "",
            event = "reset_password_back",
            context = this,
            params = "Key" to ""
        )
    }
}
