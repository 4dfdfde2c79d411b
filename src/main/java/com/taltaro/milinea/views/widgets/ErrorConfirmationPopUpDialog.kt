/*
 * Shows a translucent dialog with a caller-supplied title and body, an accept button, a close
 * button that can be hidden, and a back-press callback. setup stores the back callback, fills in
 * the texts and button listeners, then shows the dialog. A BadTokenException from show() is caught
 * and ignored, so the dialog simply does not appear when its window cannot be attached.
 */
package com.taltaro.milinea.views.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.taltaro.milinea.databinding.ErrorConfirmationPopUpBinding
import com.taltaro.milinea.views.base.BaseDialog

class ErrorConfirmationPopUpDialog(context: Context) : BaseDialog<ErrorConfirmationPopUpBinding>(context, android.R.style.Theme_Translucent_NoTitleBar) {

    override fun onCreateBinding() =  ErrorConfirmationPopUpBinding.inflate(LayoutInflater.from(context))

    /**
     * Set only in setup; a back press before setup would throw because this is lateinit.
     */
    private lateinit var onBackButtonClicked: (() -> Unit)

    fun setup(
        title: String,
        body: String,
        onAcceptButtonClicked: () -> Unit = {},
        onCloseButtonClicked: () -> Unit = {},
        onBackButtonClicked: () -> Unit = {},
    ) {
        loadingView.isLoading = true
        this.onBackButtonClicked = onBackButtonClicked
        initFromAttributes(title, body, onAcceptButtonClicked, onCloseButtonClicked)
        try {
            show()
        } catch (e: WindowManager.BadTokenException) {
        }
        loadingView.isLoading = false
    }

    override fun getStatusBarColor() = android.R.color.transparent

    private fun initFromAttributes(
        title: String,
        body: String,
        onAcceptButtonClicked: () -> Unit,
        closeButtonClicked: () -> Unit,
    ) {
        binding.titleText.text = title
        binding.bodyText.text = body
        binding.sendButton.setOnClickListener {
            onAcceptButtonClicked()
        }
        binding.closeButton.setOnClickListener {
            closeButtonClicked()
        }
    }

    /**
     * GONE removes the button from layout, while VISIBLE restores it. This works before or after
     * setup because binding comes from the base dialog.
     */
    fun setCloseButtonVisible(visible: Boolean) {
        if (visible) {
            binding.closeButton.visibility = View.VISIBLE
        } else {
            binding.closeButton.visibility = View.GONE
        }
    }

    override fun onBackPressed() {
        // The default back handling runs first, then the caller's callback.
        super.onBackPressed()
        onBackButtonClicked()
    }
}
