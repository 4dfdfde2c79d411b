/*
 * String tags for the main fragments and the menu, kept as constants on the companion of an
 * annotation so each use shares the same text.
 */
package com.taltaro.milinea.enums

@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentTags {
    companion object {
        const val LinesFragment = "LINES"
        const val BoundsFragment = "BOUNDS"
        const val MoreFragment = "MORE"
        const val QRFragment = "QR"
        const val CustomMenu = "MENU"
        const val MapFragment = "MAP"
    }
}
