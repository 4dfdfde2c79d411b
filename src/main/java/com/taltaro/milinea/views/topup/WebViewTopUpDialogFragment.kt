/*
 * Opens the top-up payment page in a full-screen dialog's WebView by POSTing the amount and stored
 * user and card details, then watches page starts to send analytics steps and close itself.
 * onViewCreated normalises the amount before initWebview reads it, so that order matters. Once a
 * gateway or result URL starts loading, the close button is hidden, which also blocks back and
 * close, and a result page dismisses the dialog after a delay. showInstance keeps at most one
 * dialog alive.
 */
package com.taltaro.milinea.views.topup

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.taltaro.data.Environment
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.FragmentWebviewDialogBinding
import com.taltaro.milinea.helpers.AnalyticsGeneralHelper
import com.taltaro.milinea.storage.preferences.Preferences
import com.taltaro.milinea.views.base.BaseDialogFragment
import com.taltaro.milinea.views.home.HomeActivity
import com.valviria.extensions.core.orZero
import java.net.URLEncoder

class WebViewTopUpDialogFragment : BaseDialogFragment<FragmentWebviewDialogBinding>() {

    private val BASE_URL = Environment.URL_PAY_TOURIST_CARD
    private val ERROR_URL = Environment.ERROR_URL_PAY_TOURIST_CARD
    private val OK_URL = Environment.SUCCESS_URL_PAY_TOURIST_CARD
    private val CHANGE_DATA = "https://www.transit-operator.example/tarifas-carnets/recarga-online/bono-transporte"
    private val REDSYS_URL = "https://sis.redsys.es/"
    private val REDSYS_URL_SAS = "https://sas.redsys.es/"
    var amount = ""

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Turns a decimal comma into a point so toFloat can parse it, e.g. "12,50" becomes
        // "12.50".
        amount = arguments?.getString("amount")?.replace(",", ".").toString()
        // onCreateDialog runs before the view is created, so dialog already exists when
        // initListeners attaches the key listener.
        initWebview()
        initListeners()
        (activity as HomeActivity).setLoading(false)
    }

    fun initListeners() {
        binding.closeWebviewButton.setOnClickListener {
            dismissWebview()
        }
        // Acts only on key release and consumes it, so the dialog's default back handling never
        // runs and dismissWebview alone decides whether to close.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
                dismissWebview()
                true
            } else {
                false
            }
        }
    }

    fun dismissWebview() {
        // Visibility doubles as a lock: the button is hidden once payment pages load, after which
        // neither the button nor back closes the dialog.
        if (binding.closeWebviewButton.isVisible) {
            this.dismiss()
        }
    }

    override fun onCreateBinding(): FragmentWebviewDialogBinding {
        return FragmentWebviewDialogBinding.inflate(layoutInflater)
    }

    override fun getDialogTheme(): Int = R.style.DialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A plain Dialog built with the fragment's theme; this is the instance whose key listener
        // initListeners sets.
        return object : Dialog(requireContext(), theme) {}
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun initWebview() {
        // An empty amount becomes "0", so the POST sends amount=0.0.
        if(amount.isEmpty()){
            amount = "0"
        }
        // Float formatting shapes the body, e.g. "12.50" is posted as amount=12.5.
        val parsedAmount = amount.toFloat().orZero()
        val user = Preferences.userEmail
        val acquiredTitleID = Preferences.acquiredTitle.acquiredTitleID
        val cardType = Preferences.acquiredTitle.cardType
        // Form-style POST body.
        val postData = "amount=$parsedAmount" +
                "&email=${URLEncoder.encode("$user", "UTF-8")}" +
                "&tarjetanumero=${URLEncoder.encode("$acquiredTitleID", "UTF-8")}" +
                "&tarjeta_tipo=${URLEncoder.encode("$cardType", "UTF-8")}"

        binding.webviewTopUp.settings.javaScriptEnabled = true
        binding.webviewTopUp.webViewClient = object : WebViewClient(){
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Substring checks are tried in order, so a URL containing both the error and
                // success URLs counts as an error, and only the first match sends analytics.
                if (url.isNullOrEmpty().not() && url!!.contains(ERROR_URL)) {
                    view?.postDelayed({
                        // The dialog may be gone when the delay ends; without this check
                        // requireContext would throw on a detached fragment.
                        if (!isAdded) return@postDelayed
                        AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", "top_up_webView_step_3",
                            requireContext(),
                            "success" to "false")
                        dismiss()
                    }, DELAY_TIME)
                } else if (url.isNullOrEmpty().not() && url!!.contains(OK_URL)) {
                    view?.postDelayed({
                        if (!isAdded) return@postDelayed
                        AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", "top_up_webView_step_3",
                            requireContext(),
                            "success" to "true")
                        dismiss()
                    }, DELAY_TIME)
                } else if (url.isNullOrEmpty().not() && url!!.contains(REDSYS_URL)) {
                    // Fires on every page start under this host, so redirects within the gateway
                    // can report the same step more than once.
                    AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", "top_up_webView_step_1",
                        requireContext(),
                        "Key" to ""
                    )
                } else if (url.isNullOrEmpty().not() && url!!.contains(REDSYS_URL_SAS)) {
                    AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", "top_up_webView_step_2",
                        requireContext(),
                        "Key" to ""
                    )
                }
                // Checked apart from the chain above so the button is hidden for all four URL
                // kinds, whichever one matched.
                if(url.isNullOrEmpty().not()
                    && (
                            url!!.contains(REDSYS_URL)
                                    || url.contains(REDSYS_URL_SAS)
                                    || url.contains(ERROR_URL)
                                    || url.contains(OK_URL)
                            )
                ){
                    binding.closeWebviewButton.visibility = View.GONE
                }
            }
        }
        // The client is set before this call so the very first page start is observed.
        binding.webviewTopUp.postUrl(BASE_URL, postData.toByteArray())
    }

    companion object {

        // Delay before closing the dialog once the payment result page loads
        private const val DELAY_TIME = 4000L

        /**
         * One dialog at a time, cleared on dismiss; while it exists, later calls leave it shown with
         * its first bundle.
         */
        private var instance: WebViewTopUpDialogFragment? = null

        fun showInstance(fragmentManager: FragmentManager, bundle: Bundle) {
            if (instance == null) {
                instance = WebViewTopUpDialogFragment().apply {
                    arguments = bundle
                    setOnDismissListener {
                        instance = null
                    }
                }
                // Tagged with the class name in the given manager.
                instance?.show(fragmentManager, WebViewTopUpDialogFragment::class.java.name)
            }
        }
    }

}
