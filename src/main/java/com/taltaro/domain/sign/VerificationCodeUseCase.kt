/*
 * Forwards email, password and verification code by name to verificationCode and returns the API's
 * result unchanged.
 */
package com.taltaro.domain.sign

import com.taltaro.data.network_source.sign.di.SignGMApi
import javax.inject.Inject

class VerificationCodeUseCase
@Inject constructor(private val api: SignGMApi) {
    suspend operator fun invoke(
        email: String,
        password: String,
        verificationCode: String
    ) = api.verificationCode(
        email = email, password = password, verificationCode = verificationCode
    )
}
