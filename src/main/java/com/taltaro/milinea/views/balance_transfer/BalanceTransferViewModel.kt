/*
 * Wraps the transfer use case for the UI: each call to transferBalanceData returns a fresh
 * coroutine-backed LiveData that performs one use-case call when observed.
 */
package com.taltaro.milinea.views.balance_transfer

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.taltaro.data.api.model.balance_transfer.APIBalanceTransferPost
import com.taltaro.domain.balancetransfer.TranferBalanceUseCase
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

class BalanceTransferViewModel @Inject constructor(
    private val transferBalanceUseCase: TranferBalanceUseCase
) : ViewModel() {

    fun transferBalanceData(
        userID: String, token: String, apiBalanceTransferPost: APIBalanceTransferPost
    ): LiveData<Response<ResponseBody>> =
        liveData { transferBalance(userID, token, apiBalanceTransferPost)?.let { emit(it) } }

    private suspend fun transferBalance(
        userID: String, token: String, apiBalanceTransferPost: APIBalanceTransferPost
    ) = transferBalanceUseCase(userID, token, apiBalanceTransferPost)
}
