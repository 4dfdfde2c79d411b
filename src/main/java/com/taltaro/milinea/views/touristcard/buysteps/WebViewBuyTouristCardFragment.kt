/*
 * Shows a payment page in a WebView as one dialog step of the tourist card purchase flow.
 * onViewCreated reads amount, email, start date and duration from the arguments, and initWebview
 * posts them as a form-encoded body to the payment URL. A WebViewClient watches navigation. When a
 * finished page URL contains the success marker, it reads two element texts through JavaScript and
 * passes them to callOnSuccessfulPayment, which adds the day count to the start date and notifies
 * the listener. A started page URL containing the error marker makes the listener receive
 * onErrorAtPayment after a delay.
 */
package com.taltaro.milinea.views.touristcard.buysteps

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.taltaro.data.Environment
import com.taltaro.milinea.databinding.FragmentWebviewDialogTouristCardBinding
import com.taltaro.milinea.enums.BuyTouristCardStep
import com.taltaro.milinea.views.home.HomeActivity
import com.taltaro.milinea.views.onboarding.OnBoardingActivity
import com.taltaro.milinea.views.touristcard.BaseTouristCardDialogFragment
import com.valviria.extensions.core.orZero
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import java.net.URLEncoder

class WebViewBuyTouristCardFragment :
    BaseTouristCardDialogFragment<FragmentWebviewDialogTouristCardBinding>() {

    override val buyStep: BuyTouristCardStep = BuyTouristCardStep.WebView

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentWebviewDialogTouristCardBinding {
        return FragmentWebviewDialogTouristCardBinding.inflate(layoutInflater)
    }

    var processDone = false

    override fun initView() {
        super.initView()
        val webSettings = binding.webviewTopUp.settings
        webSettings.loadWithOverviewMode = true
        //To make a web page fit the screen
        webSettings.useWideViewPort = true

    }

    /**
     * Parses startDate and also prints finishDate, so both dates handed to the listener keep the
     * dd/MM/yyyy form.
     */
    val inputFormat: DateTimeFormatter = DateTimeFormat.forPattern("dd/MM/yyyy")

    // Formato de salida (yyyy-MM-dd)
    val outputFormat: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd")

    var amount: String = ""

    var email: String? = ""

    var startDate: String? = ""

    var duration: String? = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Commas become dots, so "12,50" turns into "12.50", which toFloat in initWebview can
        // parse.
        amount = arguments?.getString("amount")?.replace(",", ".").toString()
        email = arguments?.getString("email")
        startDate = arguments?.getString("startDate")
        duration = arguments?.getString("duration")
        initWebview()

        // Clears the loading indicator on whichever host holds the fragment: it casts to
        // HomeActivity first, and if that cast throws, to OnBoardingActivity.
        try {
            (activity as HomeActivity).setLoading(false)
        } catch (e: Exception) {
            (activity as OnBoardingActivity).setLoading(false)
        }
    }

    /**
     * Works out the end date with Joda, which carries month overflow: a start on day 30 of a
     * 31-day month plus 3 days gives day 2 of the next month.
     */
    private fun callOnSuccessfulPayment(cardId: String, qrCode: String, days: Int) {

        // Calcular la fecha de fin sumando los días a la fecha de inicio
        val dateTime = inputFormat.parseDateTime(startDate).plusDays(days)

        val finishDate = inputFormat.print(dateTime)

        // Llamar a onSuccessfulPayment con las fechas
        startDate?.let {
            listener.onSuccessfulPayment(cardId, it, finishDate, qrCode)
        }

    }

    private fun initWebview() {
        // A blank amount would make toFloat throw, so it becomes "0".
        if (amount.isEmpty()) amount = "0"

        // Convertir la fecha de entrada al formato deseado
        val formattedDate = outputFormat.print(inputFormat.parseDateTime(startDate))

        // Construir el formData con los parámetros de la solicitud
        val sb = StringBuilder().apply {
            // The amount is appended as a Float, so "12.5" is sent as 12.5 and "0" as 0.0.
            append("amount=").append(amount.toFloat().orZero())
            // URL-encoding keeps characters such as '@' and '+' intact in the form body.
            append("&email=").append(email?.let { URLEncoder.encode(it, "UTF-8") })
            append("&inicio=").append(formattedDate)
            append("&duracion=").append(duration)
            append("&tarjeta_tipo=").append("VLIVE")
        }.toString()

        Log.e("URL", Environment.URL_PAY_TOURIST_CARD + sb)

        val myWebView: WebView = binding.webviewTopUp

        // Enable focus for the WebView object
        myWebView.isFocusable = true
        myWebView.isFocusableInTouchMode = true

        // Configure the WebView" settings
        val webSettings = myWebView.settings
        webSettings.javaScriptEnabled = true
        // Each load goes to the server instead of the cache.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true

        myWebView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

        binding.webviewTopUp.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url) // Mantener el comportamiento base

                // A substring match, so the success marker is also found when the URL carries a
                // query string.
                if (url.contains(Environment.SUCCESS_URL_PAY_TOURIST_CARD)) {
                    // The page elements are read 2000 ms after the load finishes.
                    view.postDelayed({
                        // Inicialización de variables
                        var qrCode: String = ""
                        var cardId: String = ""

                        // Contador para controlar los callbacks asíncronos
                        var jsCompletionCount = 0

                        // The checks run in order: any duration containing "1" (such as "1" or
                        // "10") gives 1, one containing "3" but no "1" gives 3, and anything else
                        // gives 0.
                        val daysTopayment: Int = if (duration?.contains("1") == true) {
                            1
                        } else if (duration?.contains("3") == true) {
                            3
                        } else {
                            0
                        }

                        // Dumps the whole page HTML to Logcat, and nothing else uses it.
                        view.evaluateJavascript("(function() { return document.documentElement.outerHTML; })();") { htmlDocument ->
                            // Muestra la estructura HTML en Logcat
                            Log.e("ESTRUCTURA HTML  ", "HTML del documento: $htmlDocument")
                        }

                        // Obtener el "data" del QR
                        view.evaluateJavascript("document.getElementById('qrdata').innerText") { qrData ->
                            if (qrData != null) {
                                // evaluateJavascript returns JSON, so a string comes back wrapped
                                // in quotes and "\"ABC\"" becomes ABC. A missing element yields
                                // the text null, not a null value.
                                val formattedQrData = qrData.replace("\"", "")
                                println("QR Data: $formattedQrData")
                                qrCode = formattedQrData
                            } else {
                                println("Error obteniendo QR Data")
                            }
                            // Both callbacks run on the UI thread, so whichever finishes second
                            // sees the count reach 2 and makes the single call to
                            // callOnSuccessfulPayment, whatever their order.
                            jsCompletionCount++
                            if (jsCompletionCount == 2) {
                                // Ambas llamadas han terminado, proceder con el cálculo y llamada
                                callOnSuccessfulPayment(cardId, qrCode, daysTopayment)
                            }
                        }

                        // Obtener el "number" del QR
                        view.evaluateJavascript("document.getElementById('qrnumber').innerText") { qrNumber ->
                            if (qrNumber != null) {
                                // Uses the same quote stripping as the QR data, this time for the
                                // card number.
                                val formattedQrNumber = qrNumber.replace("\"", "")
                                println("QR Number: $formattedQrNumber")
                                cardId = formattedQrNumber
                            } else {
                                println("Error obteniendo QR Number")
                            }
                            jsCompletionCount++
                            if (jsCompletionCount == 2) {
                                // Ambas llamadas han terminado, proceder con el cálculo
                                callOnSuccessfulPayment(cardId, qrCode, daysTopayment)
                            }
                        }
                    }, 2000)
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                url.orEmpty().let {
                    // The error marker is checked when a page starts, and the listener is told
                    // 4000 ms later through the view's handler.
                    if (it.contains(Environment.ERROR_URL_PAY_TOURIST_CARD)) {
                        view?.postDelayed({
                            listener.onErrorAtPayment()
                        }, 4000)
                    }
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Returning false lets the WebView load every navigation itself, so redirects to
                // the success and error URLs reach onPageStarted and onPageFinished.
                return false
            }
        }

        // Sends the built string as a UTF-8 POST body; the opening request carries no query
        // parameters.
        binding.webviewTopUp.postUrl(
            Environment.URL_PAY_TOURIST_CARD,
            sb.toByteArray()
        )
    }
}
