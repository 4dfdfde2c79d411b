/*
 * Single-method contract for drawing onto an Android Canvas.
 */
package com.taltaro.milinea.interfaces

import android.graphics.Canvas

interface Painter {
    fun paint(canvas: Canvas)
}
