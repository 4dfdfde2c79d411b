/*
 * Ticket status codes 1 to 3 for active, used and expired, as Int constants.
 */
package com.taltaro.milinea.enums

@Retention(AnnotationRetention.RUNTIME)
annotation class StatusTicketEnum {
    companion object {
        const val Active = 1
        const val Used = 2
        const val Expired = 3
    }
}
