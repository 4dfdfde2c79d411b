package com.taltaro.data.gm.model

/**
 * Data model representing the scheduling information for each type of day in a week.
 *
 * @param description of the day
 * @param hours Times of the day that correspond to the day scheduling
 */
data class GMWeekDaysSchedule(
    var description: String? = null,
    var hours: ArrayList<String> = arrayListOf(),
)
