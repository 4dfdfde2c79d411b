/*
 * Extends FragmentTransaction with setAnimation, which turns a ViewAnimation constant into
 * animation resources before the transaction is committed.
 */
@file:JvmName("FragmentNavigationHelperKt")

package com.taltaro.milinea.navigation

import android.util.Log
import androidx.fragment.app.FragmentTransaction
import com.taltaro.milinea.R
import com.valviria.extensions.core.isNotNull

fun FragmentTransaction.setAnimation(@ViewAnimation anim: Int){
    try {
        if(anim.isNotNull()) {
            when (anim) {
                // The four resources are enter, exit, popEnter and popExit, so back navigation
                // slides the opposite way.
                ViewAnimation.FROM_RIGHT -> this.setCustomAnimations(
                    R.anim.enter_from_right,
                    R.anim.exit_to_left,
                    R.anim.enter_from_left,
                    R.anim.exit_to_right
                )
                ViewAnimation.FROM_LEFT -> this.setCustomAnimations(
                    R.anim.enter_from_left,
                    R.anim.exit_to_right,
                    R.anim.enter_from_right,
                    R.anim.exit_to_left
                )
                // Only enter and exit are set here, and FROM_NONE or an unknown value sets
                // nothing; failures are logged.
                ViewAnimation.FROM_BOTTOM -> this.setCustomAnimations(
                    R.anim.slide_up,
                    R.anim.slide_down
                )
            }
        }
    } catch (e: Exception) {
        Log.d("Error", e.message.toString())
    }
}
