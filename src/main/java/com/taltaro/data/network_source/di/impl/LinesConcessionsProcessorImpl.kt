/*
 * Maps the concessions in a lines-concessions API response into GMBusLine items. A null response,
 * responseConcessions or concesiones gives null. Any exception while walking the concession list
 * also gives null, but a single concession that fails to convert is only skipped.
 */
package com.taltaro.data.network_source.di.impl

import com.taltaro.data.api.model.linesconcessions.APIConcession
import com.taltaro.data.api.model.linesconcessions.APIConcessions
import com.taltaro.data.api.model.linesconcessions.APILinesConcessions
import com.taltaro.data.gm.model.GMBusLine
import javax.inject.Inject

class LinesConcessionsProcessorImpl @Inject constructor() : LinesConcessionsProcessor {

    override fun processLinesConcessions(lines: APILinesConcessions?): List<GMBusLine>? =
        lines?.responseConcessions?.concesiones?.let { toGMBusLinesList(concesiones = it) }

    private fun toGMBusLinesList(concesiones: APIConcessions): List<GMBusLine>? {
        return try {
            concesiones.concesion.mapNotNull {
                toGMBusLines(line = it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun toGMBusLines(line: APIConcession): GMBusLine? {
        return try {
            GMBusLine(
                number = line.comercial.toString(),
                name = line.nombre.toString(),
                commercial = line.comercial.toString(),
                colour = line.color.toString(),
                operator = "",
                variants = null
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
