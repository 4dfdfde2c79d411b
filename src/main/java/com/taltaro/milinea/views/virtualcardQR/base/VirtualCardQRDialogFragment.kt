/*
 * Shows one full-screen dialog that hosts either the tourist-card QR fragment or the virtual-card
 * QR fragment in its container, chosen by the "cardId" argument. showInstance keeps a shared
 * instance in the companion until that instance is dismissed. initFromArguments reads the id and
 * loads the matching child. The dialog is the IVirtualCardQR listener for its child, so the
 * child's close, closeWithoutDestroy and back-button callbacks dismiss it, and a tap on the
 * blurred background sends an analytics event and closes it.
 */
package com.taltaro.milinea.views.virtualcardQR.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle

import androidx.fragment.app.FragmentManager

import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.FragmentVirtualCardDialogBinding
import com.taltaro.milinea.enums.LoginStep
import com.taltaro.milinea.helpers.AnalyticsGeneralHelper
import com.taltaro.milinea.interfaces.IVirtualCardQR
import com.taltaro.milinea.navigation.FragmentNavigationHelper
import com.taltaro.milinea.navigation.ViewAnimation
import com.taltaro.milinea.storage.preferences.Preferences
import com.taltaro.milinea.views.base.BaseDialogFragment
import com.taltaro.milinea.views.touristcardQR.TouristCardQRFragment
import com.taltaro.milinea.views.virtualcardQR.VirtualCardQRFragment

class VirtualCardQRDialogFragment : BaseDialogFragment<FragmentVirtualCardDialogBinding>(),
    IVirtualCardQR {

    companion object{
        /**
         * Repeated showInstance calls reuse this one dialog, and the dismiss listener clears it so
         * the next call builds a fresh one.
         */
        private var instance: VirtualCardQRDialogFragment? = null

        fun showInstance(
            fragmentManager: FragmentManager,
            bundle: Bundle? = null,
        ){
            if(instance == null){
                instance = VirtualCardQRDialogFragment()
                // The bundle only applies when a new instance is created, so a call made while a
                // dialog already exists ignores its bundle.
                instance?.arguments = bundle
                instance?.setOnDismissListener {
                    instance = null
                }
            }
            // Skips show when this instance is already attached to a FragmentManager, so a second
            // call does not add it twice.
            if (instance?.isAdded != true) {
                instance?.show(fragmentManager,VirtualCardQRDialogFragment::class.java.name)
            }
        }
    }

    /**
     * Created along with the dialog, so each load passes this same child instance to setFragment.
     */
    private val fragmentVirtualCardQR: VirtualCardQRFragment  = VirtualCardQRFragment()
    var touristCardId: String = ""

    override fun onCreateBinding(): FragmentVirtualCardDialogBinding {
        return FragmentVirtualCardDialogBinding.inflate(layoutInflater)
    }


    override fun getDialogTheme(): Int = R.style.DialogTheme


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // The anonymous Dialog routes the system back press to this fragment's onBackPressed,
        // which dismisses the dialog.
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                this@VirtualCardQRDialogFragment.onBackPressed()
            }
        }
    }

    override fun initFromArguments(arguments: Bundle?) {
        super.initFromArguments(arguments)
        // A missing bundle or key yields "", which sends control to the virtual-card branch below.
        touristCardId = arguments?.getString("cardId") ?: ""

        if(touristCardId != ""){
            loadTouristCardQRFragment()
        }else{
            loadVirtualCardQRFragment()
        }
    }

    override fun initView() {
        super.initView()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        onClickListener()
    }

    private fun onClickListener() {
        binding.blurredBackground.setOnClickListener {
            AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
                "",
                "ticket_hide",
                requireContext(),
                Pair("Key", "")
            )
            close()
        }
    }

    override fun onFragmentBackButtonPressed(step: LoginStep) {
        // Runs the interface's default implementation first, then dismisses the dialog.
        super<IVirtualCardQR>.onFragmentBackButtonPressed(step)
        onBackPressed()
    }

    private fun onBackPressed() {
        dismiss()
    }

    private fun loadTouristCardQRFragment() {
        // If no stored tourist card has a matching cardId, fragment is null and nothing is loaded,
        // so the container stays empty.
        val fragment = Preferences.touristCards.firstOrNull { touristCardId == it.cardId }
            ?.let { TouristCardQRFragment(it) }
            ?.withListener(this)
        if (fragment != null && !fragment.isAdded) {
            FragmentNavigationHelper.setFragment(
                childFragmentManager,
                fragment,
                binding.loginFragmentContainer.id,
                addToBackStack = true,
                anim = ViewAnimation.FROM_NONE
            )
        }
    }

    private fun loadVirtualCardQRFragment() {
        val fragment = fragmentVirtualCardQR.withListener(this)
        if (!fragment.isAdded) {
            FragmentNavigationHelper.setFragment(
                childFragmentManager,
                fragment,
                binding.loginFragmentContainer.id,
                addToBackStack = true,
                anim = ViewAnimation.FROM_NONE
            )
        }
    }

    override fun close() {
        // close calls onDestroy directly and then dismisses, while closeWithoutDestroy only
        // dismisses.
        onDestroy()
        dismiss()
    }

    override fun closeWithoutDestroy() {
        dismiss()
    }

    /**
     * Loading requests from the child are ignored, and onIsLoadingRequest always reports false.
     */
    override fun onLoadingRequest(isLoading: Boolean) {
    }

    override fun onIsLoadingRequest(): Boolean {
        return false
    }
}
