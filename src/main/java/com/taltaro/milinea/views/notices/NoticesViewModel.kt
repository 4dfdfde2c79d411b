/*
 * Loads bus lines and notices through their use cases, each exposed as a LiveData that emits a
 * single result, and attaches line details to notices. The two loads run independently; getNotices
 * then takes both lists and fills each notice's number, and for single-line notices its colour and
 * name, from the matching bus line.
 */
package com.taltaro.milinea.views.notices

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.taltaro.data.gm.model.GMBusLine
import com.taltaro.data.gm.model.GMNotice
import com.taltaro.domain.linesconcessions.GetLinesConcessionsUseCase
import com.taltaro.domain.notices.GetNoticesUseCase
import javax.inject.Inject

class NoticesViewModel @Inject constructor(
    private val getNoticesUseCase: GetNoticesUseCase,
    private val getBusLinesConcessionsUseCase: GetLinesConcessionsUseCase
) : ViewModel() {

    /**
     * The liveData block runs once it has an active observer and emits one value; a null from the
     * use case is emitted as null.
     */
    fun getAllLinesData(cacheControlHeader: String): LiveData<List<GMBusLine>?> = liveData {
        val busLineData = getAllLines(cacheControlHeader)
        emit(busLineData)
    }

    private suspend fun getAllLines(cacheControlHeader: String): List<GMBusLine>? {
        return getBusLinesConcessionsUseCase(cacheControlHeader)?.toMutableList()
    }

    fun getAllNoticesData(): LiveData<List<GMNotice>?> = liveData {
        val noticeData = getAllNotices()
        emit(noticeData)
    }

    private suspend fun getAllNotices(): List<GMNotice>? {
        return getNoticesUseCase()?.toMutableList()
    }

    /**
     * Mutates the given notices in place and returns the same list. With comments of 17 prefix
     * characters followed by " 12", line is "12", and a bus line numbered "12" supplies number,
     * colour and name; with no match the notice keeps its old values.
     */
    fun getNotices(busLines: List<GMBusLine>, notices: List<GMNotice>): List<GMNotice> {
        for (notice in notices) {
            // The affected line number follows a fixed 17-character prefix in the comments
            val line: String = notice.comments?.drop(17)?.trim().toString()
            // A comma marks several lines, so the whole remainder is stored as the number and no
            // colour or name is set.
            if (notice.comments != null && notice.comments?.isNotEmpty()!! && notice.comments!!.contains(',')) {
                notice.number = line
            } else if (notice.comments != null && notice.comments?.isNotEmpty()!!) {
                busLines.forEach {
                    if (it.number == line) {
                        notice.number = it.number
                        notice.color = it.colour
                        notice.name = it.name
                    }
                }
            }
        }
        return notices
    }
}
