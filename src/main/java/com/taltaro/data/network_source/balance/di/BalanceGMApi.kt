/*
 * Declares the call for loading a card balance by numeric user code, returned as a
 * GMUserCardBalance.
 */
package com.taltaro.data.network_source.balance.di

import com.taltaro.data.gm.model.GMUserCardBalance

interface BalanceGMApi {

    suspend fun getUserCardBalance(codeUser: Long): GMUserCardBalance

}
