/*
 * Invokable use case forwarding an email to reSendVerificationCode and returning its result
 * unchanged.
 */
package com.taltaro.domain.sign

import com.taltaro.data.network_source.sign.di.SignGMApi
import javax.inject.Inject

class ReSendVerificationCodeUseCase
@Inject constructor(private val api: SignGMApi) {
    suspend operator fun invoke(email: String) = api.reSendVerificationCode(email)
}
