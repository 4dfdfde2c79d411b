/*
 * Dialog that hosts login steps as child fragments and navigates between them. initFromArguments
 * picks the first step from the register-mode flag. With no arguments the dialog counts as opened
 * from home, closing is locked and the back button is hidden. loadStepFragment wires the step's
 * listener, flags its fields for clearing, adds it and bumps a counter. Back either pops a step or
 * dismisses. Steps drive navigation, loading and login through the IOnDialogLoginButtonPressed
 * callbacks, and showInstance keeps one live dialog at a time.
 */
package com.taltaro.milinea.views.login_signup.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.FragmentLoginDialogBinding
import com.taltaro.milinea.enums.LoginStep
import com.taltaro.milinea.helpers.AnalyticsGeneralHelper
import com.taltaro.milinea.interfaces.IOnDialogLoginButtonPressed
import com.taltaro.milinea.navigation.FragmentNavigationHelper
import com.taltaro.milinea.views.base.BaseDialogFragment
import com.taltaro.milinea.views.login_signup.login.LoginFragment
import com.taltaro.milinea.views.login_signup.signup.SignUpFragment

class LoginDialogFragment : BaseDialogFragment<FragmentLoginDialogBinding>(), IOnDialogLoginButtonPressed {
    
    private var loginStep : LoginStep = LoginStep.Login
    /**
     * Counts loaded steps: up on each load, down on each successful pop. At 1 or less, back
     * dismisses the dialog.
     */
    private var backStackEntryCount = 0
    /**
     * Gates both the background tap and the back button.
     */
    private var isClosedAllowed = true

    /**
     * True only when opened without arguments.
     */
    private var fromDialogHome = false

    /**
     * Created once per dialog and reused, and loadStepFragment indexes them by step.index, so that
     * index must fall within this list.
     */
    private val fragmentList: List<BaseLoginFragment<out ViewBinding>> = listOf(
        LoginFragment(),
        SignUpFragment()
    )

    /**
     * Optional: onLogin checks initialization, so skipping setup is allowed.
     */
    lateinit var onLoginFun: () -> Unit

    override fun onCreateBinding(): FragmentLoginDialogBinding =
            FragmentLoginDialogBinding.inflate(layoutInflater)

    override fun getDialogTheme(): Int = R.style.DialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Routes the system back key through the same step-popping logic as the back button.
        val loginDialog = object : Dialog(requireContext(), theme)
        {
            override fun onBackPressed() {
                this@LoginDialogFragment.onBackPressed()
            }
        }
        return loginDialog
    }

    fun setup(onLogin: () -> Unit = {}) {
        onLoginFun = onLogin
    }

    override fun initFromArguments(extras: Bundle?) {
        extras?.let {
            
            // On API 33 and later the flag is read with getBoolean. Older versions read it as a
            // Serializable and cast it, and that cast fails if the key is absent.
            val isRegisterMode = if (Build.VERSION.SDK_INT >= 33)
                extras.getBoolean("com.taltaro.milinea.keys.register_mode")
            else
                extras.getSerializable("com.taltaro.milinea.keys.register_mode") as Boolean

            if (isRegisterMode)
            {
                loadStepFragment(LoginStep.SignUp, 3, true)
            } else {
                loadStepFragment(LoginStep.Login, 3, true)
            }
            isClosedAllowed = true
            binding.backButton.visibility = View.VISIBLE
            fromDialogHome = false
        } ?: run {
            loadStepFragment(LoginStep.Login, 3, true)
            isClosedAllowed = false
            binding.backButton.visibility = View.GONE
            fromDialogHome = true
        }
    }

    override fun initView() {
        super.initView()
        checkBackCloseIcon()
        onClickListener()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun checkBackCloseIcon() {
        // After the first load the counter is 1, so the close icon shows. After pushing SignUp it
        // is 2, so the back icon shows.
        if (childFragmentManager.backStackEntryCount == 0 || backStackEntryCount <= 1) {
            binding.backIcon.visibility = View.GONE
            binding.closeButtonIcon.visibility = View.VISIBLE
        } else {
            binding.backIcon.visibility = View.VISIBLE
            binding.closeButtonIcon.visibility = View.GONE
        }
    }

    private fun onClickListener() {
        binding.blurredBackground.setOnClickListener {
            if (isClosedAllowed){
                close()
            }
        }
        binding.backButton.setOnClickListener {
            if (isClosedAllowed){
                onBackPressed()
                checkBackCloseIcon()
            }
        }
    }

    private fun onBackPressed() {
        if (childFragmentManager.backStackEntryCount == 0 || backStackEntryCount <= 1) {
            this.dismiss()
        } else {
            try {
                childFragmentManager.popBackStackImmediate()
                backStackEntryCount--
                if (fromDialogHome){
                    binding.backButton.visibility = View.GONE
                    isClosedAllowed = false
                }
            }
            catch (e: Exception){
                // A failed pop dismisses the dialog and logs the message.
                this@LoginDialogFragment.dismiss()
                Log.d("Error", e.message.toString())
            }
        }
    }

    private fun loadStepFragment(
        step: LoginStep,
        animation: Int = step.animation,
        addToBackStack: Boolean = true
    ) {
        // withListener returns the same fragment with this dialog as its listener.
        // onFragmentWillLoad makes its next resume clear the fields.
        val fragment = fragmentList[step.index].withListener(this)
        fragment.onFragmentWillLoad()

        // An already-added fragment is not added again, but the counter below still advances.
        if (!fragment.isAdded) {
                FragmentNavigationHelper.setFragment(childFragmentManager, fragment, binding.loginFragmentContainer.id,
                        addToBackStack = addToBackStack, anim = animation)
        }
        backStackEntryCount ++
        checkBackCloseIcon()
    }

    override fun close() {
        this.dismiss()
    }

    override fun onLogin() {
        super.onLogin()
        if (this::onLoginFun.isInitialized)
            onLoginFun()
    }

    override fun onLoginButtonPressed() {
        super.onLoginButtonPressed()
    }

    override fun onSignUpButtonPressed() {
        super.onSignUpButtonPressed()
        loadStepFragment(LoginStep.SignUp)
        // From home, reaching sign-up unlocks closing and shows the back button.
        if (fromDialogHome){
            binding.backIcon.visibility = View.GONE
            binding.closeButtonIcon.visibility = View.VISIBLE
            binding.backButton.visibility = View.VISIBLE
            isClosedAllowed = true
        }
    }

    override fun onForgotPasswordPressed() {
        super.onForgotPasswordPressed()
        loadStepFragment(LoginStep.PasswordRecovery)
    }

    override fun onFragmentNextButtonPressed(step: LoginStep) {
        super.onFragmentNextButtonPressed(step)
        loadStepFragment(step)
    }

    override fun onFragmentBackButtonPressed(step: LoginStep) {
        super.onFragmentBackButtonPressed(step)
        onBackPressed()
    }

    override fun onPrimaryNavigationFragmentChanged(isPrimaryNavigationFragment: Boolean) {
        super.onPrimaryNavigationFragmentChanged(isPrimaryNavigationFragment)

    }

    override fun onFragmentCloseButtonPressed() {
        super.onFragmentCloseButtonPressed()
        loadStepFragment(LoginStep.Login)
        AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", "signup_close_pressed", requireContext(), "Key" to "")

    }

    override fun onFragmentChanged(step: LoginStep) {
        super.onFragmentChanged(step)
        // Each child reports its step from onResume, so this tracks the visible step.
        this.loginStep = step
    }

    override fun onLoadingRequest(isLoading: Boolean) {
        // Child loading requests are shown on the dialog's shared loadingView.
        this.setLoading(isLoading)
    }

    override fun onIsLoadingRequest(): Boolean {
        return this.isLoading()
    }

    fun isLoading(): Boolean = binding.loadingView.isLoading()

    fun setLoading(value: Boolean) {
        binding.loadingView.setIsLoading(value)
    }

    companion object {
        /**
         * Cleared by the dismiss listener, so while a dialog is alive showInstance reuses it and
         * ignores a new bundle.
         */
        private var instance: LoginDialogFragment? = null

        fun showInstance(fragmentManager: FragmentManager, bundle: Bundle) {
            if (instance == null) {
                instance = LoginDialogFragment().apply {
                    arguments = bundle
                }
                instance?.setOnDismissListener {
                    instance = null
                }
            }
            // Shows only when not already added, so repeated calls do not stack dialogs.
            if (instance?.isAdded != true) {
                instance?.show(fragmentManager, LoginDialogFragment::class.java.name)
            }
        }
    }
}
