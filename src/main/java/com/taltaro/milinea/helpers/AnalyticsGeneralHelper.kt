/*
 * Logs an event to Firebase Analytics whose parameters are the event name, a Key and Value
 * parameter for each map entry, and the comments when given. The single-pair overload builds a
 * one-entry map and delegates to the map overload, so both produce the same parameters.
 */
package com.taltaro.milinea.helpers

import android.content.Context
import com.taltaro.milinea.helpers.AnalyticsKeys.Companion.COMMENTS
import com.taltaro.milinea.helpers.AnalyticsKeys.Companion.EVENT
import com.taltaro.milinea.helpers.AnalyticsKeys.Companion.KEY
import com.taltaro.milinea.helpers.AnalyticsKeys.Companion.VALUE
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase

/**
 * Clase que envía los datos de analytics
 */
object AnalyticsGeneralHelper {

    fun sendAnalyticsWithGeneral(
        screen: String,
        event: String,
        context: Context,
        keyValueList: Map<String, String?> = hashMapOf(),
        comments: String? = null
    ) {

        val firebaseAnalytics = Firebase.analytics

        firebaseAnalytics.logEvent(event) {

            param(EVENT, event)

            keyValueList.forEach {
                param(KEY, it.key)
                // A null map value is sent as an empty string.
                param(VALUE, it.value ?: "")
            }

            if (comments != null) {
                param(COMMENTS, comments)
            }

        }

    }

    fun sendAnalyticsWithGeneral(
        screen: String,
        event: String,
        context: Context,
        params: Pair<String, String?>,
        comments: String? = null
    ) {
        // hashMapOf turns the single pair into a one-entry map.
        sendAnalyticsWithGeneral(screen, event, context, hashMapOf(params), comments)
    }


}
