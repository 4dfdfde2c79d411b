/*
 * Converts a typed card code into a numeric id and returns the balance text from the use case, or
 * an empty string when the code can't be used.
 */
package com.taltaro.milinea.views.balance

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import com.taltaro.domain.balance.GetUserCardBalanceUseCase
import javax.inject.Inject

class BalanceViewModel @Inject constructor(
    private val getUserCardBalanceUseCase: GetUserCardBalanceUseCase
) : ViewModel() {

    suspend fun getProfileBalance(profileIdString: String?): String {

        var balance = ""

        // Only non-empty, all-digit codes reach the use case, so "12a" or "-5" returns "" at once.
        if (
            !profileIdString.isNullOrEmpty() &&
            TextUtils.isDigitsOnly(profileIdString)
        ) {
            // Codes too long for a Long are treated like any other invalid code
            val profileId = profileIdString.toLongOrNull() ?: return balance
            balance = getUserCardBalanceUseCase.invoke(profileId).balance
        }
        return balance
    }
}
