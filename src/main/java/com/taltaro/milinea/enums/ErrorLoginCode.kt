/*
 * Maps a login error to its string code; only the verification code, 605, is defined.
 */
package com.taltaro.milinea.enums

enum class ErrorLoginCode(val code: String){
    VerificationCode("605"),
}
