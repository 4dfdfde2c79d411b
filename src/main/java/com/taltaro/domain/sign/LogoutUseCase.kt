/*
 * Wraps the user id in an APILogoutPost body as its id_user field and calls logout with the token,
 * returning its result.
 */
package com.taltaro.domain.sign

import com.taltaro.data.api.model.sign.APILogoutPost
import com.taltaro.data.network_source.sign.di.SignGMApi
import javax.inject.Inject

class LogoutUseCase
@Inject constructor(private val api: SignGMApi) {
    suspend operator fun invoke(token: String, userID: Int) = api.logout(
        token = token,
        apiLogoutPost = APILogoutPost(id_user = userID)
    )
}
