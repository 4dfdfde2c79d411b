/*
 * Drives the first onboarding screen, where each button either opens login, opens registration,
 * opens the tourist card purchase or leaves for the home screen, most of them after logging an
 * analytics event. Register and login share BaseFragment's loading flag as a 500 ms tap guard:
 * they return early while it is set, set it before navigating, and a main-thread Handler clears
 * it. The leaving paths set Preferences.onBoardingShown to true before navigating.
 */
package com.taltaro.milinea.views.onboarding.screens

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import com.taltaro.milinea.databinding.FragmentOnBoardingFirstBinding
import com.taltaro.milinea.helpers.AnalyticsGeneralHelper
import com.taltaro.milinea.navigation.Navigator
import com.taltaro.milinea.storage.preferences.Preferences
import com.taltaro.milinea.views.base.BaseFragment
import com.taltaro.milinea.views.login_signup.base.LoginDialogFragment
import java.util.Locale

class FirstOnBoardingFragment :
    BaseFragment<FragmentOnBoardingFirstBinding>() {
    override fun onCreateBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ) = FragmentOnBoardingFirstBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        initListeners()
        // Only the language code is compared, so any German locale (de-DE, de-AT) gets the sign-up
        // text shrunk to 12, which setTextSize(float) reads as scaled pixels.
        val language = Locale.getDefault().language
        if (language == "de") {
            binding.signUpText.setTextSize(12f)
        }
    }

    private fun initListeners() {
        binding.loginText.setOnClickListener {
            AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
                screen = "",
                event = "on_boarding_login",
                context = requireContext(),
                "Key" to ""
            )
            onLoginTextClick()
        }
        binding.signUpText.setOnClickListener {
            AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
                screen = "",
                event = "on_boarding_register",
                context = requireContext(),
                "Key" to ""
            )
            onRegisterButtonClick()
        }
        binding.notNowButton.setOnClickListener {
            AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
                screen = "",
                event = "on_boarding_later",
                context = requireContext(),
                "Key" to ""
            )
            onNotNowButtonClick()
        }
        // Unlike the other buttons, this one sends no analytics event and has no loading guard.
        binding.buyText.setOnClickListener {
            Preferences.onBoardingShown = true
            Navigator.goToBuyTouristCard(parentFragmentManager, true)
        }
    }

    private fun onLoginTextClick() {
        showLoginDialog()
    }

    private fun onNotNowButtonClick() {
        Preferences.onBoardingShown = true
        Navigator.goToHomeActivity(requireContext())
        // Finishing the activity after starting home takes onboarding off the back stack; the safe
        // call skips it if the fragment is already detached.
        activity?.finish()
    }

    private fun onRegisterButtonClick() {
        // Example: a tap at 0 ms sets the flag, a second tap at 300 ms returns here, and a tap at
        // 600 ms goes through once the delayed reset has run.
        if (isLoading()) return
        setLoading(true)
        // Passes true, whereas showLoginDialog passes false to the same navigator call.
        Navigator.goToLogin(parentFragmentManager, true)
        AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
            screen = "",
            event = "login_pop_up",
            context = requireContext(),
            "origin" to "FirstOnBoardingFragment"
        )
        Handler(Looper.getMainLooper()).postDelayed({
            setLoading(false)
        }, 500)
    }

    private fun showLoginDialog() {
        // Also returns if a LoginDialogFragment (tagged with its class name) is already attached,
        // so fast taps don't stack a second dialog.
        if (isLoading() || parentFragmentManager.findFragmentByTag(LoginDialogFragment::class.java.name) != null) return

        setLoading(true)

        Navigator.goToLogin(parentFragmentManager, false)

        AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
            screen = "",
            event = "login_pop_up",
            context = requireContext(),
            "origin" to "ThirdOnBoardingFragment"
        )

        Handler(Looper.getMainLooper()).postDelayed({
            setLoading(false)
        }, 500)
    }
}
