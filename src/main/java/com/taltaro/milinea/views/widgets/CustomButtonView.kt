/*
 * Button view with icon, title, subtitle, tint colour and an assigned flag, all read from XML
 * attributes in init. Order matters here. setTintButton applies the attribute colour first, then
 * setAssigned overwrites the title colour and the icon filter with blue_guagua or grey_disabled,
 * so the tint attribute is not visible after init. The getters read back from the inflated views.
 */
package com.taltaro.milinea.views.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.CustomButtonSaveSearchBinding

class CustomButtonView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private val binding: CustomButtonSaveSearchBinding =
        CustomButtonSaveSearchBinding.inflate(LayoutInflater.from(context), this, true)

    init {

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomButtonView)
        val icon = typedArray.getDrawable(R.styleable.CustomButtonView_iconButton)
        val titleText = typedArray.getString(R.styleable.CustomButtonView_titleText)
        val subtitle = typedArray.getString(R.styleable.CustomButtonView_subtitleText)
        // Falls back to blue_guagua when the attribute is absent.
        val tintColor = typedArray.getColor(R.styleable.CustomButtonView_tintColorButton, context.getColor(R.color.blue_guagua))
        val isAssigned = typedArray.getBoolean(R.styleable.CustomButtonView_isAssigned,false)

        setIcon(icon)
        setTitleText(titleText)
        setSubtitleText(subtitle)
        setTintButton(tintColor)
        setAssigned(isAssigned)

        typedArray.recycle()
    }

    fun iconButton(): Drawable = binding.iconButton.drawable

    fun titleText(): String = binding.titleButtonText.text.toString()

    fun subTitleText(): String = binding.subtitleButtonText.text.toString()

    /**
     * Reads the title's current text colour, which after init is the colour setAssigned applied,
     * not the tint attribute.
     */
    fun tintColorButton(): Int = binding.titleButtonText.currentTextColor

    private fun setIcon(icon: Drawable?) {
        binding.iconButton.setImageDrawable(icon)
    }

    private fun setTitleText(titleText: String?) {
        binding.titleButtonText.text = titleText
    }

    private fun setSubtitleText(subTitleText: String?){
        binding.subtitleButtonText.text = subTitleText
    }

    private fun setTintButton(color:Int){
        binding.titleButtonText.setTextColor(color)
        binding.iconButton.setColorFilter(color)
    }

    /**
     * Assigned gives blue_guagua at full opacity, and unassigned gives grey_disabled at 0.5 alpha.
     * Both branches change only the title and icon, never the subtitle.
     */
    private fun setAssigned(isAssigned:Boolean){
        if(isAssigned){
            binding.titleButtonText.setTextColor(context.getColor(R.color.blue_guagua))
            binding.iconButton.setColorFilter(context.getColor(R.color.blue_guagua))
            binding.titleButtonText.alpha = 1f
            binding.iconButton.alpha = 1f
        }else {
            binding.titleButtonText.setTextColor(context.getColor(R.color.grey_disabled))
            binding.iconButton.setColorFilter(context.getColor(R.color.grey_disabled))
            binding.titleButtonText.alpha = 0.5f
            binding.iconButton.alpha = 0.5f
        }
    }

}
