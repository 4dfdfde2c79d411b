/*
 * Holds string constants used as Analytics parameter names, grouped by topic such as network,
 * parking, bike racks, bus lines, bus stops, sale points and location. They live in the companion
 * object of an annotation class, so callers use them without any instance.
 */
package com.taltaro.milinea.helpers

/** Clave para Analytics. */
annotation class AnalyticsKeys {

    companion object {

        // ---- EXTRAS -----
        const val SCREEN = "Screen"
        /**
         * EVENT, KEY, VALUE and COMMENTS are the parameter names that AnalyticsGeneralHelper
         * attaches to logged events.
         */
        const val EVENT = "Event"
        const val KEY = "Key"
        const val VALUE = "Value"
        const val COMMENTS = "Comments"

        const val NETWORK = "network"

        const val PERMISSION = "permission"

        const val STEP = "step"

        const val SUCCESS = "success"

        const val SHOW = "show"

        const val ALLOW = "allow"

        const val ORIGIN = "origin"

        const val VISIBILITY = "visibility"

        const val CRITERIA = "criteria"

        /**
         * Paired NAME and NUMBER constants let one item be logged by both its name and its number.
         */
        const val PARKING_NAME = "parking_name"
        const val PARKING_NUMBER = "parking_number"

        const val BIKE_RACK_NAME = "bike_rack_name"
        const val BIKE_RACK_NUMBER = "bike_rack_number"

        const val BUS_LINE_NAME = "bus_line_name"
        const val BUS_LINE_NUMBER = "bus_line_number"

        const val BUS_LINE_VARIANT_NAME = "bus_line_variant_name"

        const val BUS_LINE_ITINERARY_NAME = "bus_line_itinerary_name"

        const val BUS_STOP_NAME = "bus_stop_name"
        const val BUS_STOP_NUMBER = "bus_stop_number"

        const val FOLLOWING = "following"

        const val REMAINING_TIME = "remaining_time"

        const val SALE_POINT_NAME = "sale_point_name"

        const val AMOUNT = "amount"

        const val POI_NAME = "poi_name"

        const val FAQ_TITLE = "faq_title"

        const val NEWS_TITLE = "news_title"

        const val DIRECT_ACCESS_NAME = "direct_access_name"

        const val LONGITUDE = "longitud"
        const val LATITUDE = "latitude"
    }

}
