/*
 * Shows a translucent, title-less dialog with a transparent status bar whose accept button runs a
 * callback supplied by the caller. setup must be called to attach that listener and display the
 * dialog.
 */
package com.taltaro.milinea.views.widgets

import android.content.Context
import android.view.LayoutInflater
import com.taltaro.milinea.databinding.NotificationPermissionPopUpViewBinding
import com.taltaro.milinea.views.base.BaseDialog

class NotificationPermissionPopUpDialog(context: Context): BaseDialog<NotificationPermissionPopUpViewBinding>(context, android.R.style.Theme_Translucent_NoTitleBar){

    override fun onCreateBinding(): NotificationPermissionPopUpViewBinding {
       return NotificationPermissionPopUpViewBinding.inflate(LayoutInflater.from(context))
    }

    override fun getStatusBarColor(): Int {
        return android.R.color.transparent
    }

    /**
     * Both callbacks default to doing nothing. Listeners are attached before show(), so the first
     * tap is already handled.
     */
    fun setup(
        onAcceptButtonClicked: () -> Unit = {},
        onMoreLaterButtonClicked: () -> Unit = {}
    ) {
        initFromAttributes(
            onAcceptButtonClicked = onAcceptButtonClicked,
            onMoreLaterButtonClicked = onMoreLaterButtonClicked
        )

        this.show()
    }

    private fun initFromAttributes(onAcceptButtonClicked: () -> Unit,
                           onMoreLaterButtonClicked: () -> Unit){

        // Only runs the callback. Any dismissal or permission request is left to it.
        binding.acceptButton.setOnClickListener {
            onAcceptButtonClicked()
        }

    }

}
