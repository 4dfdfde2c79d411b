/*
 * Lint-checked animation ids that setAnimation switches on, kept at runtime. FROM_NONE, 0, means
 * no custom animation.
 */
package com.taltaro.milinea.navigation

import androidx.annotation.IntDef

@Retention(AnnotationRetention.RUNTIME)
@IntDef(ViewAnimation.FROM_NONE, ViewAnimation.FROM_RIGHT, ViewAnimation.FROM_LEFT, ViewAnimation.FROM_BOTTOM)

annotation class ViewAnimation {
    companion object {
        const val FROM_NONE = 0
        const val FROM_RIGHT = 1
        const val FROM_LEFT = 2
        const val FROM_BOTTOM = 3
    }
}
