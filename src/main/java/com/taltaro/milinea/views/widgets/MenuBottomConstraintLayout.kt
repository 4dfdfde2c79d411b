/*
 * Fills the container's background in yellow along a path whose top edge detours around a circle
 * centred horizontally on the view. Each onDraw rebuilds the geometry from the current width and
 * height: a bounding rect, and a circle of radius 44dp. drawBackground traces the outer edges plus
 * an arc of that circle into one path, clips the canvas to it and fills it. The constructor makes
 * the layout clip to its background outline and enables onDraw for this ViewGroup.
 */
package com.taltaro.milinea.views.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.ViewOutlineProvider
import androidx.core.content.ContextCompat
import com.taltaro.milinea.R
import com.taltaro.milinea.extensions.dp
import com.taltaro.milinea.extensions.centerLeft
import com.taltaro.milinea.extensions.topLeft
import com.taltaro.milinea.extensions.topRight
import com.taltaro.milinea.extensions.bottomRight
import com.taltaro.milinea.extensions.bottomLeft
import com.taltaro.milinea.utils.RectFFactory
import com.taltaro.milinea.utils.inflate
import kotlin.properties.Delegates

class MenuBottomConstraintLayout : RoundedConstraintLayout {

    /**
     * notNull delegates throw if read before assignment; both are assigned at the start of every
     * onDraw.
     */
    private var avatarRadius by Delegates.notNull<Float>()
    private var avatarMargin by Delegates.notNull<Float>()
    private val topShapePath = Path()
    private val color_2 = ContextCompat.getColor(context, R.color.yellow_guagua)

    private val paint = Paint().apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, R.color.yellow_guagua)
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        outlineProvider = ViewOutlineProvider.BACKGROUND
        // Children and drawing are clipped to the background's outline.
        clipToOutline = true
        clipToPadding = true
        clipChildren = true

        // ViewGroups skip onDraw by default; without this the custom background would never be
        // drawn.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 44.dp goes through the extension to pixels, so the circle keeps the same physical size
        // across screen densities.
        avatarRadius = 44.dp.toFloat()
        avatarMargin = 0.dp.toFloat()

        val bounds = RectFFactory.fromLTWHTop(0f, 0f, width.toFloat(), height.toFloat())
        // The centre sits at 0.75 × bounds.top; with a top of 0 it lands on the top edge.
        val avatarBounds = PointF(bounds.centerX(), bounds.top - bounds.top/4).let { RectFFactory.fromCircle(it, avatarRadius) }
        val avatarLayoutBounds = avatarBounds.inflate(avatarMargin)

        drawBackground(canvas, bounds, avatarLayoutBounds)

        RectFFactory.fromLTRB(bounds.left, bounds.top + bounds.height() * 0.35f, bounds.right, bounds.bottom)
    }

    private fun drawBackground(canvas: Canvas, bounds: RectF, avatarBounds: RectF) {
        topShapePath.apply {
            moveTo(bounds.left, bounds.bottom)
            lineTo(bounds.topLeft.x, bounds.topLeft.y)
            // The offset is four times bounds.top, so a top of 0 adds nothing to this point.
            lineTo(avatarBounds.centerLeft.x, avatarBounds.centerLeft.y + (bounds.top * 4))
            // Android measures angles clockwise from 3 o'clock. The arc starts at -214° (146°,
            // lower left of the circle) and sweeps 248° clockwise over the top to 34° (lower
            // right).
            arcTo(avatarBounds, -214f, 248f, false)
            lineTo(bounds.topRight.x, bounds.topRight.y)
            lineTo(bounds.bottomRight.x, bounds.bottomRight.y)
            lineTo(bounds.bottomLeft.x, bounds.bottomLeft.y)
            close()
        }
        canvas.apply {
            // There is no save/restore around the clip, so it stays on the canvas for anything
            // drawn after onDraw returns.
            clipPath(topShapePath)
            drawPath(topShapePath, paint)
        }
    }
}
