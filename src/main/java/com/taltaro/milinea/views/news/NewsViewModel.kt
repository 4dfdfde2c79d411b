/*
 * Fetches the news list once through GetNewsUseCase and exposes it as LiveData, and wraps
 * FragmentNavigationHelper so the fragment can push a new screen.
 */
package com.taltaro.milinea.views.news

import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.taltaro.data.gm.model.GMNews
import com.taltaro.domain.news.GetNewsUseCase
import com.taltaro.milinea.navigation.FragmentNavigationHelper
import javax.inject.Inject
import com.taltaro.milinea.navigation.ViewAnimation

class NewsViewModel @Inject constructor (
   private val getNewsUseCase: GetNewsUseCase
): ViewModel(){

    /**
     * The liveData builder runs its block when first observed and emits a single value; because
     * the ViewModel outlives configuration changes, later observers receive that same value.
     */
    val newsData: LiveData<MutableList<GMNews>?> = liveData {
        emit(getNews())
    }

    fun loadFragment(
        fragment: Fragment,
        supportFragmentManager: FragmentManager,
        fragmentContainer: FrameLayout,
        animation: Int = ViewAnimation.FROM_RIGHT,
    ) {
        FragmentNavigationHelper.setFragment(fragmentManager = supportFragmentManager,
            newFragment = fragment, container = fragmentContainer.id,
            addToBackStack = true,
            anim = animation)
    }

    private suspend fun getNews():MutableList<GMNews>?{
        // The safe call passes a null result through as null instead of an empty list; a non-null
        // result is copied into a MutableList.
        return getNewsUseCase()?.toMutableList()
    }

}
