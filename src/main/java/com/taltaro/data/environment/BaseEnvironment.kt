package com.taltaro.data.environment

/**
 * Base Environment of the application.
 */
abstract class BaseEnvironment {
    /**
     * These properties are not open, so subclasses cannot override them and every instance sees
     * these values.
     */
    val BASE_URL_API = ""
    val BASE_URL_API_GUAGUAS = ""
    val BASE_URL_API_SIGN_GUAGUAS = ""
    val BASE_URL_API_RATES = ""
    val BASE_URL_API_DIRECTIONS = ""
    val BASE_URL_API_NOTICES = ""
    val BASE_URL_TOP_UPS = ""
    val BASE_URL_SITYCLETA = ""
    val BASE_URL_PARKING = ""
    val BASE_URL_API_FIVEFLAMES = ""
    val BASE_URL_API_OCCUPATION = ""
    val BASE_URL_STOPS_LINES = ""
    val BASE_URL_TOURIST_CARD = ""
    val URL_PAY_TOURIST_CARD = ""
    val ERROR_URL_PAY_TOURIST_CARD = ""
    val SUCCESS_URL_PAY_TOURIST_CARD = ""
}
