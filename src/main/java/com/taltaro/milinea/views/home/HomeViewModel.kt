/*
 * Home-screen ViewModel that passes fragment navigation on to FragmentNavigationHelper and fetches
 * directions through GetAPIDirectionsUseCase. It keeps no state between calls. Each method
 * receives the fragment manager, activity and container it needs.
 */
package com.taltaro.milinea.views.home

import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.taltaro.data.directions.model.APIDirections
import com.taltaro.domain.directions.GetAPIDirectionsUseCase
import com.taltaro.milinea.navigation.FragmentNavigationHelper
import javax.inject.Inject
import com.taltaro.milinea.navigation.ViewAnimation

class HomeViewModel @Inject constructor(
    private val getAPIDirectionsUseCase: GetAPIDirectionsUseCase
) : ViewModel() {

    /**
     * Uses the container's id as the target view. By default it animates FROM_RIGHT and adds
     * nothing to the back stack.
     */
    fun loadFragment(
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

    /**
     * Passes the nullable activity and fragment through unchanged, with no animation.
     */
    fun loadFragmentAdd(
        activity: FragmentActivity?,
        fragment: Fragment?,
        fragmentContainer: FrameLayout
    ) {
        FragmentNavigationHelper.addFragmentNoAnimation(
            activity,
            fragment,
            fragmentContainer.id
        )
    }

    /**
     * Each call returns a new LiveData. Its block runs once the LiveData gains an active observer
     * and emits one result, which may be null.
     */
    fun getDirectionsData(
        destination: String,
        origin: String,
        apiKey: String
    ): LiveData<APIDirections?> =
        liveData {
            val directions = getDirections(destination, origin, apiKey)
            emit(directions)
        }

    /**
     * Suspends while the use case is called with destination, origin and key, in that order.
     */
    private suspend fun getDirections(
        destination: String,
        origin: String,
        apiKey: String
    ): APIDirections? {
        return getAPIDirectionsUseCase.invoke(destination, origin, apiKey)
    }

}
