/*
 * Opens a URL in whichever activity handles ACTION_VIEW for it.
 */
package com.taltaro.milinea.helpers

import android.content.Context
import android.content.Intent
import android.net.Uri

fun Context.launchUrl(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
