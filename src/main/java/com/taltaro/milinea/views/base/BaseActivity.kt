/*
 * Supplies a common activity skeleton that subclasses fill in through hooks. onCreate inflates the
 * subclass's view binding and sets it as content, optionally makes the status bar transparent,
 * then calls onCreateFromSavedInstance, initView and initFromExtras in that order. Header and
 * container views from the shared layout are looked up lazily by id, so they resolve only after
 * content is set. Loading state goes through a LoadingView, and activity results are handed on to
 * the last base fragment or base dialog fragment.
 */
package com.taltaro.milinea.views.base

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.content.Intent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding

import com.taltaro.milinea.R
import com.taltaro.milinea.helpers.ConnectionStateMonitor
import com.taltaro.milinea.views.widgets.LoadingView

abstract class BaseActivity<T : ViewBinding>() : AppCompatActivity() {

    /**
     * Assigned from onCreateBinding at the start of onCreate; because the property is lateinit,
     * reading it earlier throws.
     */
    lateinit var binding: T

    /**
     * Each lazy lookup runs on first access and then caches the view, so none of these may be read
     * before setContentView in onCreate. The back button and logo are typed nullable, so a layout
     * without them yields null instead of a view.
     */
    val loadingView: LoadingView by lazy { findViewById(R.id.loading_view) }
    val titleTextActivity: TextView by lazy { findViewById(R.id.title_header_text_lines) }
    val backButtonConstraint: ConstraintLayout? by lazy { findViewById(R.id.back_button) }
    val logoGuaguasImage: ImageView? by lazy { findViewById(R.id.logo_guaguas) }
    val editButtonConstraint: ConstraintLayout by lazy { findViewById(R.id.edit_button) }
    val searchButtonConstraint: ConstraintLayout by lazy { findViewById(R.id.search_button) }
    val shareButtonConstraint: ConstraintLayout by lazy { findViewById(R.id.share_button) }
    val editIconImage: ImageView by lazy { findViewById(R.id.edit_icon) }
    val fragmentContainerLayout: FrameLayout by lazy { findViewById(R.id.fragment_container) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before removeStatusBar runs, since that method attaches its
        // insets listener to binding.root.
        binding = onCreateBinding()
        val view = binding.root
        setContentView(view)

        if(mustRemoveStatusBarColor()) removeStatusBar()

        // Restoration runs before initView, so state rebuilt here is already in place when
        // initView sets up the views.
        savedInstanceState?.let { onCreateFromSavedInstance(it) }

        initView()
        initFromExtras(getExtras())

        ConnectionStateMonitor().enable(binding.root.context)
    }

    override fun onStop() {
        super.onStop()
    }

    open fun mustRemoveStatusBarColor(): Boolean {
        return false
    }

    abstract fun onCreateBinding(): T

    open fun initView() {}

    open fun onCreateFromSavedInstance(savedInstanceState: Bundle) {}

    protected fun getExtras(): Bundle? {
        val intent = intent
        return if (intent != null) intent.extras else null
    }

    open fun initFromExtras(bundle: Bundle?) {}

    private fun removeStatusBar() {
        // API 30 and above turn off decor fitting through WindowCompat. Older versions get the
        // same edge-to-edge layout through legacy window flags and layout-stable fullscreen UI
        // visibility.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.statusBarColor = Color.TRANSPARENT
            WindowCompat.setDecorFitsSystemWindows(window, false)
        } else {
            window.statusBarColor = Color.TRANSPARENT
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }

        // Content now draws behind the system bars, so the root gets left, right and bottom
        // margins equal to the bar insets while its top margin stays as it was, leaving the top
        // under the status bar. For example, a 48 px bottom navigation bar gives a bottom margin
        // of 48. The cast requires the root's parent to give it FrameLayout layout params.
        // Returning CONSUMED stops the insets from reaching child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val typedArray = WindowInsetsCompat.Type.systemBars()
            val systemBars = insets.getInsets(typedArray)
            val viewLayoutParams = v.layoutParams as FrameLayout.LayoutParams
            viewLayoutParams.setMargins(
                systemBars.left,
                viewLayoutParams.topMargin,
                systemBars.right,
                systemBars.bottom
            )
            v.layoutParams = viewLayoutParams
            WindowInsetsCompat.CONSUMED
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (supportFragmentManager.fragments.isNotEmpty()) {
            supportFragmentManager.fragments.lastOrNull { it is BaseFragment<*> }
            // Forward the result to the topmost base fragment or dialog fragment
            supportFragmentManager
                .fragments
                .lastOrNull { it is BaseFragment<*> || it is BaseDialogFragment<*> }
                ?.onActivityResult(requestCode, resultCode, data)
        }
    }

    open fun isLoading(): Boolean = loadingView.isLoading()

    open fun setLoading(show: Boolean) {
        // Posting to the main looper lets callers on any thread change the indicator. Even when
        // called on the main thread, the change is applied on a later loop pass rather than at
        // once.
        Handler(Looper.getMainLooper()).post { loadingView.setIsLoading(show) }
    }

    open fun getBackButton(): ConstraintLayout? = backButtonConstraint
    open fun getLogoGuaguas(): ImageView? = logoGuaguasImage
    open fun getEditButton(): ConstraintLayout = editButtonConstraint
    open fun getEditIcon(): ImageView = editIconImage
    open fun getFragmentContainer(): FrameLayout = fragmentContainerLayout
    open fun getTrackFlight(){}

    /**
     * Reads and writes the header title view directly, so it is usable only after content has been
     * set.
     */
    open var setTitleActivity: String
        get() = titleTextActivity.text.toString()
        set(value) { titleTextActivity.text = value }



    companion object {
        val TAG = "BaseActivity"
        val PERMISSION_REQUEST_FINE_LOCATION = 1
        val PERMISSION_REQUEST_BACKGROUND_LOCATION = 0
    }

}
