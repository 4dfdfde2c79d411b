/*
 * Paints a white shape over the view and clips drawing to it. The shape's top edge is a
 * half-ellipse arc inside a band of getDp(64) height, and its body fills the rest of the view. The
 * path is cached in topShapePath: onSizeChanged resets it and nulls rectF, and the next onDraw
 * rebuilds it from the new width and height.
 */
package com.taltaro.milinea.views.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.ViewOutlineProvider

import androidx.core.content.ContextCompat

import com.taltaro.milinea.R
import com.taltaro.milinea.extensions.getDp

class BottomRoundedConstraintLayout : RoundedConstraintLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle){

        // Both gradient stops are the same white, so the fill is solid white whatever the
        // gradient's extent.
        paint = Paint().apply {
            style = Paint.Style.FILL
            shader = LinearGradient(
                0f,
                0f,
                0f,
                height.toFloat(),
                intArrayOf(ContextCompat.getColor(context, R.color.white), ContextCompat.getColor(context, R.color.white)),
                floatArrayOf(0f, 1f),
                Shader.TileMode.CLAMP
            )
        }
        outlineProvider = ViewOutlineProvider.BACKGROUND
        clipToOutline = true
        clipToPadding = true
        clipChildren = true
        // ViewGroups skip onDraw by default, and this turns drawing on so the shape gets painted.
        setWillNotDraw(false)

    }


    private val topShapePath = Path()
    private val paint: Paint
    private var rectF: RectF? = null

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        rectF = null
        topShapePath.reset()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The path is built on the first draw after each size change
        if (rectF == null) {
            // rectF doubles as the built-path flag: it is assigned inside the arcTo argument and
            // nulled again on every resize.
            val w = width.toFloat()
            val h = height.toFloat()
            val curveHeight = getDp(64).toFloat()

            topShapePath.apply {
                // The arc rectangle reaches 20 px past each side. With w = 400 the ellipse spans x
                // = -20 to 420, starts at its left end at half the band height, peaks at y = 0 in
                // the middle and ends at its right end.
                moveTo(-20f, curveHeight)

                arcTo(
                    RectF(-20f, 0f, w + 20, curveHeight).apply {
                        rectF = this
                    },
                    180f,
                    180f,

                )
                // After the arc the path runs down to the bottom corners and back up the left edge
                // to curveHeight, and close() joins it to the start at x = -20.
                lineTo(w, h)
                lineTo(0f, h)
                lineTo(0f, curveHeight)
                close()
            }
        }
        // Clipping before the fill keeps the corners above the arc unpainted.
        canvas.clipPath(topShapePath)
        canvas.drawPath(topShapePath, paint)

    }
}
