/*
 * Shows a loading state and the FAQ title, then asks FaqViewModel for the FAQ list and, once it
 * arrives, fills a vertical RecyclerView through FaqAdapter. initView drives this order: loading
 * on, title set, then the LiveData is observed. The observer turns loading off whether or not a
 * list came back. A back press logs an analytics event before the normal back handling runs.
 */
package com.taltaro.milinea.views.faq

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltaro.data.gm.model.GMFaq
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.FragmentFaqBinding
import com.taltaro.milinea.helpers.AnalyticsGeneralHelper
import com.taltaro.milinea.interfaces.IFaqList
import com.taltaro.milinea.views.faq.recyclerView.FaqAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FaqFragment : Hilt_FaqFragment<FragmentFaqBinding>() {

    private val faqViewModel: FaqViewModel by viewModels()
    /**
     * Built lazily because requireContext() only works once the fragment is attached; the first
     * access happens in setRecyclerView after data arrives.
     */
    private val adapterFaQ: FaqAdapter by lazy { FaqAdapter(object :
        IFaqList {
        override fun onFaqItemClick(gmFaq: GMFaq) {
        }
    }, requireContext()) }

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFaqBinding {
        return FragmentFaqBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        setLoading(true)
        setTitleHeader()
        getFaq()
    }

    private fun getFaq() {
        // A null result leaves the list unset but still clears the loading state.
        faqViewModel.getFaqData().observe(this) { it: List<GMFaq>? ->
            if (it != null) {
                setRecyclerView(it)
            }
            setLoading(false)
        }
    }

    /**
     * Sets the items before attaching the layout manager and adapter, so the first layout already
     * has data.
     */
    private fun setRecyclerView(databaseAnswer: List<GMFaq>) {
        adapterFaQ.setItems(databaseAnswer)
        val layoutManager =
            LinearLayoutManager(binding.faqRecyclerView.context, RecyclerView.VERTICAL, false)
        binding.faqRecyclerView.layoutManager = layoutManager
        binding.faqRecyclerView.adapter = adapterFaQ
    }


    private fun setTitleHeader() {
        // The resource string is shown upper-cased as the screen title.
        setTitleActivity = getString(R.string.home_title_faq).uppercase()
    }

    override fun onBackPressed() {
        AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", "faq_back_pressed", requireContext(), Pair("Key", ""))
        super.onBackPressed()
    }
}
