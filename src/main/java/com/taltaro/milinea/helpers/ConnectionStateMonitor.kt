/*
 * Registers itself as the default-network callback and shows the internet_error toast whenever
 * that network is lost. enable must run first, because it both sets context and does the
 * registration.
 */
package com.taltaro.milinea.helpers

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.taltaro.milinea.R

/**
 * Tells the user, with a toast, when the device loses its network.
 */
class ConnectionStateMonitor : ConnectivityManager.NetworkCallback() {

    private lateinit var context: Context

    fun enable(context: Context) {
        // Keeps the application context, so this long-lived callback holds no activity.
        this.context = context.applicationContext
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        connectivityManager?.registerDefaultNetworkCallback(this)
    }

    override fun onLost(network: Network) {
        // onLost arrives off the main thread, so the toast is posted to the main looper.
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(context, R.string.internet_error, Toast.LENGTH_SHORT).show()
        }
    }
}
