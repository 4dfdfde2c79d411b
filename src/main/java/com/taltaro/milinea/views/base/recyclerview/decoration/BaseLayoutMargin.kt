/*
 * An ItemDecoration base class that forwards margin computation to a MarginDelegate built from
 * spanCount and spacing. Subclasses work out position, span, orientation and full-span state and
 * then call calculateMargin.
 */
package com.taltaro.milinea.views.base.recyclerview.decoration

import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView

abstract class BaseLayoutMargin(val spanCount: Int, spacing: Int) : RecyclerView.ItemDecoration() {

    private val marginDelegate = MarginDelegate(spanCount, spacing)

    protected fun calculateMargin(
        outRect: Rect,
        position: Int,
        spanCurrent: Int,
        itemCount: Int,
        orientation: Int,
        isReverse: Boolean,
        isFullSpanItem: Boolean
    ) {
        marginDelegate.calculateMargin(outRect, position, spanCurrent, itemCount, orientation, isReverse, isFullSpanItem)
    }
}
