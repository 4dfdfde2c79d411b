/*
 * Takes an APIReactivateUserPost body that the caller has already built and passes it straight to
 * reactivateUser, returning its result.
 */
package com.taltaro.domain.sign

import com.taltaro.data.api.model.sign.APIReactivateUserPost
import com.taltaro.data.network_source.sign.di.SignGMApi
import javax.inject.Inject

class ReactivateUserUseCase
@Inject constructor(private val api: SignGMApi) {
    suspend operator fun invoke(
        apiReactivateUserPost: APIReactivateUserPost
    ) = api.reactivateUser(apiReactivateUserPost)
}
