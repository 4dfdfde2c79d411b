/*
 * Translucent, title-less dialog for the tourist-card delete popup. setup wires its accept and
 * close buttons to caller lambdas and shows it.
 */
package com.taltaro.milinea.views.widgets

import android.content.Context
import android.view.LayoutInflater

import com.taltaro.milinea.databinding.DeleteTouristCardPopUpViewBinding
import com.taltaro.milinea.views.base.BaseDialog

class DeleteTouristCardPopUpDialog(context: Context) : BaseDialog<DeleteTouristCardPopUpViewBinding>(context, android.R.style.Theme_Translucent_NoTitleBar){

    override fun onCreateBinding(): DeleteTouristCardPopUpViewBinding {
        return DeleteTouristCardPopUpViewBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Both callbacks default to no-ops, and the click listeners here only invoke them, so any
     * dismissing must happen inside the callback.
     */
    fun setup(onAcceptButtonClicked: () -> Unit = {}, onCloseButtonClicked: () -> Unit = {}){
        // The loading view is on while the buttons are wired and the dialog is shown, and it is
        // switched off right after show returns.
        loadingView.setIsLoading(true)
        binding.acceptButton.setOnClickListener { onAcceptButtonClicked.invoke()  }
        binding.closeButton.setOnClickListener { onCloseButtonClicked.invoke() }
        show()
        loadingView.setIsLoading(false)
    }

    override fun getStatusBarColor(): Int = android.R.color.transparent
}
