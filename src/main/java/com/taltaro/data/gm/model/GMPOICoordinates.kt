/*
 * Latitude and longitude kept as nullable strings, serializable for use inside GMPOI.
 */
package com.taltaro.data.gm.model

data class GMPOICoordinates(val lat:String?, val lon:String?): java.io.Serializable
