/*
 * Runs a single-line request through the delegated safeCall wrapper, passing the line identifier
 * unchanged to LineApi.
 */
package com.taltaro.data.network_source.lines

import com.taltaro.data.network_source.RetrofitService
import com.taltaro.data.network_source.RetrofitServiceImpl
import javax.inject.Inject

class LineService
@Inject constructor(
    private val client: LineApi,
) : RetrofitService by RetrofitServiceImpl()  {

    suspend fun getLine(line: String) = safeCall {
        client.getLine(line)
    }
}
