/*
 * Shows the full text of one news item that comes in through the fragment arguments, and offers a
 * share button that it shows and hides. onCreate builds gmNews from the title, description,
 * pubDate and link arguments. initView then fills the text views from it and wires the share
 * button. Sharing sends the item's link as plain text through the system chooser. Analytics events
 * are logged for the share press, after the share chooser opens, and for back navigation.
 */
package com.taltaro.milinea.views.newsdetails

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltaro.data.gm.model.GMNews
import com.taltaro.milinea.databinding.FragmentNewsDetailBinding
import com.taltaro.milinea.helpers.AnalyticsGeneralHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewsDetailsFragment : Hilt_NewsDetailsFragment<FragmentNewsDetailBinding>() {

    /**
     * Stays null when the fragment has no arguments; every read below uses a safe call for that
     * case.
     */
    private var gmNews: GMNews? = null

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentNewsDetailBinding.inflate(layoutInflater)

    override fun onDestroy() {
        super.onDestroy()
        // The share button lives outside this fragment's layout, so it is hidden again here and
        // does not stay visible on other screens.
        getShareButton()?.visibility = View.GONE
    }

    override fun initView() {
        super.initView()
        getShareButton()?.visibility = View.VISIBLE
        setTitleHeader()
        setUiInfo()
        buttonListener()
    }

    private fun setUiInfo() {
        // When gmNews is null, a safe call passes null, which leaves the view with no text.
        binding.newsDesciptionDetail.text = gmNews?.description
        binding.newsTitleDetail.text = gmNews?.title
        binding.newsTitlePubdate.text = "Publicada el ${gmNews?.pubDate}"
    }

    private fun buttonListener() {
        getShareButton()?.setOnClickListener {
            val eventName = "news_detail_share_pressed"
            // A missing title is sent as an empty string, so the analytics parameter always has a
            // value.
            val params = "news_title" to gmNews?.title.orEmpty()
            AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
                "",
                eventName,
                requireContext(),
                params
            )
            // Only the link is shared, not the title or description.
            shareNotice(gmNews?.link)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Each field holds whatever getString returns for its key, which is null when that key
            // is absent.
            gmNews = GMNews(
                title = it.getString("title"),
                description = it.getString("description"),
                pubDate = it.getString("pubDate"),
                link = it.getString("link")
            )
        }
    }

    private fun shareNotice(url: String? = null) {
        Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, url)
        }.also {
            startActivity(Intent.createChooser(it, "Compartir noticia"))
            // This is logged as soon as the chooser is started, before the user picks where to
            // share.
            val eventName = "news_detail_share_completed"
            val params = "Key" to ""
            AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
                "",
                eventName,
                requireContext(),
                params
            )
        }


    }

    private fun setTitleHeader() {
        // An empty string leaves this screen with no header title.
        setTitleActivity = ""
    }

    override fun onBackPressed() {
        val eventName = "news_detail_back_pressed"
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
