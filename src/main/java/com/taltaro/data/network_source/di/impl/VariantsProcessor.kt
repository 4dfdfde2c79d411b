/*
 * Declares conversion of a bus-variants response, possibly null, into a list of GMBusLineVariant.
 */
package com.taltaro.data.network_source.di.impl

import com.taltaro.data.api.model.busvariants.APIBusVariants
import com.taltaro.data.gm.model.GMBusLineVariant

interface VariantsProcessor {
    fun proccessVariants(lines: APIBusVariants?): List<GMBusLineVariant>
}
