/*
 * Builds a GMUserCardBalance from codigo, saldo and fecha of the API object. A null object or any
 * null field puts an empty string in that place, so the result is never null.
 */
package com.taltaro.data.network_source.di.impl

import com.taltaro.data.api.model.busvariants.APIUserCardBalance
import com.taltaro.data.gm.model.GMUserCardBalance
import javax.inject.Inject

class BalanceProcessorImpl @Inject constructor() : BalanceProcessor {
    override fun proccessUserCardBalance(codeUser: APIUserCardBalance?): GMUserCardBalance {
        return GMUserCardBalance(
            code = codeUser?.codigo ?: "",
            balance = codeUser?.saldo ?: "",
            date = codeUser?.fecha ?: "",
        )
    }
}
