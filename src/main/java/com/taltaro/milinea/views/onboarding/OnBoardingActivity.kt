/*
 * Hosts the onboarding flow: the activity inflates its view binding and, in initView, places a
 * FirstOnBoardingFragment in the layout's fragment container.
 */
package com.taltaro.milinea.views.onboarding

import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.OnboardingActivityBinding
import com.taltaro.milinea.views.onboarding.screens.FirstOnBoardingFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnBoardingActivity : Hilt_OnBoardingActivity<OnboardingActivityBinding>() {

    override fun onCreateBinding(): OnboardingActivityBinding {
        return OnboardingActivityBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setFragments()
    }

    /**
     * Uses replace rather than add, so any fragment already in fragment_container_view is removed
     * and only the new first screen remains.
     */
    private fun setFragments() {
        val firstOnBoardingFragment = FirstOnBoardingFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container_view, firstOnBoardingFragment).commit()

    }
}
