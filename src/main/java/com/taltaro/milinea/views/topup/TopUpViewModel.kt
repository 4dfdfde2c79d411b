/*
 * Holds an injected `GetAcquireTitleUseCase` and offers `loadFragment`, which shows a fragment
 * through `FragmentNavigationHelper`.
 */
package com.taltaro.milinea.views.topup

import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import com.taltaro.domain.travelcards.GetAcquireTitleUseCase
import com.taltaro.milinea.navigation.FragmentNavigationHelper
import javax.inject.Inject
import com.taltaro.milinea.navigation.ViewAnimation

class TopUpViewModel @Inject constructor(
    private val getAcquireTitleUseCase: GetAcquireTitleUseCase
): ViewModel() {

    fun loadFragment(
        fragment: Fragment,
        supportFragmentManager: FragmentManager,
        fragmentContainer: FrameLayout,
        animation: Int = ViewAnimation.FROM_RIGHT
    ) {
        // The container is passed by its view id, a back-stack entry is always requested, and the
        // animation defaults to `FROM_RIGHT`.
        FragmentNavigationHelper.setFragment(
            supportFragmentManager,
            fragment,
            fragmentContainer.id,
            addToBackStack = true,
            anim = animation
        )
    }
}
