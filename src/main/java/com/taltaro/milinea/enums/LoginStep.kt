/*
 * Orders the login flow steps from 0 to 4; only Login has animation value 2, and the rest have 1.
 */
package com.taltaro.milinea.enums

enum class LoginStep(val index: Int, val animation: Int){
    Login(0, 2),
    SignUp(1, 1),
    VerificationCode(2, 1),
    PasswordRecovery(3, 1),
    Profile(4, 1)
}
