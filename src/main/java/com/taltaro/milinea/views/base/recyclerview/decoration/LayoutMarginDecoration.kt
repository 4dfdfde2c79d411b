/*
 * Item decoration that, for each child, works out its adapter position, span index, orientation
 * and reverse flag, and whether it fills a whole row. It reads these from whichever layout manager
 * the RecyclerView uses and hands them, with the item count, to calculateMargin. The
 * single-spacing constructor sets a span count of 1, as for a plain list.
 */
package com.taltaro.milinea.views.base.recyclerview.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class LayoutMarginDecoration : BaseLayoutMargin {

    constructor(spacing: Int = 0) : super(1, spacing)

    constructor(spanCount: Int, spacing: Int) : super(spanCount, spacing)

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Falls back to the layout position for a view whose item was removed.
        var position = positionOf(view, parent)
        // Used only as the span index for unknown layout managers; for example, position 7 with
        // spanCount 3 gives span 1.
        val positionInSpan = position % spanCount
        var orientation: Int
        var reverseLayout: Boolean
        val spanIndex: Int
        val isFullSpanItem: Boolean
        // GridLayoutManager extends LinearLayoutManager, so its branch must come before the linear
        // one, or grids would be treated as a single column.
        when (parent.layoutManager) {
            is StaggeredGridLayoutManager -> {
                orientation = (parent.layoutManager as StaggeredGridLayoutManager)
                    .orientation
                reverseLayout = (parent.layoutManager as StaggeredGridLayoutManager)
                    .reverseLayout
                val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                // Staggered items are never treated as full span here; the span index comes
                // straight from the layout params.
                isFullSpanItem = false
                spanIndex = layoutParams.spanIndex
            }
            is GridLayoutManager -> {
                orientation = (parent.layoutManager as GridLayoutManager)
                    .orientation
                reverseLayout = (parent.layoutManager as GridLayoutManager)
                    .reverseLayout
                val layoutParams = view.layoutParams as GridLayoutManager.LayoutParams
                val spanSizeLookup = (parent.layoutManager as GridLayoutManager)
                    .spanSizeLookup
                if (spanSizeLookup != null) {
                    // An item is full span when its span size equals the grid's span count; for
                    // example, with 3 columns a header of size 3 is full span and gets span index
                    // 0.
                    isFullSpanItem = spanSizeLookup.getSpanSize(position) ==
                        (parent.layoutManager as GridLayoutManager).spanCount
                    spanIndex = if (isFullSpanItem) 0 else layoutParams.spanIndex
                } else {
                    spanIndex = layoutParams.spanIndex
                    isFullSpanItem = false
                }
            }
            is LinearLayoutManager -> {
                reverseLayout = (parent.layoutManager as LinearLayoutManager).reverseLayout
                orientation = (parent.layoutManager as LinearLayoutManager).orientation
                position = positionOf(view, parent)
                // A linear list has one column, so every item sits in span 0.
                spanIndex = 0
                isFullSpanItem = false
            }
            else -> {
                // Any other layout manager is handled as a vertical, non-reversed grid of
                // spanCount columns in adapter order.
                orientation = LinearLayoutManager.VERTICAL
                reverseLayout = false
                spanIndex = positionInSpan
                isFullSpanItem = false
            }
        }

        calculateMargin(
            outRect,
            position,
            spanIndex,
            state.itemCount,
            orientation,
            reverseLayout,
            isFullSpanItem
        )
    }

    private fun positionOf(view: View, parent: RecyclerView): Int {
        val adapterPosition = parent.getChildAdapterPosition(view)
        return if (adapterPosition == RecyclerView.NO_POSITION) {
            parent.getChildLayoutPosition(view)
        } else {
            adapterPosition
        }
    }
}
