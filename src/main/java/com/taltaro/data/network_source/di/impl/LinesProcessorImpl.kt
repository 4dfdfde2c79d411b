/*
 * Maps a bus lines API response into GMBusLine items, copying numeroLinea, nombreLinea, comercial,
 * color and operadora from each linea. A null response gives null, and variants is always null
 * here.
 */
package com.taltaro.data.network_source.di.impl

import com.taltaro.data.api.model.buslines.APIBusLines
import com.taltaro.data.api.model.buslines.APILineas
import com.taltaro.data.gm.model.GMBusLine
import javax.inject.Inject

class LinesProcessorImpl @Inject constructor() : LinesProcessor {

    override fun processLines(lines: APIBusLines?): List<GMBusLine>? =
        lines?.let { toGMBusLinesList(lines = it) }

    private fun toGMBusLinesList(lines: APIBusLines): List<GMBusLine>? {
        return try {
            // An exception outside a single item's conversion, such as while reading lineas, makes
            // the whole result null instead of an empty list. An item that fails on its own is
            // just dropped.
            lines.lineas.mapNotNull { toGMBusLines(linea = it) }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun toGMBusLines(linea: APILineas): GMBusLine? {
        return try {
            GMBusLine(
                number = linea.numeroLinea,
                name = linea.nombreLinea,
                commercial = linea.comercial,
                colour = linea.color,
                operator = linea.operadora,
                variants = null
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
