/*
 * Two threading helpers: `doAsync` runs a block on `AsyncTask`'s shared thread pool, and
 * `runOnUiThread` posts a block to the main looper.
 */
package com.valviria.extensions.core

import android.os.AsyncTask
import android.os.Handler
import android.os.Looper

fun doAsync(functionBlock: () -> Unit) {
    object : AsyncTask<Void, Void, Unit>() {
        override fun doInBackground(vararg params: Void?) {
            functionBlock.invoke()
        }
    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
}

fun runOnUiThread(functionBlock: () -> Unit) {
    Handler(Looper.getMainLooper()).post {
        functionBlock.invoke()
    }
}
