/*
 * Lets the user pick a top-up amount for the currently acquired travel title and opens the top-up
 * web view with it. On view setup, the prices come from `Preferences.acquiredTitle.topUpPrices`
 * and are shown in a three-column grid, with the first price preselected. Tapping a price fills
 * the amount field and updates `selectedAmount`. The top-up button logs an analytics event and
 * navigates with that amount.
 */
package com.taltaro.milinea.views.topup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.FragmentTopUpBinding
import com.taltaro.milinea.helpers.AnalyticsGeneralHelper
import com.taltaro.milinea.interfaces.ITopUpPricesList
import com.taltaro.milinea.navigation.Navigator
import com.taltaro.milinea.storage.preferences.Preferences
import com.taltaro.milinea.views.topup.recyclerView.TopUpPriceAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TopUpFragment : Hilt_TopUpFragment<FragmentTopUpBinding>() {

    val topUpViewModel: TopUpViewModel by viewModels()
    private var selectedAmount: String = ""
    /**
     * Each tap writes the price into the amount field and appends the euro content description so
     * screen readers announce the currency. It then records the price as the amount that the
     * button will send.
     */
    private val adapterTopUpPrice = TopUpPriceAdapter(object: ITopUpPricesList {
        override fun onTopUpPricesItemClick(price: String) {
            binding.topUpAmount.setText(price)
            binding.topUpAmount.contentDescription = "$price ${getString(R.string.travel_cards_euro_content_description)}"
            setSelectedAmount(price)
        }
    })

    // Prevents opening the top-up web view more than once per tap sequence
    private var isWebViewLoading = false

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTopUpBinding {
        return FragmentTopUpBinding.inflate(layoutInflater)
    }

    /**
     * The header title and card name are set before the prices load, and the listeners are
     * attached last.
     */
    override fun initView() {
        setLoading(true)
        super.initView()
        setTitleHeader()
        binding.cardTitle.text = Preferences.acquiredTitle.name
        getTopUpPrices()
        initListeners()
        setLoading(false)
    }

    private fun initListeners(){
        binding.topUpButton.setOnClickListener {
            if (!isWebViewLoading) {
                isWebViewLoading = true
                setLoading(true)
                showWebView()
            }
        }
    }

    private fun setSelectedAmount(amount: String){
        selectedAmount = amount
    }

    private fun showWebView(){
        AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
            screen = "",
            event = "top_up_balance",
            requireContext(),
            Pair("amount", selectedAmount)
        )
        Navigator.goToWebViewTopUp(parentFragmentManager, selectedAmount)
        // Clearing the flag once navigation is requested lets a later tap open the web view again.
        isWebViewLoading = false
    }

    private fun getTopUpPrices(){
        setLoading(true)
        val list = Preferences.acquiredTitle.topUpPrices
        setLoading(false)
        if (list != null) {
            setRecyclerView(list)
            // Preselecting the first price means tapping top-up without choosing still sends an
            // amount. With an empty or null list, `selectedAmount` stays empty.
            list.firstOrNull()?.let { setSelectedAmount(it) }
        }
    }

    private fun setRecyclerView(list: List<String>){
        adapterTopUpPrice.setItems(list as ArrayList<String>)
        // Three columns, so six prices fill two rows.
        binding.amountButtonsRv.layoutManager = GridLayoutManager(binding.amountButtonsRv.context, 3)
        binding.amountButtonsRv.adapter = adapterTopUpPrice
    }

    private fun setTitleHeader(){
        setTitleActivity = getString(R.string.home_title_topup)
    }

    override fun onBackPressed() {
        AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
            screen = "",
            event = "top_up_back_pressed",
            requireContext(),
            Pair("Key", "")
        )
        super.onBackPressed()
    }

}
