/*
 * Shows a full-screen translucent dialog in which the user picks one node variant of a bus line
 * from swipeable tabs, sets a notification switch, and then confirms or closes. setup wires the
 * follow button, the close button and the switch to analytics events, builds a pager whose tab
 * titles come from line.nodes, and then shows the dialog. The tab listener keeps the selected
 * position, the node string and the tracked position in Preferences in step. It also colours tab
 * labels blue when selected and grey when not.
 */
package com.taltaro.milinea.views.widgets

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.taltaro.data.gm.model.GMBusLineN
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.PickNodeVariantPopUpViewBinding
import com.taltaro.milinea.helpers.AnalyticsGeneralHelper
import com.taltaro.milinea.storage.preferences.Preferences
import com.taltaro.milinea.views.base.BaseDialog
import com.taltaro.milinea.views.lines.viewpagerpopup.ViewPagerPopUpAdapter
import com.valviria.extensions.core.orZero
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class PickNodeVariantPopUpDialog(context: Context) :
    BaseDialog<PickNodeVariantPopUpViewBinding>(context, android.R.style.Theme_Translucent_NoTitleBar) {

    /**
     * Colour for the selected tab label; grey below marks unselected ones.
     */
    private val blue = ContextCompat.getColor(context, R.color.blue_guagua)
    private val grey = ContextCompat.getColor(context, R.color.grey_disabled)
    lateinit var viewPagerAdapter: ViewPagerPopUpAdapter

    override fun getStatusBarColor(): Int = android.R.color.transparent
    /**
     * The mediator callback sets this for each tab it builds, so after attach it holds the last
     * tab's node until onTabSelected changes it.
     */
    lateinit var node: String
    private lateinit var textTab: String
    /**
     * Stays false until a tab is first unselected. While it is false, labels built by the mediator
     * get a starting colour; after that the mediator leaves their colour unset.
     */
    private var firstClickTab = false

    override fun onCreateBinding(): PickNodeVariantPopUpViewBinding = PickNodeVariantPopUpViewBinding.inflate(
        LayoutInflater.from(
            context
        )
    )

    /**
     * Listeners and tabs are set up before show so they exist when the dialog appears. The loading
     * indicator is switched on and off around these synchronous calls.
     */
    fun setup(
        onSelectLineClicked: () -> Unit = {},
        onCloseButtonClicked: () -> Unit = {},
        line: GMBusLineN
    ) {
        // Reset to true on every setup; the switch state replaces it only when the follow button
        // is pressed.
        Preferences.trackingNotificationsOn = true
        this.loadingView.setIsLoading(true)
        this.initFromAttributes(onSelectLineClicked, onCloseButtonClicked)
        this.setNodeViewPager(line)
        this.show()
        this.loadingView.setIsLoading(false)
    }

    /**
     * Last page index handled by onTabSelected. It starts at 0, matching the first tab coloured
     * blue, so selecting tab 0 first takes the else branch.
     */
    private var positionViewPager: Int = 0

    private fun setNodeViewPager(line: GMBusLineN) {
        // Replaces the adapter created in initFromAttributes, which runs just before this.
        viewPagerAdapter = ViewPagerPopUpAdapter()
        viewPagerAdapter.setItems(line)
        binding.linesDetailsPagerDialog.adapter = viewPagerAdapter
        Preferences.nodePositionTracked = 0
        // attach() calls this lambda once per page index i, and line.nodes[i] needs nodes to have
        // at least as many entries as the adapter has pages.
        TabLayoutMediator(binding.tabLayoutDialog, binding.linesDetailsPagerDialog) { tab, i ->
            node = line.nodes[i]
            textTab = context.getString(R.string.from_line, node)
            val tabTextView = TextView(tab.view.context)
            tabTextView.text = textTab
            tabTextView.textAlignment = TextView.TEXT_ALIGNMENT_CENTER
            // One line, cut with an ellipsis at the end, so long node names do not wrap the tab.
            tabTextView.maxLines = 1
            tabTextView.ellipsize = TextUtils.TruncateAt.END
            tabTextView.setTypeface(null, Typeface.BOLD)
            // Only index 0 starts blue, which matches positionViewPager starting at 0.
            if (!firstClickTab) {
                tabTextView.setTextColor(if (i == 0) blue else grey)
            }

            tab.customView = tabTextView
            tab.tag = node

        }.attach()

        binding.tabLayoutDialog.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.let { (it as? TextView)?.run { setTextColor(blue) } }
                // orZero turns a null tab into position 0. For example, moving from tab 0 to tab 2
                // sets positionViewPager and both Preferences fields to 2 and node to
                // line.nodes[2]. After 200 ms loading shows, and after another 200 ms page 2 is
                // redrawn and loading hides, about 400 ms in all.
                if (positionViewPager != tab?.position.orZero()) {
                    positionViewPager = tab?.position.orZero()
                    Preferences.viewPagerCurrentPosition = positionViewPager
                    this@PickNodeVariantPopUpDialog.node = line.nodes[positionViewPager]
                    Preferences.nodePositionTracked = positionViewPager
                    Handler(Looper.getMainLooper()).postDelayed({
                        this@PickNodeVariantPopUpDialog.setLoading(true)
                        Handler(Looper.getMainLooper()).postDelayed({
                            tab?.customView?.let { (it as? TextView)?.run { setTextColor(blue) } }
                            // Rebinds only the newly selected page so it reflects the updated node
                            // and tracked position.
                            viewPagerAdapter.notifyItemChanged(positionViewPager)
                            setLoading(false)
                        }, 200)
                    }, 200)
                } else {
                    tab?.customView?.let { (it as? TextView)?.run { setTextColor(blue) } }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Setting firstClickTab stops later mediator rebinds from overwriting colours set
                // here.
                tab?.customView?.let { (it as? TextView)?.run { setTextColor(grey) } }
                firstClickTab = true
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.customView?.let { (it as? TextView)?.run { setTextColor(blue) } }
            }
        })
    }

    /**
     * Mirrors the notification switch and reaches Preferences only when the follow button is
     * pressed.
     */
    private var activeNotification = true

    /**
     * Set input data into the dialog
     */
    private fun initFromAttributes(
        onSelectLineClicked: () -> Unit,
        closeButtonClicked: () -> Unit,
    ) {
        AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
            "",
            "follow_line_select_variant_view",
            context
        )
        viewPagerAdapter = ViewPagerPopUpAdapter()
        binding.apply {
            pickNodeVariantButton.setOnClickListener {
                // Values are read from Preferences at click time, so they describe whatever line,
                // variant and way were last stored there.
                val params = hashMapOf(
                    "bus_line_number" to Preferences.lastLineDetailTracked?.line.toString(),
                    "bus_line_name" to Preferences.lastLineDetailTracked?.name,
                    "bus_line_itinerary_name" to Preferences.lastVariantDetailTracked?.name,
                    "bus_line_variant_name" to Preferences.lastWayDetailTracked
                )
                AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
                    "",
                    "follow_line_select_variant_view_button_follow_line_pressed",
                    context,
                    params
                )
                Preferences.trackingNotificationsOn = activeNotification
                onSelectLineClicked()
            }

            closeButton.setOnClickListener {
                AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
                    "",
                    "follow_line_select_variant_view_button_close_pressed",
                    context
                )
                closeButtonClicked()
            }
            // Both branches send the same event name, differing only in the allow parameter.
            notificationSwitch.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    val params = hashMapOf(
                        "allow" to "True"
                    )
                    AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
                        "",
                        "follow_line_select_variant_view_allow_notifications",
                        context,
                        params
                    )
                } else {
                    val params = hashMapOf(
                        "allow" to "False"
                    )
                    AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
                        "",
                        "follow_line_select_variant_view_allow_notifications",
                        context,
                        params
                    )
                }
                this@PickNodeVariantPopUpDialog.activeNotification = isChecked
            }
        }
    }
}
