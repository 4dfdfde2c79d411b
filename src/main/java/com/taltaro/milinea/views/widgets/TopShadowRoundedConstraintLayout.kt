/*
 * Draws an arched-top shape as a translucent dark fill with a soft shadow, and clips drawing to
 * that shape. The Path is cached between draws. onSizeChanged resets it and nulls rectF, and the
 * next onDraw rebuilds it from the current size, so those two fields must be reset together.
 */
package com.taltaro.milinea.views.widgets

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.ViewOutlineProvider
import androidx.core.content.ContextCompat
import com.taltaro.milinea.R
import com.taltaro.milinea.extensions.dp

class TopShadowRoundedConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleArr: Int = 0
) : RoundedConstraintLayout(context, attrs, defStyleArr) {

    init {
        outlineProvider = ViewOutlineProvider.BACKGROUND
        clipToOutline = true
        clipToPadding = true
        clipChildren = true
        // ViewGroups skip onDraw by default; this turns drawing on.
        setWillNotDraw(false)
    }

    private val topShapePath = Path()
    private var rectF: RectF? = null
    private val paint: Paint = Paint()
        .apply {
            style = Paint.Style.FILL
            color = ContextCompat.getColor(context, R.color.black30)
            // Zero offsets spread the 12 px shadow evenly around the shape.
            setShadowLayer(12f, 0f, 0f, context.getColor(R.color.black10))
        }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        rectF = null
        topShapePath.reset()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        topShapePath.apply {

            // Built on the first draw after each size change. The 5 px blur mask softens the
            // fill's own edge as well as the shadow layer's.
            if (rectF == null) {
                paint.maskFilter = BlurMaskFilter(5f, BlurMaskFilter.Blur.NORMAL)
                val startYPoint = 64.dp.toFloat()
                val h = height.toFloat()
                val w = width.toFloat()

                // The oval overhangs each side by 20 px and is 64 dp tall. The arc from 180°
                // sweeping 180° traces its upper half, from the left end over the top to the right
                // end.
                rectF = RectF(-20f, 0f, w + 20f, startYPoint)
                moveTo(-20f, startYPoint)


                arcTo(rectF!!, 180f, 180f)
                lineTo(w, h)
                lineTo(0f, h)
                lineTo(0f, startYPoint)
                close()
            }
        }

        // The clip keeps the fill, blur and shadow inside the path.
        canvas.clipPath(topShapePath)
        canvas.drawPath(topShapePath, paint)
    }
}
