/*
 * Casts a RecyclerView's adapter to a caller-chosen type T, with an optional block run on the
 * result.
 */
package com.valviria.extensions.recyclerview

import androidx.recyclerview.widget.RecyclerView

fun <T> RecyclerView.getAdapter(): T? = this.adapter as? T

fun <T> RecyclerView.getAdapter(block: (T) -> Unit): T? {
    val adapter = this.adapter as? T
    // The block runs only when an adapter is set; the adapter is returned either way.
    if (adapter != null) block(adapter)
    return adapter
}
