/*
 * Shows the movement history of one tourist card. initFromArguments reads the card id, builds a
 * request and observes the LiveData that TouristCardMovementsViewModel returns for it. A non-empty
 * result fills the recycler view, while a null or empty one shows the empty-state icon and
 * message. Loading is switched on before the request and off in both outcomes.
 */
package com.taltaro.milinea.views.touristcard.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltaro.data.api.model.movementHistory.APITopUpPost
import com.taltaro.data.gm.model.GMTouristCardMovement
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.FragmentTouristCardTicketsBinding
import com.taltaro.milinea.views.touristcard.info.recyclerview.TouristCardMovementsAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class TouristCardMovementsFragment : Hilt_TouristCardMovementsFragment<FragmentTouristCardTicketsBinding>() {
    val touristCardMovementsFragment: TouristCardMovementsViewModel by viewModels()
    private val adapterTouristCardMovementsAdapter = TouristCardMovementsAdapter()
    /**
     * Stays empty until initFromArguments reads it, and is used both in the request and in the
     * adapter.
     */
    private var touristCardId = ""

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTouristCardTicketsBinding =
        FragmentTouristCardTicketsBinding.inflate(
            layoutInflater
        )

    override fun initView() {
        super.initView()
        setTitleHeader()
    }

    override fun initFromArguments(arguments: Bundle?) {
        super.initFromArguments(arguments)
        arguments?.let {
            // If the key is missing, getString gives null and toString turns it into the text
            // "null", so a request is still sent.
            touristCardId = it.getString("touristCardId").toString()
            // Runs only when arguments exist. Without them no request is made and loading is never
            // switched on.
            getMovements()
        }
    }

    private fun getMovements() {
        setLoading(true)
        // The card id is sent with a "VLIVE-" prefix, and the two numeric fields are fixed at 20
        // and 1.
        val apiTopUpPost = APITopUpPost("YOUR_LOGIN", "YOUR_PASSWORD", "VLIVE-${touristCardId}", 20, 1)

        touristCardMovementsFragment.getMovementsData(apiTopUpPost).observe(this) {
            // A null list and an empty list both fall to the else branch.
            if (!it.isNullOrEmpty() && it.isNotEmpty()) {
                binding.noAvailableMovementsIcon.visibility = View.GONE
                binding.messageNoAvailableMovements.visibility = View.GONE
                setRecyclerView(it)
            } else {
                binding.noAvailableMovementsIcon.visibility = View.VISIBLE
                binding.messageNoAvailableMovements.visibility = View.VISIBLE
                setLoading(false)
            }
        }
    }

    private fun setRecyclerView(listTouristCardMovements: List<GMTouristCardMovement>) {
        adapterTouristCardMovementsAdapter.setItems(listTouristCardMovements, touristCardId)
        // The layout manager and adapter are reassigned on each non-empty result.
        binding.ticketsRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = adapterTouristCardMovementsAdapter
        }
        setLoading(false)
    }

    private fun setTitleHeader() {
        // When the device language is "de", hard-coded text replaces the string resource.
        val titleHeaderMovements = if (Locale.getDefault().language == "de") {
            "TRANSAKTIONSVERLAUF"
        } else {
            getString(R.string.home_title_movement_history)
        }

        setTitleActivity = titleHeaderMovements
    }
}
