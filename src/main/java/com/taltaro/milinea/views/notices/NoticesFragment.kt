/*
 * Loads service notices, combines them with line data, and lists the result in a vertical list.
 * initView sets the header and starts getNotices. getNotices waits for the notices data first,
 * then asks for the line data, and passes both to the view model to build the list. The adapter is
 * created once with the fragment and is reused each time the list is set.
 */
package com.taltaro.milinea.views.notices

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltaro.data.gm.model.GMNotice
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.FragmentNoticesBinding
import com.taltaro.milinea.helpers.AnalyticsGeneralHelper
import com.taltaro.milinea.views.notices.recyclerView.NoticesAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NoticesFragment : Hilt_NoticesFragment<FragmentNoticesBinding>() {

    /**
     * Scoped to this fragment by viewModels(), so it lasts across view rebuilds while the fragment
     * instance exists.
     */
    val noticesViewModel: NoticesViewModel by viewModels()

    private val adapterNotices = NoticesAdapter()


    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentNoticesBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        setTitleHeader()
        getNotices()
    }

    private fun getNotices() {
        setLoading(true)
        // Line data is requested only after a non-null notices response, because getNotices needs
        // both results.
        noticesViewModel.getAllNoticesData().observe(this) { gmNoticesResponse ->
            gmNoticesResponse?.let { noticeResponse ->
                noticesViewModel.getAllLinesData("no-cache").observe(this) { allLines ->
                    allLines?.let {
                        // A null result leaves whatever the list already shows.
                        noticesViewModel.getNotices(it, noticeResponse)?.let {
                            setRecyclerView(it)
                        }
                    }
                }
            }
            // Runs on every notices emission, even a null one, without waiting for the line data.
            setLoading(false)
        }

    }

    private fun setRecyclerView(notices: List<GMNotice>) {
        // Items go in before the adapter is attached, so the first layout already has them.
        adapterNotices.setItems(notices)
        binding.noticesRecyclerView.apply {
            // A new layout manager is set each time notices arrive.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = adapterNotices
        }
    }

    private fun setTitleHeader() {
        setTitleActivity = getString(R.string.home_title_notices)
    }

    override fun onBackPressed() {
        // The event logs a placeholder "Key" parameter with an empty value.
        val eventName = "alerts_back_pressed"
        val params = "Key" to ""
        AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
            "",
            eventName,
            requireContext(),
            params
        )
        super.onBackPressed()
    }


}
