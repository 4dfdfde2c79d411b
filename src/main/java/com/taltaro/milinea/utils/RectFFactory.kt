/*
 * Builds RectF values from edges, sizes or a circle, each passing through fromLTRB.
 */
package com.taltaro.milinea.utils

import android.graphics.PointF
import android.graphics.RectF

object RectFFactory {
    fun fromLTRB(left: Float, top: Float, right: Float, bottom: Float) = RectF(left, top, right, bottom)

    fun fromLTWH(left: Float, top: Float, width: Float, height: Float) =
        fromLTRB(left, top, width + left, height + top)

    /**
     * The top is bottom plus height. For example, left 0, bottom 10, width 5 and height 4 give (0,
     * 14, 5, 10).
     */
    fun fromLTWHTop(left: Float, bottom: Float, width: Float, height: Float) =
        fromLTRB(left, height + bottom, width + left, bottom)

    /**
     * The bounding square has side 2r; radius 3 at (5, 5) gives (2, 2, 8, 8).
     */
    fun fromCircle(center: PointF, radius: Float) = fromCenter(center, radius * 2, radius * 2)

    private fun fromCenter(center: PointF, width: Float, height: Float): RectF {
        val halfW = width / 2
        val halfH = height / 2
        return fromLTRB(center.x - halfW, center.y - halfH, center.x + halfW, center.y + halfH)
    }
}
