/*
 * Shows a translucent dialog that asks for the user's password before deleting their account data
 * through ProfileViewModel. setup stores the callbacks and view model, wires the two buttons and
 * the password field, and then shows the dialog. The delete button first checks that the field is
 * not empty. It then calls deleteUserData with the access token, user ID and email from
 * Preferences plus the typed password, and watches the returned observable for one value. A true
 * value runs the accept callback; anything else shows the error text.
 */
package com.taltaro.milinea.views.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import com.airbnb.paris.utils.getFont
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.DeleteUserPasswordPopUpViewBinding
import com.taltaro.milinea.helpers.AnalyticsGeneralHelper
import com.taltaro.milinea.storage.preferences.Preferences
import com.taltaro.milinea.views.base.BaseDialog
import com.taltaro.milinea.views.profile.ProfileViewModel
import com.valviria.extensions.core.afterTextChanged

class DeleteUserPasswordPopUpDialog(context: Context) : BaseDialog<DeleteUserPasswordPopUpViewBinding>(context, android.R.style.Theme_Translucent_NoTitleBar) {

    /**
     * Assigned in initFromAttributes, which only setup calls; reading it before setup throws
     * because it is lateinit.
     */
    private lateinit var profileViewModel: ProfileViewModel

    override fun onCreateBinding() =  DeleteUserPasswordPopUpViewBinding.inflate(LayoutInflater.from(context))

    fun setup(
        onAcceptButtonClicked: () -> Unit = {},
        onCloseButtonClicked: () -> Unit = {},
        profileViewModel: ProfileViewModel
    ) {
        // The loading overlay is switched on during wiring and off right after show(), so it is
        // not left visible once the dialog appears.
        loadingView.isLoading = true
        initFromAttributes(onAcceptButtonClicked, onCloseButtonClicked, profileViewModel)
        show()
        loadingView.isLoading = false
    }

    override fun getStatusBarColor() = android.R.color.transparent

    private fun initFromAttributes(
        onAcceptButtonClicked: () -> Unit,
        closeButtonClicked: () -> Unit,
        profileViewModel: ProfileViewModel
    ) {
        this.profileViewModel = profileViewModel
        binding.deleteButton.setOnClickListener {
            AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", "profile_delete_account_confirmed", context, "Key" to "")
            deleteUser(onAcceptButtonClicked)
        }
        binding.closeButton.setOnClickListener {
            AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", "profile_delete_account_cancelled", context, "Key" to "")
            closeButtonClicked()
        }
        binding.passwordField.afterTextChanged(::onFieldVerificationCodeTextChanged)
    }

    private fun deleteUser(onAcceptButtonClicked: () -> Unit) {
        // An empty field sends nothing and only reveals the error text.
        if (binding.passwordField.text.isNullOrEmpty()) {
            binding.errorText.text = context.getString(R.string.password_empty_error)
            binding.errorText.visibility = View.VISIBLE
        } else {
            loadingView.isLoading = true
            val result = profileViewModel
                .deleteUserData(
                    Preferences.accessToken,
                    Preferences.userID,
                    Preferences.userEmail,
                    binding.passwordField.text.toString()
                )
            // observeForever is not tied to a lifecycle, so the observer removes itself on the
            // first value; later emissions cannot run the callbacks again. A null value takes the
            // error branch, the same as false.
            result.observeForever(object : Observer<Boolean?> {
                override fun onChanged(value: Boolean?) {
                    result.removeObserver(this)
                    if (value == true) {
                        onAcceptButtonClicked()
                    } else {
                        showError()
                    }
                    // The overlay is hidden in both branches, after the callback or error has run.
                    loadingView.isLoading = false
                }
            })
        }
    }

    private fun showError() {
        binding.errorText.text = context.getText(R.string.password_empty_error)
        binding.errorText.visibility = View.VISIBLE
    }

    // Italic font while the field is blank, medium once something is typed
    @Suppress("UNUSED_PARAMETER")
    internal fun onFieldVerificationCodeTextChanged(newText: String) {
        with(binding) {
            // Reads the field itself rather than newText. Because of trim, whitespace-only text
            // such as "  " still counts as blank and keeps the italic font.
            val text = passwordField.text.toString()
            if (text.trim().isNotEmpty()) {
                passwordField.typeface = context.getFont(R.font.opensans_condensed_medium)
            } else {
                passwordField.typeface = context.getFont(R.font.opensans_condensed_italic)
            }
        }
    }
}
