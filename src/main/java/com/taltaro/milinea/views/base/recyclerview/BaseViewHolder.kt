/*
 * View holder base built from a view binding, whose root becomes the item view. It exposes that
 * root's context, resolved once on first use, and wraps it in small helpers for dimensions,
 * drawables, strings and fonts.
 */
package com.taltaro.milinea.views.base.recyclerview

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.airbnb.paris.utils.getFont

abstract class BaseViewHolder<T : ViewBinding>(protected val binding: T) :
        RecyclerView.ViewHolder(binding.root) {

    val context: Context by lazy { binding.root.context }

    fun getDimension(@DimenRes resId: Int): Float {
        return context.resources.getDimension(resId)
    }

    fun getDrawable(@DrawableRes resId: Int): Drawable? {
        // Goes through AppCompatResources so the drawable gets AppCompat's compatibility handling;
        // the result is nullable.
        return AppCompatResources.getDrawable(context, resId)
    }

    fun getString(@StringRes resId: Int): String {
        return context.getString(resId)
    }

    fun getTypeface(@FontRes resId: Int): Typeface? {
        return context.getFont(resId)
    }
}
