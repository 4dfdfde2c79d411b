/*
 * Lists rates in a vertical list, using data from the view model. initView starts loading, sets
 * the title and then calls the base setup. Each value the LiveData emits fills the adapter and
 * rebinds the RecyclerView, and loading ends after every emission, including null ones. Item
 * clicks are received but do nothing.
 */
package com.taltaro.milinea.views.rates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltaro.data.gm.model.GMRates
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.FragmentRatesBinding
import com.taltaro.milinea.helpers.AnalyticsGeneralHelper
import com.taltaro.milinea.interfaces.IRatesList
import com.taltaro.milinea.views.rates.recyclerView.RatesAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RatesFragment : Hilt_RatesFragment<FragmentRatesBinding>() {

    val ratesViewModel: RatesViewModel by viewModels()

    /**
     * The click callback is empty, so tapping a rate has no effect.
     */
    private val adapterRates = RatesAdapter(
            listener = object : IRatesList {
                override fun onRateItemClick(gmRates: GMRates) {
                }
            })

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRatesBinding {
        return FragmentRatesBinding.inflate(layoutInflater)

    }

    override fun initView() {
        getRates()
        setTitleHeader()
        super.initView()
    }

    fun getRates() {
        setLoading(true)
        // The fragment is the lifecycle owner, so updates arrive only while it is at least
        // started.
        ratesViewModel.getAllRatesData().observe(this, { ratesList ->
            if (ratesList != null) {
                // A null list leaves the current rows in place, but loading is still switched off
                // below.
                setRecyclerView(ratesList)
            }
            setLoading(false)
        })
    }

    private fun setRecyclerView(rates: List<GMRates>) {
        adapterRates.setItems(rates)
        // The layout manager and adapter are set again on every emission. setItems above has
        // already given the adapter the new rows.
        binding.ratesRecyclerView.run {
            layoutManager = LinearLayoutManager(context,
                                                    LinearLayoutManager.VERTICAL,
                                                    false)
            adapter = adapterRates
        }
    }

    private fun setTitleHeader() {
        setTitleActivity = getString(R.string.home_title_rates)
    }

    override fun onBackPressed() {
        // Logs before the base back handling, the reverse of the order on the POI details screen.
        AnalyticsGeneralHelper
            .sendAnalyticsWithGeneral(
                screen = "",
                event = "rates_back_pressed",
                requireContext(),
                Pair("Key", ""),
            )
        super.onBackPressed()
    }
}
