/*
 * Performs the fragment swaps and the card lookup for the tourist-card screens, and holds no state
 * of its own. Both loaders hand off to FragmentNavigationHelper.setFragment with the container's
 * view id and, by default, a from-right animation. They differ only in back-stack handling. Cards
 * are read straight from Preferences on every call.
 */
package com.taltaro.milinea.views.touristcard

import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import com.taltaro.data.gm.model.GMTouristCard
import com.taltaro.milinea.navigation.FragmentNavigationHelper
import com.taltaro.milinea.navigation.ViewAnimation
import com.taltaro.milinea.storage.preferences.Preferences
import javax.inject.Inject

class TouristCardViewModel @Inject constructor() : ViewModel() {


    /**
     * Never returns null: a missing stored list becomes a new empty list, so callers can iterate
     * directly.
     */
    fun getCards(): ArrayList<GMTouristCard> {
        val touristCards = Preferences.touristCards
        return if (touristCards != null) touristCards else arrayListOf()
    }

    /**
     * Always adds the transaction to the back stack; loadFragmentNoBackStack is the variant that
     * leaves it off.
     */
    fun loadFragment(
        fragment: Fragment,
        supportFragmentManager: FragmentManager,
        fragmentContainer: FrameLayout,
        tag: String,
        animation: Int = ViewAnimation.FROM_RIGHT
    ) {
        FragmentNavigationHelper.setFragment(
            supportFragmentManager,
            fragment,
            fragmentContainer.id,
            tag,
            true,
            animation
        )
    }

    /**
     * Same call as loadFragment, but addToBackStack defaults to false and can be overridden.
     * TouristCardFragment relies on that default.
     */
    fun loadFragmentNoBackStack(
        fragment: Fragment,
        supportFragmentManager: FragmentManager,
        fragmentContainer: FrameLayout,
        tag: String,
        animation: Int = ViewAnimation.FROM_RIGHT,
        addToBackStack: Boolean = false
    ) {
        FragmentNavigationHelper.setFragment(
            supportFragmentManager,
            fragment,
            fragmentContainer.id,
            tag,
            addToBackStack,
            animation
        )
    }

}
