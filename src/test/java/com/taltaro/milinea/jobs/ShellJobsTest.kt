/*
 * Covers the app's frame: onboarding's buttons, Home's bottom tabs, the quick menu shown at start,
 * the ticket button's QR dialog and push notifications. Screens are checked through top, which
 * reads the fragment in R.id.fragment_container. The click helper taps a view found by App.view
 * and then waits with App.idle. Favourites and tourist cards are seeded in Preferences before the
 * screen that reads them. The notification test calls MyFirebaseMessagingService directly with a
 * hand-built RemoteMessage.
 */
package com.taltaro.milinea.jobs

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import com.taltaro.data.gm.model.GMFavoriteBusStop
import com.taltaro.data.gm.model.GMFavoriteLine
import com.taltaro.data.gm.model.GMTouristCard
import com.taltaro.milinea.R
import com.taltaro.milinea.storage.preferences.Preferences
import com.taltaro.milinea.support.App
import com.taltaro.milinea.util.MyFirebaseMessagingService
import com.taltaro.milinea.views.home.HomeActivity
import com.taltaro.milinea.views.lines.LinesFragment
import com.taltaro.milinea.views.login_signup.base.LoginDialogFragment
import com.taltaro.milinea.views.login_signup.login.LoginFragment
import com.taltaro.milinea.views.login_signup.signup.SignUpFragment
import com.taltaro.milinea.views.map.MapParentFragment
import com.taltaro.milinea.views.menu.MenuFragment
import com.taltaro.milinea.views.news.NewsFragment
import com.taltaro.milinea.views.onboarding.OnBoardingActivity
import com.taltaro.milinea.views.secondary_menu.SecondaryMenuFragment
import com.taltaro.milinea.views.splash.SplashActivity
import com.taltaro.milinea.views.touristcard.TouristCardDialogFragment
import com.taltaro.milinea.views.touristcard.TouristCardFragment
import com.taltaro.milinea.views.touristcardQR.TouristCardQRFragment
import com.taltaro.milinea.views.virtualcardQR.base.VirtualCardQRDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** S2, S3, S6, S13, S14: onboarding, Home's tabs, the quick menu, the QR button, push notifications. */
@RunWith(RobolectricTestRunner::class)
class ShellJobsTest {
    /**
     * Returns null when the container holds no fragment; callers check with is, so a null fails
     * the check.
     */
    private fun HomeActivity.top(): Fragment? = supportFragmentManager.findFragmentById(R.id.fragment_container)

    private fun click(id: Int) {
        App.view<View>(id).performClick()
        App.idle()
    }

    @Test
    fun onboardingOffersLoginSignUpTouristCardAndNotNow() {
        val onboarding = App.start(OnBoardingActivity::class.java)
        val fm = onboarding.supportFragmentManager
        // Login and sign-up both open the same LoginDialogFragment, tagged with its class name,
        // and the last fragment in its child manager tells which step was asked for. Each dialog
        // is dismissed before the next tap.
        for ((id, step) in listOf(R.id.login_text to LoginFragment::class, R.id.sign_up_text to SignUpFragment::class)) {
            click(id)
            val dialog = fm.findFragmentByTag(LoginDialogFragment::class.java.name) as DialogFragment
            assertTrue(step.isInstance(dialog.childFragmentManager.fragments.last()))
            dialog.dismiss()
            App.idle()
        }
        // Buy opens a TouristCardDialogFragment, which is dismissed straight away so Not now can
        // be tapped.
        click(R.id.buy_text)
        (fm.findFragmentByTag(TouristCardDialogFragment::class.java.name) as DialogFragment).dismiss()
        App.idle()
        // Not now must store onBoardingShown, open Home and finish onboarding.
        click(R.id.not_now_button)
        assertTrue(Preferences.onBoardingShown)
        assertTrue(App.next(onboarding) is HomeActivity)
        assertTrue(onboarding.isFinishing)
    }

    @Test
    fun bottomBarTabsShowTheirScreens() {
        val home = App.home()
        assertTrue(home.top() is MapParentFragment)
        // The map tab comes last, so the loop also checks that returning to it brings back
        // MapParentFragment.
        for ((id, screen) in listOf(R.id.lines_button to LinesFragment::class, R.id.bonds_button to TouristCardFragment::class,
            R.id.more_button to SecondaryMenuFragment::class, R.id.map_button to MapParentFragment::class)) {
            click(id)
            assertTrue(screen.simpleName, screen.isInstance(home.top()))
        }
    }

    @Test
    fun quickMenuListsOwnFavouritesRemovesThemAndOpensShortcuts() {
        Preferences.onBoardingShown = true
        // Stop 101 is a favourite twice, once anonymous and once for user 1002, and each user has
        // one favourite line; with nobody logged in, only the anonymous entries may be listed.
        Preferences.favoriteStops = arrayListOf(GMFavoriteBusStop(101, "ANONYMOUS", -15.43, "Teatro", 28.1),
            GMFavoriteBusStop(101, "1002", -15.43, "Teatro", 28.1))
        Preferences.favoriteLines = arrayListOf(GMFavoriteLine("ANONYMOUS", "12", "", ""), GMFavoriteLine("1002", "17", "", ""))
        // With onboarding marked as done, this Home must open on MenuFragment.
        val home = App.start(HomeActivity::class.java)
        assertTrue(home.top() is MenuFragment)
        click(R.id.option1_button) // show the menu at start: yes
        assertTrue(Preferences.customMenuAtStart)
        assertEquals(1, App.view<RecyclerView>(R.id.fav_lines_recyclerview).adapter!!.itemCount)
        val stops = App.view<RecyclerView>(R.id.fav_busstops_recyclerview)
        assertEquals(2, stops.adapter!!.itemCount) // header + the user's own stop

        // Edit mode exposes the delete control. Position 1 is the first stop after the header, and
        // deleting it must drop only the anonymous entry while user 1002's copy stays. The second
        // tap on the edit button leaves edit mode.
        click(R.id.edit_menu_button)
        App.view<RecyclerView>(R.id.fav_busstops_recyclerview).findViewHolderForAdapterPosition(1)!!
            .itemView.findViewById<View>(R.id.delete_constraint).performClick()
        App.idle()
        assertEquals(listOf("1002"), Preferences.favoriteStops!!.map { it.userID })
        click(R.id.edit_menu_button)

        // Shortcut 7 must open NewsFragment in the container.
        App.view<RecyclerView>(R.id.shortcut_recyclerview).findViewHolderForAdapterPosition(7)!!.itemView.performClick()
        App.idle()
        assertTrue(home.top() is NewsFragment)

        assertTrue(App.start(HomeActivity::class.java).top() is MenuFragment) // shown at start again
    }

    @Test
    fun qrButtonShowsTheValidTouristCardsQr() {
        val home = App.home()
        // The card is seeded after Home opens but before the tap; its end date lies far ahead.
        Preferences.touristCards = arrayListOf(GMTouristCard("Bono", "70001", "01/01/2024", "01/01/2024", "31/12/2099", "VLIVE-70001"))
        click(R.id.ticket_button)
        // The dialog is found by the tag QR; its last child fragment must show card 70001, and its
        // QR image must have a drawable.
        val qr = home.supportFragmentManager.findFragmentByTag("QR") as VirtualCardQRDialogFragment
        val card = qr.childFragmentManager.fragments.last() as TouristCardQRFragment
        assertEquals("70001", card.touristCard.cardId)
        assertNotNull(card.requireView().findViewById<android.widget.ImageView>(R.id.qr_image).drawable)
    }

    @Test
    fun pushMessagePostsANotificationThatOpensTheApp() {
        val app = RuntimeEnvironment.getApplication()
        // Checks that the manifest declares MyFirebaseMessagingService for the MESSAGING_EVENT
        // action, because the rest of the test calls the service directly.
        val declared = app.packageManager.queryIntentServices(
            Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
        assertTrue(declared.any { it.serviceInfo.name == MyFirebaseMessagingService::class.java.name })

        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // The gcm.n.* keys carry the notification's title and body in the bundle format
        // RemoteMessage reads, and notification_url goes along as a data entry.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Aviso")
            putString("gcm.n.body", "Desvío en la línea 12")
            putString("notification_url", "https://example.com/aviso")
        }))
        // Exactly one notification must be posted; its content intent must open SplashActivity and
        // pass notification_url on as an extra.
        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("Desvío en la línea 12", shadowOf(posted).contentText)
        val open = shadowOf(posted.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, open.component!!.className)
        assertEquals("https://example.com/aviso", open.getStringExtra("notification_url"))
    }
}
