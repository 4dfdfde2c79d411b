/*
 * Question-and-answer entry, either part nullable, with a mutable selected flag starting false.
 */
package com.taltaro.data.gm.model

data class GMFaq(
    val question: String?,
    val answer: String?,
    var selected: Boolean = false
)
