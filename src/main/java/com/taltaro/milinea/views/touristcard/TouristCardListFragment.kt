/*
 * Chooses what to show when tourist cards are opened: it loads the cards, then either jumps
 * straight to one card's QR dialog or info screen, falls back to the travel cards screen, or fills
 * a list. The choice depends on the "fromQrButton" argument, read into fromQr before getCards
 * runs, and on how many cards are still unexpired. The same fromQr flag later decides what a tap
 * on a list item does. Dates are read as day/month/year strings, and parse failures only drop or
 * reorder cards.
 */
package com.taltaro.milinea.views.touristcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltaro.data.gm.model.GMTouristCard
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.FragmentTouristCardListBinding
import com.taltaro.milinea.extensions.toArrayList
import com.taltaro.milinea.interfaces.ITouristCardItem
import com.taltaro.milinea.views.home.HomeActivity
import com.taltaro.milinea.views.touristcard.info.GeneralTouristCardInfoFragment
import com.taltaro.milinea.views.touristcard.recyclerview.TouristCardAdapter
import com.taltaro.milinea.views.travelCards.TravelCardsFragment
import dagger.hilt.android.AndroidEntryPoint
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

@AndroidEntryPoint
class TouristCardListFragment : Hilt_TouristCardListFragment<FragmentTouristCardListBinding>() {

    /**
     * Both this delegate and touristCardViewModel ask the fragment's own ViewModelStore for the
     * same class, so they return the same instance.
     */
    private val viewModel: TouristCardViewModel by viewModels()
    /**
     * Replaced in getCards with the unexpired cards, sorted by activation date.
     */
    var validCards = ArrayList<GMTouristCard>()
    var fromQr = false
    /**
     * Card dates must match this day/month/year pattern, or parsing throws.
     */
    val dateFormatter = DateTimeFormat.forPattern("dd/MM/yyyy")
    val touristCardViewModel : TouristCardViewModel by viewModels()

    private val adapterTouristCard = TouristCardAdapter(object : ITouristCardItem {
        override fun onTouristCardItemClicked(touristCard: GMTouristCard, activeComingSoon : Boolean) {
            // In QR mode a card flagged activeComingSoon is ignored; any other card opens the QR
            // dialog with its id under "cardId".
            if (fromQr) {
                val args = Bundle()
                args.putString("cardId", touristCard.cardId)
                if (!activeComingSoon) {
                    (activity as HomeActivity).navigateToQRDialog(args)
                }
            }
            else {
                val frag = GeneralTouristCardInfoFragment()
                val args = Bundle()
                args.putString("cardId", touristCard.cardId)
                frag.arguments = args
                // Replaces the current screen without a back stack entry; the !! operators throw
                // if the fragment has no activity or container.
                viewModel.loadFragmentNoBackStack(frag, activity?.supportFragmentManager!!, getFragmentContainer()!!, "")
            }
        }
    })

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTouristCardListBinding {
        // Inflates with the fragment's own layoutInflater and does not attach to container.
        return FragmentTouristCardListBinding.inflate(layoutInflater)
    }

    override fun initFromArguments(arguments: Bundle?) {
        super.initFromArguments(arguments)
        // A null bundle or missing key leaves fromQr false.
        fromQr = arguments?.getBoolean("fromQrButton") ?: false
        // Runs during argument setup, so any redirect is decided before initView sets the title.
        getCards()
    }

    override fun initView() {
        super.initView()
        setTitleHeader()
    }

    private fun getCards() {
        // Loading is turned on and off around a synchronous read of the cards.
        setLoading(true)
        val cards = touristCardViewModel.getCards()
        if (!cards.isNullOrEmpty()) {

            // Keeps the cards that have not expired yet
            val validCards = (cards.filter { card ->
                try {
                    val dateFrom = LocalDate.parse(card.expirationDate, dateFormatter)
                    // The activation date is parsed too, so an unparsable one also drops the card
                    // through the catch.
                    val todayDate = LocalDate.parse(card.activationDate, dateFormatter)
                    val dateExpiration = LocalDate.now()
                    // Keeps a card only while today is strictly before its expiration: a card
                    // expiring today is dropped, one expiring tomorrow stays.
                    !(dateExpiration.isEqual(dateFrom) || dateExpiration.isAfter(dateFrom))
                } catch (e: Exception) {
                    false
                }
            }).sortedBy { list ->
                try {
                    LocalDate.parse(list.activationDate, dateFormatter)
                } catch (e: Exception) {
                    // Cards with an unparsable activation date sort ahead of cards whose dates are
                    // later than this fallback.
                    LocalDate(1970, 1, 1)
                }
            }.toArrayList()
            this.validCards = validCards
            if (fromQr) {
                (activity as HomeActivity).binding.bottomMenu.linesButton.isSelectedMenu(false)
                (activity as HomeActivity).binding.bottomMenu.mapButton.isSelectedMenu(false)
                (activity as HomeActivity).binding.bottomMenu.moreButton.isSelectedMenu(false)
                // With one valid card the QR dialog opens directly.
                if (validCards.size == 1) {
                    val args = Bundle()
                    args.putString("cardId", validCards[0].cardId)
                    (activity as HomeActivity).navigateToQRDialog(args)
                }
                else {
                    // Zero or several valid cards: the list shows only the valid ones, and it may
                    // be empty.
                    setRecyclerView(validCards)

                }
            }
            else {
                // Outside QR mode the info screen opens directly only when the single card is also
                // unexpired; otherwise every card is listed, expired ones included.
                if (validCards.size == 1 && cards.size == 1) {
                    val frag = GeneralTouristCardInfoFragment()
                    val args = Bundle()
                    args.putString("cardId", validCards[0].cardId)
                    frag.arguments = args
                    viewModel.loadFragmentNoBackStack(frag, activity?.supportFragmentManager!!, getFragmentContainer()!!, "")
                }
                else {
                    setRecyclerView(cards)
                }
            }
        }
        else {
            // No cards at all leads to the travel cards screen, which receives the same
            // fromQrButton flag.
            val frag = TravelCardsFragment()
            val args = Bundle()
            args.putBoolean("fromQrButton", fromQr)
            frag.arguments = args
            viewModel.loadFragmentNoBackStack(frag, activity?.supportFragmentManager!!, getFragmentContainer()!!, "")
        }
        setLoading(false)
    }

    // Lists active cards first, then upcoming ones, then expired ones
    private fun setRecyclerView(cards:ArrayList<GMTouristCard>?) {
        val allCards = ArrayList<GMTouristCard>()
        val travelCardFiltered = cards?.filter { list ->
            try {
                val dateFrom = LocalDate.parse(list.activationDate, dateFormatter)
                val dateTo = LocalDate.parse(list.expirationDate, dateFormatter)
                val todayDate = LocalDate.now()
                // Active means activation ≤ today < expiration: a card activated yesterday and
                // expiring next week is active, one activating tomorrow is not.
                !(todayDate.isEqual(dateTo) || todayDate.isAfter(dateTo) || todayDate.isBefore(dateFrom))
            } catch (e: Exception) {
                false
            }
        }?.sortedBy { list ->
            try {
                LocalDate.parse(list.activationDate, dateFormatter)
            } catch (e: Exception) {
                LocalDate(
                    1970,
                    1,
                    1
                )
            }
        }.toArrayList()
        if (this.validCards != null) {
            allCards.addAll(travelCardFiltered)
        }
        val availablesCard = cards?.filter { list ->
            try {
                val dateFrom = LocalDate.parse(list.activationDate, dateFormatter)
                // Upcoming means the activation date is after today; an unparsable date leaves the
                // card out.
                dateFrom.isAfter(LocalDate.now())
            } catch (e: Exception) {
                false
            }
        }?.sortedBy { list ->
            try {
                LocalDate.parse(list.activationDate, dateFormatter)
            } catch (e: Exception) {
                LocalDate(1970, 1, 1)
            }
        }.toArrayList()
        if (availablesCard != null) {
            allCards.addAll(availablesCard)
        }
        val expiredCards = cards?.filter { list ->
            try {
                val dateExpiration = LocalDate.parse(list.expirationDate, dateFormatter)
                val todayDate = LocalDate.now()
                // Expired includes a card whose expiration date is today, matching the cut-off
                // used in getCards.
                todayDate.isAfter(dateExpiration) || todayDate.isEqual(dateExpiration)
            } catch (e: Exception) {
                false
            }
        }?.sortedBy { list ->
            try {
                LocalDate.parse(list.activationDate, dateFormatter)
            } catch (e: Exception) {
                LocalDate(1970, 1, 1)
            }
        }.toArrayList()
        if (expiredCards != null) {
            allCards.addAll(expiredCards)
        }
        // A card whose dates cannot be parsed matches none of the groups and is not shown; the
        // layout manager and adapter are set again on each call.
        adapterTouristCard.setItems(allCards)
        with(binding.touristCardRecyclerView) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = adapterTouristCard
        }
    }

    private fun setTitleHeader(){
        // Sets the screen title through the base class property.
        setTitleActivity = getString(R.string.home_title_tourist_card_)
    }
}
