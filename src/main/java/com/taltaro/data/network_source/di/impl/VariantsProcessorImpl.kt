/*
 * Maps two bus-variant responses to GMBusLineVariant lists: each public method calls its private
 * list extension, which maps every APIVariant, whose stops and route points are mapped in turn.
 * Each level catches exceptions, prints the trace and yields null. mapNotNull then drops just that
 * stop, point or variant, and a failure on the whole list ends as an empty list.
 */
package com.taltaro.data.network_source.di.impl

import com.taltaro.data.api.model.busvariants.APIBusVariants
import com.taltaro.data.api.model.busvariants.APIStop
import com.taltaro.data.api.model.busvariants.APIVariant
import com.taltaro.data.api.model.linestraced.APILinesTraced
import com.taltaro.data.api.model.linestraced.APIPoint
import com.taltaro.data.gm.model.Coordinates
import com.taltaro.data.gm.model.GMBusLineVariant
import com.taltaro.data.gm.model.GMBusStopLines
import com.taltaro.data.gm.model.GMRoutes
import com.valviria.extensions.core.orZero
import javax.inject.Inject
import kotlin.text.substringAfter

/**
 * One instance serves both processor interfaces and holds no state, so calls can come in any
 * order.
 */
class VariantsProcessorImpl @Inject constructor() : VariantsProcessor, TracedProcessor {
    override fun proccessVariants(lines: APIBusVariants?): List<GMBusLineVariant> =
        lines?.toGMBusLinesVariantsLines().orEmpty()

    override fun proccessTraced(lines: APILinesTraced?): List<GMBusLineVariant> =
        lines?.toGMBusLinesVariantsLines().orEmpty()



    private fun APILinesTraced.toGMBusLinesVariantsLines(): List<GMBusLineVariant>? {
        return try {
            // The safe calls here mean a missing response, variantes or variante list gives null,
            // which proccessTraced turns into an empty list.
            this.response?.variantes?.variante?.mapNotNull { variant ->
                variant.toGMBusLinesVariants()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun APIBusVariants.toGMBusLinesVariantsLines(): List<GMBusLineVariant>? {
        return try {
            // Unlike the traced path, this chain uses no safe calls, so any exception thrown while
            // reading or mapping lands in the catch and yields null.
            this.response.variantes.variante.mapNotNull { variant ->
                variant.toGMBusLinesVariants()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


    private fun APIVariant.toGMBusLinesVariants(): GMBusLineVariant? {
        return try {
            // Points fall back to an empty list when trazado, ruta or punto is absent, and a stop
            // that throws is dropped without losing the variant.
            GMBusLineVariant(
                code = codigo,
                variantName = nombreVariante,
                busLine = linea,
                busStops = paradas.parada.mapNotNull { stop -> stop.toGMBusStops() },
                route = GMRoutes(
                    position = trazado?.pos.toString(),
                    points = trazado?.ruta?.punto?.mapNotNull { point -> point.toCoordinates() }
                        ?: emptyList()
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun APIPoint.toCoordinates(): Coordinates? {
        return try {
            Coordinates(
                this.lat.orZero(),
                this.lon.orZero()
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * code keeps only the text after the first "1" in codigo: "1234" gives 234, and "5123"
     * gives 23. With no "1", the whole string is parsed. Text that is not numeric throws, and the
     * stop is dropped.
     */
    private fun APIStop.toGMBusStops(): GMBusStopLines? {
        return try {
            GMBusStopLines(
                code = codigo.toString().substringAfter("1").toInt().orZero(),
                coordinates = Coordinates(latitud, longitud),
                order = orden,
                description = descripcion
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
