/*
 * Computes item offsets for a grid of spanCount columns or rows with spaceItem pixels between
 * neighbours. Each gap is split across the two items that share it, and every line after the first
 * is spaced from the one before.
 */
package com.taltaro.milinea.views.base.recyclerview.decoration

import android.graphics.Rect
import androidx.recyclerview.widget.LinearLayoutManager

class MarginDelegate(private val spanCount: Int, private val spaceItem: Int) {

    fun calculateMargin(
        outRect: Rect,
        position: Int,
        spanCurrent: Int,
        itemCount: Int,
        orientation: Int,
        isReverse: Boolean,
        isFullSpanItem: Boolean
    ) {
        when (orientation) {
            LinearLayoutManager.HORIZONTAL -> {
                // Full-span items keep whatever cross-axis offsets outRect already had.
                if (!isFullSpanItem) {
                    val index = (spanCurrent.inc())
                    // Same split as the vertical case, applied to top and bottom because spans
                    // stack vertically in a horizontal layout.
                    outRect.top = spaceItem * (spanCurrent) / spanCount
                    outRect.bottom = spaceItem - index * spaceItem / spanCount
                }
                when {
                    // Items in the first spanCount positions get no main-axis offset; later ones
                    // get spaceItem on the right when reversed, otherwise on the left.
                    isReverse && position >= spanCount -> outRect.right = spaceItem
                    !isReverse && position >= spanCount -> outRect.left = spaceItem
                }
            }
            LinearLayoutManager.VERTICAL -> {
                if (!isFullSpanItem) {
                    val index = (spanCurrent.inc())
                    // Each span takes a share of spaceItem on its leading side and the rest on its
                    // trailing side, so neighbouring offsets add up to spaceItem. For example,
                    // with spanCount 3 and spaceItem 30, spans 0, 1 and 2 get left/right of 0/20,
                    // 10/10 and 20/0. With spaceItem 10, integer division gives 0/7, 3/4 and 6/0,
                    // and the gaps still sum to 10.
                    outRect.left = spaceItem * (spanCurrent) / spanCount
                    outRect.right = spaceItem - index * spaceItem / spanCount
                }

                when {
                    // The first spanCount items get no top or bottom offset; later ones get
                    // spaceItem facing the previous row, on the bottom when reversed.
                    isReverse && position >= spanCount -> outRect.bottom = spaceItem
                    !isReverse && position >= spanCount -> outRect.top = spaceItem
                }
            }
        }
    }
}
