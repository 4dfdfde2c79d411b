/*
 * Decides what the tourist-card tab shows, based on the cards saved in Preferences. When initView
 * runs, checkCardsValidity reads the saved list. With no cards, this layout stays as it is. If
 * every card is expired, its text switches to an expired-card message. Otherwise a
 * TouristCardListFragment replaces this one without a back stack, and the fromQr flag from the
 * arguments is passed on to it.
 */
package com.taltaro.milinea.views.touristcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.taltaro.data.gm.model.GMTouristCard
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.FragmentTouristCardNotLoggedBinding
import com.taltaro.milinea.navigation.Navigator
import com.taltaro.milinea.storage.preferences.Preferences
import com.taltaro.milinea.views.home.HomeActivity
import dagger.hilt.android.AndroidEntryPoint
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

@AndroidEntryPoint
class TouristCardFragment :
    Hilt_TouristCardFragment<FragmentTouristCardNotLoggedBinding>() {
    /**
     * Scoped to this fragment; it is used only to perform the swap to the list fragment.
     */
    val touristCardViewModel: TouristCardViewModel by viewModels()

    /**
     * Set from the "fromQrButton" argument, so it must be read before initView runs:
     * checkCardsValidity forwards it to the list fragment and uses it to decide whether to clear
     * the lines button.
     */
    var fromQr: Boolean = false

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTouristCardNotLoggedBinding =
        FragmentTouristCardNotLoggedBinding.inflate(layoutInflater)

    override fun initFromArguments(arguments: Bundle?) {
        super.initFromArguments(arguments)
        // A missing bundle and a missing key both give false.
        fromQr = arguments?.getBoolean("fromQrButton") ?: false
    }

    override fun initView() {
        super.initView()
        // The validity check runs first, so the swap to the list fragment starts before this
        // screen's title, listeners and menu state are set.
        checkCardsValidity()
        setTitleHeader()
        setListeners()
        (activity as HomeActivity).binding.bottomMenu.bondsButton.isSelectedMenu(true)
        setLoading(false)

    }


    private fun checkCardsValidity() {
        val savedCards: ArrayList<GMTouristCard>? = Preferences.touristCards

        // A null or empty list changes nothing, so this not-logged layout stays in place.
        if (savedCards != null && savedCards.size > 0) {
            val isExpired = checkAllTouristCardsExpired(savedCards)

            if (isExpired) {
                binding.cardFragmentText.text =
                    getString(R.string.expirated_tourist_card_text)
                return
            }

            val fragment = TouristCardListFragment()
            fragment.arguments = Bundle().apply {
                putBoolean("fromQrButton", fromQr)
            }

            // Arriving from the QR button leaves the lines button's selection untouched; any other
            // entry clears it.
            if(!fromQr){
                (activity as HomeActivity).binding.bottomMenu.linesButton.isSelectedMenu(false)
            }

            // addToBackStack is left at its default of false, and the tag is empty.
            touristCardViewModel.loadFragmentNoBackStack(
                fragment,
                activity?.supportFragmentManager!!,
                getFragmentContainer()!!,
                ""
            )
        }
    }

    /**
     * Returns false as soon as any card has a parseable date strictly after today. A card dated
     * today counts as expired. Cards with a null or unparseable date are skipped, so a list in
     * which no date can be read is treated as all expired.
     */
    private fun checkAllTouristCardsExpired(cardList: List<GMTouristCard>): Boolean {
        // Expiration strings must be day/month/four-digit-year separated by slashes; surrounding
        // whitespace is trimmed before parsing.
        val dateTimeFormatter = DateTimeFormat.forPattern("dd/MM/yyyy")
        val today = LocalDate.now()

        for (card in cardList) {
            val cardExpirationDate = card.expirationDate

            if (cardExpirationDate != null) {
                try {
                    val date =
                        LocalDate.parse(cardExpirationDate.trim(), dateTimeFormatter)
                    if (today.isAfter(date) || today.isEqual(date)) {
                        continue
                    } else {
                        return false
                    }
                } catch (_: Exception) {
                }
            }
        }

        return true
    }

    private fun setListeners() {
        // Both buttons navigate through parentFragmentManager, not the activity's manager used for
        // the list swap.
        binding.constraintGetTouristCard.setOnClickListener {
            Navigator.goToBuyTouristCard(parentFragmentManager, false, true)
        }

        binding.loginButton.setOnClickListener{
            Navigator.goToLogin(parentFragmentManager, false)
        }
    }

    private fun setTitleHeader() {
        setTitleActivity = getString(R.string.home_title_tourist_card_)

    }
}
