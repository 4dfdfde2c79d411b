/*
 * An overlay whose loading state is just the visibility of its inflated root. It starts shown or
 * hidden from the isLoading XML attribute, which defaults to false.
 */
package com.taltaro.milinea.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.LoadingViewBinding

class LoadingView(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs) {

    private val binding = LoadingViewBinding.inflate(LayoutInflater.from(context), this, true)

    var isLoading: Boolean
        /**
         * JvmName renames the accessors so the property getter does not clash on the JVM with the
         * explicit isLoading() function below.
         */
        @JvmName("isLoadingProp")
        get() = binding.root.isVisible
        @JvmName("setIsLoadingProp")
        set(value) {
            binding.root.isVisible = value
        }

    fun isLoading(): Boolean = isLoading

    fun setIsLoading(b: Boolean) {
        isLoading = b
    }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.LoadingView).apply {
            isLoading = getBoolean(R.styleable.LoadingView_isLoading, false)
            // The TypedArray is recycled after its single value has been read.
            recycle()
        }
    }
}
