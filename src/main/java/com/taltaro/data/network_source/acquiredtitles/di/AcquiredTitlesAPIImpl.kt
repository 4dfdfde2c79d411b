/*
 * Turns the acquired-titles HTTP response into a GMResponseAcquiredTitle: a successful body is
 * parsed into APIAcquiredTitles and handed to AcquiredTitlesProcessor, otherwise only a status
 * code is kept.
 */
package com.taltaro.data.network_source.acquiredtitles.di

import com.taltaro.data.api.model.acquiredTitles.APIAcquiredTitles
import com.taltaro.data.extension.fromJson
import com.taltaro.data.gm.model.GMResponseAcquiredTitle
import com.taltaro.data.network_source.acquiredtitles.AcquiredTitlesService
import com.taltaro.data.network_source.di.impl.AcquiredTitlesProcessor
import com.valviria.extensions.core.orZero
import com.google.gson.reflect.TypeToken

import javax.inject.Inject

class AcquiredTitlesAPIImpl @Inject constructor(
    private val acquiredTittlesApiClient: AcquiredTitlesService,
    private val acquiredTitlesProcessor: AcquiredTitlesProcessor
) : AcquiredTitlesGMApi {
    override suspend fun getAcquiredTitles(userID: Int, token: String?, lang: String?): GMResponseAcquiredTitle {
        val response = acquiredTittlesApiClient.getAcquiredTitles(userID, token, lang)
        // A null response from safeCall fails this test, since null == true is false, and takes
        // the error branch.
        return if (response?.isSuccessful == true) {
            val responseType = object : TypeToken<APIAcquiredTitles>() {}.type
            // If parsing yields null, an empty list wrapper still reaches the processor;
            // exceptions from reading or parsing the body are not caught here.
            val apiResponse: APIAcquiredTitles = (response.body()?.string().fromJson(responseType) ?: APIAcquiredTitles(ArrayList()))
            acquiredTitlesProcessor.processAcquiredTitles(apiResponse)
        } else {
            // code carries the HTTP status, e.g. 401. A null response has no code and goes through
            // orZero.
            GMResponseAcquiredTitle(code = response?.code().orZero())
        }
    }
}
