package com.taltaro.data.environment

/**
 * Base Environment of the application.
 */
abstract class BaseEnvironment {
    open val BASE_URL_API = ""
    open val BASE_URL_API_GUAGUAS = ""
    open val BASE_URL_API_SIGN_GUAGUAS = ""
    open val BASE_URL_API_RATES = ""
    open val BASE_URL_API_DIRECTIONS = ""
    open val BASE_URL_API_NOTICES = ""
    open val BASE_URL_TOP_UPS = ""
    open val BASE_URL_SITYCLETA = ""
    open val BASE_URL_PARKING = ""
    open val BASE_URL_API_FIVEFLAMES = ""
    open val BASE_URL_API_OCCUPATION = ""
    open val BASE_URL_STOPS_LINES = ""
    open val BASE_URL_TOURIST_CARD = ""
    open val URL_PAY_TOURIST_CARD = ""
    open val ERROR_URL_PAY_TOURIST_CARD = ""
    open val SUCCESS_URL_PAY_TOURIST_CARD = ""

    /**
     * With the system property stub.backend.url (e.g. http://127.0.0.1:8089) set, the URL keeps its
     * path on that host (the stand-in back end); unset, the URL is returned as it is.
     */
    protected fun url(real: String): String =
        System.getProperty("stub.backend.url")?.let { real.replaceFirst(Regex("^https?://[^/]+"), it.trimEnd('/')) } ?: real
}
