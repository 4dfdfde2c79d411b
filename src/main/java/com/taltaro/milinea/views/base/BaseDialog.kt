/*
 * Base for plain dialogs whose content comes from a view binding created in the constructor, with
 * an optional window animation, a status bar color chosen by subclasses and a lazily found
 * LoadingView.
 */
package com.taltaro.milinea.views.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import com.taltaro.milinea.R
import com.taltaro.milinea.views.widgets.LoadingView

abstract class BaseDialog<T : ViewBinding> : Dialog {

    /**
     * None carries -1 only as a marker; the constructor applies resId just for the other values.
     */
    enum class Animation(val resId: Int) {
        None(-1),
        SlideUp(R.style.SlideUpDialogAnimation)
    }

    protected val binding: T

    val loadingView: LoadingView by lazy { findViewById(R.id.loading_view) }


    constructor(context: Context, theme: Int = R.style.DialogTheme) : super(context, theme) {
        // onCreateBinding is called from the superclass constructor, so it runs before the
        // subclass's own property initializers and must not depend on them.
        binding = onCreateBinding()
        setContentView(binding.root)

        if (getAnimation() != Animation.None) {
            window?.attributes?.windowAnimations = getAnimation().resId
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window?.statusBarColor = ContextCompat.getColor(context, getStatusBarColor())
        super.onCreate(savedInstanceState)

        initView()
    }

    abstract fun onCreateBinding(): T

    abstract fun getStatusBarColor() : Int
    open fun getAnimation(): Animation = Animation.None

    open fun initView() {
    }

    open fun isLoading(): Boolean = loadingView.isLoading()

    open fun setLoading(show: Boolean) = loadingView.setIsLoading(show)

}
