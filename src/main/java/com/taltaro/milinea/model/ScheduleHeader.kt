/*
 * Holds an optional title for a schedule header, null by default.
 */
package com.taltaro.milinea.model

data class ScheduleHeader(var headerTitle:String?=null)
