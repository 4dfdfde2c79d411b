/*
 * Reports whether the device's active network offers cellular or Wi-Fi transport, as read through
 * ConnectivityManager.
 */
package com.taltaro.data.helpers

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object InternetHelper {
    fun isConnected(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val network = connectivityManager?.activeNetwork
        val capabilities = connectivityManager?.getNetworkCapabilities(network)
        // Any null step yields false, so a missing service or no active network reads as offline;
        // other transports such as Ethernet also give false.
        return capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true || capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
    }
}
