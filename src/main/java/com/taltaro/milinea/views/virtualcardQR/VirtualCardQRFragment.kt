/*
 * Shows a ticket's QR code, number, activation time, price, card balance and a countdown to the
 * ticket's time limit, and can create or reactivate a ticket through the view model. After a short
 * delay, initView checks the ticket stored in Preferences.lastGeneratedTicket and does one of
 * three things: it offers to reuse that ticket, asks the server for its status, or loads the
 * user's ticket list. It then shows, activates or generates a ticket. Every path that shows a
 * ticket stores it in Preferences, draws the QR code, starts polling the ticket's status every
 * five seconds and starts a countdown. The lifecycle callbacks share the isPaused flag with the
 * running timer, and the screen brightness saved on entry is restored in onDestroy. Each network
 * observer maps HTTP 200 to parsing, 400 to decodeError, 401 to logout and any other code to a
 * generic error that closes the screen.
 */
package com.taltaro.milinea.views.virtualcardQR

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.taltaro.data.api.model.sign.APILoginErrorResponse
import com.taltaro.data.api.model.ticketgeneration.APIGetTicketInfo
import com.taltaro.data.api.model.ticketgeneration.APITicketActivation
import com.taltaro.data.api.model.ticketgeneration.APITicketGeneration
import com.taltaro.data.api.model.ticketgeneration.APITicketManagementPost
import com.taltaro.data.api.model.titlebalance.APITitleBalance
import com.taltaro.data.gm.model.GMMovement
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.FragmentVirtualCardBinding
import com.taltaro.milinea.enums.ErrorTicketGenerationCode
import com.taltaro.milinea.extensions.fromJsonTo
import com.taltaro.milinea.extensions.toUtc
import com.taltaro.milinea.helpers.AnalyticsGeneralHelper
import com.taltaro.milinea.storage.preferences.Preferences
import com.taltaro.milinea.views.home.HomeActivity
import com.taltaro.milinea.views.widgets.ErrorConfirmationPopUpDialog
import com.taltaro.milinea.views.widgets.OptionsPopUpDialog
import com.valviria.extensions.core.orZero
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import dagger.hilt.android.AndroidEntryPoint
import java.text.ParseException
import net.glxn.qrgen.android.QRCode
import okhttp3.ResponseBody
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Seconds
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import retrofit2.Response

/**
 * Hilt injects through the generated base class, which is typed by the view binding this fragment
 * inflates.
 */
@AndroidEntryPoint
class VirtualCardQRFragment :
    Hilt_VirtualCardQRFragment<FragmentVirtualCardBinding>() {

    /**
     * Uses the fragment's own layoutInflater and does not attach the view to container; the base
     * class is expected to place the returned root.
     */
    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentVirtualCardBinding =
        FragmentVirtualCardBinding.inflate(layoutInflater)

    val virtualCardViewModel by viewModels<VirtualCardQRViewModel>()
    /**
     * Server timestamps arrive as text in this pattern and are read as wall-clock time in the
     * Atlantic/Canary zone, so parsed DateTimes carry that zone.
     */
    val pattern = "yyyy-MM-dd HH:mm:ss"
    val formatter: DateTimeFormatter = DateTimeFormat.forPattern(pattern)
        .withZone(DateTimeZone.forID("Atlantic/Canary"))

    /**
     * No zone is set here, so printing a DateTime parsed with formatter shows it in that
     * DateTime's own zone, which is Canary time.
     */
    val newFormmatter = DateTimeFormat.forPattern("dd-MM-yyyy HH:mm")

    /**
     * Delay in milliseconds between two status polls (5 s).
     */
    private val ticketStatusCheckInterval = 5000
    /**
     * Assigned in onViewCreated; startTicketStatusCheck posts its next poll on it, so a poll reply
     * that arrives before that assignment would throw UninitializedPropertyAccessException.
     */
    private lateinit var handler: Handler

    /**
     * onPause sets this flag and onResume clears it, so the countdown is rebuilt only when the
     * fragment returns from a real pause and not on its first resume.
     */
    private var isResumedFromPause = false
    /**
     * Window brightness saved by setMaxScreenBrightness and written back in onDestroy.
     */
    var previousBrightness = 0f
    /**
     * Read on every timer tick; setting it to true makes the running timer cancel itself on its
     * next tick.
     */
    private var isPaused = false
    /**
     * Holds the last timer built by setClockTime so that the next call can cancel it, which keeps
     * at most one countdown updating the label.
     */
    private var currentTimer: CountDownTimer? = null

    override fun onPause() {
        super.onPause()
        isPaused = true
        isResumedFromPause = true
    }

    override fun onResume() {
        super.onResume()
        // The timer cancelled itself while paused, so the remaining time is computed again from
        // the stored activation date plus time_limit. Example: activation at 10:00:00 Canary time,
        // time_limit 3600 and a current time of 10:20:00 give 2400 s, and the label restarts at
        // 40:00.
        if (isResumedFromPause) {
            isPaused = false
            val ticketStartedTime: DateTime?
            var timeLimit: DateTime? = null
            if (Preferences.lastGeneratedTicket?.activation_date != null) {
                ticketStartedTime = convertToUtcInCanaryTimezone(Preferences.lastGeneratedTicket?.activation_date!!)
                Preferences.lastGeneratedTicket?.time_limit?.let {
                    timeLimit = ticketStartedTime.plusSeconds(it)
                }
                val timeDifference = Seconds.secondsBetween(DateTime.now(DateTimeZone.UTC), timeLimit).seconds
                // A ticket that expired during the pause gets no timer and keeps whatever the
                // label last showed.
                if(timeDifference>0){
                    setClockTime(timeDifference).start()
                }
            }
            isResumedFromPause = false
        }
    }

    override fun initView() {
        // Cleared here because initView runs before any pause, and onResume must not rebuild a
        // timer for a ticket that has not loaded yet.
        isResumedFromPause = false
        (activity as HomeActivity).setLoading(true)
        // The ticket check and the base initView wait 500 ms behind the loading overlay.
        // Brightness is raised at once, without waiting.
        Handler(Looper.getMainLooper()).postDelayed({
            checkTicketValidity()
            super.initView()
        }, 500)
        setMaxScreenBrightness()
    }

    /**
     * Decides how to open the screen from the stored ticket. With no stored ticket, or one without
     * an activation date, it loads the ticket list. An expired ticket, or one whose limit cannot
     * be computed, is looked up on the server. A ticket that is still running makes the user
     * choose between reusing it and generating a new one.
     */
    private fun checkTicketValidity() {
        // Taken in Canary time to match the parsed activation date; isAfter compares instants, so
        // the zone only affects how the time is shown.
        val currentTime = DateTime.now(DateTimeZone.forID("Atlantic/Canary"))
        val tickerStartedTime: DateTime?
        var tickerStartedTimeStored: DateTime? = null
        var timeLimit: DateTime? = null
        if (Preferences.lastGeneratedTicket != null) {
            if (Preferences.lastGeneratedTicket?.activation_date.isNullOrEmpty()) {
                // A stored ticket that was never activated is not reused; the server's ticket list
                // decides instead.
                getLastTicketInfo()
            } else {
                try {
                    tickerStartedTime = DateTime.parse(Preferences.lastGeneratedTicket?.activation_date, formatter)
                    tickerStartedTimeStored = tickerStartedTime
                    Preferences.lastGeneratedTicket?.time_limit?.let {
                        timeLimit = tickerStartedTime.plusSeconds(it)
                    }
                } catch (ex: ParseException) {
                }
                // Example: activation at 09:00:00 with time_limit 1800 gives a limit of 09:30:00.
                // At 09:31 this branch runs, and getTicketInfo(-1) looks up the stored ticket ID
                // on the server.
                if (timeLimit == null || currentTime.isAfter(timeLimit)) {
                    getTicketInfo(-1)
                    AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
                        "", "ticket_expired",
                        requireContext(), "Key" to ""
                    )
                    return
                }
                // Option 1 reuses the stored ticket. setUiInfo() with no arguments draws
                // everything from Preferences, polling starts, and the countdown runs for
                // time_limit minus the seconds since activation. Example: limit 3600, activated
                // 600 s ago, countdown 3000 s. Back dismisses the dialog and closes the screen.
                OptionsPopUpDialog(requireContext()).apply {
                    this.setup(
                        title = getString(R.string.what_do_you_doing),
                        body = "",
                        option1Text = getString(R.string.reactivate_last_ticket),
                        option2Text = getString(R.string.generate_ticket),
                        onOption1ButtonClicked = {
                            setUiInfo()
                            Preferences.lastGeneratedTicket?.ticketID?.let { ticketID ->
                                startTicketStatusCheck(ticketID)
                            }
                            val timeDifference = Seconds.secondsBetween(tickerStartedTimeStored, currentTime).seconds
                            setClockTime((Preferences.lastGeneratedTicket?.time_limit?.minus(timeDifference) ?: 0)).start()
                            dismiss()
                        },
                        onOption2ButtonClicked = {
                            generateNewTicket()
                            dismiss()
                        },
                        onBackButtonClicked = {
                            dismiss()
                            (activity as HomeActivity).setLoading(false)
                            listener.close()
                        }
                    )
                    show()
                }
            }
        } else {
            getLastTicketInfo()
        }
    }

    /**
     * Loads the user's tickets for the acquired title, with states left empty. A ticket whose
     * topUpStatus is "1" wins; otherwise the first with "3" is used; if neither exists a new
     * ticket is generated. The chosen ID then goes through getTicketInfo.
     */
    private fun getLastTicketInfo() {
        (activity as? HomeActivity)?.let { homeActivity ->
            homeActivity.setLoading(true)
            // A null list finds nothing, so it also leads to generateNewTicket.
            val getActiveTicketObserver = Observer<List<GMMovement>?> { tickets ->
                val activeTicket = tickets?.find { it.topUpStatus == "1" }
                if (activeTicket?.ticketID != null) {
                    getTicketInfo(activeTicket.ticketID.orZero())
                } else {
                    val lastTicket = tickets?.find { it.topUpStatus == "3" }
                    val lastTicketID = lastTicket?.ticketID
                    if (lastTicketID != null) {
                        getTicketInfo(lastTicketID)
                    } else {
                        generateNewTicket()
                    }
                }
            }
            // Without a stored user ID no request is made, and an error dialog closes the screen.
            if (Preferences.userID.isNullOrEmpty().not()) {
                // Observed with the fragment as lifecycle owner, so the observer stops receiving
                // once the fragment is destroyed.
                virtualCardViewModel.getTicketsData(
                    Preferences.accessToken,
                    virtualCardViewModel.getLanguage(),
                    Preferences.userID.toInt(),
                    Preferences.acquiredTitle.acquiredTitleID,
                    states = ""
                ).observe(this, getActiveTicketObserver)
            } else {
                showMessage(getString(R.string.error_ticket_generator), true)
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handler = Handler(Looper.getMainLooper())
    }

    /**
     * Only raises the flag; the timer stops itself within one tick.
     */
    private fun stopCountTimer() {
        isPaused = true
    }

    override fun onBackPressed() {
        stopCountTimer()
        super.onBackPressed()
        listener.close()
    }

    override fun onStop() {
        isPaused = true
        super.onStop()
    }

    /**
     * Restores the brightness saved on entry. isPaused makes any live timer cancel itself instead
     * of writing to the binding.
     */
    override fun onDestroy() {
        val layoutParams = activity?.window?.attributes
        layoutParams?.screenBrightness = previousBrightness
        activity?.window?.attributes = layoutParams
        isPaused = true
        super.onDestroy()
    }

    /**
     * Returns a timer that has not started; each caller calls start(). Example: 125 s becomes
     * 125000 ms, and the first tick shows 125000/1000/60 = 2 minutes and 125 % 60 = 5 seconds,
     * written as "02:05".
     */
    private fun setClockTime(timeInSeconds: Int): CountDownTimer {
        currentTimer?.cancel()
        // Multiplying by a Long keeps large second counts from overflowing Int. Android's
        // CountDownTimer calls onFinish right away from start() when the duration is zero or less,
        // so a missing time_limit that becomes 0 ends the ticket immediately.
        val milinInSeconds = (timeInSeconds * 1000L)
        var countTimer = object : CountDownTimer(milinInSeconds, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // A new timer cancels the previous one; every lifecycle stop only sets
                // isPaused, and the running timer cancels itself on its next tick, at most one
                // second later. A cancelled CountDownTimer never reaches onFinish, so pausing does
                // not clear the stored ticket.
                if (isPaused) {
                    this.cancel()
                } else {
                    val minutes = millisUntilFinished / 1000 / 60
                    val seconds = millisUntilFinished / 1000 % 60
                    val formattedTime = String.format("%02d:%02d", minutes, seconds)
                    binding.timeLeft.text = formattedTime
                    binding.timeLeft.contentDescription = getString(R.string.time_left_content_description)+" $formattedTime"
                }
            }

            override fun onFinish() {
                // Stores an empty APITicketGeneration rather than null. checkTicketValidity then
                // takes its non-null branch, and when that object's activation_date is null or
                // empty it reloads the ticket list.
                Preferences.lastGeneratedTicket = APITicketGeneration()
                listener.close()
            }

        }
        currentTimer = countTimer
        return countTimer
    }

    /**
     * Sizes the QR code to 1.4 cm on screen. Example: 480 dpi × 1.4 / 2.54 = 264.57, truncated to
     * 264 px. The code is rendered at 259 px with error-correction level H and the ImageView is
     * fixed at 264×264. The image left in the view is the 259 px bitmap with its white made
     * transparent and its margin cropped.
     */
    private fun generateQR(qrString: String) {
        val dpi = resources.displayMetrics.densityDpi.toFloat()
        val desiredSizeInCm = 1.4f
        val desiredSizeInPx = (dpi * desiredSizeInCm / 2.54f).toInt()
        val myBitmap = QRCode.from(qrString)
            .withSize(desiredSizeInPx - 5, desiredSizeInPx - 5)
            .withErrorCorrection(ErrorCorrectionLevel.H)
            .bitmap()

        val qrImageView = binding.qrImage
        qrImageView.setImageBitmap(myBitmap)

        val scaledBitmap = Bitmap.createScaledBitmap(myBitmap, desiredSizeInPx, desiredSizeInPx, false)
        qrImageView.setImageBitmap(scaledBitmap)

        val layoutParams = qrImageView.layoutParams
        layoutParams.width = desiredSizeInPx
        layoutParams.height = desiredSizeInPx
        qrImageView.layoutParams = layoutParams

        val qrBitmap = removeWhiteBackground(myBitmap)

        val modifiedQRBitmap = trimQRCode(qrBitmap)

        qrImageView.setImageBitmap(modifiedQRBitmap)
    }

    /**
     * Only pixels exactly equal to opaque Color.WHITE become transparent; all other pixels are
     * copied as they are. getPixel and setPixel are called once per pixel.
     */
    private fun removeWhiteBackground(originalBitmap: Bitmap): Bitmap {
        val width = originalBitmap.width
        val height = originalBitmap.height
        val modifiedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        for (x in 0 until width) {
            for (y in 0 until height) {
                val pixel = originalBitmap.getPixel(x, y)
                if (pixel == Color.WHITE) {
                    modifiedBitmap.setPixel(x, y, Color.TRANSPARENT)
                } else {
                    modifiedBitmap.setPixel(x, y, pixel)
                }
            }
        }
        return modifiedBitmap
    }

    /**
     * Finds the bounding box of all non-transparent pixels and crops to it. right - left + 1 would
     * be the inclusive width, so the +3 keeps two extra columns and rows past the last dark pixel.
     * Example: dark pixels from x = 10 to 248 give a width of 241.
     */
    private fun trimQRCode(qrBitmap: Bitmap): Bitmap {
        var left = qrBitmap.width
        var right = 0
        var top = qrBitmap.height
        var bottom = 0

        for (x in 0 until qrBitmap.width) {
            for (y in 0 until qrBitmap.height) {
                if (qrBitmap.getPixel(x, y) != Color.TRANSPARENT) {
                    if (x < left) left = x
                    if (x > right) right = x
                    if (y < top) top = y
                    if (y > bottom) bottom = y
                }
            }
        }
        return Bitmap.createBitmap(qrBitmap, left, top, right - left + 3, bottom - top + 3)
    }

    /**
     * Fetches one ticket's details and hands the JSON body to checkTicketStatus. The value -1
     * means use the stored ticket's ID, and when there is none the ticket list is loaded instead.
     */
    private fun getTicketInfo(ticketID: Int) {
        val responseObserver = Observer<Response<*>> { response ->
            (activity as HomeActivity).setLoading(false)
            when (response?.code()) {
                200 -> {
                    // ResponseBody.string() reads the body stream, so it is read exactly once,
                    // here.
                    checkTicketStatus((response?.body() as ResponseBody?)?.string(), ticketID)
                }
                400 -> {
                    decodeError(response?.errorBody()?.string())
                }
                401 -> {
                    (activity as HomeActivity).setLoading(false)
                    logout()
                }
                else -> {
                    showMessage(getString(R.string.error_ticket_generator), true)
                }
            }
        }
        if (ticketID != -1) {
            virtualCardViewModel.getTicketInfoData(
                ticketID,
                Preferences.userID.toInt(),
                Preferences.accessToken,
                virtualCardViewModel.getLanguage()
            ).observe(this, responseObserver)
        } else {
            Preferences.lastGeneratedTicket?.ticketID?.let {
                virtualCardViewModel.getTicketInfoData(
                    it,
                    Preferences.userID.toInt(),
                    Preferences.accessToken,
                    virtualCardViewModel.getLanguage()
                ).observe(this, responseObserver)
            } ?: run { getLastTicketInfo() }
        }
    }


    /**
     * Branches on the server status. 1 shows the already active ticket, 2 reloads the ticket list
     * and 3 activates the ticket; any other value leaves the screen as it is. A parse that returns
     * null falls back to a placeholder made of empty strings, zeros and -1 values.
     */
    private fun checkTicketStatus(stringResponse: String?, ticketID: Int) {
        if (stringResponse.isNullOrEmpty()) {
            showMessage(getString(R.string.error_ticket_generator), true)
        }
        val apiGetTicketInfo: APIGetTicketInfo = stringResponse.fromJsonTo<APIGetTicketInfo>(APIGetTicketInfo::class.java)
            ?: APIGetTicketInfo(
                "", "", "", "", "", 0, "", -1, "", 0,
                "", "", "", "", "", "", "", -1, -1, -1
            )
        when (apiGetTicketInfo.ticket_status) {
            1 -> {
                showActivatedTicketInfo(apiGetTicketInfo)
            }

            2 -> {
                getLastTicketInfo()
            }

            3 -> {
                activateTicket(apiGetTicketInfo)
            }
        }
    }

    /**
     * Polls the ticket while it is shown. Each 200 reply checks the status and then schedules this
     * same call 5 s later, so any other reply code ends the chain. Every call starts its own chain
     * and observes a new LiveData.
     */
    private fun startTicketStatusCheck(ticketID: Int) {
        val responseObserver = Observer<Response<*>> { response ->
            (activity as HomeActivity).setLoading(false)
            when (response?.code()) {
                200 -> {
                    checkTicketStatusWhileActive((response?.body() as ResponseBody?)?.string())
                    handler.postDelayed(
                        { startTicketStatusCheck(ticketID = ticketID) },
                        ticketStatusCheckInterval.toLong()
                    )
                }
                400 -> {
                    decodeError(response?.errorBody()?.string())
                }
                401 -> {
                    (activity as HomeActivity).setLoading(false)
                    logout()
                }
                else -> {
                    showMessage(getString(R.string.error_ticket_generator), true)
                }
            }
        }
        // Without a user ID nothing is requested and polling stops without a message.
        if (Preferences.userID.isNullOrEmpty().not()) {
            virtualCardViewModel.getTicketInfoData(
                ticketID = ticketID,
                userID = Preferences.userID.toInt(),
                token = Preferences.accessToken,
                lang = virtualCardViewModel.getLanguage()
            ).observe(this, responseObserver)
        }
    }

    private fun checkTicketStatusWhileActive(stringResponse: String?) {
        if (stringResponse.isNullOrEmpty()) {
            showMessage(getString(R.string.error_ticket_generator), true)
        }
        val apiGetTicketInfo: APIGetTicketInfo = stringResponse.fromJsonTo<APIGetTicketInfo>(APIGetTicketInfo::class.java)
            ?: APIGetTicketInfo(
                "", "", "", "", "", 0, "", -1, "", 0,
                "", "", "", "", "", "", "", -1, -1, -1
            )

        // Any status other than active closes the screen
        if (apiGetTicketInfo.ticket_status != 1) {
            listener.close()
        }
    }

    /**
     * Asks the server to activate the ticket for the stored user and acquired title. On 200 the
     * activation reply and the earlier ticket details go together to showReactivatedTicketInfo. A
     * null ticketID sends no request.
     */
    private fun activateTicket(apiGetTicketInfo: APIGetTicketInfo) {
        (activity as HomeActivity).setLoading(true)
        val activeTicketObserver = Observer<Response<*>> { response ->
            (activity as HomeActivity).setLoading(false)

            when (response?.code()) {
                200 -> {
                    showReactivatedTicketInfo((response?.body() as ResponseBody?)?.string(), apiGetTicketInfo)
                    AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
                        "", "ticket_activate",
                        requireContext(), "Key" to ""
                    )
                }
                400 -> {
                    decodeError(response?.errorBody()?.string())
                }
                401 -> {
                    (activity as HomeActivity).setLoading(false)
                    logout()
                }
                else -> {
                    showMessage(getString(R.string.error_ticket_generator), true)
                }
            }
        }
        apiGetTicketInfo.ticketID?.let {
            virtualCardViewModel.activateTicketData(
                it,
                Preferences.accessToken,
                virtualCardViewModel.getLanguage(),
                APITicketManagementPost(Preferences.userID.toInt(), Preferences.acquiredTitle.acquiredTitleID)
            ).observe(this, activeTicketObserver)
        }
    }

    /**
     * Builds the stored ticket from the server details of an already active ticket. It then fills
     * the UI, starts polling and draws the QR code. The countdown covers only the time left,
     * measured against UTC now. The balance is requested at the same time and is set on this
     * object only when its reply arrives.
     */
    private fun showActivatedTicketInfo(apiGetTicketInfo: APIGetTicketInfo) {
        val lastTicket = APITicketGeneration()
        getVirtualCardBalance { creditBalance ->
            lastTicket.balance = creditBalance
        }
        lastTicket.qr = apiGetTicketInfo.qr
        lastTicket.activation_date = apiGetTicketInfo.activation_date
        lastTicket.ticketID = apiGetTicketInfo.ticketID
        lastTicket.price = apiGetTicketInfo.price
        lastTicket.server_date = apiGetTicketInfo.server_date
        lastTicket.time_limit = apiGetTicketInfo.time_limit

        AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
            "", "ticket_redeemed",
            requireContext(), "remaining_time" to lastTicket.time_limit.toString()
        )

        Preferences.lastGeneratedTicket = lastTicket
        val timeDifference: Int
        var timeLimit: DateTime? = null
        // With a non-null first argument, setUiInfo reads the ticket number, date and price from
        // these server details.
        setUiInfo(apiGetTicketInfo)

        apiGetTicketInfo.ticketID?.let {
            startTicketStatusCheck(it)
        }

        generateQR(Preferences.lastGeneratedTicket?.qr.toString())
        val ticketStartedTime: DateTime?
        ticketStartedTime = DateTime.parse(Preferences.lastGeneratedTicket?.activation_date, formatter)
        Preferences.lastGeneratedTicket?.time_limit?.let {
            timeLimit = ticketStartedTime.plusSeconds(it)
        }
        // Example: activation at 12:00:00 Canary time with time_limit 5400 gives a limit of
        // 13:30:00. At 13:00:00 Canary time that is 1800 s, and the label starts at 30:00. A
        // ticket already past its limit is shown without a countdown.
        timeDifference = Seconds.secondsBetween(DateTime.now(DateTimeZone.UTC), timeLimit).seconds
        if(timeDifference>0){
            setClockTime(timeDifference).start()
        }
        (activity as HomeActivity).setLoading(false)
    }

    /**
     * Fills the labels from the first source that is non-null: server ticket details, then a newly
     * generated ticket, then the stored ticket. Only the stored-ticket branch draws the QR code
     * itself. The balance label is filled later by the balance callback, after loading has already
     * been switched off here.
     */
    private fun setUiInfo(apiGetTicketInfo: APIGetTicketInfo? = null, apiTicketGeneration: APITicketGeneration? = null) {
        (activity as HomeActivity).setLoading(true)

        // The balance text comes from the API as it is, with a euro sign added, e.g. "0,0€" for a
        // zero balance.
        getVirtualCardBalance { creditBalance ->
            binding.remainingBalance.text = "${creditBalance}€"
        }

        if (apiGetTicketInfo != null){
            binding.ticketNumber.text = apiGetTicketInfo.ticketID.toString()
            val dateParsed = DateTime.parse(apiGetTicketInfo.activation_date, formatter)
            binding.ticketDatetime.text = dateParsed.toString(newFormmatter)
            binding.ticketAmount.text = "${apiGetTicketInfo.price}€"
            binding.simpleTicketAmount.text = "-${apiGetTicketInfo.price}€"
        } else if (apiTicketGeneration != null) {
            binding.ticketNumber.text = apiTicketGeneration.ticketID.toString()
            val dateParsed = DateTime.parse(apiTicketGeneration.activation_date, formatter)
            binding.ticketDatetime.text = dateParsed.toString(newFormmatter)
            binding.ticketAmount.text = "${apiTicketGeneration.price}€"
            binding.simpleTicketAmount.text = "-${apiTicketGeneration.price}€"
        } else {
            binding.ticketNumber.text = Preferences.lastGeneratedTicket?.ticketID.toString()
            val dateParsed = DateTime.parse(Preferences.lastGeneratedTicket?.activation_date, formatter)
            generateQR(Preferences.lastGeneratedTicket?.qr.toString())
            binding.ticketDatetime.text = dateParsed.toString(newFormmatter)
            binding.ticketAmount.text = "${Preferences.lastGeneratedTicket?.price}€"
            binding.simpleTicketAmount.text = "-${Preferences.lastGeneratedTicket?.price}€"
        }
        (activity as HomeActivity).setLoading(false)
    }

    /**
     * Combines the activation reply with the earlier ticket details. The activation date and QR
     * code in the reply overwrite those of the stored ticket. If nothing is stored, a ticket is
     * built first from the details. The countdown then runs for the full time_limit in the reply,
     * not for a remaining part of it.
     */
    private fun showReactivatedTicketInfo(stringResponse: String?, apiGetTicketInfo: APIGetTicketInfo) {
        if (stringResponse.isNullOrEmpty()) {
            showMessage(getString(R.string.error_ticket_generator), true)
            return
        }
        AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
            "", "ticket_show",
            requireContext(), "Key" to ""
        )
        val ticketActivation: APITicketActivation = stringResponse.fromJsonTo<APITicketActivation>(APITicketActivation::class.java)
            ?: APITicketActivation("", 0, "", "")
        // An activation without a date counts as a failure: the error dialog closes the screen and
        // nothing is stored.
        if (ticketActivation.activation_date?.toString().isNullOrEmpty()) {
            showMessage(getString(R.string.error_ticket_generator), true)
            return
        }
        var ticketAux = Preferences.lastGeneratedTicket
        if(ticketAux == null) {
            val newTicket = APITicketGeneration()
            getVirtualCardBalance { creditBalance ->
                newTicket.balance = creditBalance
            }
            newTicket.ticketID = apiGetTicketInfo.ticketID
            newTicket.price = apiGetTicketInfo.price
            newTicket.server_date = apiGetTicketInfo.server_date
            newTicket.time_limit = apiGetTicketInfo.time_limit

            ticketAux = newTicket
        }
        ticketAux.activation_date = ticketActivation.activation_date.toString()
        ticketAux.qr = ticketActivation.qr
        Preferences.lastGeneratedTicket = ticketAux

        // Copied into the details so that setUiInfo's first branch shows the new activation time
        // and not the old one.
        apiGetTicketInfo.activation_date = ticketActivation.activation_date.toString()
        setUiInfo(apiGetTicketInfo)

        apiGetTicketInfo.ticketID?.let {
            startTicketStatusCheck(it)
        }
        // As a non-error message, the text becomes the dialog title with an empty body, and
        // closeDialogFragment false keeps the ticket screen open.
        showMessage(getString(R.string.reactivated_ticket), false, false)
        generateQR(ticketActivation.qr.toString())
        ticketActivation.time_limit?.let { timeLimit ->
            val countDownTime = setClockTime(timeLimit)
            countDownTime.start()
        }
    }

    /**
     * Requests a new ticket for the stored user and acquired title; a 200 body goes to
     * showNewTicketInfo.
     */
    private fun generateNewTicket() {
        (activity as HomeActivity).setLoading(true)
        val generateTicketObserver = Observer<Response<*>> { response ->
            (activity as HomeActivity).setLoading(false)

            when (response?.code()) {
                200 -> {
                    showNewTicketInfo((response?.body() as ResponseBody?)?.string())
                    AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
                        "", "ticket_generated",
                        requireContext(), "Key" to ""
                    )
                }
                400 -> {
                    decodeError(response?.errorBody()?.string())
                }
                401 -> {
                    (activity as HomeActivity).setLoading(false)
                    logout()
                }
                else -> {
                    showMessage(getString(R.string.error_ticket_generator), true)
                }
            }
        }
        virtualCardViewModel.getNewTicketData(
            Preferences.accessToken,
            virtualCardViewModel.getLanguage(),
            APITicketManagementPost(Preferences.userID.toInt(), Preferences.acquiredTitle.acquiredTitleID)
        ).observe(this, generateTicketObserver)
    }

    /**
     * Shows a newly generated ticket through setUiInfo's second branch, starts polling, stores it
     * as the last ticket, draws its QR code and counts down its full time_limit.
     */
    private fun showNewTicketInfo(stringResponse: String?) {
        if (stringResponse.isNullOrEmpty()) {
            showMessage(getString(R.string.error_ticket_generator), true)
            return
        }
        // A parse that returns null yields a placeholder whose ticketID and time_limit may be
        // missing, in which case the polling or the countdown is skipped.
        val generatedTicket: APITicketGeneration = stringResponse.fromJsonTo<APITicketGeneration>(APITicketGeneration::class.java)
            ?: APITicketGeneration("", 0, "", "", 0, "", "")
        setUiInfo(null, generatedTicket)

        generatedTicket.ticketID?.let {
            startTicketStatusCheck(it)
        }

        Preferences.lastGeneratedTicket = generatedTicket
        generateQR(generatedTicket.qr.toString())
        generatedTicket.time_limit?.let { timeLimit ->
            val countDownTime = setClockTime(timeLimit)
            countDownTime.start()
        }
    }

    /**
     * Parses an HTTP 400 body. The three listed status codes show the generic ticket error; every
     * other status shows the server's own message. An unparsable body becomes ("", ""): its empty
     * status matches none of the codes, and showMessage then replaces the empty message with the
     * generic error.
     */
    private fun decodeError(stringResponse: String?) {
        val apiLoginError: APILoginErrorResponse = stringResponse.fromJsonTo<APILoginErrorResponse>(APILoginErrorResponse::class.java)
            ?: APILoginErrorResponse("", "")
        val code = apiLoginError.status

        when (code) {
            ErrorTicketGenerationCode.NotRegisteredUser.code,
            ErrorTicketGenerationCode.TitleNotAsociatedToUser.code,
            ErrorTicketGenerationCode.IncorrectToken.code -> {
                showMessage(getString(R.string.error_ticket_generator), true)
            }

            else -> {
                showMessage(apiLoginError.message, true)
            }
        }
    }

    /**
     * Waits 200 ms on the main looper before building the dialog, and the isAdded check drops the
     * dialog if the fragment has been detached by then. Error dialogs have a fixed title and the
     * text as body; other messages use the text as title. With closeDialogFragment set, each of
     * the three ways to dismiss also closes the screen.
     */
    private fun showMessage(error: String, closeDialogFragment: Boolean, isError: Boolean = true) {
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isAdded) return@postDelayed
            val title: String
            var message = error
            if (message == "") {
                message = getString(R.string.error_ticket_generator)
            } else {
                // This exact server text is replaced by the localized string R.string.error_saldo;
                // any other text is shown unchanged.
                if (message == "Saldo insuficiente.") {
                    message = getString(R.string.error_saldo)
                }
            }
            title = if (isError) getString(R.string.error_text) else message
            if (activity is HomeActivity) {
                (activity as HomeActivity).setLoading(false)
            }
            val errorConfirmation = ErrorConfirmationPopUpDialog(requireContext())
            errorConfirmation.setup(
                title = title,
                body = if (isError) message else "",
                onAcceptButtonClicked = {
                    errorConfirmation.dismiss()
                    if (closeDialogFragment) {
                        listener.close()
                    }
                },
                onCloseButtonClicked = {
                    errorConfirmation.dismiss()
                    if (closeDialogFragment) {
                        listener.close()
                    }
                }, onBackButtonClicked = {
                    errorConfirmation.dismiss()
                    if (closeDialogFragment) {
                        listener.close()
                    }
                }
            )
            if (activity is HomeActivity) {
                errorConfirmation.show()
            }
        }, 200)
    }

    /**
     * Calls back only for a 200 reply with a non-empty body and a non-null balance; every other
     * reply just clears the loading overlay. A balance of exactly "0" is passed on as "0,0".
     */
    private fun getVirtualCardBalance(callback: (String) -> Unit) {
        val balanceObserver = Observer<Response<*>?> { response ->
            (activity as HomeActivity).setLoading(false)

            when (response?.code()) {
                200 -> {
                    (response?.body() as? ResponseBody)?.let { responseBody ->
                        val stringResponse = responseBody.string()
                        if (stringResponse.isNullOrEmpty().not()) {
                            val balance: APITitleBalance =
                                stringResponse.fromJsonTo<APITitleBalance>(APITitleBalance::class.java) ?: APITitleBalance("-", "0")
                            if (balance.balance == "0") {
                                callback("0,0")
                            } else {
                                balance.balance?.let {
                                    callback(it)
                                }
                            }
                        }
                    }
                }
            }
        }
        virtualCardViewModel.getTitleBalanceData(
            Preferences.userID.toInt(),
            Preferences.acquiredTitle,
            Preferences.accessToken
        ).observe(this, balanceObserver)
    }

    /**
     * Logs out on the server when a user ID is stored and clears local data when the reply
     * arrives, whatever value it carries. With no user ID it clears local data at once.
     */
    private fun logout() {
        (activity as HomeActivity).setLoading(true)
        val logoutObserver = Observer<Boolean> { _ ->
            logoutLocal()
        }
        if (Preferences.userID.isNullOrEmpty().not()) {
            virtualCardViewModel.logoutData(
                token = Preferences.accessToken,
                userID = Preferences.userID
            ).observe(this, logoutObserver)
        } else {
            logoutLocal()
        }
    }

    /**
     * Replaces the stored ticket with an empty one, clears the session and shows an
     * expired-session dialog. Both of its buttons close the screen without destroying it and then
     * open the login dialog.
     */
    private fun logoutLocal() {
        Preferences.lastGeneratedTicket = APITicketGeneration()
        Preferences.logout()
        (activity as HomeActivity).setLoading(false)
        val fragment = ErrorConfirmationPopUpDialog(requireContext())
        val title = getString(R.string.expired_session)
        val message = getString(R.string.expired_session_text)
        fragment.setup(
            title = title,
            body = message,
            onAcceptButtonClicked = {
                listener.closeWithoutDestroy()
                (activity as HomeActivity).navigateToLoginDialog()
                fragment.dismiss()
            },
            onCloseButtonClicked = {
                listener.closeWithoutDestroy()
                (activity as HomeActivity).navigateToLoginDialog()
                fragment.dismiss()
            })
        fragment.show()
    }

    /**
     * Saves the window's current brightness and forces it to 1f (full). On Android the default
     * screenBrightness is -1f, which means follow the system setting, so restoring a saved -1f
     * returns control to the system.
     */
    fun setMaxScreenBrightness() {
        val layoutParams = activity?.window?.attributes
        if (layoutParams?.screenBrightness != null) {
            previousBrightness = layoutParams?.screenBrightness ?: 1f
        }
        layoutParams?.screenBrightness = 1f
        activity?.window?.attributes = layoutParams
    }
    /**
     * Reads the text as Atlantic/Canary wall-clock time and passes the result to the toUtc
     * extension. onResume compares the returned value with DateTime.now(UTC) using secondsBetween,
     * which counts by instant.
     */
    fun convertToUtcInCanaryTimezone(dateTimeString: String): DateTime {
        val localTime: DateTime = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withZone(
            DateTimeZone.forID("Atlantic/Canary")).parseDateTime(dateTimeString)
        return localTime.toUtc()
    }
}
