/*
 * Loads points of interest through GetPoisUseCase and exposes them as LiveData, keeping the last
 * result in poiList. It also forwards fragment swaps to FragmentNavigationHelper.
 */
package com.taltaro.milinea.views.poi

import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.taltaro.data.gm.model.GMPOI
import com.taltaro.domain.poi.GetPoisUseCase
import com.taltaro.milinea.navigation.FragmentNavigationHelper
import javax.inject.Inject
import com.taltaro.milinea.navigation.ViewAnimation

class PoiViewModel @Inject constructor(private val getPoisUseCase: GetPoisUseCase) : ViewModel() {
    var poiList: MutableList<GMPOI>? = null
    var isLoading = MutableLiveData<Boolean>()

    fun getPoiData(): LiveData<MutableList<GMPOI>?> {
        // Each call builds a new LiveData whose block runs once observed, so every call runs the
        // use case again.
        return liveData {
            // Stored before emit so poiList holds the list just loaded, or null when the use case
            // returned null.
            poiList = getPoi()
            emit(poiList)
        }
    }

    private suspend fun getPoi(): MutableList<GMPOI>? {
        val pois = getPoisUseCase.invoke()
        // A null result passes through as null; otherwise the items are copied into a mutable
        // list.
        return pois?.toMutableList()
    }

    fun loadFragment(
        fragment: Fragment,
        supportFragmentManager: FragmentManager,
        fragmentContainer: FrameLayout,
        animation: Int = ViewAnimation.FROM_RIGHT,
    ) {
        // The transaction is added to the back stack, so Back returns to the previous fragment;
        // the animation defaults to FROM_RIGHT.
        FragmentNavigationHelper.setFragment(
            fragmentManager = supportFragmentManager,
            container = fragmentContainer.id,
            anim = animation,
            addToBackStack = true,
            newFragment = fragment
        )
    }
}
