/*
 * Shows a vertical list of nearby points of interest, passed in through the constructor, and opens
 * a details screen when one is tapped. It also drives a search header owned by the host
 * HomeActivity. Tapping the logo, the collapsed header or the search button grows that header with
 * a height animation, and the close button shrinks it back. After the first collapse, a scroll
 * listener reopens the header when the list rests at its top and closes it when the user scrolls
 * down past the second item. The flags isHidingHeader and isShowingHeader stop these scroll-driven
 * animations from starting while another one is running.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltaro.data.gm.model.GMPOI
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.FragmentNearbyPoiBinding
import com.taltaro.milinea.interfaces.IPoiList
import com.taltaro.milinea.views.home.HomeActivity
import com.taltaro.milinea.views.poi.recyclerView.PoiAdapter
import com.taltaro.milinea.views.poidetails.PoiDetailsFragment
import com.valviria.extensions.core.orZero
import dagger.hilt.android.AndroidEntryPoint

/**
 * filteredPoiList is read only in initView, so a list assigned after the view is built is not
 * shown until initView runs again.
 */
@AndroidEntryPoint
class NearbyPoiFragment(
    var filteredPoiList: List<GMPOI> = emptyList()
): Hilt_NearbyPoiFragment<FragmentNearbyPoiBinding>() {

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentNearbyPoiBinding {
        // Inflates with the fragment's own layoutInflater and no parent, so the inflater and
        // container arguments are not used.
        return FragmentNearbyPoiBinding.inflate(layoutInflater)
    }

    private val poiViewModel: PoiViewModel by viewModels()
    /**
     * Adapter for the main list, whose taps go straight to the details screen without touching the
     * search header.
     */
    private val adapterPoi = PoiAdapter(object : IPoiList {
        override fun onPoiItemClick(gmPoi: GMPOI) {
            navigatesToDetails(gmPoi)
        }
    })

    private fun navigatesToDetails(gmPoi: GMPOI) {
        val fragment = PoiDetailsFragment()
        val bundle = Bundle().apply {
            // The whole POI travels in the bundle, so putSerializable requires GMPOI to be
            // Serializable.
            putSerializable("gmPoi", gmPoi)
        }
        fragment.arguments = bundle

        // Both !! assertions need the fragment to be attached to an activity and a container to be
        // returned; otherwise a NullPointerException is thrown.
        poiViewModel.loadFragment(fragment, activity?.supportFragmentManager!!, getFragmentContainer()!!)
    }

    /**
     * The title and header listeners are set before the list is filled.
     */
    override fun initView() {
        super.initView()
        setTitleHeader()
        setListeners()
        getPoi()
    }

    private fun getPoi() {
        setRecyclerView(filteredPoiList)
    }

    private fun setRecyclerView(poiList: List<GMPOI>) {
        adapterPoi.setItems(poiList)
        binding.poiRecyclerView.apply {
            layoutManager = LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            )
            adapter = adapterPoi
        }
    }

    override fun onResume() {
        // Shown on every resume and hidden again in onDestroy.
        getSearchButton()?.visibility = View.VISIBLE
        super.onResume()
    }

    private fun setListeners() {
        getLogoGuaguas()?.setOnClickListener {
            showPoiSearcher()
        }
        //when click on arrow down layout, we show poi-searcher
        (activity as HomeActivity).binding.headerMenu.root.setOnClickListener {
            showPoiSearcher()
        }
        //when click on back button layout, we hide poi-searcher
        (activity as HomeActivity).binding.headerSearchMenuPoi.closeHeaderButtonPoi.setOnClickListener {
            hidePoiSearcher()
        }

        getSearchButton()?.setOnClickListener {
            showPoiSearcher()
        }
    }

    private fun showPoiSearcher() {
        // Reassigning the same params object makes the list request a new layout.
        val params = binding.poiRecyclerView.layoutParams
        binding.poiRecyclerView.layoutParams = params
        // A new search adapter is built on every opening, and its taps go through onPoiClick,
        // which collapses the header before navigating.
        val searchAdapterPoi = PoiAdapter(object : IPoiList {
            override fun onPoiItemClick(gmPoi: GMPOI) {
                onPoiClick(gmPoi)
            }
        })
        (activity as HomeActivity).adapterSearchPois = searchAdapterPoi
        // From API 30 the height comes from the metrics of display 0, and orZero turns missing
        // metrics into 0. Older versions use defaultDisplay. On a 2400-pixel display, the header
        // then grows from 80 to 2400.
        val screenHeight: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val displayContext = DisplayManagerCompat.getInstance(requireContext()).getDisplay(0)
            val displayMetrics = activity?.createDisplayContext(displayContext!!)?.resources?.displayMetrics
            displayMetrics?.heightPixels.orZero()
        } else {
            val displayMetrics = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            displayMetrics.heightPixels
        }

        // Either ending clears isShowingHeader, which only the scroll listener sets, so a later
        // scroll can reopen the header.
        animate((activity as HomeActivity).binding.headerSearchMenuPoi.root, 80, screenHeight, object : AnimationListener {
            override fun onAnimationCompleted() {
                isShowingHeader = false
            }

            override fun onAnimationCanceled() {
                isShowingHeader = false
            }
        })

        (activity as HomeActivity).binding.headerMenu.root.visibility = View.GONE
        (activity as HomeActivity).binding.headerSearchMenuPoi.root.visibility = View.VISIBLE

        (activity as HomeActivity).binding.headerSearchMenuPoi.whereFieldPoiEdittext.setText("")
    }

    private fun hidePoiSearcher() {
        // Set first, so scroll callbacks fired during the collapse cannot start another animation.
        isHidingHeader = true
        val params = binding.poiRecyclerView.layoutParams
        binding.poiRecyclerView.layoutParams = params

        // Replaces only the view-level scroll-change listener; listeners added through
        // addOnScrollListener stay in place.
        binding.poiRecyclerView.setOnScrollChangeListener { _, _, _, _, _ ->}

        // Hide keyboard
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // If the view is already gone, the token is null.
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
        (activity as HomeActivity).binding.headerSearchMenuPoi.whereFieldPoiEdittext.setText("")

        // Heights are layout pixels. The header shrinks from its current height to 80, while
        // opening grows it from 80 to the full screen height.
        animate((activity as HomeActivity).binding.headerSearchMenuPoi.root, (activity as HomeActivity).binding.headerSearchMenuPoi.root.height, 80, object : AnimationListener {
            override fun onAnimationCompleted() {
                // The animation can end after the fragment is detached, so the host is checked
                // before use.
                if (activity != null)
                    (activity as HomeActivity).binding.headerSearchMenuPoi.root.visibility = View.GONE
                // Runs whether the collapse finishes or is canceled, so the scroll behaviour is
                // installed after each hide.
                setOnScrollChangeListenerNested()
                isHidingHeader = false
            }

            override fun onAnimationCanceled() {
                setOnScrollChangeListenerNested()
                isHidingHeader = false
            }
        })
        (activity as HomeActivity).binding.headerMenu.root.visibility = View.VISIBLE
    }

    private var isHidingHeader = false
    private var isShowingHeader = false

    private fun setOnScrollChangeListenerNested() {
        binding.poiRecyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Reopens the header only when scrolling has stopped, no animation is running and
                // the header is not visible. A first fully visible position of 0 or -1 counts as
                // the top; -1 occurs when no item is fully visible, for example in an empty list.
                if (!isHidingHeader && !isShowingHeader && newState == RecyclerView.SCROLL_STATE_IDLE && (activity as HomeActivity).binding.headerSearchMenuPoi.root.visibility != View.VISIBLE) {
                    val firstPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                    if (firstPosition <= 0) {
                        isShowingHeader = true
                        showPoiSearcher()
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!isHidingHeader && !isShowingHeader && (activity as HomeActivity).binding.headerSearchMenuPoi.root.visibility == View.VISIBLE) {
                    if (dy > 0) {
                        val firstPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                        // Scrolling down with item 2 as the first fully visible row closes the
                        // header, while rows 0 or 1 leave it open.
                        if (firstPosition > 1) {
                            isHidingHeader = true
                            hidePoiSearcher()
                        }
                    }
                }
            }
        })
    }

    /**
     * Hides the header at once, without animation, so the details screen opens under the plain
     * header.
     */
    private fun onPoiClick(gmPoi: GMPOI) {
        (activity as HomeActivity).binding.headerSearchMenuPoi.root.visibility = View.GONE
        (activity as HomeActivity).binding.headerMenu.root.visibility = View.VISIBLE
        navigatesToDetails(gmPoi)
    }

    /**
     * Callbacks for the end of a height animation, reported separately for completion and
     * cancellation.
     */
    interface AnimationListener {
        fun onAnimationCompleted()
        fun onAnimationCanceled()
    }

    private fun animate(view: View, from: Int, to: Int, animationListener: AnimationListener?) {
        // clearAnimation stops only view animations, not earlier ValueAnimators, so two height
        // animations can overlap.
        view.clearAnimation()
        // The view is made visible first so that growth from 80 can be seen.
        view.visibility = View.VISIBLE
        val valueAnimator = ValueAnimator.ofInt(from, to)
        valueAnimator.addUpdateListener { animation ->
            val params: ViewGroup.LayoutParams = view.layoutParams
            // Each frame writes the current interpolated value into the layout height, in pixels.
            params.height = animation.animatedValue as Int
            view.layoutParams = params
        }
        valueAnimator.addListener(object: Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // ValueAnimator also calls onAnimationEnd after a cancel, so a canceled run
                // reaches both callbacks.
                animationListener?.onAnimationCompleted()
            }
            override fun onAnimationCancel(animation: Animator) {
                animationListener?.onAnimationCanceled()
            }
            override fun onAnimationRepeat(animation: Animator) {}
        })
        valueAnimator.interpolator = DecelerateInterpolator()
        // 360 ms with a decelerating curve.
        valueAnimator.duration = 360L
        valueAnimator.start()
    }

    private fun setTitleHeader() {
        // The nearby-POI title string, upper-cased, is handed to the base class property.
        setTitleActivity = getString(R.string.home_title_nearby_POI).uppercase()
    }

    override fun onDestroy() {
        // Restores the header and clears listeners before the base teardown runs.
        unSetListeners()
        getSearchButton()?.visibility = View.GONE
        super.onDestroy()
    }

    private fun unSetListeners() {
        (activity as HomeActivity).binding.headerMenu.root.visibility = View.VISIBLE
        (activity as HomeActivity).binding.headerSearchMenuPoi.root.visibility = View.GONE
        // Empty lambdas replace the handlers, so taps on the logo and the header do nothing once
        // the fragment is destroyed.
        getLogoGuaguas()?.setOnClickListener {
        }
        (activity as HomeActivity).binding.headerMenu.root.setOnClickListener {
        }
    }
}
