/*
 * Converts API rates into domain rates, choosing Spanish or English text fields by the device
 * locale. processRates maps each rate through toGMRates, keeps null input as null and drops rates
 * whose conversion throws. getLanguage is consulted for every rate converted.
 */
package com.taltaro.data.network_source.di.impl

import com.taltaro.data.api.model.rates.APIRates
import com.taltaro.data.gm.model.GMRates
import java.util.Locale
import javax.inject.Inject

class RatesProcessorImpl @Inject constructor() : RatesProcessor {

    /**
     * mapNotNull removes rates whose conversion returned null.
     */
    override fun processRates(rates: List<APIRates>?): List<GMRates>? = rates?.mapNotNull { it.toGMRates }

    private val APIRates.toGMRates: GMRates?
        get() = try {
            // Only a Spanish locale picks the _es fields; every other case uses _en, while id,
            // amounts, limits, url, image and active flag are shared.
            if(getLanguage() == "es") {
                GMRates(
                    id,
                    name_es,
                    amount,
                    amountInfoExtra_es,
                    travels_es,
                    minRecharge,
                    maxRecharge,
                    pvpCard,
                    info_es,
                    extendedInfo_es,
                    url,
                    imagePath,
                    active
                )
            } else {
                GMRates(
                    id,
                    name_en,
                    amount,
                    amountInfoExtra_en,
                    travels_en,
                    minRecharge,
                    maxRecharge,
                    pvpCard,
                    info_en,
                    extendedInfo_en,
                    url,
                    imagePath,
                    active
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    /**
     * Reduces Locale.getDefault().language to "es" or "en"; any other language, such as "fr",
     * falls back to "en".
     */
    fun getLanguage(): String =
        when(Locale.getDefault().language) {
            "es" -> "es"
            "en" -> "en"
            else -> "en"
        }

}
