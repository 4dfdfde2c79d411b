/*
 * Listener for a tourist card purchase dialog driven by BuyTouristCardStep. Implementers must
 * supply the loading query and the buy, payment-success, payment-error and stored-card callbacks,
 * while the rest default to no-ops.
 */
package com.taltaro.milinea.interfaces

import com.taltaro.milinea.enums.BuyTouristCardStep

interface ITouristCardDialog {
    fun onIsLoadingRequest(): Boolean

    fun onLoadingRequest(value: Boolean) {}

    fun onSuccessfulPayment(cardId: String, creationDate: String, expirationDate: String, qrCode: String)

    fun onBackPressed() {}

    fun onStoredCard()

    fun onErrorAtPayment()

    fun onFragmentChanged(step: BuyTouristCardStep) {}

    fun onBuyButtonPressed(amount: String, email: String, startDate: String, duration: String)
}
