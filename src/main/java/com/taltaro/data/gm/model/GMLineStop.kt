package com.taltaro.data.gm.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Représente un arrêt GeoModulo
 *
 * - number [Int]
 * - name [String]
 * - longitude [Double]
 * - latitude [Double]
 * - node [String]
 * - variants [List<String>] : Les variants qui s'arretent à ce point d'arret
 * - order [Int]
 * - isOpen [Boolean] : Permet de savoir si on affiche les variants de cet arret ou pas
 * */
data class GMLineStop(
    @SerializedName("number")
    val number: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("node")
    val node: String,
    @SerializedName("variants")
    val variants: List<String>?,
    var order: Int,
    var isOpen: Boolean = false) : Serializable {

}
