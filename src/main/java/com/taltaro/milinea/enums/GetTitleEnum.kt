/*
 * Binds the virtual bonus title to its numeric title ID, 57.
 */
package com.taltaro.milinea.enums

enum class GetTitleEnum(val titleID: Int) {
    VirtualBonus(57)
}
