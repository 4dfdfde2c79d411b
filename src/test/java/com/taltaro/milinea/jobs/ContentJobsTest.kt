/*
 * Walks the More menu of HomeActivity and the content screens it opens under Robolectric, checking
 * what each screen shows. row() scrolls a RecyclerView to a position and runs the main looper so
 * the holder exists, and click() taps that row. texts() gathers the text of every shown TextView
 * under a view, and openMore() goes from Home to More to the entry at an index. Menu index 0 is
 * Profile, and 1 to 7 are the screens listed in moreMenuOpensEachScreen, which the other tests
 * reach by the same index.
 */
package com.taltaro.milinea.jobs

import android.content.Intent
import android.os.Looper
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.taltaro.milinea.R
import com.taltaro.milinea.support.App
import com.taltaro.milinea.views.balance.BalanceFragment
import com.taltaro.milinea.views.faq.FaqFragment
import com.taltaro.milinea.views.home.HomeActivity
import com.taltaro.milinea.views.login_signup.base.LoginDialogFragment
import com.taltaro.milinea.views.news.NewsFragment
import com.taltaro.milinea.views.newsdetails.NewsDetailsFragment
import com.taltaro.milinea.views.notices.NoticesFragment
import com.taltaro.milinea.views.poi.PoiFragment
import com.taltaro.milinea.views.profile.ProfileFragment
import com.taltaro.milinea.views.rates.RatesFragment
import com.taltaro.milinea.views.stops.StopsFragment
import com.taltaro.milinea.views.widgets.ErrorConfirmationPopUpDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** S8-S12: the More menu and the content screens it opens, against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class ContentJobsTest {
    /**
     * Returns the fragment now in fragment_container, or null if there is none.
     */
    private fun HomeActivity.top(): Fragment? = supportFragmentManager.findFragmentById(R.id.fragment_container)

    private fun RecyclerView.row(position: Int): View {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the row
        // is scrolled into view and the looper is run first.
        scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun RecyclerView.click(position: Int) {
        row(position).performClick()
        App.idle()
    }

    /** The shown texts of a view tree. */
    private fun texts(v: View): List<String> = when {
        // A hidden view adds nothing, and neither do its children, which keeps a collapsed FAQ
        // answer out of the list. TextView subclasses such as buttons count as texts.
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Home, the More tab, then the entry at [index] of its list. */
    private fun openMore(index: Int): HomeActivity {
        val home = App.home()
        home.findViewById<View>(R.id.more_button).performClick()
        App.idle()
        App.view<RecyclerView>(R.id.menu_options_recycler).click(index)
        return home
    }

    @Test
    fun moreMenuOpensEachScreen() {
        val home = App.home()
        home.findViewById<View>(R.id.more_button).performClick()
        App.idle()
        // Entries 1 to 7 are tapped in order, each expected to show the fragment class at its
        // index. The menu list is looked up again on every pass rather than kept.
        listOf(BalanceFragment::class, RatesFragment::class, StopsFragment::class, NoticesFragment::class,
            NewsFragment::class, FaqFragment::class, PoiFragment::class).forEachIndexed { i, screen ->
            App.view<RecyclerView>(R.id.menu_options_recycler).click(i + 1)
            assertTrue("entry ${i + 1}", screen.isInstance(home.top()))
            // Back returns to the menu so the next entry can be tapped.
            home.onBackPressedDispatcher.onBackPressed()
            App.idle()
        }
        App.view<RecyclerView>(R.id.menu_options_recycler).click(0)
        assertTrue(home.top() is ProfileFragment)
        // Profile without a session must open the login dialog under the tag Login.
        assertTrue(home.supportFragmentManager.findFragmentByTag("Login") is LoginDialogFragment)
        assertFalse(ShadowDialog.getShownDialogs().any { it is ErrorConfirmationPopUpDialog && it.isShowing }) // no session error over it
    }

    @Test
    fun newsListDetailsAndShare() {
        val home = openMore(5)
        val list = App.view<RecyclerView>(R.id.faq_recycler_view)
        assertEquals(3, list.adapter!!.itemCount)
        // The row is found by its text instead of a fixed position; first() throws if no row has
        // it.
        val position = (0 until 3).first { texts(list.row(it)).contains("Horario de verano") }
        list.click(position)
        assertTrue(home.top() is NewsDetailsFragment)
        assertEquals("Horario de verano", App.view<TextView>(R.id.news_title_detail).text.toString())
        App.view<View>(R.id.share_button).performClick()
        // The share button must start a chooser that wraps the ACTION_SEND intent in EXTRA_INTENT.
        val chooser = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("http"))
    }

    @Test
    fun noticesShowTheirLineBadges() {
        openMore(4)
        val list = App.view<RecyclerView>(R.id.notices_recycler_view)
        assertTrue(texts(list).toString(), texts(list).containsAll(listOf("Obras en Mesa y López", "Teatro - Auditorio")))
        val badges = (0 until 2).map { list.row(it).findViewById<ViewGroup>(R.id.line_constraint) }
        // Each badge must hold exactly one shown text, or single() fails.
        assertTrue(texts(badges[0]).single().endsWith(" 1,12"))
        assertTrue(texts(badges[1]).single().endsWith(" 17"))
        // The cast fails if the badge background is not a plain ColorDrawable.
        assertEquals(Color.parseColor("#009EE0"), (badges[1].background as ColorDrawable).color) // line 17's colour
    }

    @Test
    fun faqAnswerExpandsOnTap() {
        openMore(6)
        val list = App.view<RecyclerView>(R.id.faq_recycler_view)
        val answer = "Desde Tarjetas, pulsa Recargar y elige el importe."
        assertTrue(texts(list.row(0)).contains("¿Cómo recargo el Bono Virtual?"))
        // Before the tap the answer is hidden, so texts() leaves it out.
        assertFalse(texts(list.row(0)).contains(answer))
        list.click(0)
        assertTrue(texts(list.row(0)).contains(answer))
    }

    @Test
    fun faresShowWithTheirImages() {
        openMore(2)
        val list = App.view<RecyclerView>(R.id.rates_recycler_view)
        assertTrue(texts(list).toString(), texts(list).contains("Virtual card"))
        // The image is checked only after App.idle(2), while the text check above runs with no
        // wait.
        App.idle(2)
        assertTrue(list.row(0).findViewById<ImageView>(R.id.rate_image).drawable is BitmapDrawable)
    }
}
