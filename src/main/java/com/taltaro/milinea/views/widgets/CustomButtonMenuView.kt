/*
 * Menu button that inflates its layout into itself and reads icon, title and selected state from
 * XML attributes. Selection shows as full or dimmed opacity on icon and title, plus the visibility
 * of a marker view. isSelectedMenu applies a new state and returns it. The getters read back
 * whatever the inflated views currently show.
 */
package com.taltaro.milinea.views.widgets

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.CustomButtonMenuBinding

class CustomButtonMenuView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    private val binding: CustomButtonMenuBinding =
        CustomButtonMenuBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The TypedArray is recycled at the end of init, after all three attributes have been
        // applied.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomButtonMenuView)
        val icon = typedArray.getDrawable(R.styleable.CustomButtonMenuView_iconButtonMenu)
        val titleText = typedArray.getString(R.styleable.CustomButtonMenuView_titleTextMenu)
        // Defaults to false, so a view without this attribute starts dimmed with no marker.
        val isSelected = typedArray.getBoolean(R.styleable.CustomButtonMenuView_isSelectedMenu, false)

        setIcon(icon)
        setTitleText(titleText)
        setIsSelected(isSelected)

        typedArray.recycle()
    }

    /**
     * Returns its own argument, so a caller can apply the state and use the value in one
     * expression.
     */
    fun isSelectedMenu(isSelected: Boolean): Boolean {
        setIsSelected(isSelected)
        return isSelected
    }

    /**
     * When no icon is set, an empty ColorDrawable is returned instead of null.
     */
    fun iconButton(): Drawable = binding.iconButton.drawable ?: ColorDrawable()

    fun titleText(): String = binding.titleButtonText.text.toString()

    private fun setIcon(icon: Drawable?) {
        binding.iconButton.setImageDrawable(icon)
    }

    private fun setTitleText(titleText: String?) {
        binding.titleButtonText.text = titleText
    }

    private fun setIsSelected(isSelected: Boolean) {
        if(isSelected){
            binding.titleButtonText.alpha = 1f
            binding.iconButton.alpha = 1f
            binding.viewSelected.visibility = View.VISIBLE
        } else {
            // Unselected means 0.65 alpha, and GONE removes the marker from layout entirely rather
            // than only hiding it.
            binding.titleButtonText.alpha = 0.65f
            binding.iconButton.alpha = 0.65f
            binding.viewSelected.visibility = View.GONE
        }
    }
}
