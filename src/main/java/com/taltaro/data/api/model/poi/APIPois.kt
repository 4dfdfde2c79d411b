/*
 * Wraps a list of APIPoi that starts out empty when no value is supplied.
 */
package com.taltaro.data.api.model.poi

import java.util.ArrayList

data class APIPois(
        var pois: ArrayList<APIPoi> = ArrayList()
)
