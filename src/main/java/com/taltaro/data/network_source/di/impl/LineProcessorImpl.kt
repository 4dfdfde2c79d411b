/*
 * Maps one API bus line, with its outbound and return variants, into a GMBusLineN. processLine
 * returns null for null input. toGMLine copies the plain fields and converts both variant lists
 * through toGMVariantsGo. Any exception while building the line makes the whole result null.
 */
package com.taltaro.data.network_source.di.impl

import com.taltaro.data.api.model.line.APILine
import com.taltaro.data.api.model.line.APIVariants
import com.taltaro.data.gm.model.GMBusLineN
import com.taltaro.data.gm.model.GMVariant
import javax.inject.Inject

class LineProcessorImpl @Inject constructor() : LineProcessor {

    override fun processLine(line: APILine?): GMBusLineN? {
        return line?.let { toGMLine(lines = line) }
    }

    private fun toGMLine(lines: APILine): GMBusLineN? {
        return try {
            GMBusLineN(
                line = lines.line,
                name = lines.name,
                color = lines.color,
                nodes = lines.nodes,
                variantsGo = lines.variantsGo?.mapNotNull { toGMVariantsGo(it) }?.toMutableList(),
                variantsBack = lines.variantsBack?.mapNotNull { toGMVariantsGo(it) }?.toMutableList(),
                stops = lines.stops,
                schedule = lines.schedule
            )

        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Copies type, name, color and polyline. A conversion that throws is printed and returns null.
     */
    private fun toGMVariantsGo(line: APIVariants): GMVariant? {
        return try {
            GMVariant(
                type = line.type,
                name = line.name,
                color = line.color,
                polyline = line.polyline
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
