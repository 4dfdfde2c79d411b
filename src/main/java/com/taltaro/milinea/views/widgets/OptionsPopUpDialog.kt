/*
 * Shows a translucent, title-less choice dialog with a title, a body and two labelled buttons,
 * each running its own caller-supplied callback. setup stores the back-press callback, fills the
 * texts, attaches the listeners and then shows the dialog. Pressing back runs the base dialog's
 * back handling first and then the stored callback. The button listeners only invoke their
 * callbacks, so closing the dialog after a choice is up to them.
 */
package com.taltaro.milinea.views.widgets

import android.content.Context
import android.view.LayoutInflater
import com.taltaro.milinea.databinding.OptionsPopUpBinding
import com.taltaro.milinea.views.base.BaseDialog

class OptionsPopUpDialog(context: Context): BaseDialog<OptionsPopUpBinding>(context, android.R.style.Theme_Translucent_NoTitleBar){

    /**
     * Set in setup. A back press before setup has run would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var onBackButtonClicked: () -> Unit

    override fun onCreateBinding(): OptionsPopUpBinding {
        return OptionsPopUpBinding.inflate(LayoutInflater.from(context))
    }

    override fun getStatusBarColor(): Int {
        return android.R.color.transparent
    }

    /**
     * The base handling runs before the callback, so the callback runs after the dialog's own back
     * behaviour.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        onBackButtonClicked()
    }

    fun setup(
        title: String,
        body: String,
        option1Text: String,
        option2Text: String,
        onOption1ButtonClicked: () -> Unit = {},
        onOption2ButtonClicked: () -> Unit = {},
        onBackButtonClicked: () -> Unit = {}
    ) {
        // The loading indicator stays on while the views are filled and show() runs, and is turned
        // off after show() returns.
        loadingView.setIsLoading(true)
        this.onBackButtonClicked = onBackButtonClicked
        initFromAttributes(
            title = title,
            body = body,
            option1Text = option1Text,
            option2Text = option2Text,
            onOption1ButtonClicked = onOption1ButtonClicked,
            onOption2ButtonClicked = onOption2ButtonClicked
        )
        this.show()
        loadingView.setIsLoading(false)
    }

    private fun initFromAttributes(
        title: String,
        body: String,
        option1Text: String,
        option2Text: String,
        onOption1ButtonClicked: () -> Unit,
        onOption2ButtonClicked: () -> Unit
    ){
        // Texts and listeners are set before show(), so the dialog never appears with empty labels
        // or buttons that do nothing.
        with(binding){

            titleText.text = title
            bodyText.text = body

            option1Button.text = option1Text
            option2Button.text = option2Text

            option1Button.setOnClickListener {
                onOption1ButtonClicked()
            }

            option2Button.setOnClickListener {
                onOption2ButtonClicked()
            }

        }

    }

}
