/*
 * Forwards email and password to login by position, so their order must match login's parameters.
 */
package com.taltaro.domain.sign

import com.taltaro.data.network_source.sign.di.SignGMApi
import javax.inject.Inject

class LoginUseCase
@Inject constructor(private val api: SignGMApi) {
    suspend operator fun invoke(email: String, password: String) = api.login(email, password)
}
