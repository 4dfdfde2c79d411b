/*
 * Base for full-screen dialog fragments. onCreate applies the style and theme from overridable
 * hooks, onCreateView builds the view binding and then runs initView and initFromArguments, and
 * onStart stretches the dialog window to match its parent. Showing and dismissing keep an
 * isShowing flag and call an optional dismiss listener.
 */
package com.taltaro.milinea.views.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.annotation.ColorRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentTransaction
import androidx.viewbinding.ViewBinding

abstract class BaseDialogFragment<T : ViewBinding> : DialogFragment() {

    /**
     * Non-null view of _binding; it throws if read before onCreateView assigns it.
     */
    protected val binding: T
        get() = _binding!!
    private var _binding : T? = null
    protected var isShowing = false

    private var onDismissListener: (() -> Unit)? = null

    fun setOnDismissListener(onDismissListener: () -> Unit) {
        this.onDismissListener = onDismissListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val style = getDialogStyle()
        val theme = getDialogTheme()
        // setStyle has to run here in onCreate, before DialogFragment builds its dialog, or the
        // style and theme have no effect.
        setStyle(style, theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = onCreateBinding()

        initView()
        initFromArguments(arguments)

        return binding.root
    }

    /**
     * Marks the fragment as showing before the transaction is handed to the base class; onDismiss
     * clears the flag again.
     */
    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        isShowing = true
        return super.show(transaction, tag)
    }

    override fun onDismiss(dialog: DialogInterface) {
        isShowing = false
        // The listener runs before the base dismissal handling, and by then the flag already reads
        // false.
        onDismissListener?.invoke()
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // On every start the dialog window is resized to fill both dimensions.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    abstract fun onCreateBinding(): T

    open fun initView() {}

    open fun initFromArguments(args: Bundle?) {}

    open fun getDialogStyle(): Int = DialogFragment.STYLE_NORMAL

    open fun getDialogTheme(): Int = android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen

    @ColorRes
    open fun getStatusBarColor(): Int = android.R.color.transparent

}
