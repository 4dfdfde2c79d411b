/*
 * First step of the tourist card purchase flow, where the user picks a price option, a start date
 * and an email. The state lives in fields: the price list callback sets `selectedAmount` and
 * `duration`, the date picker sets `selectedDate`, and the email text watcher sets `email`. The
 * buy button reads all four when tapped and passes them to `listener.onBuyButtonPressed`. The
 * price labels built in `getPrices` are matched back as exact strings in `setSelectedAmount`, so
 * the two must produce identical text.
 */
package com.taltaro.milinea.views.touristcard.buysteps

import android.app.DatePickerDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.paris.utils.getFont
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.FragmentNewTouristCardBinding
import com.taltaro.milinea.enums.BuyTouristCardStep
import com.taltaro.milinea.interfaces.ICardPricesList
import com.taltaro.milinea.views.touristcard.BaseTouristCardDialogFragment
import com.taltaro.milinea.views.touristcard.recyclerview.CardPriceAdapter
import com.valviria.extensions.core.afterTextChanged

import java.util.Calendar

import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

class NewTouristCardFragment : BaseTouristCardDialogFragment<FragmentNewTouristCardBinding>() {

    private var isWebViewLoading = false
    override val buyStep = BuyTouristCardStep.SelectPrice

    val showDateFormat = DateTimeFormat.forPattern("dd/MM/yyyy")
    /**
     * Defaults match the 1-day option, so buying works without tapping a price.
     */
    private var selectedAmount = "5"
    private var duration = "1"
    /**
     * Runs during construction and uses `showDateFormat`. That property must stay declared above
     * this one, or it would still be null when the call runs.
     */
    private var selectedDate = getCurrentDateFormatted()
    private var email = ""
    private var fromOnBoarding = false

    /**
     * The adapter returns the tapped item's full label string, not a numeric price.
     */
    private val adapterTopUpPrice = CardPriceAdapter(object : ICardPricesList {
        override fun onCardPricesItemClick(price: String) {
            setSelectedAmount(price)
        }
    })

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentNewTouristCardBinding {
        return FragmentNewTouristCardBinding.inflate(layoutInflater)
    }

    /**
     * Matches the full label. For example, "3 " + `days` + " (12,00 €)" sets the amount to "12"
     * and the duration to "3". Any other string leaves the previous selection untouched.
     */
    private fun setSelectedAmount(amount: String) {

        if(amount=="1 "+getString(R.string.day) + " (5,00 €)"){
            selectedAmount = "5"
            duration = "1"
        }else if(amount=="3 "+getString(R.string.days)+" (12,00 €)"){
            selectedAmount = "12"
            duration = "3"

        }

    }


    fun getCurrentDateFormatted(): String {
        val currentDate = LocalDate.now()
        return   currentDate.toString(showDateFormat)

    }
    override fun initView() {
        super.initView()

        // The button stays disabled until the email field has text, via
        // `checkEnabledRegisterButton`.
        binding.buyButton.isEnabled=false
        // Shows today's date as a hint until a date is picked.
        binding.dateField.hint = selectedDate
        getPrices()
        initListeners()
        setLoading(false)

    }

    private fun initListeners() {
        binding.emailField.afterTextChanged { newText -> onFieldEmailTextChanged(newText) }
        binding.dateField.setOnClickListener {
            showDatePickerDialog(binding.dateField)
        }

        binding.buyButton.setOnClickListener {
            // Email format is checked first, and a failure reveals the error text. With a valid
            // email, nothing is sent unless all four values are non-empty.
            if(isValidEmail(email)){
                if (selectedDate != "" &&
                    email != "" &&
                    selectedAmount != "" &&
                    duration != ""
                ) {
                    listener.onBuyButtonPressed(
                        selectedAmount,
                        email,
                        selectedDate,
                        duration
                    )
                }
            }else{
                binding.errorEmailText.visibility= View.VISIBLE
            }



        }
    }

    private fun setRecyclerView(prices: List<String>) {
        // Copies the list into an `ArrayList` for `setItems`.
        adapterTopUpPrice.setItems(ArrayList(prices))
        with(binding.amountButtonsRv) {
            layoutManager = LinearLayoutManager(this@with.context, RecyclerView.VERTICAL, false)
            adapter = adapterTopUpPrice
        }
    }

    private fun checkEnabledRegisterButton() {
        // Any non-empty text, even only spaces, enables the button. Real validation happens on
        // tap.
        binding.buyButton.isEnabled = !binding.emailField.text.isNullOrEmpty()
    }

    private fun onFieldEmailTextChanged(newText: String) {
        // Reads the field directly, and hides the error on every edit so it reappears only after
        // the next failed tap.
        email = binding.emailField.text.toString()
        binding.errorEmailText.visibility=View.GONE
        // Blank or whitespace-only text switches to the italic font, and anything else uses
        // medium.
        if (binding.emailField.text.toString().trim().isNotEmpty()) {
            binding.emailField.typeface =
                requireContext().getFont(R.font.opensans_condensed_medium)

        } else {
            binding.emailField.typeface =
                requireContext().getFont(R.font.opensans_condensed_italic)
        }
        checkEnabledRegisterButton()
    }

    private fun getPrices(){
        setRecyclerView(
            listOf(
                "1 "+getString(R.string.day)+ " (5,00 €)",
                "3 "+getString(R.string.days)+" (12,00 €)"
            )
        )
    }


    /**
     * Opens on today, and `minDate` set to the current moment blocks earlier days.
     */
    private fun showDatePickerDialog(dateEditText: EditText) {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(requireContext(), { _, year, month, dayOfMonth ->

            val localDate = LocalDate(year, month + 1, dayOfMonth)
            val formattedDate = localDate.toString(DateTimeFormat.forPattern("dd/MM/yyyy"))
            // Both formats use the same pattern, so the field text and `selectedDate` match.
            val formattedDateToShow = localDate.toString(showDateFormat)
            dateEditText.setText(formattedDate)
            selectedDate = formattedDateToShow

        }, year, month, day)

        // Set the minimum date to today
        datePickerDialog.datePicker.minDate = calendar.timeInMillis

        // Show the dialog
        datePickerDialog.show()
    }

    fun isValidEmail(email: String): Boolean {
        val emailPattern = "^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,6}$".toRegex()
        return emailPattern.matches(email)
    }

}
