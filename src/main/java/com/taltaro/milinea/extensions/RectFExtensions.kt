/*
 * Gives corner and side-midpoint points of a RectF, creating a new PointF on every read.
 */
package com.taltaro.milinea.extensions

import android.graphics.PointF
import android.graphics.RectF

val RectF.topRight: PointF get() = PointF(right, top)
val RectF.topLeft: PointF get() = PointF(left, top)
/**
 * Centre points sit at the vertical midpoint, which is top plus half the height.
 */
val RectF.centerLeft: PointF get() = PointF(left, top + height() / 2)
val RectF.centerRight: PointF get() = PointF(right, top + height() / 2)
val RectF.bottomLeft: PointF get() = PointF(left, bottom)
val RectF.bottomRight: PointF get() = PointF(right, bottom)
