/*
 * Final save step of the tourist card purchase flow. It reads the new card's id, dates and QR code
 * from the fragment arguments and shows the id and expiry date. It also sizes the header image. On
 * save, it adds a `GMTouristCard` to the list in `Preferences.touristCards` and calls
 * `listener.onStoredCard()`. The card fields are filled once in `onViewCreated`, and the name
 * field's text watcher keeps `name` current. The save click reads all of these as they stand at
 * click time.
 */
package com.taltaro.milinea.views.touristcard.buysteps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.taltaro.data.gm.model.GMTouristCard
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.FragmentCreatedTouristCardDialogBinding
import com.taltaro.milinea.enums.BuyTouristCardStep
import com.taltaro.milinea.storage.preferences.Preferences
import com.taltaro.milinea.views.touristcard.BaseTouristCardDialogFragment
import com.valviria.extensions.core.afterTextChanged

import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

class CreatedTouristCardFragment : BaseTouristCardDialogFragment<FragmentCreatedTouristCardDialogBinding>() {

    override val buyStep = BuyTouristCardStep.SaveCard

    /**
     * Always the latest text of `nameField`. When it is empty, the save click stores `cardId` as
     * the name instead.
     */
    private var name: String = ""
    /**
     * Together with the next three fields, this is filled from the arguments in `onViewCreated`.
     * Each one becomes "" when its argument is missing.
     */
    private var cardId = ""
    private var creationDate = ""
    private var expirationDate = ""
    private var qrCode = ""
    /**
     * Formats the save timestamp as day/month/year with zero-padded day and month and a four-digit
     * year.
     */
    val dateFormatter = DateTimeFormat.forPattern("dd/MM/yyyy")


    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCreatedTouristCardDialogBinding {
        return FragmentCreatedTouristCardDialogBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Loading stays on while `super.initView()` and the listener wiring run, then it is
        // cleared.
        setLoading(true)
        super.initView()
        initListeners()
        setLoading(false)
    }

    /**
     * Reads the argument-backed fields, so it only shows real values once they have been loaded.
     */
    private fun setTexts() {
        binding.idText.text = cardId
        binding.validText.text = "${getString(R.string.valid_until_tourist_card2)} $expirationDate"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val imageView = binding.imgIconTopUpBalance

        val screenHeight = resources.displayMetrics.heightPixels

        // The image takes a fifth of the screen height in pixels, so a 2400 px tall screen gives
        // 480 px.
        val imageViewHeight = screenHeight / 5
        // The cast assumes the image's parent is a `LinearLayout`. Any other parent throws
        // `ClassCastException`.
        val layoutParams = imageView.layoutParams as LinearLayout.LayoutParams
        layoutParams.height = imageViewHeight
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        imageView.layoutParams = layoutParams

        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        imageView.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.img_live_turistica
            )
        )

        // If the arguments bundle is null or a key is absent, the field becomes an empty string.
        this.cardId = arguments?.getString("cardId") ?: ""
        this.creationDate = arguments?.getString("creationDate") ?: ""
        this.expirationDate = arguments?.getString("expirationDate") ?: ""
        this.qrCode = arguments?.getString("qrCode") ?: ""

        // Must come after the argument reads above, or the texts would show empty values.
        setTexts()
    }

    private fun initListeners() {
        binding.nameField.afterTextChanged { text ->
            this.name = text
        }

        binding.saveButton.setOnClickListener {
            // Both branches build the same card. The only difference is the name, which is the
            // typed text here.
            if (name != "") {
                val card = GMTouristCard(
                    name,
                    cardId,
                    LocalDate.now().toString(dateFormatter),
                    creationDate,
                    expirationDate,
                    qrCode
                )
                // The list is read, extended and written back so the change is persisted. No
                // duplicate check is made, so repeated taps add one entry each.
                val availableCards = Preferences.touristCards
                availableCards.add(card)
                Preferences.touristCards = availableCards
                listener.onStoredCard()
            } else {
                // Assigning `cardId` to `name` means later taps also reuse it until the user types
                // again.
                name = cardId
                val card = GMTouristCard(
                    name,
                    cardId,
                    LocalDate.now().toString(dateFormatter),
                    creationDate,
                    expirationDate,
                    qrCode
                )
                val availableCards = Preferences.touristCards
                availableCards.add(card)
                Preferences.touristCards = availableCards
                listener.onStoredCard()
            }
        }
    }
}
