/*
 * Shows a translucent location-permission prompt. setup attaches the accept callback to the accept
 * button and immediately shows the dialog. Both callbacks default to no-ops, so callers can pass
 * only the ones they need.
 */
package com.taltaro.milinea.views.widgets

import android.content.Context
import android.view.LayoutInflater
import com.taltaro.milinea.databinding.LocationPermissionPopUpViewBinding
import com.taltaro.milinea.views.base.BaseDialog

class LocationPermissionPopUpDialog(context: Context) : BaseDialog<LocationPermissionPopUpViewBinding>(context, android.R.style.Theme_Translucent_NoTitleBar) {

    override fun onCreateBinding() =  LocationPermissionPopUpViewBinding.inflate(LayoutInflater.from(context))

    fun setup(
        onAcceptButtonClicked: () -> Unit = {},
        onMoreLaterButtonClicked: () -> Unit = {}
    ) {
        initFromAttributes(onAcceptButtonClicked, onMoreLaterButtonClicked)
        show()
    }

    override fun getStatusBarColor() = android.R.color.transparent

    private fun initFromAttributes(
        onAcceptButtonClicked: () -> Unit,
        onMoreLaterButtonClicked: () -> Unit
    ) {
        // The listener itself does not dismiss the dialog; any dismissal is up to the callback.
        binding.acceptButton.setOnClickListener {
            onAcceptButtonClicked()
        }
    }
}
