/*
 * Looks up a view by id inside a view holder's item view and casts it to T.
 */
package com.valviria.extensions.recyclerview

import android.view.View

import androidx.recyclerview.widget.RecyclerView

fun <T> RecyclerView.ViewHolder?.findView(viewId: Int): T {
    return this?.itemView?.findViewById<View>(viewId) as T
}
