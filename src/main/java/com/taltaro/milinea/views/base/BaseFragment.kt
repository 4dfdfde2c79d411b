/*
 * Base fragment that owns a view binding and reaches into its host BaseActivity for shared toolbar
 * views, the loading indicator, the title and back navigation. The binding is created in
 * onCreateView and cleared in onDestroyView and onDestroy. Once the view exists, onViewCreated
 * runs argument parsing, then view setup, then the back-button and logo toggle. Subclasses hook
 * into that sequence through the open no-op methods.
 */
package com.taltaro.milinea.views.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.taltaro.milinea.navigation.FragmentNavigationHelper
import com.taltaro.milinea.storage.preferences.Preferences

abstract class BaseFragment<out T : ViewBinding > : Fragment() {

    /**
     * Backing field, non-null between onCreateView (or a lazy read of binding) and onDestroyView,
     * which is what isAttached reports.
     */
    private var _binding: T? = null

    /**
     * Reading binding while _binding is null inflates a new binding with no parent container, so a
     * read before onCreateView or after onDestroyView gives a view that is not part of this
     * fragment's layout.
     */
    val binding: T get() {
        if (_binding == null) {
            val inflater = layoutInflater
            _binding = onCreateBinding(inflater, null)
        }
        return _binding!!
    }

    /**
     * Null when the host activity is not a BaseActivity; the delegating members below then return
     * null or false, or do nothing.
     */
    private val parentActivity: BaseActivity<*>?
        get() = activity as? BaseActivity<*>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The restore hook runs only when there is saved state, and before any view has been
        // created.
        savedInstanceState?.let { onRestoreState(it) }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = onCreateBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read first so initView can use them; the back-button toggle runs last,
        // after the subclass has set up its views.
        initFromArguments(arguments)
        initView()
        setBackButton()
    }

    // Toggles the back button and the logo depending on the menu mode and the back stack
    protected open fun setBackButton(){
        // With the custom menu open, the back button shows and the logo hides whenever this is not
        // the last stack entry; otherwise the back button shows only on the last entry and the
        // logo only when not last. The host must be a BaseActivity, since casting a null
        // parentActivity to FragmentActivity throws.
        if (Preferences.customMenuOpened){
            getBackButton()?.isVisible = !FragmentNavigationHelper.isLastOfStack(parentActivity as FragmentActivity)
            getLogoGuaguas()?.isGone = !FragmentNavigationHelper.isLastOfStack(parentActivity as FragmentActivity)
        }else{
            getBackButton()?.isVisible = FragmentNavigationHelper.isLastOfStack(parentActivity as FragmentActivity)
            getLogoGuaguas()?.isVisible = !FragmentNavigationHelper.isLastOfStack(parentActivity as FragmentActivity)
        }

    }

    protected open fun setLogoButton(){
        // Back button when not last of stack, logo only when last of stack; the same BaseActivity
        // host is required for the cast.
        getBackButton()?.isVisible = !FragmentNavigationHelper.isLastOfStack(parentActivity as FragmentActivity)
        getLogoGuaguas()?.isVisible = FragmentNavigationHelper.isLastOfStack(parentActivity as FragmentActivity)
    }

    abstract fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): T

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops it holding the destroyed view tree; onDestroy clears it again
        // in case binding was read lazily after the view was gone.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    open fun isLoading(): Boolean = parentActivity?.isLoading() ?: false

    open fun setLoading(show: Boolean) {
        parentActivity?.setLoading(show)
    }

    open var setTitleActivity: String
        get() = parentActivity?.titleTextActivity?.text.toString()
        set(value) {
            parentActivity?.titleTextActivity?.text = value
        }

    open fun initFromArguments(arguments: Bundle?) = Unit

    open fun initView() = Unit

    open fun getBackButton(): ConstraintLayout? = parentActivity?.backButtonConstraint

    open fun getLogoGuaguas(): ImageView? = parentActivity?.logoGuaguasImage

    open fun getEditButton(): ConstraintLayout? = parentActivity?.editButtonConstraint

    open fun getSearchButton(): ConstraintLayout? = parentActivity?.searchButtonConstraint

    open fun getShareButton(): ConstraintLayout? = parentActivity?.shareButtonConstraint

    open fun getEditIcon(): ImageView? = parentActivity?.editIconImage

    open fun getFragmentContainer(): FrameLayout? = parentActivity?.fragmentContainerLayout

    open fun onRestoreState(savedState: Bundle) = Unit

    protected fun isAttached() = _binding != null

    open fun onBackPressed() {
        parentActivity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun checkFragmentAttached() {
        // Throws when the fragment has not been added to a FragmentManager.
        if (!isAdded) {
            throw IllegalStateException("Fragment not attached to the FragmentManager.")
        }
    }

}
