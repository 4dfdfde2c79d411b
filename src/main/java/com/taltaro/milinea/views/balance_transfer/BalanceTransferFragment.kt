/*
 * Runs a balance transfer screen: typing in the card-code field toggles the send button, and a tap
 * hides the keyboard, builds an APIBalanceTransferPost from the code, the stored acquired title ID
 * and the amount, and observes the view model's LiveData for the response. The observer picks a
 * success or error popup by status code and clears loading. The input fields are reset right after
 * the request is started, not when the answer comes back.
 */
package com.taltaro.milinea.views.balance_transfer

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.taltaro.data.api.model.balance_transfer.APIBalanceTransferPost
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.FragmentBalanceTransferBinding
import com.taltaro.milinea.storage.preferences.Preferences
import com.taltaro.milinea.views.widgets.ErrorConfirmationPopUpDialog
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.ResponseBody
import retrofit2.Response

@AndroidEntryPoint
class BalanceTransferFragment :
    Hilt_BalanceTransferFragment<FragmentBalanceTransferBinding>() {
    private val balanceTransferViewModel: BalanceTransferViewModel by viewModels()


    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentBalanceTransferBinding.inflate(layoutInflater)


    override fun initView() {
        // Loading is switched on and off within this same synchronous setup, so it only covers
        // view initialisation.
        setLoading(true)
        super.initView()
        setTitleHeader()
        initListeners()
        setLoading(false)
        // The description is built once from the amount text present at this point and is not
        // refreshed when the amount changes.
        binding.balanceTransferAmount.contentDescription =
            binding.balanceTransferAmount.text.toString() + " " + getString(R.string.travel_cards_euro_content_description)
        binding.balanceCardCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The button is enabled while the code has at least one character; deleting the
                // last one disables it again.
                binding.balanceTransferButton.isEnabled = binding.balanceCardCode.text.length > 0
            }
        })
    }

    private fun initListeners() {
        binding.balanceTransferButton.setOnClickListener {
            transferBalance()
        }
    }

    private fun transferBalance() {
        setLoading(true)
        closeKeyboard()
        val observer = Observer<Response<ResponseBody>> { response ->
            if (response?.code() == 200) {
                showMessage(false)
            } else {
                showMessage(true)
            }
            // When a request is sent, the loading state clears only after a response arrives and its popup is shown.
            setLoading(false)
        }
        // If there is no acquired title ID, data is null, no request is sent and the loading state is cleared.
        val data = Preferences.acquiredTitle.acquiredTitleID?.let {
            // Every dot in the amount becomes a comma, so a text of 12.50 is sent as 12,50,
            // matching the comma format of the reset value.
            APIBalanceTransferPost(
                binding.balanceCardCode.text.toString(), it, binding.balanceTransferAmount.text.toString().replace(".", ",")
            )
        }
        // Each tap creates a new LiveData observed with the fragment as lifecycle owner; its
        // observer runs once that request returns a result.
        data?.let { it ->
            balanceTransferViewModel.transferBalanceData(userID = Preferences.userID, token = Preferences.accessToken, it)
                .observe(this, observer)
        }
        if (data == null) setLoading(false)
        cleanFields()
    }

    private fun cleanFields() {
        // Resets the amount to zero in the same comma format used when sending.
        binding.balanceTransferAmount.setText("00,00")
        binding.balanceCardCode.setText("")
        binding.balanceCardCode.setHint(R.string.transfer_empty_phone)
        binding.balanceTransferButton.isEnabled = false
    }

    /**
     * Both outcomes use the same dialog class with different strings, and either of its two
     * callbacks just dismisses it.
     */
    private fun showMessage(isError: Boolean) {
        if (isError) {
            ErrorConfirmationPopUpDialog(requireContext()).apply {
                this.setup(
                    getString(R.string.transfer_popup_error_title),
                    getString(R.string.transfer_popup_error_text),
                    { this.dismiss() },
                    { this.dismiss() }
                )
            }.show()
        } else {
            ErrorConfirmationPopUpDialog(requireContext()).apply {
                this.setup(
                    getString(R.string.transfer_popup_success_title),
                    getString(R.string.transfer_popup_success_text),
                    { this.dismiss() },
                    { this.dismiss() }
                )
            }.show()
        }
    }

    private fun closeKeyboard() {
        val inputManager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(this.view?.windowToken, 0)
    }

    private fun setTitleHeader() {
        this.setTitleActivity = getString(R.string.home_title_transfer)
    }
}
