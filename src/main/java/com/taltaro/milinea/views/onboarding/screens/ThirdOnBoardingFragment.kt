/*
 * Drives the last onboarding screen with three buttons: register, not now and login. Each click
 * first logs its analytics event, then calls a handler; register and login open the login flow
 * behind the same 500 ms loading guard used by FirstOnBoardingFragment, and not now marks
 * onboarding as shown, opens the home activity and finishes the host activity.
 */
package com.taltaro.milinea.views.onboarding.screens

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import com.taltaro.milinea.databinding.FragmentOnBoardingThirdBinding
import com.taltaro.milinea.helpers.AnalyticsGeneralHelper
import com.taltaro.milinea.navigation.Navigator
import com.taltaro.milinea.storage.preferences.Preferences
import com.taltaro.milinea.views.base.BaseFragment
import com.taltaro.milinea.views.login_signup.base.LoginDialogFragment

class ThirdOnBoardingFragment : BaseFragment<FragmentOnBoardingThirdBinding>() {
    override fun onCreateBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ) = FragmentOnBoardingThirdBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        initListeners()
    }

    private fun initListeners() {
        // The on_boarding_register event is sent before onRegisterButtonClick checks the loading
        // flag, so it is logged even for taps that the guard then rejects.
        binding.registerButton.setOnClickListener {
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
        binding.loginText.setOnClickListener {
            AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
                screen = "",
                event = "on_boarding_login",
                context = requireContext(),
                "Key" to ""
            )
            onLoginTextClick()
        }
    }

    private fun onLoginTextClick() {
        showLoginDialog()

    }

    private fun onNotNowButtonClick() {
        Preferences.onBoardingShown = true
        Navigator.goToHomeActivity(requireContext())
        activity?.finish()
    }

    private fun onRegisterButtonClick() {
        // Returns while a previous tap's 500 ms window is still open; setLoading(true) opens it
        // and the posted runnable closes it.
        if (isLoading()) return
        setLoading(true)
        Navigator.goToLogin(parentFragmentManager, true)
        AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
            screen = "",
            event = "login_pop_up",
            context = requireContext(),
            "origin" to "ThirdOnBoardingFragment"
        )
        // Posted on the main looper, so setLoading(false) runs on the UI thread about 500 ms
        // later, after navigation has already been triggered.
        Handler(Looper.getMainLooper()).postDelayed({
            setLoading(false)
        }, 500)
    }

    private fun showLoginDialog() {
        // Guards against both an in-progress tap and a login dialog already attached under its
        // class name.
        if (isLoading() || parentFragmentManager.findFragmentByTag(LoginDialogFragment::class.java.name) != null) return

        setLoading(true)

        // Passes false, whereas the registration entry passes true to the same navigator call.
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
