/*
 * Converts a schedules response into a list of GMBusLineSchedule, one per entry of horarios, each
 * carrying its trip types, stops and week-day timetables. Conversion runs top-down: the public
 * entry point checks for null, the list step maps each schedule, and each schedule maps its three
 * nested lists through the small converters below. Every converter catches any exception, prints
 * its stack trace and returns null, and the caller's mapNotNull then drops that item, so a bad
 * entry removes only itself.
 */
package com.taltaro.data.network_source.di.impl

import com.taltaro.data.api.model.schedules.APISchedule
import com.taltaro.data.api.model.schedules.APIScheduleBusStop
import com.taltaro.data.api.model.schedules.APISchedules
import com.taltaro.data.api.model.schedules.APITripType
import com.taltaro.data.api.model.schedules.APIWeekDaysSchedule
import com.taltaro.data.gm.model.GMBusLineSchedule
import com.taltaro.data.gm.model.GMScheduleBusStop
import com.taltaro.data.gm.model.GMTripType
import com.taltaro.data.gm.model.GMWeekDaysSchedule

import javax.inject.Inject

class SchedulesProcessorImpl @Inject constructor() : SchedulesProcessor {
    override fun proccessSchedules(schedules: APISchedules?): List<GMBusLineSchedule>? {
      // A null response gives null rather than an empty list, so callers can tell a missing
      // response apart from one with no schedules.
      return  if (schedules != null) toGMBusLineSchedules(schedules) else null
    }

    private fun toGMBusLineSchedules(schedules: APISchedules): List<GMBusLineSchedule>? {
        // An exception here, outside the per-schedule converter, makes the whole result null
        // rather than a partial list.
        return try {
            return schedules.horarios.mapNotNull {
                toGMBusLineSchedule(it)
            }.toList()
        } catch (e:Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun toGMBusLineSchedule(schedule: APISchedule): GMBusLineSchedule? {
        return try {
            // Missing text fields become empty strings. A failing nested entry is dropped on its
            // own while the schedule is kept. Trip types and stops are stored as mutable lists.
            return GMBusLineSchedule(
                name = schedule.lineaID ?: "",
                departureNode = schedule.nodo ?: "",
                warning = schedule.aviso ?: "",
                annotations = schedule.observaciones ?: "",
                tripTypes = schedule.tiposTrayectos.mapNotNull {toGMTripType(it)}.toMutableList(),
                scheduleBusStops = schedule.listaParadas.mapNotNull {toScheduleBusStops(it)}.toMutableList(),
                weekDaysSchedule = schedule.tipologias.mapNotNull { toGMWeekDaysSchedule(it) }
            )
        } catch (e:Exception) {
            e.printStackTrace()
            null
        }    }

    private fun toGMTripType(tripType: APITripType): GMTripType? {
        return try {
            return GMTripType(
                type = tripType.tipo,
                colour = tripType.color,
                annotations = tripType.observaciones
            )
        } catch (e:Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun toScheduleBusStops(scheduleBusStop: APIScheduleBusStop): GMScheduleBusStop? {
        return try {
            return GMScheduleBusStop(
                name = scheduleBusStop.nombreParada,
                types = scheduleBusStop.tipo
            )
        } catch (e:Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun toGMWeekDaysSchedule(weekDaysSchedule: APIWeekDaysSchedule): GMWeekDaysSchedule? {
        return try {
            return GMWeekDaysSchedule(
                description = weekDaysSchedule.tipologia,
                hours = weekDaysSchedule.hora
            )
        } catch (e:Exception) {
            e.printStackTrace()
            null
        }
    }
}
