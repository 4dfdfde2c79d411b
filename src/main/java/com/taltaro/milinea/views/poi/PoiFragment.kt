/*
 * Shows a list of points of interest in a vertical RecyclerView and drives a collapsible search
 * header that lives in the hosting HomeActivity's layout. initView hands the ViewModel to the
 * activity, sets the title and click listeners, then observes the POI data, filling the list and
 * ending the loading state on each emission. Tapping an item in the main list or in the search
 * adapter opens PoiDetailsFragment through the ViewModel. The header grows or shrinks through one
 * shared height animation, and the isShowingHeader and isHidingHeader flags stop the scroll
 * listener from starting a new transition while one is running.
 */
package com.taltaro.milinea.views.poi

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import androidx.core.hardware.display.DisplayManagerCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltaro.data.gm.model.GMPOI
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.FragmentPoiBinding
import com.taltaro.milinea.helpers.AnalyticsGeneralHelper
import com.taltaro.milinea.interfaces.IPoiList
import com.taltaro.milinea.views.home.HomeActivity
import com.taltaro.milinea.views.poi.recyclerView.PoiAdapter
import com.taltaro.milinea.views.poidetails.PoiDetailsFragment
import com.valviria.extensions.core.orZero
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PoiFragment : Hilt_PoiFragment<FragmentPoiBinding>() {

    /**
     * Set by hidePoiSearcher and by the scroll listener, and cleared only from the hide
     * animation's completion or cancel callback, so scroll events during a collapse are ignored.
     */
    private var isHidingHeader = false
    /**
     * Set by the scroll listener just before it calls showPoiSearcher and cleared by the show
     * animation's callbacks; a show started from a click leaves it false.
     */
    private var isShowingHeader = false
    private val poiViewModel: PoiViewModel by viewModels()
    /**
     * Created with the fragment, before any view exists, and reused for every data emission; taps
     * here go straight to the details screen.
     */
    private val adapterPoi = PoiAdapter(object : IPoiList {
        override fun onPoiItemClick(gmPoi: GMPOI) {
            navigatesToDetails(gmPoi)
        }
    })

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPoiBinding =
        FragmentPoiBinding.inflate(layoutInflater)


    /**
     * The POI is passed to the details fragment as a Serializable argument under the key gmPoi.
     * The !! checks throw if the fragment has no activity or no container, so call this only while
     * attached.
     */
    private fun navigatesToDetails(gmPoi: GMPOI) {
        val nextFragment = PoiDetailsFragment()
        val bundle = Bundle()
        bundle.putSerializable("gmPoi", gmPoi)
        nextFragment.arguments = bundle
        poiViewModel.loadFragment(
            nextFragment,
            activity?.supportFragmentManager!!,
            getFragmentContainer()!!
        )
    }

    override fun initView() {
        super.initView()
        // Loading stays on until the first emission of the POI data arrives in getPoi.
        setLoading(true)
        suscribeViewModel()
        setTitleHeader()
        setListeners()
        getPoi()
    }

    private fun getPoi() {
        // Observed with the fragment as lifecycle owner; a null emission skips the list update but
        // still ends the loading state.
        poiViewModel.getPoiData().observe(
            this,
            Observer { items ->
                items?.let { setRecyclerView(it) }
                setLoading(false)
            }
        )
    }

    private fun setRecyclerView(
        poiList: List<GMPOI>
    ) {
        // Every emission replaces the adapter's items and assigns a new layout manager along with
        // the same adapter.
        adapterPoi.setItems(poiList)
        binding.poiRecyclerView.layoutManager =
            LinearLayoutManager(binding.poiRecyclerView.context, LinearLayoutManager.VERTICAL, false)
        binding.poiRecyclerView.adapter = adapterPoi
        // The analytics event is sent once per data emission, not once per screen.
        AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
            "",
            "pois_list",
            requireContext(),
            "Key" to ""
        )
    }

    override fun onResume() {
        // The search button is shown on every resume and hidden again in onDestroy.
        getSearchButton()?.visibility = View.VISIBLE
        super.onResume()
    }

    private fun suscribeViewModel(){
        (activity as HomeActivity).poisViewModel = poiViewModel
    }

    /**
     * Both the collapsed header and the search button open the searcher, and the close button
     * inside the expanded header collapses it.
     */
    private fun setListeners() {

        (activity as HomeActivity).binding.headerMenu.root.setOnClickListener {
            showPoiSearcher()
        }

        (activity as HomeActivity).binding.headerSearchMenuPoi.closeHeaderButtonPoi.setOnClickListener {
            hidePoiSearcher()
        }

        getSearchButton()?.setOnClickListener {
            showPoiSearcher()
        }
    }

    private fun showPoiSearcher() {
        val params: ViewGroup.LayoutParams = binding.poiRecyclerView.layoutParams
        binding.poiRecyclerView.layoutParams = params
        // Height in pixels that the header grows from; hidePoiSearcher shrinks it back to the same
        // 80.
        val minHeightRV = 80

        (activity as HomeActivity).adapterSearchPois = PoiAdapter(
            object : IPoiList {
                override fun onPoiItemClick(gmPoi: GMPOI) {
                    onPoiClick(gmPoi)
                }
            }
        )

        // The search header expands up to the full display height
        var maxHeightRV: Int? = null
        // On API 30 and above the height comes from a display context's metrics, and older
        // versions read the default display's metrics. For example, on a display 2400 px tall the
        // header animates from 80 to 2400 px.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val mSecondDisplay =
                DisplayManagerCompat.getInstance(requireContext()).getDisplay(0)
            val mSecondDisplayContext = activity?.createDisplayContext(
                mSecondDisplay!!
            )
            maxHeightRV = mSecondDisplayContext?.resources?.displayMetrics?.heightPixels.orZero()
        } else {
            val displayMetrics = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            maxHeightRV = displayMetrics.heightPixels
        }
        animate(
            (activity as HomeActivity).binding.headerSearchMenuPoi.root,
            minHeightRV,
            maxHeightRV,
            object : AnimationListener {
                override fun onAnimationCompleted() {
                    isShowingHeader = false
                }

                override fun onAnimationCanceled() {
                    isShowingHeader = false
                }
            }
        )

        (activity as HomeActivity).binding.headerMenu.root.visibility = View.GONE
        (activity as HomeActivity).binding.headerSearchMenuPoi.root.visibility = View.VISIBLE
        (activity as HomeActivity).binding.headerSearchMenuPoi.whereFieldPoiEdittext.setText("")

    }

    private fun hidePoiSearcher() {
        // Set first so that scroll events fired during the collapse cannot start a show.
        isHidingHeader = true
        val params: ViewGroup.LayoutParams = binding.poiRecyclerView.layoutParams
        binding.poiRecyclerView.layoutParams = params

        binding.poiRecyclerView.setOnScrollChangeListener { view, i, i2, i3, i4 -> }

        val imm =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view?.windowToken, 0)

        (activity as HomeActivity).binding.headerSearchMenuPoi.whereFieldPoiEdittext.setText("")

        // Shrinks from the header's current laid-out height, for example 2400 to 80 px; the header
        // stays visible until the animation ends and is set GONE then, but only if the fragment
        // still has an activity.
        animate(
            (activity as HomeActivity).binding.headerSearchMenuPoi.root,
            (activity as HomeActivity).binding.headerSearchMenuPoi.root.height,
            80,
            object : AnimationListener {
                override fun onAnimationCompleted() {
                    if(activity!= null)
                        (activity as HomeActivity).binding.headerSearchMenuPoi.root.visibility = View.GONE
                    // The scroll-driven listener is attached only when a collapse ends, so
                    // automatic showing and hiding starts after the searcher has been hidden once.
                    setOnScrollChangeListenerNested()
                    isHidingHeader = false}

                override fun onAnimationCanceled() {
                    setOnScrollChangeListenerNested()
                    isHidingHeader = false}
            }
        )

        (activity as HomeActivity).binding.headerMenu.root.visibility = View.VISIBLE
        AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
            "",
            "pois_list_search_hide",
            requireContext(),
            "Key" to ""
        )
    }

    // Shows the search header when the list is back at the top and hides it when scrolling down
    private fun setOnScrollChangeListenerNested() {
        binding.poiRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (!isHidingHeader && !isShowingHeader) {
                    // Zero is RecyclerView's idle state, so a show is considered only once
                    // scrolling has stopped.
                    if(newState==0){
                        if((activity as HomeActivity).binding.headerSearchMenuPoi.root.visibility != View.VISIBLE){
                            val layoutManager =
                                recyclerView.layoutManager as LinearLayoutManager
                            val firstVisiblePosition =
                                layoutManager.findFirstCompletelyVisibleItemPosition()
                            // Position 0 means the first item is fully visible. -1 means no item
                            // is completely visible, as with an empty list, and that also shows
                            // the header.
                            if (firstVisiblePosition<=0){
                                isShowingHeader = true
                                showPoiSearcher()
                            }
                        }

                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only a downward scroll (positive dy) while the expanded header is visible can
                // collapse it.
                if (!isHidingHeader && !isShowingHeader) {
                    if ((activity as HomeActivity).binding.headerSearchMenuPoi.root.visibility == View.VISIBLE && dy > 0) {
                        val layoutManager =
                            recyclerView.layoutManager as LinearLayoutManager
                        val firstVisiblePosition =
                            layoutManager.findFirstCompletelyVisibleItemPosition()
                        // The header collapses only once the first completely visible item is at
                        // position 2 or later; at positions 0 and 1 it stays open.
                        if (firstVisiblePosition>1){
                            isHidingHeader = true
                            hidePoiSearcher()
                        }
                    }
                }
            }
        })
    }

    /**
     * Hides the expanded header at once, without animation and without setting isHidingHeader,
     * then navigates.
     */
    private fun onPoiClick(gmPoi: GMPOI) {
        (activity as HomeActivity).binding.headerSearchMenuPoi.root.visibility = View.GONE
        (activity as HomeActivity).binding.headerMenu.root.visibility = View.VISIBLE

        navigatesToDetails(gmPoi)
    }

    /**
     * Animates the given view's layout height from minHeight to maxHeight and reports the end or
     * the cancel to the callback. For a hide the caller passes the larger height as minHeight, so
     * the values run downward.
     */
    private fun animate(
        viewToAnimate: View,
        minHeight: Int,
        maxHeight: Int,
        callback: AnimationListener?
    ) {
        // The view is made visible first so that a collapse stays on screen until its callback
        // hides it.
        viewToAnimate.clearAnimation()
        viewToAnimate.visibility = View.VISIBLE
        // Show grows the header from 80 px to the full display height; hide shrinks it from its
        // current height to 80 px. Both take 360 ms with deceleration.
        val animator = ValueAnimator.ofInt(minHeight, maxHeight)
        animator.addUpdateListener(
            ValueAnimator.AnimatorUpdateListener { animation ->
                val layoutParams =
                    viewToAnimate.layoutParams
                // Each frame writes the interpolated height back through layoutParams, which makes
                // the header lay out again.
                layoutParams.height = animation.animatedValue as Int
                viewToAnimate.layoutParams = layoutParams
            }
        )

        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(p0: Animator) {
                callback?.onAnimationCanceled()
            }

            override fun onAnimationRepeat(p0: Animator) {
            }

            override fun onAnimationEnd(p0: Animator) {
                callback?.onAnimationCompleted()
            }

            override fun onAnimationStart(p0: Animator) {
            }
        })
        animator.interpolator = DecelerateInterpolator()
        animator.duration = 360;

        animator.start();
    }

    private fun setTitleHeader(){
        // Assigned to a property of the base class; Kotlin's uppercase() does not depend on the
        // device locale.
        setTitleActivity = getString(R.string.home_title_POI).uppercase()
    }

    override fun onDestroy() {
        // Restores the collapsed header, hides the expanded one and gives the collapsed header a
        // click listener that does nothing, so taps after this fragment is destroyed no longer
        // open the searcher.
        unSetListeners()
        getSearchButton()?.visibility = View.GONE
        super.onDestroy()
    }

    /**
     * Callback for animate; each implementation here clears the transition flag it guards.
     */
    interface AnimationListener {
        fun onAnimationCompleted()
        fun onAnimationCanceled()
    }

    private fun unSetListeners() {
        (activity as HomeActivity).binding.headerMenu.root.visibility = View.VISIBLE
        (activity as HomeActivity).binding.headerSearchMenuPoi.root.visibility = View.GONE

        (activity as HomeActivity).binding.headerMenu.root.setOnClickListener {  }
    }

}
