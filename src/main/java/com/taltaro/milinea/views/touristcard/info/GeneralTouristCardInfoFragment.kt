/*
 * Shows the details of one tourist card, picked by the "cardId" argument from the cards kept in
 * Preferences. onViewCreated finds that card and fills the balance area: an expired card gets an
 * expiry message, and a valid one gets a day count from calculateValidityDays. initView turns
 * loading on, sets the header title and wires the listeners, and setCardInfo turns loading off
 * again. The buttons open the buy screen, open the movements list for the same card, or confirm a
 * delete that removes the card from Preferences and returns to the card list.
 */
package com.taltaro.milinea.views.touristcard.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.taltaro.data.gm.model.GMTouristCard
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.FragmentTouristCardInfoBinding
import com.taltaro.milinea.navigation.Navigator
import com.taltaro.milinea.storage.preferences.Preferences
import com.taltaro.milinea.views.touristcard.TouristCardListFragment
import com.taltaro.milinea.views.touristcard.TouristCardViewModel
import com.taltaro.milinea.views.widgets.DeleteTouristCardPopUpDialog
import dagger.hilt.android.AndroidEntryPoint
import org.joda.time.Days
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

@AndroidEntryPoint
class GeneralTouristCardInfoFragment :
    Hilt_GeneralTouristCardInfoFragment<FragmentTouristCardInfoBinding>() {

    private val touristCardViewModel by viewModels<TouristCardViewModel>()
    /**
     * Activation and expiration strings are both parsed with this day/month/year pattern, and
     * LocalDate.parse throws on a string in any other layout.
     */
    private val dateFormatter: DateTimeFormatter = DateTimeFormat.forPattern("dd/MM/yyyy")
    /**
     * Stays empty until onViewCreated reads the argument. The movements and delete listeners read
     * it too.
     */
    private var cardID = ""


    /**
     * Stays null when no stored card has the id, and then setCardInfo leaves the card views
     * unfilled.
     */
    private var card:GMTouristCard? = null

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTouristCardInfoBinding {
        return FragmentTouristCardInfoBinding.inflate(layoutInflater)

    }

    override fun initView() {
        // Loading is switched on here and only switched off at the end of setCardInfo.
        setLoading(true)
        super.initView()

        setTitleHeader()
        initListeners()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        cardID = arguments?.getString("cardId") ?: ""
        card = Preferences.touristCards.find { it.cardId == cardID }
        setCardInfo()

    }

    private fun setCardInfo() {
        card?.let {
            val now  =  LocalDate.now()
            val parsedDate =  LocalDate.parse(it.expirationDate, dateFormatter)
            // Expiry counts as reached on the expiration day itself, not only after it.
            if(now.isAfter(parsedDate) || now.isEqual(parsedDate)){
                binding.validUntilText.text = ""
                binding.cardBalance.text = getString(R.string.expiration_date_text_2)
                binding.cardBalance.textSize = 28.0f

                val left = binding.cardBalance.paddingLeft
                val top = binding.cardBalance.paddingTop
                val right = binding.cardBalance.paddingRight
                // Only the bottom padding changes, to a fixed 26 pixels. The other sides keep
                // their current values.
                val bottom = 26

                binding.cardBalance.setPadding(left, top, right, bottom)
                binding.virtualCardName.text = getString(R.string.valid_until_tourist_card)
            }else{
                // The count runs from activation to expiration, not from today. For example,
                // activation three days before expiration gives "3", shown as "3 days".
                val days: String? = calculateValidityDays(card!!)
                // The singular unit is used only for exactly "1". "0" and negative counts get the
                // plural.
                if (days == "1") {
                    binding.cardBalance.text = days + " " + getString(R.string.day)
                } else {
                    binding.cardBalance.text = if (days == null) "" else days + " " + getString(R.string.days)
                }
            }
            binding.virtualCardNumber.text = it.expirationDate
        }

        // Runs even when card is null, so loading is cleared either way.
        setLoading(false)
    }

    private fun initListeners() {
        binding.constraintToUpBalance.setOnClickListener {
            Navigator.goToBuyTouristCard(parentFragmentManager, false, true)
        }
        binding.constraintMovements.setOnClickListener {

            val touristCardMovementsFragment = TouristCardMovementsFragment()
            val bundle = Bundle()
            // The movements screen gets the id under the "touristCardId" key, not the "cardId" key
            // this fragment reads.
            bundle.putString("touristCardId", cardID)
            touristCardMovementsFragment.arguments = bundle
            touristCardViewModel.loadFragment(
                touristCardMovementsFragment,
                parentFragmentManager,
                getFragmentContainer()!!,
                "TouristCardMovementsFragment"
            )
        }

        binding.constraintDelete.setOnClickListener {
            val dialog = DeleteTouristCardPopUpDialog(requireContext())
            // After accept, the list screen replaces this one with no back stack entry, even when
            // no card matched the id.
            dialog.setup(
                onCloseButtonClicked = {
                    dialog.dismiss()
                }, onAcceptButtonClicked = {
                    val listOfCards = Preferences.touristCards
                    val cardToRemove = listOfCards.find { cardID == it.cardId }
                    if (cardToRemove != null) {
                        listOfCards.remove(cardToRemove)
                        // The shortened list is assigned back to Preferences.touristCards so that
                        // the removal is stored there.
                        Preferences.touristCards = listOfCards
                    }
                    dialog.dismiss()
                    touristCardViewModel.loadFragmentNoBackStack(
                        TouristCardListFragment(),
                        parentFragmentManager,
                        getFragmentContainer()!!,
                        ""
                    )
                }
            )
            dialog.show()

        }
    }

    private fun setTitleHeader() {
        this.setTitleActivity = getString(R.string.home_title_tourist_card_)
    }

    /**
     * Returns null when either date is missing, and setCardInfo then shows empty text.
     * Days.daysBetween counts whole days and goes negative if expiration comes before activation.
     */
    fun calculateValidityDays(card: GMTouristCard): String? {
        val activationDate = card.activationDate?.let { LocalDate.parse(it, dateFormatter) }
        val expirationDate = card.expirationDate?.let { LocalDate.parse(it, dateFormatter) }
        var days: String? = null
        if (activationDate != null && expirationDate != null) {
            days = Days.daysBetween(activationDate, expirationDate).days.toString()
        }
        return days
    }
}
