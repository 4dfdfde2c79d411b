/*
 * Feeds a list of line numbers through a fake concessions API into LinesViewModel and reads back
 * the order it publishes. The other four use cases are built so they can be passed but never
 * called.
 */
package com.taltaro.milinea.views.lines

import com.taltaro.data.gm.model.GMBusLine
import com.taltaro.data.network_source.concessions.di.LinesConcessionsGMApi
import com.taltaro.domain.gmlpvariants.GetGMLPVariantsUseCase
import com.taltaro.domain.lines.GetLineUseCase
import com.taltaro.domain.linesconcessions.GetLinesConcessionsUseCase
import com.taltaro.domain.schedules.GetSchedulesUseCase
import com.taltaro.domain.traced.GetTracedUseCase
import com.taltaro.milinea.support.App
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** The lines list moves X47 to just before the first "L" line, wherever the server lists it. */
@RunWith(RobolectricTestRunner::class)
class LinesViewModelTest {
    /**
     * Calls the first constructor with a proxy of its first parameter type whose every method
     * returns null. This only works when that type is an interface.
     */
    private fun <T> unused(c: Class<T>): T {
        val api = c.constructors[0].parameterTypes[0]
        return c.cast(c.constructors[0].newInstance(Proxy.newProxyInstance(api.classLoader, arrayOf(api)) { _, _, _ -> null }))
    }

    private fun ordered(vararg numbers: String): List<String> {
        // Each line gets its number as its id and name too, so the result is read by number alone.
        val api = object : LinesConcessionsGMApi {
            override suspend fun getLinesConcessions(cacheControlHeader: String?) =
                numbers.map { GMBusLine(it, it, it, "#000000", "", null) }
        }
        val vm = LinesViewModel(GetLinesConcessionsUseCase(api), unused(GetSchedulesUseCase::class.java),
            unused(GetTracedUseCase::class.java), unused(GetGMLPVariantsUseCase::class.java), unused(GetLineUseCase::class.java))
        var shown: List<String>? = null
        // The value is delivered on the main looper; without App.idle below, shown stays null and
        // the !! fails.
        vm.getAllLinesData("no-cache").observeForever { shown = it!!.map { l -> l.number } }
        App.idle()
        return shown!!
    }

    @Test
    fun x47GoesJustBeforeTheFirstLLine() {
        // X47 is taken out, then put back before the first L line. For 1, L1, X47, 12 that gives
        // 1, L1, 12 and then 1, X47, L1, 12.
        assertEquals(listOf("1", "12", "X47", "L1", "L2"), ordered("1", "X47", "12", "L1", "L2"))
        assertEquals(listOf("1", "X47", "L1", "12"), ordered("1", "L1", "X47", "12"))
    }

    @Test
    fun x47ListedFirstIsShownOnceAndAListWithoutItIsShownAsItCame() {
        // Listed first, X47 still appears only once, just before L1.
        assertEquals(listOf("1", "X47", "L1"), ordered("X47", "1", "L1"))
        assertEquals(listOf("1", "L1"), ordered("1", "L1"))
    }
}
