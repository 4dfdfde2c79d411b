/*
 * Groups a bus line's commercial and colour strings with its variant map, variant list and
 * schedule list.
 */
package com.taltaro.data.gm.model

data class GMScheduleVariantBusLine(
    var commercial: String,
    var colour: String,
    var gmScheduleVariants: GMLPVariantsMap,
    var variants: List<GMBusLineVariant>,
    var schedule: List<GMBusLineSchedule>,
)
