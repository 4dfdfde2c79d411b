/*
 * Holds one line's schedule. The name, departure node and note fields are optional text, while the
 * trip types, stops and weekday timetables have no defaults and must be given.
 */
package com.taltaro.data.gm.model

data class GMBusLineSchedule(
    var name: String? = null,
    var departureNode: String? = null,
    var warning: String? = null,
    var annotations: String? = null,
    var tripTypes: List<GMTripType>,
    var scheduleBusStops: List<GMScheduleBusStop>,
    var weekDaysSchedule: List<GMWeekDaysSchedule>
)
