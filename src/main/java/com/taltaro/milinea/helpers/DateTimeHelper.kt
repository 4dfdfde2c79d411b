/*
 * Formats and parses Joda DateTime values with English text, and builds London and UTC times.
 * Several helpers catch exceptions and return an empty string or null instead of throwing.
 * getTimeLeftMinutes combines getDate and getCurrentTimeLondon to count the minutes left.
 */
package com.taltaro.milinea.helpers

import android.content.Context
import com.taltaro.milinea.extensions.toUtc
import com.valviria.extensions.core.empty
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Minutes
import org.joda.time.format.DateTimeFormat

object DateTimeHelper {

    /**
     * Keeps month and day names in English for formatting and for getDateFrom parsing, whatever
     * the device locale.
     */
    val appLocale: Locale = Locale.ENGLISH

    fun getFormattedDate(dateTime: DateTime?, format: String): String {
        if (dateTime == null)
            return ""

        return try {
            dateTime.toString(format, appLocale)
        } catch (e: Exception) {
            String.empty()
        }
    }

    /**
     * The timestamp is read as epoch milliseconds in the default zone.
     */
    fun getFormattedDate(timestamp: Long, format: String): String {
        return try {
            val dateTime = DateTime(timestamp)
            getFormattedDate(dateTime, format)
        } catch (e: Exception) {
            String.empty()
        }
    }

    fun getDateFrom(stringDate: String, inputFormat: String): DateTime? {
        return try {
            DateTimeFormat.forPattern(inputFormat).withLocale(appLocale)
                .parseDateTime(stringDate)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Parses without appLocale, and only a successful parse reaches toUtc.
     */
    fun getDateFromUTC(stringDate: String, inputFormat: String): DateTime? {
        val dateTime = try {
            DateTimeFormat.forPattern(inputFormat).parseDateTime(stringDate)
        } catch (e: Exception) {
            null
        }
        return dateTime?.toUtc()
    }

    /**
     * "9:30" gives today at 09:30 and keeps the current seconds; "25:00" or "ab:cd" throw inside
     * the try and give null.
     */
    fun getDateForHourAndMinutes(hourMinutesString: String): DateTime? {
        return try {
            if (hourMinutesString.contains(":")) {
                val (hour, minutes) = hourMinutesString.split(":").map { it.toInt() }
                val date = DateTime.now()
                date.withHourOfDay(hour).withMinuteOfHour(minutes)
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * With today as day 100, "50" maps to day 50 of next year and "100" stays in this year;
     * non-numeric input throws.
     */
    fun getDateFromDayOfYearNumber(dayOfYear: String): String {
        val today = DateTime.now()
        var date = today.withDayOfYear(dayOfYear.toInt())
        // Days already past this year refer to next year
        if (dayOfYear.toInt() < DateTime.now().dayOfYear) {
            date = DateTime.now().plusYears(1).withDayOfYear(dayOfYear.toInt())
        }

        return date.withTimeAtStartOfDay().toString("yyyy-MM-dd'T'HH:mm:ssZZ")
    }

    fun getCurrentTimeLondon(): DateTime {
        val timeZone = DateTimeZone.forID("Europe/London")
        return DateTime.now().toDateTime(timeZone)
    }

    /**
     * The instant comes from the ISO text, and the result is shown in the London zone.
     */
    fun getDate(date: String): DateTime {
        val timeZone = DateTimeZone.forID("Europe/London")
        return DateTime(date, timeZone)
    }

    fun getCurrentTimeUTC(): DateTime {
        val timeZone = DateTimeZone.forID("UTC")
        return DateTime.now().toDateTime(timeZone)
    }

    private fun Pair<Int, Int>.toFormattedString(context: Context): String {
        return String.format(context.resources.getQuantityText(first, second).toString(), second)
    }

    /**
     * Returns whole minutes from now until date, negative once it has passed; null, empty or
     * unparseable text gives 0, and 90 seconds ahead gives 1.
     */
    fun getTimeLeftMinutes(date: String?): Int {
        var methodId = 0
        try {
            if (!(date == null || date.isEmpty())) {
                val endTime = getDate(date)
                val startTime = getCurrentTimeLondon()

                val minutes = Minutes.minutesBetween(startTime, endTime)
                methodId = minutes.minutes
            }
        } catch (e: Exception) {
        }

        return methodId
    }
}
