/*
 * Shows the details of one point of interest, which arrives in the fragment arguments under the
 * key "gmPoi". onCreate copies that object into gmPoi, and initView reads it to fill the name,
 * image, description and the optional contact rows, then shows the share button and wires it. The
 * share button is made visible in initView and hidden again in onDestroy, so it is shown only
 * while this screen exists. Analytics events are sent when the screen opens, when the user shares
 * and after the user goes back.
 */
package com.taltaro.milinea.views.poidetails

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.taltaro.data.gm.model.GMPOI
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.FragmentPoiDetailBinding
import com.taltaro.milinea.helpers.AnalyticsGeneralHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PoiDetailsFragment : Hilt_PoiDetailsFragment<FragmentPoiDetailBinding>() {

    /**
     * Stays null when onCreate finds no arguments. Every read below goes through safe calls.
     */
    private var gmPoi: GMPOI? = null

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPoiDetailBinding {
        return FragmentPoiDetailBinding.inflate(layoutInflater)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the VISIBLE set in initView, so the button does not stay shown after this screen
        // is gone.
        getShareButton()?.visibility = View.GONE
    }


    /**
     * Runs the base setup first, then sets the title, the detail views and the share listener.
     * setUiInfo and buttonListener both read gmPoi, which onCreate fills in.
     */
    override fun initView() {
        super.initView()
        getShareButton()?.visibility = View.VISIBLE

        setTitleHeader()
        setUiInfo()
        buttonListener()

        AnalyticsGeneralHelper
            .sendAnalyticsWithGeneral(
                screen = "",
                event = "pois_detail",
                requireContext(),
                Pair("Key", ""),
            )
    }


    private fun setUiInfo() {
        // Name, image and description are set without any check. Only the rows below depend on
        // their value being present.
        binding.poiTitleDetail.text = gmPoi?.name

        binding.imageView.let {
            Glide.with(it.context)
                .load(gmPoi?.imageUrl)
                .into(it)
        }
        // The description is parsed as HTML, so any tags in it are shown as formatting.
        binding.poiDescriptionDetail.text = Html.fromHtml(gmPoi?.description, Html.FROM_HTML_MODE_COMPACT)

        // A row is filled and made visible only when its value is neither null nor empty.
        // Otherwise it keeps the visibility the layout gives it.
        val emailPoi = gmPoi?.contact?.email

        // Each row joins a bold label and the raw value into one HTML string. Markup or entities
        // in the value, such as "&amp;", are interpreted. This code never hides a row again once
        // it is shown.
        if (!emailPoi.isNullOrEmpty()) {
            val email = getString(R.string.poi_details_email)
            binding.poiEmailDetail.text = Html.fromHtml("<b>" + email + "</b> " + (gmPoi?.contact?.email),
                                                        Html.FROM_HTML_MODE_COMPACT)
            binding.poiEmailDetail.visibility = View.VISIBLE
        }
        val addressPoi = gmPoi?.address

        if (!addressPoi.isNullOrEmpty()) {
            val address = getString(R.string.poi_details_address)
            binding.poiAddressDetail.text = Html.fromHtml("<b>" + address + "</b> " + (gmPoi?.address),
                                                          Html.FROM_HTML_MODE_COMPACT)
            binding.poiAddressDetail.visibility = View.VISIBLE
        }

        val phonePoi = gmPoi?.contact?.phone

        if (!phonePoi.isNullOrEmpty()) {
            val phone = getString(R.string.poi_details_phone)
            binding.poiPhoneDetail.text = Html.fromHtml("<b>" + phone + "</b> " + (gmPoi?.contact?.phone),
                                                        Html.FROM_HTML_MODE_COMPACT)
            binding.poiPhoneDetail.visibility = View.VISIBLE
        }

        val webPoi = gmPoi?.web

        if (!webPoi.isNullOrEmpty()) {
            val web = getString(R.string.poi_details_web)
            binding.poiWebDetail.text = Html.fromHtml("<b>" + web + "</b> " + (gmPoi?.web),
                                                      Html.FROM_HTML_MODE_COMPACT)
            binding.poiWebDetail.visibility = View.VISIBLE
        }

        val pricePoi = gmPoi?.price

        if (!pricePoi.isNullOrEmpty()) {
            val price = getString(R.string.poi_details_price)
            binding.poiPriceDetail.text = Html.fromHtml("<b>" + price + "</b> " + (gmPoi?.price),
                                                        Html.FROM_HTML_MODE_COMPACT)
            binding.poiPriceDetail.visibility = View.VISIBLE
        }

        val hoursPoi = gmPoi?.schedule

        if (!hoursPoi.isNullOrEmpty()) {
            val hours = getString(R.string.poi_details_hours)
            binding.poiHoursDetail.text = Html.fromHtml("<b>" + hours + "</b> " + gmPoi?.schedule,
                                                        Html.FROM_HTML_MODE_COMPACT)
            binding.poiHoursDetail.visibility = View.VISIBLE
        }
    }

    private fun buttonListener() {

        getShareButton()?.setOnClickListener {
            // Only the POI's web address is shared. The analytics event that follows carries the
            // POI name.
            sharePoi(gmPoi?.web)

            AnalyticsGeneralHelper
                .sendAnalyticsWithGeneral(
                    screen = "",
                    event = "poi_detail_share_pressed",
                    requireContext(),
                    Pair("poi_name", gmPoi?.name))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, gmPoi stays null. The cast requires a GMPOI stored under "gmPoi", and
        // a missing value or one of another type throws here.
        arguments?.let { bundle ->
            val tempGmPoi = bundle.getSerializable("gmPoi") as GMPOI
            // Builds a new GMPOI from the ten fields of the object passed in, so the fragment
            // holds its own outer instance.
            gmPoi = GMPOI(
                name = tempGmPoi.name,
                description = tempGmPoi.description,
                web = tempGmPoi.web,
                address = tempGmPoi.address,
                coordinates = tempGmPoi.coordinates,
                contact = tempGmPoi.contact,
                price = tempGmPoi.price,
                imageUrl = tempGmPoi.imageUrl,
                schedule = tempGmPoi.schedule,
                lines = tempGmPoi.lines,
            )
        }
    }

    /**
     * Sends the URL as plain text through the system chooser. With a null URL, the text extra is
     * null.
     */
    private fun sharePoi(url: String? = null) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, url)
        startActivity(Intent.createChooser(intent, "Compartir punto de interés"))
    }

    private fun setTitleHeader() {
        // This screen uses an empty title, and the POI name appears in the body instead.
        setTitleActivity = ""
    }

    /**
     * The base back handling runs first, and the back event is logged after it.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        AnalyticsGeneralHelper
            .sendAnalyticsWithGeneral(
                screen = "",
                event = "poi_detail_back_pressed",
                requireContext(),
                Pair("Key", ""),
            )
    }

}
