/*
 * Shows a translucent, title-less dialog where the user types their current password, a new one
 * and the new one again, checks them locally, then asks ProfileViewModel to change the password.
 * setup must run first: it stores the view model, attaches the close and send listeners and the
 * font watchers, then shows the dialog. Send validates the three fields. If they pass, it sends
 * the stored access token, user id and email with the current and new passwords, then observes the
 * result. Success runs the accept callback and records a "success" analytics event; failure
 * records "false" and shows the parsed server message under the verify field.
 */
package com.taltaro.milinea.views.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.airbnb.paris.utils.getFont
import com.taltaro.data.api.model.sign.APILoginErrorResponse
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.ModifyPasswordPopUpViewBinding
import com.taltaro.milinea.extensions.fromJsonTo
import com.taltaro.milinea.helpers.AnalyticsGeneralHelper
import com.taltaro.milinea.storage.preferences.Preferences
import com.taltaro.milinea.views.base.BaseDialog
import com.taltaro.milinea.views.profile.ProfileViewModel
import com.valviria.extensions.core.afterTextChanged
import com.google.gson.reflect.TypeToken

class ModifyPasswordPopUpDialog(context: Context): BaseDialog<ModifyPasswordPopUpViewBinding>(context, android.R.style.Theme_Translucent_NoTitleBar){

    /**
     * Assigned only in initFromAttributes, in the same call that attaches the send listener, so
     * modifyPassword cannot read it before it is set.
     */
    private lateinit var profileViewModel: ProfileViewModel

    override fun onCreateBinding(): ModifyPasswordPopUpViewBinding {
        return ModifyPasswordPopUpViewBinding.inflate(LayoutInflater.from(context))
    }

    override fun getStatusBarColor(): Int {
        return android.R.color.transparent
    }

    /**
     * The loading indicator is switched on while listeners are wired and show() is called, and off
     * once show() returns. Both callbacks default to doing nothing.
     */
    fun setup(
        onAcceptButtonClicked: () -> Unit = {},
        onCloseButtonClicked: () -> Unit = {},
        profileViewModel: ProfileViewModel
    ) {
        loadingView.setIsLoading(true)
        initFromAttributes(
            onAcceptButtonClicked = onAcceptButtonClicked,
            closeButtonClicked = onCloseButtonClicked,
            profileViewModel = profileViewModel
        )
        this.show()
        loadingView.setIsLoading(false)
    }

    private fun initFromAttributes(onAcceptButtonClicked: () -> Unit,
                                   closeButtonClicked: () -> Unit, profileViewModel: ProfileViewModel){
        this.profileViewModel = profileViewModel

        binding.sendButton.setOnClickListener { modifyPassword(onAcceptButtonClicked) }
        binding.closeButton.setOnClickListener{ closeButtonClicked() }
        setAfterTextChanged()


    }

    /**
     * Each field uses the italic font while it is empty or holds only whitespace, and the medium
     * font once it has non-blank text. This test trims, while checkEmptyFields does not, so a
     * field of "   " looks empty here but passes the empty check.
     */
    private fun setAfterTextChanged() {
        binding.lastPasswordField.afterTextChanged {
            if(binding.lastPasswordField.text.toString().trim().isNotEmpty())
            {
                binding.lastPasswordField.typeface = context.getFont(R.font.opensans_condensed_medium)
            }else{
                binding.lastPasswordField.typeface = context.getFont(R.font.opensans_condensed_italic)
            }
        }

        binding.newPasswordField.afterTextChanged {
            if(binding.newPasswordField.text.toString().trim().isNotEmpty())
            {
                binding.newPasswordField.typeface = context.getFont(R.font.opensans_condensed_medium)
            }else{
                binding.newPasswordField.typeface = context.getFont(R.font.opensans_condensed_italic)
            }
        }

        binding.verifyNewPasswordField.afterTextChanged {
            if(binding.verifyNewPasswordField.text.toString().trim().isNotEmpty())
            {
                binding.verifyNewPasswordField.typeface = context.getFont(R.font.opensans_condensed_medium)
            }else{
                binding.verifyNewPasswordField.typeface = context.getFont(R.font.opensans_condensed_italic)
            }
        }

    }


    /**
     * Nothing is sent unless every check in checkEmptyFields passes. Only the current and new
     * passwords go to the view model, because the verify field is used only for the local
     * comparison.
     */
    private fun modifyPassword(onAcceptButtonClicked: () -> Unit){

        if(checkEmptyFields()){

            loadingView.setIsLoading(true)
            // Token, id and email are read from Preferences at the moment of the click. The
            // observer then runs on every emission of the returned LiveData.
            profileViewModel.modifyPasswordData( Preferences.accessToken, Preferences.userID, Preferences.userEmail,
                binding.lastPasswordField.text.toString(),
                binding.newPasswordField.text.toString()).observeForever { response ->
                var responseBody: String? = null

                // A null response is handled like a failed one: errorBody() is not reached, so
                // decodeError gets null and the generic message path applies.
                if (response?.isSuccessful == true) {
                    onAcceptButtonClicked.invoke()
                    AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", "profile_change_password_popup_send", context,  "success" to "true")
                } else {
                    AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", "profile_change_password_popup_send", context, "success" to "false")
                    // string() reads the error body as text so it can be parsed as JSON.
                    responseBody = response?.errorBody()?.string()
                    decodeError(responseBody)
                }

                // The loading indicator is cleared after both success and failure.
                loadingView.setIsLoading(false)
            }

        }

    }

    /**
     * Parses the body into APILoginErrorResponse. When fromJsonTo yields null, an instance with
     * empty fields is used instead, and its empty message leads showError to the resource string.
     */
    private fun decodeError(responseBody: String?) {
        val type = object : TypeToken<APILoginErrorResponse>() {}.type
        val errorResponse = responseBody.fromJsonTo<APILoginErrorResponse>(type)
            ?: APILoginErrorResponse("", "")
        showError(errorResponse.message)

    }

    /**
     * A non-empty server message is shown as-is. An empty one is replaced by
     * R.string.error_verification_code. Either way it appears under the verify field, whichever
     * field the error is about.
     */
    private fun showError(error: String) {
        if(error.isEmpty()){
            binding.errorVerifyNewPasswordText.text = context.getString(R.string.error_verification_code)
        }else{
            binding.errorVerifyNewPasswordText.text = error
        }
        binding.errorVerifyNewPasswordText.visibility = View.VISIBLE
    }

    /**
     * Runs the checks in order: current password, new password, length of the new password, verify
     * field, then match. It stops at the first failure, showing that field's error and returning
     * false. Each check that passes hides its own error view. Example: current "abc", new "12345"
     * shows the minimum-length error under the new field and returns false, and the verify field's
     * error view is left as it was.
     */
    private fun checkEmptyFields(): Boolean {

            if(binding.lastPasswordField.text.isNullOrEmpty()) {
                binding.errorLastPasswordText.text = context.getText(R.string.password_empty_error)
                binding.errorLastPasswordText.visibility = View.VISIBLE
                return false
            }else{
                binding.errorLastPasswordText.visibility = View.GONE
                if(binding.newPasswordField.text.isNullOrEmpty()) {
                    binding.errorNewPasswordText.text = context.getText(R.string.password_empty_error)
                    binding.errorNewPasswordText.visibility = View.VISIBLE
                    return false
                }else{
                    // Counts raw characters, spaces included: "12345" (5) fails and "123456" (6)
                    // passes.
                    if(binding.newPasswordField.text.toString().length < 6){
                        binding.errorNewPasswordText.text = context.getString(R.string.password_min_error)
                        binding.errorNewPasswordText.visibility = View.VISIBLE
                        return false
                    }else {
                        binding.errorNewPasswordText.visibility = View.GONE
                        if (binding.verifyNewPasswordField.text.isNullOrEmpty()) {
                            binding.errorVerifyNewPasswordText.text = context.getText(R.string.password_empty_error)
                            binding.errorVerifyNewPasswordText.visibility = View.VISIBLE
                            return false
                        } else {
                            binding.errorVerifyNewPasswordText.visibility = View.GONE
                            // Exact, case-sensitive comparison of the untrimmed texts, so "Abc123"
                            // and "abc123" do not match.
                            return if(binding.newPasswordField.text.toString() != binding.verifyNewPasswordField.text.toString() ){
                                binding.errorVerifyNewPasswordText.text = context.getText(R.string.password_not_equals_text)
                                binding.errorVerifyNewPasswordText.visibility = View.VISIBLE
                                false
                            }else{
                                binding.errorVerifyNewPasswordText.visibility = View.GONE
                                true
                            }
                        }
                    }

                }
            }


    }


}
