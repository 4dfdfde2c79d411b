/*
 * Holds one fixed Joda DateTime at midnight of a constant day.
 */
package com.taltaro.milinea.utils

import org.joda.time.DateTime

class DateCache {
    val date = DateTime(2024, 12, 9, 0, 0)
}
