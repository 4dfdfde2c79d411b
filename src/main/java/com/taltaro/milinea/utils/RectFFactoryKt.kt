/*
 * Grows a RectF by delta on every side; a negative delta shrinks it.
 */
@file:JvmName("RectFFactoryKt")

package com.taltaro.milinea.utils

import android.graphics.RectF

fun RectF.inflate(delta: Float) = RectFFactory.fromLTRB(left - delta, top - delta, right + delta, bottom + delta)
