package com.taltaro.data.gm.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Représente un nœud géomodulo
 *
 * - name [String]
 * - variantsScheduled [ArrayList<GMVariantsScheduled>] : Liste des horaires des variants qui passent par le nœud
 * - position [Int] : Correspond à la position de l'arrêt commun entre "BusStops" et "Stops" cette valeur permet de
 * relier le nœud au bon arret lorsqu'il y en a plusieurs dans la ligne
 * */
data class GMNodes(
    @SerializedName("name") var name: String? = null,
    @SerializedName("variantsScheduled")
    var variantsScheduled: ArrayList<GMVariantsScheduled> = ArrayList(),
    var position: Int = 0
)
