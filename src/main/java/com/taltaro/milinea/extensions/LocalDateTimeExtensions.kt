/*
 * Formats year/month strings shaped like "yyyy/MM" and checks them, or LocalDate values, against
 * the current and previous month as given by LocalDate.now().
 */
package com.taltaro.milinea.extensions

import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import java.util.Locale

/**
 * Appending "/01" turns a "yyyy/MM" input into the first day of that month, which is then printed
 * as the full month name, a dash and the four-digit year.
 */
fun String?.toMonthYearFormat(): String {
    val formatter = DateTimeFormat.forPattern("MMMM-yyyy").withLocale(Locale.getDefault())

    // Add '/01' to the input string
    val updatedInput = "$this/01" // This will result in "yyyy/MM/dd" format

    return try {
        // Parse the updated date string
        val dateTime = DateTime.parse(updatedInput, DateTimeFormat.forPattern("yyyy/MM/dd"))

        // Format the date using the defined formatter
        dateTime.toString(formatter)
    } catch (e: IllegalArgumentException) {
        // A null receiver becomes "null/01" and fails to parse, so it returns an empty string like
        // any other bad input.
        e.printStackTrace()
        ""
    }
}

/**
 * A null receiver gives false, because neither side can equal null.
 */
fun LocalDate?.isCurrentMonth(): Boolean {
    return (this?.monthOfYear() == LocalDate.now().monthOfYear())
            && (this?.year() == LocalDate.now().year())
}

/**
 * Month and year both come from now minus one month, so in January the expected year is the
 * previous one.
 */
fun LocalDate?.isLastMonth(): Boolean {
    return (this?.monthOfYear() == LocalDate.now().minusMonths(1).monthOfYear()) &&
            (this?.year() == LocalDate.now().minusMonths(1).year())
}

/**
 * A null receiver returns null; otherwise only an exact match with a zero-padded month, such as
 * "/07", counts.
 */
fun String?.isCurrentMonth(): Boolean? {
    return this?.let {
        val currentYear = LocalDate.now().year
        val currentMonth = String.format("%02d", LocalDate.now().monthOfYear)
        this == "$currentYear/$currentMonth"
    }
}

fun String?.isLastMonth(): Boolean? {
    return this?.let {
        val lastMonthYear = LocalDate.now().minusMonths(1).year
        val lastMonth = String.format("%02d", LocalDate.now().minusMonths(1).monthOfYear)
        this == "$lastMonthYear/$lastMonth"
    }
}
