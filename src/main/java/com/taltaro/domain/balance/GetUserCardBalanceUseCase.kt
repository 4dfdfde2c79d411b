/*
 * Callable use case that passes the user code straight to the balance API and returns the card
 * balance unchanged.
 */
package com.taltaro.domain.balance

import com.taltaro.data.gm.model.GMUserCardBalance
import com.taltaro.data.network_source.balance.di.BalanceGMApi
import javax.inject.Inject

class GetUserCardBalanceUseCase @Inject constructor(private val api: BalanceGMApi) {
    suspend operator fun invoke(codeUser : Long): GMUserCardBalance = api.getUserCardBalance(codeUser)
}
