/*
 * Passes an APISignUpPost body built by the caller to signUp; the declared return type is a
 * nullable Response<ResponseBody>, so callers must handle null.
 */
package com.taltaro.domain.sign

import com.taltaro.data.api.model.sign.APISignUpPost
import com.taltaro.data.network_source.sign.di.SignGMApi
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

class SignUpUseCase
@Inject constructor(private val api: SignGMApi) {
    suspend operator fun invoke(
        apiSignUpPost: APISignUpPost
    ): Response<ResponseBody>? = api.signUp(apiSignUpPost)
}
