/*
 * Retrofit endpoint that fetches one line's JSON; line "27" requests "27.json".
 */
package com.taltaro.data.network_source.lines

import com.taltaro.data.api.model.line.APILine
import retrofit2.http.GET
import retrofit2.http.Path

interface LineApi {

    @GET("{line}.json")
    suspend fun getLine(@Path("line") line: String): APILine
}
