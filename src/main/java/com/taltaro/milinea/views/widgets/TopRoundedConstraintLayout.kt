/*
 * Draws a flat yellow background whose top edge is a curved arc, and clips drawing to that shape.
 * The shape is a Path cached between draws. onSizeChanged empties it and nulls rectF, and the next
 * onDraw sees rectF as null and rebuilds the path from the current width and height.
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
import com.taltaro.milinea.extensions.dp

class TopRoundedConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleArr: Int = 0
) : RoundedConstraintLayout(context, attrs, defStyleArr) {

    init {
        outlineProvider = ViewOutlineProvider.BACKGROUND
        clipToOutline = true
        clipToPadding = true
        clipChildren = true
        // ViewGroups skip onDraw by default; without this the shape would never be drawn.
        setWillNotDraw(false)
    }

    private val topShapePath = Path()
    private var rectF: RectF? = null
    private val paint: Paint = Paint()
        .apply {
            style = Paint.Style.FILL
            // Both color stops are the same yellow, so the fill is uniform whatever the gradient's
            // extent.
            shader = LinearGradient(
                0f,
                0f,
                0f,
                height.toFloat(),
                intArrayOf(
                    ContextCompat.getColor(context, R.color.yellow_guagua),
                    ContextCompat.getColor(context, R.color.yellow_guagua)
                ),
                floatArrayOf(0f, 1f),
                Shader.TileMode.CLAMP
            )
        }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        topShapePath.reset()
        rectF = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        topShapePath.apply {

            // The path is built on the first draw after each size change, from the size at that
            // moment.
            if (rectF == null) {
                val startYPoint = 64.dp.toFloat()
                val h = height.toFloat()
                val w = width.toFloat()

                // The oval overhangs the view by 20 px on each side and is 64 dp tall. arcTo from
                // 180° sweeping 180° traces its upper half from the left end to the right end. For
                // a 1080 px view at density 3, the arc runs from (-20, 96) up to y 0 and down to
                // (1100, 96).
                rectF = RectF(-20f, 0f, w + 20f, startYPoint)
                moveTo(-20f, startYPoint)


                arcTo(rectF!!, 180f, 180f)
                // The sides then run to the bottom corners and back up to the bottom of the band
                // at x 0 before the path closes.
                lineTo(w, h)
                lineTo(0f, h)
                lineTo(0f, startYPoint)
                close()
            }
        }

        canvas.clipPath(topShapePath)
        canvas.drawPath(topShapePath, paint)
    }
}
