/*
 * Checks that a second push, carrying no title, leaves exactly one notification on screen. That
 * notification is titled with the app name, and tapping it opens with the second message's URL.
 */
package com.taltaro.milinea.util

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.taltaro.milinea.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {
    @Test
    fun dataOnlyMessageUsesTheAppNameAndReplacesThePreviousNotification() {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // First message: a body sent through the notification keys.
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("gcm.n.e", "1"); putString("gcm.n.body", "Primero") }))
        // Second message: data only, with just the URL extra.
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("notification_url", "https://example.com/n") }))
        // single() fails unless exactly one notification is left posted, so the second message
        // must have replaced the first.
        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals(app.getString(R.string.app_name), shadowOf(posted).contentTitle)
        // The tap intent has to carry the extra from the message that arrived last.
        assertEquals("https://example.com/n", shadowOf(posted.contentIntent).savedIntent.getStringExtra("notification_url"))
    }
}
