/*
 * Shows bus lines in three headed sections (favourites, recents, then all lines) by filling the
 * view model's shared allLinesWithHeader list with header strings and GMBusLine items and handing
 * it to one adapter. getLines observes the line data; each result runs setFavoriteLines, which
 * calls setRecentsLines, and then the all-lines section is appended and setRecyclerView binds the
 * list, so this call order fixes the section order. Tapping a line updates Preferences.lastLines
 * and then either opens the line details fragment or, when hideBottomBar is set, loads the line
 * details and offers a variant picker that starts tracking. A search header on HomeActivity is
 * animated open and closed from clicks and from scroll position, while isShowingHeader and
 * isHidingHeader block re-triggering during an animation.
 */
package com.taltaro.milinea.views.lines

import android.animation.ValueAnimator
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.hardware.display.DisplayManagerCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltaro.data.gm.model.GMBusLine
import com.taltaro.data.gm.model.GMBusLineN
import com.taltaro.data.gm.model.GMFavoriteLine
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.FragmentLinesBinding
import com.taltaro.milinea.extensions.px
import com.taltaro.milinea.extensions.toArrayList
import com.taltaro.milinea.helpers.AlertDialogHelper
import com.taltaro.milinea.helpers.AnalyticsGeneralHelper
import com.taltaro.milinea.interfaces.ILinesList
import com.taltaro.milinea.navigation.Navigator
import com.taltaro.milinea.storage.preferences.Preferences
import com.taltaro.milinea.utils.DateCache
import com.taltaro.milinea.views.home.HomeActivity
import com.taltaro.milinea.views.linedetails.LineDetailsParentFragment
import com.taltaro.milinea.views.lines.recyclerView.AllLinesAdapter
import com.taltaro.milinea.views.widgets.PickNodeVariantPopUpDialog
import com.valviria.extensions.core.isNull
import com.valviria.extensions.core.orZero
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.Date
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

@AndroidEntryPoint
class LinesFragment : Hilt_LinesFragment<FragmentLinesBinding>() {

    /**
     * Set in onCreate from the "hideBottomBar" argument or forced on by
     * Preferences.startTrackingFromMenu; when true, taps leave the recents list alone and lead to
     * the tracking picker instead of line details.
     */
    private var hideBottomBar: Boolean = false
    /**
     * True from the moment a hide is triggered until the hide animation ends or is cancelled; both
     * scroll callbacks ignore events while it or isShowingHeader is set.
     */
    private var isHidingHeader: Boolean = false
    private var isShowingHeader: Boolean = false
    /**
     * Stays null until the first data load finishes, because setScrollListener is only called from
     * the lines observer.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    private val linesViewModel: LinesViewModel by viewModels()
    /**
     * Assigned only in getLineDetail's observer, so reading it before a non-null details response
     * arrives throws UninitializedPropertyAccessException.
     */
    private lateinit var lineN: GMBusLineN

    /**
     * Replaced by Preferences.userID only when setFavoriteLines runs for a logged-in user;
     * otherwise favourites are saved and matched under this literal value.
     */
    private var userID = "ANONYMOUS"

    /**
     * Backs the only RecyclerView in this screen; both callbacks route back into the fragment so
     * taps and favourite toggles share one code path.
     */
    private val adapterLines = AllLinesAdapter(object : ILinesList {
        override fun onLineItemClick(gmBusLine: GMBusLine) {
            onLineClick(gmBusLine)
        }

        override fun onFavLineClick(isFav: Boolean, gmBusLine: GMBusLine) {
            favButtonClick(isFav, gmBusLine)
        }

    })
    private val adapterRecentsLines = AllLinesAdapter(object : ILinesList {
        override fun onLineItemClick(gmBusLine: GMBusLine) {
            onLineClick(gmBusLine)
        }

        override fun onFavLineClick(isFav: Boolean, gmBusLine: GMBusLine) {
            TODO("Not yet implemented")
        }

    })



    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentLinesBinding.inflate(layoutInflater)

    /**
     * Restores the bottom menu only when onCreate did not mark it as hidden for tracking, then
     * clears that mark so the next instance starts unmarked.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        Preferences.startTrackingFromMenu = false
        if (!Preferences.customMenuFromLinesFragment) {
            (activity as HomeActivity).binding.bottomMenu.root.visibility = View.VISIBLE
        }
        Preferences.customMenuFromLinesFragment = false
    }

    /**
     * Example: the argument is false but startTrackingFromMenu is true, so hideBottomBar becomes
     * true and the bottom menu and back controls are hidden before any view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Preferences.startTrackingFromMenu) {
            Preferences.customMenuFromLinesFragment = true
        }
        // A missing arguments bundle and a missing key both give false.
        hideBottomBar = arguments?.getBoolean("hideBottomBar", false) ?: false
        if (Preferences.startTrackingFromMenu) {
            hideBottomBar = true
        }
        if (hideBottomBar) {
            (activity as HomeActivity).binding.bottomMenu.root.visibility = View.GONE
            (activity as HomeActivity).binding.headerMenu.backIcon.visibility = View.GONE
            (activity as HomeActivity).binding.headerMenu.backButton.visibility = View.GONE
        }
    }


    private val newFormmatter: DateTimeFormatter = DateTimeFormat.forPattern("dd-MM-yyyy HH:mm")


    /**
     * Loading is shown first because getLines delivers asynchronously and clears it only when its
     * observer runs.
     */
    override fun initView() {
        setLoading(true)
        getLines()
        setTitleHeader()
        setListeners()
        AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
            "",
            "bus_lines_list",
            requireContext(),
            "Key" to ""
        )
    }

    /**
     * Called after every lines result, relying on setOnScrollChangeListenerNested to drop the
     * previous listener.
     */
    private fun setScrollListener() {
        setOnScrollChangeListenerNested()
    }


    override fun onRestoreState(savedState: Bundle) {
        super.onRestoreState(savedState)
    }

    override fun onBackPressed() {
        AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
            "",
            "follow_line_list_view_button_back_pressed",
            requireContext(),
            hashMapOf<String, String>()
        )
        super.onBackPressed()
    }

    /**
     * Builds the favourites section: picks stored favourites owned by the current user, keeps the
     * ones whose number is in busLines, appends the header plus those lines or a placeholder, then
     * appends recents.
     */
    private fun setFavoriteLines(busLines: List<GMBusLine>?) {
        val favoriteLines = if (Preferences.isLoginIn) {
            (Preferences.favoriteLines?.filter {
                it.userID == Preferences.userID
            } as ArrayList<GMFavoriteLine>).also {
                userID = Preferences.userID
            }
        } else {
            Preferences.favoriteLines?.filter {
                it.userID == userID
            } as ArrayList<GMFavoriteLine>
        }
        linesViewModel.allLinesWithHeader.add(getString(R.string.fav_lineas))
        if (favoriteLines.isNotEmpty()) {
            val favLines: ArrayList<GMBusLine> = arrayListOf()
            favoriteLines.forEach { favLine ->
                val line = busLines?.find { it.number == favLine.number && userID == favLine.userID }
                line?.let {
                    // A new instance, so the favourites row and the all-lines row for the same
                    // number are separate objects.
                    favLines.add(GMBusLine(it.number, it.name, it.commercial, it.colour, it.operator, it.variants))
                }
            }
            linesViewModel.allLinesWithHeader.addAll(favLines)
        } else {
            linesViewModel.allLinesWithHeader.add(getString(R.string.no_fav_lines))
        }
        // Recents are appended here, so when getLines adds the all-lines header next the order is
        // favourites, recents, all lines.
        setRecentsLines()
    }

    /**
     * Chooses an HTTP cache policy: "no-cache" forces revalidation, while the other value accepts
     * a cached response up to 2592000 s (30 × 86400, i.e. 30 days) old.
     */
    private fun getLines() {
        val allLinesObserver = Observer<List<GMBusLine>?> { lines ->
            if (DateTime.now().isAfter(DateCache().date)) {
                Preferences.cacheUpdatedLines = true
            }
            if (lines != null) {
                // Only the first line's colour is checked; e.g. "#FF0000" triggers a second
                // request whose result replaces this one, while a colour without "#" is used
                // directly.
                if (lines.firstOrNull()?.colour?.contains("#", true) == true) {
                    val allLinesCallAgain = linesViewModel.getAllLinesData(
                        "max-age=2592000, max-stale=0, min-fresh=0"
                    )
                    // This inner observer is registered anew every time the outer observer fires.
                    allLinesCallAgain.observe(this) {
                        if (it != null) {
                            // distinctBy keeps the first entry per number; two entries numbered
                            // "12" leave only the earlier one.
                            val allLines = it.distinctBy { x -> x.number }.toMutableList()
                            setFavoriteLines(allLines)
                            Preferences.linesPreferences = allLines.toArrayList()
                            linesViewModel.allLinesWithHeader.add(getString(R.string.home_all_lines))
                            linesViewModel.allLinesWithHeader.addAll(allLines)
                            setRecyclerView(linesViewModel.allLinesWithHeader)
                        }
                    }
                } else {
                    val allLines = lines.distinctBy { x -> x.number }.toMutableList()
                    setFavoriteLines(allLines)
                    Preferences.linesPreferences = allLines.toArrayList()
                    linesViewModel.allLinesWithHeader.add(getString(R.string.home_all_lines))
                    linesViewModel.allLinesWithHeader.addAll(allLines)
                    setRecyclerView(linesViewModel.allLinesWithHeader)
                }
            }
            // Runs even for a null result, and in the refetch branch it runs before the second
            // request has delivered.
            setLoading(false)
            setScrollListener()
        }

        // Example: cacheUpdatedLines false and a DateCache date of yesterday selects "no-cache";
        // any other case uses the cached policy.
        if (!Preferences.cacheUpdatedLines && DateTime.now().isAfter(DateCache().date)) {
            linesViewModel.getAllLinesData("no-cache").observe(this, allLinesObserver)
        } else {
            linesViewModel.getAllLinesData("max-age=2592000, max-stale=0, min-fresh=0")
                .observe(this, allLinesObserver)
        }
    }

    /**
     * isFav true means the line is currently a favourite and is being removed. Preferences is
     * updated first, then the adapter list is patched in place rather than rebuilt, and finally
     * the line's rows in the all-lines and recents sections are notified so their favourite state
     * redraws.
     */
    private fun favButtonClick(isFav: Boolean, gmBusLine: GMBusLine) {
        if (isFav) {
            val favoriteLines = Preferences.favoriteLines
            val indexOfLineToRemove =
                favoriteLines?.indexOfFirst { it.number == gmBusLine.number && userID == it.userID }
            if (indexOfLineToRemove != null && indexOfLineToRemove != -1) {
                favoriteLines?.removeAt(indexOfLineToRemove)
                Preferences.favoriteLines = favoriteLines
            }

            // The search starts at the favourites header, which comes first, so the first match is
            // the favourites row; e.g. header at 0 and the line at 2 removes index 0 + 2.
            val favoriteIndex = adapterLines.getItems().indexOf(getString(R.string.fav_lineas))
            val itemToRemove: Int? =
                adapterLines.getItems().subList(favoriteIndex, adapterLines.getItems().size).indexOfFirst {
                    it is GMBusLine && it.number == gmBusLine.number
                }

            adapterLines.removeItemByIndex(favoriteIndex + (itemToRemove ?: 0))
            // If the row right after the header is now the recents header, the section is empty
            // and the placeholder is put back between them.
            if (adapterLines.getItems()[favoriteIndex + 1] == getString(R.string.home_recent_lines)) {
                adapterLines.addItem(getString(R.string.no_fav_lines), favoriteIndex + 1)
            }
        } else {
            val favoriteLines = Preferences.favoriteLines
            // Appends under the current userID without checking for an existing entry with the
            // same number.
            favoriteLines?.add(
                GMFavoriteLine(
                    userID,
                    gmBusLine.number,
                    gmBusLine.name,
                    gmBusLine.commercial
                )
            )
            Preferences.favoriteLines = favoriteLines
            val favoriteLinesHeaderIndex =
                adapterLines.getItems().indexOfFirst { it == getString(R.string.fav_lineas) }
            favoriteLinesHeaderIndex?.let {
                // Inserted directly below the header, so the newest favourite is listed first.
                adapterLines.addItem(
                    GMBusLine(
                        gmBusLine.number, gmBusLine.name, gmBusLine.commercial,
                        gmBusLine.colour, gmBusLine.operator, gmBusLine.variants
                    ), it + 1
                )
            }
            val recentLinesHeaderIndex: Int? =
                adapterLines.getItems().indexOfFirst { it == getString(R.string.home_recent_lines) }
            // Once the section has a line, the placeholder sitting just above the recents header
            // is removed.
            if (recentLinesHeaderIndex != null &&
                adapterLines.getItems()[recentLinesHeaderIndex - 1] == getString(R.string.no_fav_lines)
            ) {
                adapterLines.removeItemByIndex(recentLinesHeaderIndex - 1)
            }
        }

        // Offsets are relative to the all-lines header because the search runs on a subList that
        // starts there.
        val allLinesIndex = adapterLines.getItems().indexOfFirst { it == getString(R.string.home_all_lines) }

        val favoriteLinesIndex =
            adapterLines.getItems().indexOfFirst { it == getString(R.string.fav_lineas) }
        val itemToNotifyIndex: Int? =
            adapterLines.getItems().subList(allLinesIndex, adapterLines.getItems().size).indexOfFirst {
                it is GMBusLine && it.number == gmBusLine.number
            }
        adapterLines.notifyItemChanged(allLinesIndex + (itemToNotifyIndex ?: 0))

        val recentsIndex2 = adapterLines.getItems().indexOfFirst { it == getString(R.string.home_recent_lines) }
        // This search runs to the end of the list, so when the line is not among the recents it
        // matches the line's row in the all-lines section.
        val itemToNotifyIndex2: Int? =
            adapterLines.getItems().subList(recentsIndex2, adapterLines.getItems().size).indexOfFirst {
                it is GMBusLine && it.number == gmBusLine.number
            }
        if (itemToNotifyIndex2 != -1) {
            adapterLines.notifyItemChanged(recentsIndex2 + (itemToNotifyIndex2 ?: 0))
        }
    }

    /**
     * Passes false as the second setItems argument in tracking mode; the layout manager and
     * adapter are reassigned on every call.
     */
    private fun setRecyclerView(linesList: List<Any>) {
        if (hideBottomBar) {
            adapterLines.setItems(linesList, false)
        } else {
            adapterLines.setItems(linesList)
        }
        binding.allLinesRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = adapterLines
        }
        setLoading(false)
    }

    /**
     * Sorts the list from Preferences in place, newest date first; Kotlin compares null as
     * smallest, so undated entries end up last.
     */
    private fun setRecentsLines() {
        linesViewModel.allLinesWithHeader.add(getString(R.string.home_recent_lines))
        if (Preferences.lastLines.size > 0) {
            val lines = Preferences.lastLines
            if (lines.size > 1) {
                lines.sortByDescending { it.date }
            }
            linesViewModel.allLinesWithHeader.addAll(lines)
        } else {
            linesViewModel.allLinesWithHeader.add(getString(R.string.no_lines))
        }
    }


    /**
     * Keeps the recents list at up to three entries: a line already present is removed so it can
     * be re-added with a fresh date, and when three are stored and the line is new, the oldest
     * entry is dropped. Example: recents A, B, C and tap D removes the oldest and adds D; tapping
     * B instead moves B to the newest date.
     */
    private fun onLineClick(gmBusLine: GMBusLine) {
        if (activity != null && activity is HomeActivity) {
            (activity as HomeActivity).binding.headerSearchMenuLines.root.visibility = View.GONE
            (activity as HomeActivity).binding.headerMenu.root.visibility = View.VISIBLE

        }
        if (!hideBottomBar) {
            if (Preferences.lastLines.size < 3) {
                val isLine = Preferences.lastLines.find { it.number == gmBusLine.number }
                if (!isLine.isNull()) {
                    val list = Preferences.lastLines.toMutableList()
                    list.remove(isLine)
                    AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
                        "",
                        "bus_line_recent_remove",
                        requireContext(),
                        hashMapOf("bus_line_number" to gmBusLine.number, "bus_line_name" to gmBusLine.name)
                    )
                    val listArraylist: ArrayList<GMBusLine> = ArrayList(list)
                    Preferences.lastLines = listArraylist
                }
            } else {
                val isLine = Preferences.lastLines.find { it.number == gmBusLine.number }
                if (!isLine.isNull()) {
                    AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
                        "",
                        "bus_line_recent_selected",
                        requireContext(),
                        hashMapOf("bus_line_number" to gmBusLine.number, "bus_line_name" to gmBusLine.name)
                    )
                    val list = Preferences.lastLines.toMutableList()
                    list.remove(isLine)
                    val listArraylist: ArrayList<GMBusLine> = ArrayList(list)
                    Preferences.lastLines = listArraylist
                } else {
                    AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
                        "",
                        "bus_line_selected",
                        requireContext(),
                        hashMapOf("bus_line_number" to gmBusLine.number, "bus_line_name" to gmBusLine.name)
                    )
                    // A missing date counts as the current time, so undated entries are never
                    // picked as oldest ahead of dated ones.
                    val minDate = Preferences.lastLines.minByOrNull {
                        it.date ?: Date.from(
                            LocalDateTime.now().atZone(
                                ZoneOffset.UTC
                            ).toInstant()
                        )
                    }
                    if (minDate != null) {
                        val list = Preferences.lastLines.toMutableList()
                        list.remove(minDate)
                        AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
                            "",
                            "bus_line_recent_remove",
                            requireContext(),
                            hashMapOf("bus_line_number" to gmBusLine.number, "bus_line_name" to gmBusLine.name)
                        )
                        val listArraylist: ArrayList<GMBusLine> = ArrayList(list)
                        Preferences.lastLines = listArraylist
                    }
                }
            }
        }
        // The date is set on the tapped object itself, which is the adapter's row item.
        gmBusLine.date =
            Date.from(LocalDateTime.now().atZone(ZoneOffset.UTC).toInstant())
        val lines1 = Preferences.lastLines
        if (!hideBottomBar) {
            lines1.add(gmBusLine)
        }
        // In tracking mode this writes the list back unchanged.
        Preferences.lastLines = lines1.toArrayList()
        // Cleared because getLines only ever appends to this shared list, so returning to the
        // screen would otherwise add every section again.
        linesViewModel.allLinesWithHeader.clear()
        if (hideBottomBar) {
            AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
                "",
                "follow_line_list_view_line_selected",
                requireContext(),
                hashMapOf("bus_line_number" to gmBusLine.number, "bus_line_name" to gmBusLine.name)
            )
            lifecycleScope.launch { getLineDetail(gmBusLine.number) }
        } else {
            AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
                "",
                "bus_line_recent_add",
                requireContext(),
                hashMapOf("bus_line_number" to gmBusLine.number, "bus_line_name" to gmBusLine.name)
            )
            navigateToLineDetails(gmBusLine)
        }
    }

    /**
     * The confirm action opens the tracking dialog, dismisses the picker and sets
     * Preferences.activeTraking; the other action only dismisses.
     */
    private fun showNodePickerPopUp(line: GMBusLineN) {
        PickNodeVariantPopUpDialog(requireContext()).apply {
            setup({
                Navigator.goToLineTrakingDialog(parentFragmentManager)
                dismiss()
                Preferences.activeTraking = true
            }, {
                dismiss()
            }, line)
            show()
        }
    }

    /**
     * A non-null response is stored and the variant picker is shown; a null response shows an
     * error alert whose action goes back.
     */
    private fun getLineDetail(lineName: String) {
        this.setLoading(true)
        val getLineDetailsCall = linesViewModel.getLineDetailsData(lineName)
        getLineDetailsCall.observe(this) { lineDetailsResponse ->
            lineDetailsResponse?.let {
                lineN = it
                // An ongoing tracking keeps its line; only the selected-line record is always
                // overwritten.
                if (!Preferences.activeTraking) {
                    Preferences.lastLineDetailTracked = lineN
                }
                Preferences.lastLineDetailSelected = lineN
                showNodePickerPopUp(it)
                setLoading(false)
            } ?: run {
                AlertDialogHelper.showGeneralAlertDialogString(
                    binding.root.context,
                    getString(R.string.error_line_detail)
                ) {
                    onBackPressed()
                }
            }
        }
    }

    private fun setTitleHeader() {
        setTitleActivity = getString(R.string.home_title_lines)
    }

    /**
     * Header taps and the search button both open the searcher; the activity header is wired only
     * when the host is HomeActivity.
     */
    private fun setListeners() {
        if (activity != null && activity is HomeActivity) {
            (activity as HomeActivity).binding.headerMenu.root.setOnClickListener {
                showLinesSearcher()
                AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
                    "",
                    "bus_lines_search_show",
                    requireContext(),
                    "Key" to ""
                )
            }
            (activity as HomeActivity).binding.headerSearchMenuLines.closeHeaderButtonLines.setOnClickListener {
                hideLinesSearcher()
            }
        }
        getSearchButton()?.setOnClickListener {
            showLinesSearcher()
        }
    }

    override fun onResume() {
        getSearchButton()?.visibility = View.VISIBLE
        super.onResume()
    }

    /**
     * Restores the normal header, replaces its click listener with an empty one and clears the
     * shared list.
     */
    private fun unSetListeners() {
        (activity as HomeActivity).binding.headerMenu.root.visibility = View.VISIBLE
        (activity as HomeActivity).binding.headerSearchMenuLines.root.visibility = View.GONE
        (activity as HomeActivity).binding.headerMenu.root.setOnClickListener {}
        linesViewModel.allLinesWithHeader.clear()
    }

    override fun onDestroy() {
        unSetListeners()
        getSearchButton()?.visibility = View.GONE
        super.onDestroy()
    }


    /**
     * The line is passed as a Serializable under the "line" key and the search button is hidden
     * before the details fragment is loaded.
     */
    private fun navigateToLineDetails(line: GMBusLine) {
        (activity as HomeActivity).binding.headerMenu.searchButton.visibility = View.GONE
        val fragment = LineDetailsParentFragment().apply {
            arguments = Bundle().apply { putSerializable("line", line) }
        }
        linesViewModel.loadFragment(
            fragment,
            activity?.supportFragmentManager!!,
            getFragmentContainer()!!
        )
    }

    /**
     * Moves the guideline to 90 dp and the list's top margin to 155 dp to make room, installs a
     * new search adapter on the activity with the same callbacks, then animates the search header
     * from 80 px up to the screen height.
     */
    private fun showLinesSearcher() {
        binding.topGuideline.setGuidelineBegin(90.px)
        if (Preferences.fromStartTrackingButton) {
            AnalyticsGeneralHelper.sendAnalyticsWithGeneral(
                "",
                "follow_line_list_view_search_line",
                requireContext(),
                hashMapOf("show" to "True")
            )
        }
        val paramsRV = binding.allLinesRecyclerView.layoutParams as ConstraintLayout.LayoutParams
        paramsRV.topMargin = 155.px
        binding.allLinesRecyclerView.layoutParams = paramsRV
        (activity as HomeActivity).adapterSearchLines = AllLinesAdapter(object : ILinesList {
            override fun onLineItemClick(gmBusLine: GMBusLine) {
                onLineClick(gmBusLine)
            }

            override fun onFavLineClick(isFav: Boolean, gmBusLine: GMBusLine) {
                favButtonClick(isFav, gmBusLine)
            }
        })
        // API 30 and later read the height from a display context; earlier levels use the
        // deprecated defaultDisplay metrics.
        val height = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val display = DisplayManagerCompat.getInstance(requireContext()).getDisplay(Display.DEFAULT_DISPLAY)
            // If any part of the chain is null, orZero gives 0 and the header animates to zero
            // height.
            activity?.createDisplayContext(display!!)?.resources?.displayMetrics?.heightPixels.orZero()
        } else {
            val displayMetrics = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            displayMetrics.heightPixels
        }
        // The from value 80 is raw pixels, not passed through px; resetting isShowingHeader
        // matters only for the scroll-triggered path, which sets it beforehand.
        animate((activity as HomeActivity).binding.headerSearchMenuLines.root, 80, height, callback = object: AnimationListener {
            override fun onAnimationCompleted() {
                isShowingHeader = false
            }

            override fun onAnimationCanceled() {
                isShowingHeader = false
            }
        })
        (activity as HomeActivity).binding.headerMenu.root.visibility = View.GONE
        (activity as HomeActivity).binding.headerSearchMenuLines.root.visibility = View.VISIBLE
        (activity as HomeActivity).binding.headerSearchMenuLines.whereFieldLinesEdittext.setText("")
    }

    /**
     * Reverses showLinesSearcher: margin back to 90 dp, guideline to 0, keyboard hidden, text
     * cleared, then the header shrinks from its current height to 80 px and is hidden when the
     * animation ends.
     */
    private fun hideLinesSearcher() {
        isHidingHeader = true
        val paramsRV = binding.allLinesRecyclerView.layoutParams as ConstraintLayout.LayoutParams
        paramsRV.topMargin = 90.px
        binding.allLinesRecyclerView.layoutParams = paramsRV
        binding.topGuideline.setGuidelineBegin(0.px)
        // This empty lambda replaces the View-level scroll-change listener; the RecyclerView
        // OnScrollListener is separate and is replaced in the callbacks below.
        binding.allLinesRecyclerView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY -> }
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
        (activity as HomeActivity).binding.headerSearchMenuLines.whereFieldLinesEdittext.setText("")
        animate((activity as HomeActivity).binding.headerSearchMenuLines.root, (activity as HomeActivity).binding.headerSearchMenuLines.root.height, 80, callback = object: AnimationListener {
            override fun onAnimationCompleted() {
                // The callback can run after the fragment has lost its activity, so the header is
                // touched only while one is attached.
                if (activity != null) {
                    (activity as HomeActivity).binding.headerSearchMenuLines.root.visibility = View.GONE
                }
                setOnScrollChangeListenerNested()
                isHidingHeader = false // Reestablecer la bandera después de que se completa la animación
            }

            override fun onAnimationCanceled() {
                setOnScrollChangeListenerNested()
                isHidingHeader = false
            }
        })
        (activity as HomeActivity).binding.headerMenu.root.visibility = View.VISIBLE
    }

    /**
     * Each call removes the OnScrollListener added by the previous call before adding a new one.
     */
    private fun setOnScrollChangeListenerNested() {
        scrollListener?.let { binding.allLinesRecyclerView.removeOnScrollListener(it) }
        scrollListener = (object :
            RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Shows the searcher when scrolling stops at the top while the header is hidden;
                // findFirstCompletelyVisibleItemPosition returns -1 when no row is fully visible,
                // which also passes the check.
                if (!isHidingHeader && !isShowingHeader && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if ((activity as HomeActivity).binding.headerSearchMenuLines.root.visibility != View.VISIBLE) {
                        val firstCompletelyVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                        if (firstCompletelyVisibleItemPosition <= 0) {
                            // Set before the call so the next scroll events do not start a second
                            // show during the 360 ms animation.
                            isShowingHeader = true
                            showLinesSearcher()

                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Hides the searcher when the user scrolls down (dy > 0) while it is visible and
                // the first fully visible row is beyond position 1; e.g. position 2 triggers the
                // hide.
                if ((!isHidingHeader && !isShowingHeader && (activity as HomeActivity).binding.headerSearchMenuLines.root.visibility == View.VISIBLE)) {
                    if (dy > 0) {
                        val firstCompletelyVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                        if (firstCompletelyVisibleItemPosition > 1) {
                            isHidingHeader = true
                            hideLinesSearcher()
                        }
                    }
                }
            }

        })
        binding.allLinesRecyclerView.addOnScrollListener(scrollListener!!)
    }

    // Función para animar la altura de una vista
    private fun animate(textView: View, fromHeight: Int, toHeight: Int, callback: AnimationListener?) {
        textView.clearAnimation()
        textView.visibility = View.VISIBLE
        val animator = ValueAnimator.ofInt(fromHeight, toHeight)
        animator.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Int
            textView.layoutParams.height = value
            // Assigning the layout params back makes the view request a new layout; changing the
            // height field alone would not.
            textView.layoutParams = textView.layoutParams
        }

        animator.addListener(object : android.animation.Animator.AnimatorListener {
            override fun onAnimationStart(animation: android.animation.Animator) {

            }

            override fun onAnimationEnd(animation: android.animation.Animator) {
                callback?.onAnimationCompleted()
            }

            // Android calls onAnimationEnd after onAnimationCancel, so on cancel both listener
            // methods run.
            override fun onAnimationCancel(animation: android.animation.Animator) {
                callback?.onAnimationCanceled()
            }

            override fun onAnimationRepeat(animation: android.animation.Animator) {

            }
        })

        animator.interpolator = DecelerateInterpolator()
        // 360 ms with a decelerating curve, so the height changes fastest at the start.
        animator.duration = 360
        animator.start()
    }

    /**
     * Lets callers reset their in-progress flags whether the height animation finishes or is
     * cancelled.
     */
    interface AnimationListener {
        fun onAnimationCompleted()
        fun onAnimationCanceled()
    }
    
}
