/*
 * Contract for fetching a user's movements, or only their tickets, as GMMovement lists.
 * MovementsAPIImpl narrows the nullable result to a non-null list.
 */
package com.taltaro.data.network_source.movements.di

import com.taltaro.data.gm.model.GMMovement

interface MovementsGMApi {
    suspend fun getMovements(token: String, lang: String, userID: Int, acquiredTitleID: Int?, states: String) : List<GMMovement>?
    suspend fun getTickets(token: String, lang: String, userID: Int, acquiredTitleID: Int?, states: String) : List<GMMovement>?
}
