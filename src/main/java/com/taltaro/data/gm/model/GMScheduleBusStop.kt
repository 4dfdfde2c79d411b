/*
 * Mutable bus stop record whose types list starts empty and isOpen starts false.
 */
package com.taltaro.data.gm.model

import java.util.ArrayList

data class GMScheduleBusStop (
    var name: String? = null,
    var types: ArrayList<String> = ArrayList(),
    var isOpen: Boolean = false)
