/*
 * Optional phone and email, serializable so that a GMPOI holding it can serialize.
 */
package com.taltaro.data.gm.model

data class GMPOIContact(val phone: String?, val email: String?):
    java.io.Serializable
