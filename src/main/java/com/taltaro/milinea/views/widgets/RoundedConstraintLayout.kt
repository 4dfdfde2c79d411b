/*
 * A constraint layout that clips its own drawing and its children to the outline of its background
 * drawable, so a rounded background also rounds the content inside it.
 */
package com.taltaro.milinea.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.ViewOutlineProvider

import androidx.constraintlayout.widget.ConstraintLayout

open class RoundedConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        outlineProvider = ViewOutlineProvider.BACKGROUND
        clipToOutline = true
        clipToPadding = true
        clipChildren = true
    }
}
