/*
 * Shows the signed-in user's profile, lets them edit and save it, and offers change-password,
 * logout and account-deletion actions. On start, profile JSON is fetched through ProfileViewModel
 * with the userID and accessToken from Preferences, parsed into APIProfile, kept in
 * profileViewModel.profile, and written into the text fields along with their accessibility
 * descriptions. The edit button is a two-state toggle tracked by isEditModeEnabled: the first
 * press unlocks the fields, and the second locks them and posts their values, reusing the stored
 * profile's birthDate. A 401 response clears the local session and offers the login dialog, and a
 * successful login swaps in a fresh ProfileFragment. Most user actions also send a named analytics
 * event.
 */
package com.taltaro.milinea.views.profile

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.airbnb.paris.utils.getFont
import com.taltaro.data.api.model.profile.APIProfile
import com.taltaro.data.api.model.ticketgeneration.APITicketGeneration
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.FragmentProfileBinding
import com.taltaro.milinea.extensions.fromJsonTo
import com.taltaro.milinea.helpers.AnalyticsGeneralHelper
import com.taltaro.milinea.storage.preferences.Preferences
import com.taltaro.milinea.views.login_signup.base.LoginDialogFragment
import com.taltaro.milinea.views.widgets.DeleteUserPasswordPopUpDialog
import com.taltaro.milinea.views.widgets.ErrorConfirmationPopUpDialog
import com.taltaro.milinea.views.widgets.ModifyPasswordPopUpDialog
import com.valviria.extensions.core.afterTextChanged
import com.valviria.extensions.core.isNull
import dagger.hilt.android.AndroidEntryPoint
import com.google.gson.reflect.TypeToken

/**
 * Hilt entry point whose base class is generic over the view binding returned by onCreateBinding.
 */
@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment<FragmentProfileBinding>() {

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentProfileBinding {
        return FragmentProfileBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to this fragment, so the profile parsed on load is still here when saveProfileData
     * reads birthDate from it.
     */
    private val profileViewModel: ProfileViewModel by viewModels()

    /**
     * Read by the edit button's listener to choose between entering edit mode and saving, and kept
     * in sync by enabledEditText and disabledEditText.
     */
    private var isEditModeEnabled = false
    /**
     * Built on the first change-password tap and reused afterwards, with setup rerun on each tap
     * to rebind its callbacks.
     */
    private var modifyPasswordDialog: ModifyPasswordPopUpDialog? = null

    /**
     * The text watchers are attached before getProfile, so the setText calls in setProfileFields
     * already switch each field's font.
     */
    override fun initView() {
        super.initView()
        setLoading(true)
        afterTextChangeds()
        getProfile()
        setButtonListeners()
        setTitleHeader()
    }

    /**
     * The edit button is shown here and hidden again in onDestroy.
     */
    private fun getProfile() {
        setLoading(true)
        getEditButton()?.isVisible = true
        // Observed with viewLifecycleOwner, so a result that arrives after the view is gone is not
        // delivered. A null response falls to the else branch and only clears the loading state.
        profileViewModel.getProfileData(Preferences.userID, Preferences.accessToken).observe(viewLifecycleOwner) { response ->

            when (response?.code()) {
                200 -> {
                    // The raw body is read as a string, which an OkHttp body allows only once, and
                    // is parsed in setProfileFields.
                    val profile = response.body()?.string()

                    setProfileFields(profile)
                }
                // Expired session: logout(false) clears the local session without navigating back,
                // so this screen stays behind the dialog.
                401 -> {
                    setLoading(false)
                    logout(false)
                    val message = ErrorConfirmationPopUpDialog(requireContext())
                    message.setup(
                        getString(R.string.expired_session),
                        getString(R.string.expired_session_text),
                        onAcceptButtonClicked = {
                            message.dismiss()
                            navigateToLoginDialog {
                                // After a successful login, the reload is posted 500 ms later on
                                // the main looper and replaces this fragment with a new
                                // ProfileFragment, which fetches the profile again with the fresh
                                // token.
                                setLoading(true)
                                Handler(Looper.getMainLooper()).postDelayed(
                                    {
                                        reloadFragment()
                                    },
                                    500
                                )
                            }
                        },
                        onCloseButtonClicked = {
                            navigateToLoginDialog()
                            message.dismiss()
                        }
                    )
                    message.show()
                }
                else -> setLoading(false)
            }
        }
    }

    /**
     * When fromJsonTo yields null, a placeholder profile with id -1 and empty strings is used, so
     * every field shows its empty state.
     */
    private fun setProfileFields(profile: String?) {
        if (!profile.isNull() && profile != null) {
            profile.length
        }

        val type = object : TypeToken<APIProfile>() {}.type
        val profileObj: APIProfile = profile.fromJsonTo(type) ?: APIProfile(
            -1, "", "", "", "",
            "", "", "", ""
        )

        // Stored so the save call can send birthDate, which has no field on this screen.
        profileViewModel.profile = profileObj

        // Each field follows the same pattern: the text is the value or "". The description is the
        // value when it is non-empty, and otherwise the shared empty-field string.
        binding.nameField.setText(profileObj.name ?: "")
        if (profileObj.name.isNullOrEmpty().not()) {
            binding.nameField.contentDescription = profileObj.name ?: ""
        } else {
            binding.nameField.contentDescription = getString(R.string.profile_empty_field_content_description)
        }

        // Both surnames are joined with one space, so surname1 "Ruiz" with surname2 null shows
        // "Ruiz ". The description depends on surname1 alone, so an empty surname1 counts as empty
        // even when surname2 is set.
        binding.surnameField.setText((profileObj.surname1 ?: "") + " " + (profileObj.surname2 ?: ""))
        if (profileObj.surname1.isNullOrEmpty().not()) {
            binding.surnameField.contentDescription = (profileObj.surname1 ?: "") + " " + (profileObj.surname2 ?: "") + " " + getString(R.string.profile_text_field_content_description)
        } else {
            binding.surnameField.contentDescription = getString(R.string.profile_empty_field_content_description)
        }

        binding.dniField.setText((profileObj.nif ?: ""))
        if (profileObj.nif.isNullOrEmpty().not()) {
            binding.dniField.contentDescription = (profileObj.nif ?: "") + " " + getString(R.string.profile_text_field_content_description)
        } else {
            binding.dniField.contentDescription = getString(R.string.profile_empty_field_content_description)
        }

        binding.addressField.setText((profileObj.address ?: ""))
        if (profileObj.address.isNullOrEmpty().not()) {
            binding.addressField.contentDescription = (profileObj.address ?: "") + " " + getString(R.string.profile_text_field_content_description)
        } else {
            binding.addressField.contentDescription = getString(R.string.profile_empty_field_content_description)
        }

        binding.postalCodeField.setText(profileObj.postalCode ?: "")
        if (profileObj.postalCode.isNullOrEmpty().not()) {
            binding.postalCodeField.contentDescription = (profileObj.postalCode ?: "") + " " + getString(R.string.profile_text_field_content_description)
        } else {
            binding.postalCodeField.contentDescription = getString(R.string.profile_empty_field_content_description)
        }

        binding.phoneField.setText(profileObj.phone ?: "")
        if (profileObj.phone.isNullOrEmpty().not()) {
            binding.phoneField.contentDescription = (profileObj.phone ?: "") + " " + getString(R.string.profile_text_field_content_description)
        } else {
            binding.phoneField.contentDescription = getString(R.string.profile_empty_field_content_description)
        }

        // The identifier comes from the stored login email, not from the fetched profile.
        binding.identifierField.setText(Preferences.userEmail)
        if (Preferences.userEmail.isNullOrEmpty().not()) {
            binding.identifierField.contentDescription = Preferences.userEmail + " " + getString(R.string.profile_text_field_content_description)
        } else {
            binding.identifierField.contentDescription = getString(R.string.profile_empty_field_content_description)
        }

        // Loading clears only after every field is filled.
        setLoading(false)
    }

    /**
     * Each watcher sets the medium font when the trimmed text is non-empty and the italic font
     * when it is empty or only whitespace. For example, typing "  " keeps the field italic.
     */
    private fun afterTextChangeds() {
        binding.nameField.afterTextChanged(
            afterTextChanged = {
                if (binding.nameField.text.toString().trim().isNotEmpty()) {
                    binding.nameField.typeface = requireContext().getFont(R.font.opensans_condensed_medium)
                } else {
                    binding.nameField.typeface = requireContext().getFont(R.font.opensans_condensed_italic)
                }
            }
        )

        binding.surnameField.afterTextChanged(
            afterTextChanged = {
                if (binding.surnameField.text.toString().trim().isNotEmpty()) {
                    binding.surnameField.typeface = requireContext().getFont(R.font.opensans_condensed_medium)
                } else {
                    binding.surnameField.typeface = requireContext().getFont(R.font.opensans_condensed_italic)
                }
            }
        )

        binding.nameField.afterTextChanged(
            afterTextChanged = {
                if (binding.nameField.text.toString().trim().isNotEmpty()) {
                    binding.nameField.typeface = requireContext().getFont(R.font.opensans_condensed_medium)
                } else {
                    binding.nameField.typeface = requireContext().getFont(R.font.opensans_condensed_italic)
                }
            }
        )

        binding.dniField.afterTextChanged(
            afterTextChanged = {
                if (binding.dniField.text.toString().trim().isNotEmpty()) {
                    binding.dniField.typeface = requireContext().getFont(R.font.opensans_condensed_medium)
                } else {
                    binding.dniField.typeface = requireContext().getFont(R.font.opensans_condensed_italic)
                }
            }
        )

        binding.addressField.afterTextChanged(
            afterTextChanged = {
                if (binding.addressField.text.toString().trim().isNotEmpty()) {
                    binding.addressField.typeface = requireContext().getFont(R.font.opensans_condensed_medium)
                } else {
                    binding.addressField.typeface = requireContext().getFont(R.font.opensans_condensed_italic)
                }
            }
        )

        binding.postalCodeField.afterTextChanged(
            afterTextChanged = {
                if (binding.postalCodeField.text.toString().trim().isNotEmpty()) {
                    binding.postalCodeField.typeface = requireContext().getFont(R.font.opensans_condensed_medium)
                } else {
                    binding.postalCodeField.typeface = requireContext().getFont(R.font.opensans_condensed_italic)
                }
            }
        )

        binding.phoneField.afterTextChanged(
            afterTextChanged = {
                if (binding.phoneField.text.toString().trim().isNotEmpty()) {
                    binding.phoneField.typeface = requireContext().getFont(R.font.opensans_condensed_medium)
                } else {
                    binding.phoneField.typeface = requireContext().getFont(R.font.opensans_condensed_italic)
                }
            }
        )

        binding.identifierField.afterTextChanged(
            afterTextChanged = {
                if (binding.identifierField.text.toString().trim().isNotEmpty()) {
                    binding.identifierField.typeface = requireContext().getFont(R.font.opensans_condensed_medium)
                } else {
                    binding.identifierField.typeface = requireContext().getFont(R.font.opensans_condensed_italic)
                }
            }
        )
    }

    /**
     * All listeners are attached, and the screen then starts in view-only mode.
     */
    private fun setButtonListeners() {
        binding.changePasswordButton.setOnClickListener {

            AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", "profile_change_password", requireContext(), "Key" to "")

            // Disabled while the popup is set up and shown, and turned back on at the end of
            // showChangePasswordPopUp.
            binding.changePasswordButton.isEnabled = false
            showChangePasswordPopUp()
        }

        binding.closeSesionButton.setOnClickListener {

            AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", "profile_close_session_pressed", requireContext(), "Key" to "")

            // Logout confirmation: accepting dismisses the dialog and calls logout() with back
            // navigation, and cancelling only dismisses it.
            val message = ErrorConfirmationPopUpDialog(requireContext())
            message.setup(
                getString(R.string.logout_confirmation_title),
                getString(R.string.logout_confirmation_text),
                onAcceptButtonClicked = {

                    AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", "profile_close_session_confirmed", requireContext(), "Key" to "")

                    message.dismiss()
                    logout()
                },
                onCloseButtonClicked = {

                    AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", "profile_close_session_cancelled", requireContext(), "Key" to "")

                    message.dismiss()
                }
            )
            message.setCloseButtonVisible(true)
            message.show()
        }

        // With no edit button available, there is no way to enter edit mode.
        getEditButton()?.setOnClickListener {

            AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", "profile_edit_pressed", requireContext(), "Key" to "")

            if (isEditModeEnabled.not()) {
                enabledEditText()
            } else {
                disabledEditText()
                // The fields are locked before the request goes out, so they cannot change while
                // the save is pending.
                saveProfileData()
            }
        }

        binding.deleteAccountButton.setOnClickListener {

            AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", "profile_delete_account_pressed", requireContext(), "Key" to "")

            showDeleteUser()
        }

        isEditModeEnabled = false
        disabledEditText()
    }

    /**
     * Only these five fields are unlocked. identifierField stays disabled, and this method does
     * not touch dniField's enabled state.
     */
    private fun enabledEditText() {
        binding.nameField.isEnabled = true
        binding.surnameField.isEnabled = true
        binding.addressField.isEnabled = true
        binding.postalCodeField.isEnabled = true
        binding.phoneField.isEnabled = true

        // The check icon marks that the next press saves.
        getEditIcon()?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.icon_check))

        isEditModeEnabled = true
    }

    /**
     * Restores the edit icon and locks every field, including identifierField.
     */
    private fun disabledEditText() {
        binding.nameField.isEnabled = false
        binding.surnameField.isEnabled = false
        binding.addressField.isEnabled = false
        binding.postalCodeField.isEnabled = false
        binding.identifierField.isEnabled = false
        binding.phoneField.isEnabled = false

        getEditIcon()?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.iconguaguaseditarperfil))

        isEditModeEnabled = false
    }

    private fun showChangePasswordPopUp() {
        if (modifyPasswordDialog == null) {
            modifyPasswordDialog = ModifyPasswordPopUpDialog(requireContext())
        }

        // The accept callback only dismisses the dialog. Any password change is left to the
        // dialog, using the ViewModel passed in here.
        modifyPasswordDialog!!.setup(
            onAcceptButtonClicked = {
                modifyPasswordDialog?.dismiss()
            },
            onCloseButtonClicked = {
                AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", "profile_change_password_popup_hide", requireContext(), "Key" to "")

                modifyPasswordDialog?.dismiss()
            },
            profileViewModel
        )
        modifyPasswordDialog?.show()

        AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", "profile_change_password_popup_show", requireContext(), "Key" to "")

        binding.changePasswordButton.isEnabled = true
    }

    /**
     * The observer ignores the Boolean it receives, so a success and a failure both end edit mode
     * and clear the loading state.
     */
    private fun saveProfileData() {
        setLoading(true)

        val postProfileObserver = Observer<Boolean> {
            disabledEditText()

            AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", "profile_save_pressed", requireContext(), "Key" to "")

            setLoading(false)
        }
        // Surnames are split on the first space. "Ruiz Pérez" gives "Ruiz" and "Pérez", and "Ruiz"
        // alone gives "Ruiz" and "", because substringAfter falls back to its second argument.
        profileViewModel.postProfileData(
            Preferences.userID,
            Preferences.accessToken,
            binding.nameField.text.toString(),
            binding.surnameField.text.toString().substringBefore(" "),
            binding.surnameField.text.toString().substringAfter(" ", ""),
            profileViewModel.profile?.birthDate ?: "",
            binding.addressField.text.toString(),
            binding.postalCodeField.text.toString(),
            binding.phoneField.text.toString()
        ).observe(this, postProfileObserver)
    }

    /**
     * Hides the edit button that getProfile made visible.
     */
    override fun onDestroy() {
        super.onDestroy()

        getEditButton()?.isVisible = false
    }

    /**
     * withBack controls whether logoutLocal navigates back. The 401 path passes false so the
     * screen stays visible under its dialog.
     */
    private fun logout(withBack: Boolean = true) {
        setLoading(true)
        val logoutObserver = Observer<Boolean> {
            logoutLocal(withBack)
        }

        // Without a stored userID, the server call is skipped and only local state is cleared.
        // Otherwise the local cleanup waits for the server reply, whatever value it carries.
        if (Preferences.userID.isNullOrEmpty().not())
            profileViewModel.logoutData(Preferences.accessToken, Preferences.userID).observe(this, logoutObserver)
        else logoutLocal(withBack)
    }

    /**
     * The delete dialog receives the ViewModel to perform the deletion. Its accept callback then
     * logs out with back navigation and shows an informational notice.
     */
    private fun showDeleteUser() {
        binding.apply {
            val dialog = DeleteUserPasswordPopUpDialog(requireContext())
            dialog.setup(
                onAcceptButtonClicked = {
                    dialog.dismiss()
                    logout()

                    val message = ErrorConfirmationPopUpDialog(requireContext())
                    message.setup(
                        getString(R.string.delete_user_title),
                        getString(R.string.delete_user_desc),
                        onAcceptButtonClicked = {
                            message.dismiss()
                        },
                        onCloseButtonClicked = {
                            message.dismiss()
                        }
                    )
                    message.show()
                },
                onCloseButtonClicked = {
                    dialog.dismiss()
                },
                profileViewModel
            )
            dialog.show()
        }
    }

    /**
     * onLogin runs after a successful login and defaults to doing nothing. The `!!` calls throw if
     * the fragment has no activity or getFragmentContainer returns null.
     */
    private fun navigateToLoginDialog(onLogin: () -> Unit = {}) {
        setLoading(false)
        val loginFragment = LoginDialogFragment().apply {
            setup(onLogin)
        }

        AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", "login_pop_up", requireContext(), "origin" to "ProfileFragment")

        profileViewModel.loadFragment(
            loginFragment,
            this@ProfileFragment.activity?.supportFragmentManager!!,
            this@ProfileFragment.getFragmentContainer()!!,
            "Login",
            3
        )
    }

    /**
     * Back navigation happens first. The last generated ticket is then reset to an empty
     * APITicketGeneration before Preferences.logout clears the stored session.
     */
    private fun logoutLocal(withBack: Boolean = true) {
        if (withBack) onBackPressed()
        Preferences.lastGeneratedTicket = APITicketGeneration()
        Preferences.logout()
        setLoading(false)
    }

    private fun setTitleHeader() {
        // Leaves the activity title blank on this screen.
        setTitleActivity = ""
    }

    /**
     * The analytics event is sent before the base class handles navigation, and it also fires when
     * logoutLocal navigates back.
     */
    override fun onBackPressed() {
        AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", "profile_back_pressed", requireContext(), "Key" to "")

        super.onBackPressed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Loads a new ProfileFragment through the same ViewModel helper used for the login dialog,
     * under the tag "Profile". The `!!` calls throw if the activity or container is missing.
     */
    private fun reloadFragment() {
        profileViewModel.loadFragment(
            ProfileFragment(),
            this@ProfileFragment.activity?.supportFragmentManager!!,
            this@ProfileFragment.getFragmentContainer()!!,
            "Profile",
            0
        )
    }
}
