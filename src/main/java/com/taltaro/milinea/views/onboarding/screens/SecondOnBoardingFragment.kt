/*
 * Shows the second onboarding screen: it only inflates its layout and runs the base initView
 * followed by initListeners, which attaches no listeners, so the screen has no click handling of
 * its own.
 */
package com.taltaro.milinea.views.onboarding.screens

import android.view.LayoutInflater
import android.view.ViewGroup
import com.taltaro.milinea.databinding.FragmentOnBoardingSecondBinding
import com.taltaro.milinea.views.base.BaseFragment

class SecondOnBoardingFragment :
    BaseFragment<FragmentOnBoardingSecondBinding>() {
    override fun onCreateBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ) = FragmentOnBoardingSecondBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        initListeners()
    }

    private fun initListeners() {
    }
}
