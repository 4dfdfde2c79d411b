/*
 * Shows a dialog that hosts the line-details screen for the currently tracked line, with the lines
 * list hidden behind it. The companion's showInstance sets
 * Preferences.lineTrackingDialogFragmentAlive and shows the dialog. onViewCreated then hides any
 * LinesFragment, wires the listeners, clears the activity's loading state and loads
 * LineDetailsParentFragment into the dialog's own container through HomeViewModel. The close
 * button, the back key and the finish button all end in dismissDialogFragment, which clears the
 * alive flag and either restarts the home activity or returns to the lines list and refreshes
 * tracking buttons elsewhere.
 */
package com.taltaro.milinea.views.home.geofencing

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.FragmentLineTrakingDialogBinding
import com.taltaro.milinea.helpers.AnalyticsGeneralHelper
import com.taltaro.milinea.navigation.Navigator
import com.taltaro.milinea.navigation.ViewAnimation
import com.taltaro.milinea.storage.preferences.Preferences
import com.taltaro.milinea.views.base.BaseDialogFragment
import com.taltaro.milinea.views.home.HomeActivity
import com.taltaro.milinea.views.home.HomeViewModel
import com.taltaro.milinea.views.linedetails.LineDetailsParentFragment
import com.taltaro.milinea.views.lines.LinesFragment
import com.taltaro.milinea.views.map.MapParentFragment
import com.taltaro.milinea.views.map.TransportDetailFragment
import com.taltaro.milinea.views.menu.MenuFragment

class LineTrakingDialogFragment : BaseDialogFragment<FragmentLineTrakingDialogBinding>() {
    /**
     * Scoped to the activity, so it is the same instance that HomeActivity's other fragments get;
     * it must be set before initLineDetailFragment runs.
     */
    private lateinit var homeViewModel: HomeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here as well as in showInstance, so the flag also holds when the system recreates
        // this fragment without going through showInstance.
        Preferences.lineTrackingDialogFragmentAlive = true
        homeViewModel = ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)
    }

    override fun onCreateBinding(): FragmentLineTrakingDialogBinding {
        return FragmentLineTrakingDialogBinding.inflate(layoutInflater)
    }

    override fun getDialogTheme(): Int {
        return R.style.DialogTheme
    }

    /**
     * A plain Dialog built with the fragment's theme; the anonymous subclass adds no behaviour.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext(), theme) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hide the LinesFragment in background since the LineTrackingDialogFragment is shown
        val linesFragment =
            (activity as HomeActivity).supportFragmentManager.fragments.mapNotNull { fragment ->
                if (fragment is LinesFragment) {
                    fragment
                } else {
                    null
                }
            }.firstOrNull()
        // When no LinesFragment is attached, nothing is hidden and setup continues.
        if (linesFragment != null) {
            (activity as HomeActivity).supportFragmentManager.beginTransaction().hide(linesFragment)
                .commit()
        }
        // Runs after the dialog exists, which the key listener in initListeners needs.
        initListeners()
        (activity as HomeActivity).setLoading(false)
        initLineDetailFragment()
    }

    fun initListeners() {
        binding.closeTrakingDialog.setOnClickListener {
            Preferences.lineTrackingDialogFragmentAlive = false
            dismissDialogFragment()
        }

        // Configurar el listener para la tecla de retroceso
        dialog?.setOnKeyListener { _, keyCode, event ->
            AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
                "",
                "follow_line_view_button_back_pressed",
                requireContext()
            )
            // The analytics call above runs for every key event delivered, whatever the key or
            // action; only the release of BACK dismisses and is consumed, so a BACK press (down)
            // returns false.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                dismissDialogFragment()
                true // Consumir el evento para evitar que llegue al Activity
            } else {
                false // Permitir que el sistema maneje otros eventos de teclas
            }
        }

        // The analytics values come from the tracked line; if lastLineDetailTracked is null, the
        // line number is sent as the text "null" and the name as null.
        binding.linesTrakingFinish.setOnClickListener {
            AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
                "",
                "follow_line_view_unfollow_button_selected",
                requireContext(),
                hashMapOf(
                    Pair(
                        "bus_line_number",
                        Preferences.lastLineDetailTracked?.line.toString(),
                    ),
                    Pair(
                        "bus_line_name",
                        Preferences.lastLineDetailTracked?.name,
                    ),
                    Pair(
                        "bus_line_itinerary_name",
                        Preferences.lastVariantDetailTracked?.name,
                    ),
                    Pair(
                        "bus_line_variant_name",
                        Preferences.lastWayDetailTracked,
                    )
                )
            )
            (activity as HomeActivity).finishLineTraking()
            // Set after finishLineTraking has run; dismissDialogFragment clears it again.
            Preferences.lineTrackingDialogFragmentAlive = false
            dismissDialogFragment()
        }
    }

    /**
     * The alive flag is cleared on every call, but the dialog closes only while the close button
     * is visible; otherwise it stays open, and a back release is still consumed.
     */
    fun dismissDialogFragment() {
        Preferences.lineTrackingDialogFragmentAlive = false

        if (binding.closeTrakingDialog.visibility == View.VISIBLE) {
            // Not started from the menu: the current HomeActivity is finished and a new one is
            // launched in its place.
            if (!Preferences.startTrackingFromMenu) {
                (activity as HomeActivity).finish()
                context?.let { Navigator.goToHomeActivity(it) }
            } else {
                // Reset so that the next tracking start counts as not from the menu unless the
                // flag is set again.
                Preferences.startTrackingFromMenu = false
                (activity as HomeActivity).supportFragmentManager.fragments.filterIsInstance<LinesFragment>().firstOrNull()
                    ?.onBackPressed()
                checkTrackingButtonVisibility()
            }
            dismiss()
        }
    }

    /**
     * Passes the tracked line under "line" and marks the screen as opened from the start-tracking
     * button. It loads into childFragmentManager, so the details live inside this dialog and go
     * away with it.
     */
    private fun initLineDetailFragment() {
        val bundleLine = Bundle()
        bundleLine.putSerializable("line", Preferences.lastLineDetailTracked)
        bundleLine.putBoolean("fromStartTrackingButton", true)
        homeViewModel.loadFragment(
            fragment = LineDetailsParentFragment().apply {
                arguments = bundleLine
            },
            supportFragmentManager = this.childFragmentManager,
            fragmentContainer = binding.fragmentTrakingContainer,
            tag = "LINES",
            animation = ViewAnimation.FROM_RIGHT,
            addToBackStack = true,
        )
    }

    /**
     * Wraps the refresh in setLoading(true)/setLoading(false). In each fragment list it takes the
     * first match and skips any type that is absent through the safe calls.
     */
    private fun checkTrackingButtonVisibility() {
        (activity as HomeActivity).setLoading(true)
        // Refresh the tracking button of MenuFragment
        (activity as HomeActivity).supportFragmentManager.fragments.mapNotNull { fragment ->
            if (fragment is MenuFragment) {
                fragment
            } else {
                null
            }
        }
            .firstOrNull()?.whichTrackingButtonIsShowing()

        // Refresh the tracking buttons of MapParentFragment when one of them is shown
        val mapFragment =
            (activity as HomeActivity).supportFragmentManager.fragments.mapNotNull { fragment ->
                if (fragment is MapParentFragment) {
                    fragment
                } else {
                    null
                }
            }.firstOrNull()

        // The map's own buttons are refreshed only when one of the two is visible; a null map or
        // binding makes both comparisons false.
        if ((mapFragment?.binding?.trackingButton?.visibility == View.VISIBLE) ||
            (mapFragment?.binding?.activeTrackingButton?.visibility == View.VISIBLE)
        ) {
            (activity as HomeActivity).supportFragmentManager.fragments.mapNotNull { fragment ->
                if (fragment is MapParentFragment) {
                    fragment
                } else {
                    null
                }
            }.firstOrNull()?.whichTrackingButtonIsShowing()
        }

        // mapFragment is smart-cast to non-null here, because a null receiver makes the left side
        // null, which is never equal to View.VISIBLE.
        if (mapFragment?.binding?.linesCarouselViewPager?.visibility == View.VISIBLE) {
            mapFragment.binding.linesCarouselViewPager.adapter?.notifyDataSetChanged()
        }

        // A TransportDetailFragment may sit inside the map's child manager or directly in the
        // activity, so both places are refreshed.
        mapFragment?.childFragmentManager?.fragments?.mapNotNull { fragment ->
            if (fragment is TransportDetailFragment) {
                fragment
            } else {
                null
            }
        }?.firstOrNull()?.whichTrackingButtonIsShowing()

        (activity as HomeActivity).supportFragmentManager.fragments.mapNotNull { fragment ->
            if (fragment is TransportDetailFragment) {
                fragment
            } else {
                null
            }
        }
            .firstOrNull()?.whichTrackingButtonIsShowing()
        (activity as HomeActivity).setLoading(false)
    }

    companion object {
        /**
         * Holds the most recently shown dialog; the dismiss listener set in showInstance clears it
         * to null.
         */
        private var instance: LineTrakingDialogFragment? = null
        /**
         * Each call creates and shows a new dialog under the same tag and replaces the reference
         * held in instance.
         */
        fun showInstance(fragmentManager: FragmentManager) {
            Preferences.lineTrackingDialogFragmentAlive = true
            instance = LineTrakingDialogFragment()
            instance?.setOnDismissListener {
                instance = null
            }
            instance?.show(fragmentManager, LineTrakingDialogFragment::class.java.name)
        }
    }
}
