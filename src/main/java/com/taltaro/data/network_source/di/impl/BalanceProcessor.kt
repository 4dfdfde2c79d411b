/*
 * Declares the mapping from a possibly null card balance API object to a GMUserCardBalance.
 */
package com.taltaro.data.network_source.di.impl

import com.taltaro.data.api.model.busvariants.APIUserCardBalance
import com.taltaro.data.gm.model.GMUserCardBalance

interface BalanceProcessor {
    fun proccessUserCardBalance(codeUser: APIUserCardBalance?): GMUserCardBalance
}
