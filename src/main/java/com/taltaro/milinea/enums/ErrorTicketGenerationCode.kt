/*
 * Gives each ticket generation error its code; codes are Strings, so compare against code as text,
 * not as an Int.
 */
package com.taltaro.milinea.enums

enum class ErrorTicketGenerationCode(val code: String){
    ActivatedTicket("610"),
    NotValidSession("400"),
    NotRegisteredUser("600"),
    TitleNotAsociatedToUser("604"),
    IncorrectToken("606"),
    NotLogedUser("603"),
    NoCredit("609"),
}
