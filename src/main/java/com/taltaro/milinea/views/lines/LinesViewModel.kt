package com.taltaro.milinea.views.lines

import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.taltaro.data.gm.model.GMBusLine
import com.taltaro.data.gm.model.GMBusLineN
import com.taltaro.data.gm.model.GMBusLineSchedule
import com.taltaro.data.gm.model.GMBusLineVariant
import com.taltaro.data.gm.model.GMLPVariantsMap
import com.taltaro.domain.gmlpvariants.GetGMLPVariantsUseCase
import com.taltaro.domain.lines.GetLineUseCase
import com.taltaro.domain.linesconcessions.GetLinesConcessionsUseCase
import com.taltaro.domain.schedules.GetSchedulesUseCase
import com.taltaro.domain.traced.GetTracedUseCase
import com.taltaro.milinea.navigation.FragmentNavigationHelper
import javax.inject.Inject
import com.taltaro.milinea.navigation.ViewAnimation

class LinesViewModel @Inject constructor(
    private val getALlLinesUseCase: GetLinesConcessionsUseCase,
    private val getSchedulesUseCase: GetSchedulesUseCase,
    private val getTracedUseCase: GetTracedUseCase,
    private val getGMLPVariantsUseCase: GetGMLPVariantsUseCase,
    private val getLineUseCase: GetLineUseCase,
) : ViewModel() {

    var allLinesWithHeader: MutableList<Any> = ArrayList()

    // Moves line X47 to the position just before the first "L" line
    fun getAllLinesData(cacheControlHeader: String): LiveData<List<GMBusLine>?> = liveData {
        val mutableList = getAllLines(cacheControlHeader)

        lateinit var lineX47: GMBusLine
        var x47Index = -1
        var firstLLineIndex = 0

        mutableList?.forEachIndexed { index, gmBusLine ->
            if (gmBusLine.number == "X47") {
                gmBusLine.let {
                    x47Index = index
                }
                lineX47 = gmBusLine
            }

            // Only the first number containing "L" is recorded. The -1 allows for X47 being
            // removed from an earlier index before the insert. For example, [A, X47, B, L1] gives
            // X47 at 1 and the L index as 3-1=2. Removing X47 leaves [A, B, L1], and inserting at
            // 2 gives [A, B, X47, L1]. When X47 comes after the L line, the index is kept.
            if (firstLLineIndex == 0) {
                if (gmBusLine.number.contains("L")) {
                    firstLLineIndex = if (x47Index != -1) index - 1 else index
                }
            }
        }

        // -1 is the starting value of x47Index, so a match at any index, including 0, is removed.
        if (x47Index != -1) {
            mutableList?.removeAt(x47Index)
        }

        // lineX47 is lateinit, so it is only read when an "X47" entry was found in the loop before
        // this point.
        if (x47Index != -1) {
            mutableList?.add(firstLLineIndex, lineX47)
        }

        emit(mutableList)
    }

    /**
     * toMutableList returns a new list, so reordering it leaves the use case's result untouched.
     */
    private suspend fun getAllLines(cacheControlHeader: String): MutableList<GMBusLine>? {
        return getALlLinesUseCase(cacheControlHeader)?.toMutableList()
    }

    fun loadFragment(fragment: Fragment, supportFragmentManager: FragmentManager, fragmentContainer: FrameLayout, animation: Int = ViewAnimation.FROM_RIGHT) {
        FragmentNavigationHelper.setFragment(supportFragmentManager, fragment,
            fragmentContainer.id, addToBackStack = true, anim = animation)
    }

    /**
     * Nothing is emitted when the use case returns null.
     */
    fun getLineDetailsData(line: String) = liveData {
        getLineDetails(line)?.let {
            emit(it)
        }
    }

    private suspend fun getLineDetails(line: String): GMBusLineN? {
        return getLineUseCase(line)
    }

    private suspend fun getGMLPVariants(): MutableList<GMLPVariantsMap>? {
        return getGMLPVariantsUseCase()?.toMutableList()
    }

    private suspend fun getTraced(idLine: Int): MutableList<GMBusLineVariant>? {
        return getTracedUseCase(idLine)?.toMutableList()
    }

    private suspend fun getAllLineDetails(idLine: Int): MutableList<GMBusLineSchedule>? {
        return getSchedulesUseCase(idLine)?.toMutableList()
    }

}
