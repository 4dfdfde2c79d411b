package com.taltaro.data

import com.taltaro.data.environment.BaseEnvironment

object Environment : BaseEnvironment() {

    /** Url to achieve HTTP Connection. */
    override val BASE_URL_API: String get() = url("http://api-one.example:8008/App_MiLinea-Project-context-root/jersey/")

    /** API to achieve stops. */
    override val BASE_URL_API_GUAGUAS: String get() = url("https://stops.transit.example/")

    /** API to achieve sign in. */
    override val BASE_URL_API_SIGN_GUAGUAS: String get() = url("https://sign.city.example/WS_LPA_InteligenciaAzul/jersey/")

    /** API to achieve rates. */
    override val BASE_URL_API_RATES: String get() = url("https://www.transit.example/transit/")

    /** google path directions. */
    override val BASE_URL_API_DIRECTIONS: String get() = url("https://maps.googleapis.com/maps/api/directions/")

    /** API to achieve notices. */
    override val BASE_URL_API_NOTICES: String get() = url("https://transit.example/")

    /** API to achieve TOPUPS. */
    override val BASE_URL_TOP_UPS: String get() = url("https://wspublic.transit.example/")

    /** API to achieve PARKING INFO. */
    override val BASE_URL_PARKING: String get() = url("http://203.0.113.37/ws_parking/")

    /** API to achieve sityCleta info. */
    override val BASE_URL_SITYCLETA: String get() = url("https://nextbike.net/")

    /** API to achieve the vendor endpoints. */
    override val BASE_URL_API_FIVEFLAMES: String get() = url("https://api.vendor-one.example/")

    /** API to achieve occupation. */
    override val BASE_URL_API_OCCUPATION: String get() = url("https://occupation.vendor-two.example/")

    /** API to achieve stops & lines. */
    override val BASE_URL_STOPS_LINES: String get() = url("https://staticapp.transit.example/")

    /** API to achieve tourist card entrypoint. */
    override val BASE_URL_TOURIST_CARD: String get() = url("https://wspublic.transit.example/")

    /** URL pay tourist card. */
    override val URL_PAY_TOURIST_CARD: String get() = url("https://www.transit.example/tarifas-carnets/recarga-online/comprueba-datos-movil")

    /** URL when the payment fails */
    override val ERROR_URL_PAY_TOURIST_CARD: String get() = url("https://www.transit.example/tarifas-carnets/recarga-online/comprueba-datos-movil-error")

    /** URL when the payment is successful */
    override val SUCCESS_URL_PAY_TOURIST_CARD: String get() = url("https://www.transit.example/tarifas-carnets/recarga-online/comprueba-datos-movil-fin")

}
