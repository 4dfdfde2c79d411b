/*
 * Lists every ShortcutEnum constant and forwards fragment loads to FragmentNavigationHelper, which
 * receives only the container's view id, never the FrameLayout.
 */
package com.taltaro.milinea.views.menu

import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import com.taltaro.milinea.enums.ShortcutEnum
import com.taltaro.milinea.navigation.FragmentNavigationHelper
import javax.inject.Inject

class MenuViewModel @Inject constructor(): ViewModel() {
    /**
     * Copies values() into a fresh list in declaration order, so callers may edit it freely.
     */
    fun getAllShortcutItems(): MutableList<ShortcutEnum> {
        return ShortcutEnum.values().toMutableList()
    }

    /**
     * Defaults to animation 1 without back stack; the helper takes addToBackStack before
     * animation, opposite to this signature.
     */
    fun loadFragment(fragment: Fragment, supportFragmentManager: FragmentManager,fragmentContainer: FrameLayout, tag: String,animation:Int = 1,addToBackStack: Boolean = false) {
        FragmentNavigationHelper.setFragment(supportFragmentManager, fragment, fragmentContainer.id, tag,addToBackStack, animation)
    }

    fun loadFragmentAdd(activity: FragmentActivity?, fragment: Fragment?,fragmentContainer: FrameLayout) {
        FragmentNavigationHelper.addFragmentNoAnimation(
            activity,
            fragment,
            fragmentContainer.id
        )
    }
}
