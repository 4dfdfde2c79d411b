package com.taltaro.milinea.extensions

import com.taltaro.milinea.helpers.DateTimeHelper
import com.valviria.extensions.core.empty
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import java.util.Date

/**
 * The instant is unchanged; only the zone used for fields and printing becomes UTC.
 */
fun DateTime.toUtc(): DateTime {
    return withZone(DateTimeZone.UTC)
}

fun DateTime?.toStringFormatted(format: String): String {
    if (this == null) return String.empty()
    return DateTimeHelper.getFormattedDate(this, format)
}

/**
 * A null receiver gives false. The receiver's date is taken in its own zone, and today's date in
 * the default zone.
 */
fun DateTime?.isToday(): Boolean {
    return this?.toLocalDate() == DateTime.now().toLocalDate()
}

fun DateTime?.isYesterday(): Boolean {
    return this?.toLocalDate() == DateTime.now().minusDays(1).toLocalDate()
}

fun DateTime?.isTomorrow(): Boolean {
    return this?.toLocalDate() == DateTime.now().plusDays(1).toLocalDate()
}

/**
 * Both bounds are exclusive, so a value equal to either bound returns false.
 */
fun DateTime.isBetween(firstDate: DateTime, secondDate: DateTime): Boolean {
    return this.isAfter(firstDate) && this.isBefore(secondDate)
}

fun Date.isBetween(firstDate: Date, secondDate: Date): Boolean {
    return this.after(firstDate) && this.before(secondDate)
}

fun DateTime.withFormat(format: String): String {
    return DateTimeHelper.getFormattedDate(this, format)
}

/**
 * Converts an [String] to an [DateTime].
 * @return [DateTime] or null if it couldn't be converted.
 */
inline fun String?.toDateTime(): DateTime? {
    // Null input and any parse failure give null instead of throwing.
    return try {
        this?.let { DateTime(it) }
    } catch (exception: Exception) {
        null
    }
}

/**
 * Converts an [String] using london timezone to an [DateTime].
 * @return [DateTime] or null if it couldn't be converted.
 */
inline fun String?.toDateTimeLondon(): DateTime? {
    return try {
        // The result is in London time. A string without an offset is read as London local time.
        this?.let { DateTime(it, DateTimeZone.forID("Europe/London")) }
    } catch (exception: Exception) {
        null
    }
}

/**
 * Converts an [String] to an [DateTime].
 * @return [DateTime] with 0h 0m 0sec or null if it couldn't be converted.
 */
inline fun String?.toDate(): DateTime? {
    return this.toDateTime()?.withMinuteOfHour(0)?.withSecondOfMinute(0)?.withHourOfDay(0)
}

/**
 * Converts an [Int] to [String] with its ordinal suffix
 * @return [String] with the ordinal suffix
 */
inline fun Int.withOrdinal(): String = run {
    // 11, 12 and 13 take "th" even though they end in 1 to 3: 21 gives 21st, 112 gives 112th.
    // Negative numbers always get "th" because their remainders are negative.
    val suffix = when (this % 100) {
        in 11..13 -> "th"
        else -> when (this % 10) {
            1 -> "st"
            2 -> "nd"
            3 -> "rd"
            else -> "th"
        }
    }
    "$this$suffix"
}
