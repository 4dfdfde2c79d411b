/*
 * Lets the user enter a card code and shows its balance. The check button is enabled only while
 * the code field holds text. A press hides the keyboard, shows loading, logs an analytics event
 * and calls getBalance, which waits for the view model, formats the amount and clears loading.
 */
package com.taltaro.milinea.views.balance

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.FragmentBalanceBinding
import com.taltaro.milinea.helpers.AnalyticsGeneralHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BalanceFragment : Hilt_BalanceFragment<FragmentBalanceBinding>() {

    private val balanceViewModel: BalanceViewModel by viewModels()

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBalanceBinding {
        return FragmentBalanceBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setLoading(true)
        super.initView()
        setTitleHeader()
        initListeners()
        setLoading(false)
        binding.balanceCardCode.addTextChangedListener (object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any keystroke that leaves the field empty disables the button, so the click path
                // runs only when at least one character has been entered.
                binding.balanceButton.isEnabled = !s.isNullOrEmpty()
            }
        })
    }

    private fun initListeners() {
        binding.balanceButton.setOnClickListener {
            closeKeyboard()
            setLoading(true)
            AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", "check_balance_button_pressed",requireContext(), "Key" to "" )
            getBalance()
        }
    }

    private fun getBalance() {
        // The coroutine is bound to the fragment's lifecycle scope, so it is cancelled if the
        // fragment is destroyed while the balance request is still pending.
        this.lifecycleScope.launch {

            val balance = balanceViewModel.getProfileBalance(binding.balanceCardCode.text.toString()).orEmpty()
            // An empty result, which is what an invalid code gives, and "-" both show as zero;
            // otherwise dots become commas, so "12.50" is shown as "12,50".
            if (balance.isNullOrEmpty() || balance == "-" ) {
                binding.balanceAmount.text = "0,00"
            } else {
                binding.balanceAmount.text = balance.replace(".", ",")
            }
            // Screen readers get the shown amount followed by the currency text, for example
            // "12,50" plus the euro description string.
            binding.balanceAmount.contentDescription =
                binding.balanceAmount.text.toString() + " " + getString(R.string.travel_cards_euro_content_description)
            setLoading(false)
        }
    }

    private fun closeKeyboard() {
        val inputMethodManager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    private fun setTitleHeader() {
        setTitleActivity = getString(R.string.home_title_balance)
    }

    override fun onBackPressed() {
        // Logs the back event before the base class handles the navigation.
        AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", "check_balance_back_pressed",requireContext(), "Key" to "" )
        super.onBackPressed()
    }
}
