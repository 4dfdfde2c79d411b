/*
 * Shows a dialog that hosts the lines list opened from a geofence notification, using the
 * activity-scoped HomeViewModel to load LinesFragment into its container. A companion-held
 * instance keeps at most one dialog showing and is cleared on dismissal. Closing by the header
 * button or the back key finishes HomeActivity as well as dismissing the dialog.
 */
package com.taltaro.milinea.views.home.geofencing

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.FragmentLineListTrackingDialogBinding
import com.taltaro.milinea.views.base.BaseDialogFragment
import com.taltaro.milinea.views.home.HomeActivity
import com.taltaro.milinea.views.home.HomeViewModel
import com.taltaro.milinea.views.lines.LinesFragment

class LineListTrackingDialogFragment :
    BaseDialogFragment<FragmentLineListTrackingDialogBinding>() {


    private lateinit var homeViewModel: HomeViewModel

    override fun onCreateBinding(): FragmentLineListTrackingDialogBinding =
        FragmentLineListTrackingDialogBinding.inflate(layoutInflater)

    override fun getDialogTheme(): Int = R.style.DialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext(), theme) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so this dialog shares HomeActivity's HomeViewModel.
        homeViewModel = ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initListeners()
        (activity as HomeActivity).setLoading(false)
        initLineListFragment()
    }

    fun initListeners() {
        binding.headerMenu.logoGuaguas.visibility = View.GONE
        binding.headerMenu.closeTrakingDialog.visibility = View.VISIBLE
        binding.headerMenu.closeTrakingDialog.setOnClickListener {
            dismissDialogFragment()
        }

        // Back is handled on release only, so the press event does not dismiss a second time.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                dismissDialogFragment()
                true
            } else {
                false
            }
        }
    }

    fun dismissDialogFragment() {
        // Acts only while the close button is visible, as initListeners sets it; the host must be
        // a HomeActivity or the cast throws.
        if (binding.headerMenu.closeTrakingDialog.visibility == View.VISIBLE) {
            (activity as HomeActivity).finish()
            dismiss()
        }
    }

    private fun initLineListFragment() {
        val fragmentLines = LinesFragment()
        val bundle = Bundle()
        bundle.putBoolean("fromGeofenceNotification", true)
        fragmentLines.arguments = bundle
        homeViewModel.loadFragment(
            fragmentLines,
            childFragmentManager,
            binding.fragmentTrakingContainer,
            "LINES", 1, true
        )
    }

    companion object {

        private var instance: LineListTrackingDialogFragment? = null

        /**
         * Shows the held dialog only when it is not already added, so repeated calls while it is
         * open do nothing. The dismiss listener clears the holder so the next call builds a new
         * dialog.
         */
        fun showInstance(fragmentManager: FragmentManager) {

            if (instance == null) {
                instance = LineListTrackingDialogFragment()
                instance?.setOnDismissListener {
                    instance = null
                }
            }

            if (instance?.isAdded != true) {
                instance?.show(fragmentManager, LineListTrackingDialogFragment::class.java.name)
            }
        }

    }
}
