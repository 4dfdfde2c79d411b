/*
 * Supplies the secondary menu's entries and swaps fragments into a container for it.
 * getAllMenuList copies every SecondaryMenuItem constant, in declaration order, into a fresh
 * mutable list. loadFragment hands a fragment to FragmentNavigationHelper with a back-stack entry.
 */
package com.taltaro.milinea.views.secondary_menu

import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import com.taltaro.milinea.enums.SecondaryMenuItem
import com.taltaro.milinea.navigation.FragmentNavigationHelper
import javax.inject.Inject
import com.taltaro.milinea.navigation.ViewAnimation

class SecondaryMenuViewModel @Inject constructor() : ViewModel() {

    fun getAllMenuList(): MutableList<SecondaryMenuItem> {
        return enumValues<SecondaryMenuItem>().toMutableList()
    }

    fun loadFragment(
        fragment: Fragment,
        supportFragmentManager: FragmentManager,
        fragmentContainer: FrameLayout,
        animation: Int = ViewAnimation.FROM_RIGHT
    ) {
        // Skipped when this fragment instance is already added, so a repeated call makes no new
        // transaction.
        if (fragment.isAdded.not()) {
            FragmentNavigationHelper.setFragment(
                fragmentManager = supportFragmentManager,
                newFragment = fragment,
                container = fragmentContainer.id,
                anim = animation,
                addToBackStack = true
            )
        }
    }
}
