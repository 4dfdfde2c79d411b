/*
 * Packs user id, email and password into an APIDeleteUserPost body and passes it to deleteUser
 * with the token as a separate argument, returning the API's result.
 */
package com.taltaro.domain.sign

import com.taltaro.data.api.model.sign.APIDeleteUserPost
import com.taltaro.data.network_source.sign.di.SignGMApi
import javax.inject.Inject

class DeleteUserUseCase
@Inject constructor(private val api: SignGMApi) {
    suspend operator fun invoke(
        token: String,
        userID: Int,
        email: String,
        password: String
    ) = api.deleteUser(
        token = token,
        apiDeleteUserPost = APIDeleteUserPost(
            userID = userID,
            email = email,
            password = password
        )
    )
}
