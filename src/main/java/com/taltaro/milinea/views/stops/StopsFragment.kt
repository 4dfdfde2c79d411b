/*
 * Shows bus stops in one RecyclerView list that mixes header strings with GMBusStop rows:
 * favourites first, then recent stops and all stops, unless the fragment was opened in
 * favourites-only mode. Stop data arrives as LiveData from StopsViewModel, and getStops rebuilds
 * the shared allBusStopsWithHeader list from it. Clicks then edit that list and the adapter in
 * step, and save favourites and recent stops in Preferences. Search results can replace the list,
 * and a search panel in HomeActivity grows or shrinks through a height animation driven by scroll
 * position. isShowingHeader and isHidingHeader stop the scroll listener from starting a panel
 * animation while another is running.
 */
package com.taltaro.milinea.views.stops

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.hardware.display.DisplayManagerCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.taltaro.data.gm.model.GMBusStop
import com.taltaro.data.gm.model.GMFavoriteBusStop
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.FragmentStopsBinding
import com.taltaro.milinea.extensions.getPx
import com.taltaro.milinea.extensions.toArrayList
import com.taltaro.milinea.interfaces.IStopsList
import com.taltaro.milinea.storage.preferences.Preferences
import com.taltaro.milinea.views.home.HomeActivity
import com.taltaro.milinea.views.map.MapParentFragment
import com.taltaro.milinea.views.stops.recyclerView.AllStopsAdapter
import com.valviria.extensions.core.isNull
import com.valviria.extensions.core.orZero
import dagger.hilt.android.AndroidEntryPoint
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class StopsFragment : Hilt_StopsFragment<FragmentStopsBinding>() {
    /**
     * True while the search panel is expanding. The scroll listener ignores events while this or
     * isHidingHeader is set, and the animation callbacks clear them.
     */
    private var isShowingHeader = false
    private var isHidingHeader = false

    private lateinit var adapterStops: AllStopsAdapter
    /**
     * Read from the "favorites" argument. When true, only the favourites section is listed, the
     * map fragment is hidden, and clicks do not update recent stops.
     */
    private var isFavoriteStopsFragment = false
    val stopsViewModel: StopsViewModel by viewModels()
    private var firstScroll: Boolean = false
    /**
     * Owner ID used to match favourite entries. It stays the anonymous value unless
     * setFavoriteStops runs while Preferences reports a login, which swaps in the stored user ID.
     */
    private var userID = "ANONYMOUS"

    /**
     * Callbacks for the local View.animate helper, fired from the ValueAnimator's end and cancel
     * events.
     */
    interface AnimationListener {
        fun onAnimationCompleted()
        fun onAnimationCanceled()
    }


    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentStopsBinding = FragmentStopsBinding.inflate(layoutInflater)


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Bundle.getBoolean returns false for a missing "favorites" key, which selects the full
        // list.
        arguments?.let{
            isFavoriteStopsFragment = it.getBoolean("favorites")
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * suscribeViewModel runs before the data requests so loading and search results are already
     * observed. The loading indicator set here stays on until setRecyclerView turns it off when
     * stops arrive.
     */
    override fun initView() {
        setLoading(true)
        if (isFavoriteStopsFragment) {
            hideBackgroundFragment()
        }
        suscribeViewModel()
        getStops() // call get all stops
        getLines() // call get all lines

        setTitleHeader()
        setListeners()
        setScrollListener()
    }

    /**
     * Appends the favourites section: its header, then a fresh GMBusStop for each of the current
     * user's favourites whose number is found in gmBusStops, or a placeholder when the user has
     * none. The new rows set only number, coordinates and name, so date keeps its constructor
     * value. Favourites whose number is missing from gmBusStops are dropped. In full mode the
     * recent section follows.
     */
    private fun setFavoriteStops(gmBusStops: MutableList<GMBusStop>?) {
        // A logged-in user's ID is stored in userID here, so later favourite and recent-stop
        // matching uses it. Otherwise, entries saved under the anonymous ID are shown.
        val favoriteStops: List<GMFavoriteBusStop> = if (Preferences.isLoginIn) {
            userID = Preferences.userID
            Preferences.favoriteStops!!.filter { fav ->
                fav.userID == Preferences.userID
            }
        } else {
            Preferences.favoriteStops!!.filter { fav ->
                fav.userID == userID
            }
        }

        // getStops clears the list before calling here, so this header lands at index 0.
        stopsViewModel.allBusStopsWithHeader.add(getString(R.string.fav_stops))

        if (favoriteStops.isNotEmpty()) {
            val stops = mutableListOf<GMBusStop>()
            favoriteStops.forEach { fav ->
                gmBusStops?.find { gm -> gm.number == fav.number && userID == fav.userID }
                    ?.let { add ->
                        stops.add(
                            GMBusStop(
                                number = add.number,
                                latitude = add.latitude,
                                name = add.name,
                                longitude = add.longitude
                            )
                        )
                    }
            }
            stopsViewModel.allBusStopsWithHeader.addAll(stops)
        } else {
            // After a clear plus this header the size is 1, so the placeholder is added. A larger
            // list means the section already holds something.
            if (stopsViewModel.allBusStopsWithHeader.size < 2)
                stopsViewModel.allBusStopsWithHeader.add(getString(R.string.no_fav_stops))
        }

        if(!isFavoriteStopsFragment){
            setRecentsStops()
        }
    }

    override fun onBackPressed() {
        Log.e("prueba", "Prueba atras")
    }

    /**
     * Rebuilds the whole sectioned list on each non-null emission of all stops: clear, sort by
     * number, the favourites section (and recents in full mode), then the all-stops header and
     * every stop. Each emission builds a new adapter through setRecyclerView.
     */
    private fun getStops() {
        stopsViewModel.getAllStopsData().observe(viewLifecycleOwner) { it ->
            if (it != null) {
                // Clearing first keeps repeated emissions from stacking duplicate sections, and
                // gives setFavoriteStops the single-header size it checks for.
                stopsViewModel.allBusStopsWithHeader.clear()
                val busStops = it.sortedBy { gmBusStop ->
                    gmBusStop.number
                }.toMutableList()
                setFavoriteStops(busStops)

                // In favourites mode neither the all-stops header nor the stops are added, so only
                // the favourites section is shown.
                if(!isFavoriteStopsFragment){
                    stopsViewModel.allBusStopsWithHeader.add(getString(R.string.home_all_stops))
                    stopsViewModel.allBusStopsWithHeader.addAll(busStops)
                }

                setRecyclerView(stopsViewModel.allBusStopsWithHeader)
                adapterStops.notifyItemRangeInserted(0, stopsViewModel.allBusStopsWithHeader.size)
            }
        }
    }

    /**
     * Stores the line list in the view model only when the emission is non-null and non-empty, so
     * an empty reply keeps the previous busLineList. It observes with the fragment itself as
     * lifecycle owner.
     */
    private fun getLines() {
        stopsViewModel.getAllLinesData("no-cache")
            .observe(this) { it ->
                if (it != null) {
                    if (it.isNotEmpty()) {
                        stopsViewModel.busLineList = it
                    }
                }
            }
    }

    /**
     * Builds a new AllStopsAdapter for the given rows and installs it with a vertical layout
     * manager. A row click collapses the other rows through collapseAllBut and, in full mode,
     * records the stop as recent. A star click goes to favButtonClick.
     */
    private fun setRecyclerView(gmBusStops: List<Any>) {

        adapterStops = AllStopsAdapter(object : IStopsList {
            override fun onStopItemClick(gmBusStop: GMBusStop) {
                (binding.allStopsRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                val adapter = binding.allStopsRecyclerView.adapter as AllStopsAdapter
                adapter.collapseAllBut(gmBusStop)

                if (!isFavoriteStopsFragment) {
                    setRecentLineClick(gmBusStop)
                }
            }

            override fun onFavStopClick(isFav: Boolean, gmBusStop: GMBusStop) {
                favButtonClick(isFav, gmBusStop)
            }

        }, stopsViewModel)
        with(binding.allStopsRecyclerView) {
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
            adapter = adapterStops
        }
        adapterStops.setItems(gmBusStops)
        setLoading(false)
    }

    /**
     * Appends the recent section: its header, then the stored recent stops newest first by date,
     * or a placeholder when none are stored. sortByDescending reorders the list returned by
     * Preferences.lastStops in place.
     */
    private fun setRecentsStops() {
        stopsViewModel.allBusStopsWithHeader.add(getString(R.string.home_recent_stops))

        if(Preferences.lastStops.size > 0){
            val recentStops = Preferences.lastStops
            if(recentStops.size > 1){
                recentStops.sortByDescending { it.date }
            }
            stopsViewModel.allBusStopsWithHeader.addAll(recentStops)
        }else{
            stopsViewModel.allBusStopsWithHeader.add(getString(R.string.no_stops))
        }
    }

    private fun setTitleHeader() {
        if (isFavoriteStopsFragment) {
            // Locale.ROOT keeps the upper-casing independent of the device language.
            setTitleActivity = getString(R.string.favorite_busStops).uppercase(Locale.ROOT)
        } else {
            setTitleActivity = getString(R.string.home_title_stops)
        }
    }

    private fun reSetTitleHeader() {
        setTitleActivity = ""
    }

    /**
     * Wires the HomeActivity header: tapping the menu header or the search button opens the search
     * panel, and the panel's close button collapses it. The search button is made visible when it
     * exists.
     */
    private fun setListeners() {
        if (activity is HomeActivity) {
            (activity as HomeActivity).binding.apply {
                this.headerMenu.root.setOnClickListener {
                    showStopsSearcher()
                }
                this.headerSearchMenuStops.closeHeaderButtonStops.setOnClickListener {
                    hideStopsSearcher()
                }
            }
        }


        getSearchButton()?.visibility = View.VISIBLE
        getSearchButton()?.setOnClickListener {
            showStopsSearcher()
        }
    }

    /**
     * Puts the activity header back: search panel gone, menu header visible, and its click
     * replaced by an empty listener so it no longer calls into this fragment.
     */
    private fun unSetListeners() {
        if (activity is HomeActivity) {
            (activity as HomeActivity).binding.apply {
                this.headerSearchMenuStops.root.visibility = View.GONE
                this.headerMenu.root.visibility = View.VISIBLE
                this.headerMenu.root.setOnClickListener {
                }
            }
        }
    }

    /**
     * In favourites mode, teardown also hides the back button, shows the logo, clears the title
     * and shows the map fragment again, reversing the hideBackgroundFragment call from initView.
     */
    override fun onDestroy() {
        getSearchButton()?.visibility = View.GONE

        unSetListeners()

        if (isFavoriteStopsFragment) {
            if (activity is HomeActivity) {
                (activity as HomeActivity).binding.headerMenu.backButton.visibility = View.GONE
                (activity as HomeActivity).binding.headerMenu.logoGuaguas.visibility = View.VISIBLE
            }
            reSetTitleHeader()
            showBackgroundFragment()
        }


        super.onDestroy()
    }

    /**
     * Hands this fragment's view model to HomeActivity and observes loading and search results
     * with the fragment as owner. Each search emission replaces allBusStopsWithHeader with a
     * mutable copy of the results and pushes it to the adapter, so later clicks edit the filtered
     * list. adapterStops is lateinit and is set only in setRecyclerView, so it must exist before a
     * search result arrives.
     */
    private fun suscribeViewModel() {
        (activity as HomeActivity).stopsViewModel = stopsViewModel

        stopsViewModel.isLoading.observe(this) {
            setLoading(it)
        }

        stopsViewModel.allBusStopsWithHeaderToSearch.observe(this) {
            stopsViewModel.allBusStopsWithHeader =
                stopsViewModel.allBusStopsWithHeaderToSearch.value.orEmpty().toMutableList()
            adapterStops.setItems(stopsViewModel.allBusStopsWithHeader)
        }

    }


    /**
     * Records a clicked stop as most recent. It removes the no-stops placeholder, evicts or moves
     * a stored entry, saves a newly dated copy, inserts that copy under the recent header if no
     * recent row shows it, then optionally scrolls to the clicked stop. Recent rows in the list
     * are told apart from favourite and all-stops rows by a non-null date.
     */
    private fun setRecentLineClick(gmBusStop: GMBusStop, isScroll: Boolean = true) {
        val noStops =
            stopsViewModel.allBusStopsWithHeader.firstOrNull { it == getString(R.string.no_stops) }
        if (noStops != null) {
            stopsViewModel.allBusStopsWithHeader.remove(noStops)
            adapterStops.removeItem(noStops, 1)
        }

        var recentStops = Preferences.lastStops
        // Matches on stop number alone, so an existing recent entry is found whatever its date.
        val stopExists = recentStops.firstOrNull() { it.number == gmBusStop.number }

        // Example: three stored stops dated t1 < t2 < t3 and a new stop clicked. The t1 entry is
        // removed from Preferences and, if shown, from the list; the new stop is then added,
        // leaving three.
        if (Preferences.lastStops!!.size >= 3) {
            if (stopExists.isNull()) {
                // Recent stops without a date count as just visited
                val toRemove = recentStops.minByOrNull {
                    it.date ?: Date.from(LocalDateTime.now().toInstant(ZoneOffset.UTC))
                }
                if (toRemove != null) {
                    recentStops.remove(element = toRemove)
                    Preferences.lastStops = ArrayList(recentStops)
                    // Only dated rows count as recent rows, so a favourite or all-stops row with
                    // the same number is left in place.
                    val removeItem = stopsViewModel.allBusStopsWithHeader.firstOrNull {
                        it is GMBusStop && it.number == toRemove.number && it.date != null
                    }
                    if (removeItem != null) {
                        // The position is read before removal because the adapter call needs the
                        // row's old index.
                        var index = stopsViewModel.allBusStopsWithHeader.indexOf(removeItem)
                        stopsViewModel.allBusStopsWithHeader.remove(removeItem)
                        adapterStops.removeItem(removeItem, index)
                    }
                }
            } else {
                // A stop already stored is taken out here and added again below with a new date,
                // so it becomes newest without changing the count.
                stopExists?.let { lastBusLine ->
                    recentStops.remove(lastBusLine)
                    Preferences.lastStops = ArrayList(recentStops)
                }
            }
        } else {
            stopExists?.let { lastBusLine ->
                recentStops.remove(lastBusLine)
                Preferences.lastStops = ArrayList(recentStops)
            }
        }

        // Uses the same local-time-as-UTC conversion as the eviction fallback above, so fresh
        // stamps and that fallback compare on one scale.
        val date: Instant = LocalDateTime.now().toInstant(ZoneOffset.UTC)
        val newStop = gmBusStop.copy()
        val isFav =
            Preferences.favoriteStops?.any { it.number == newStop.number && userID == it.userID }
                ?: false
        // For a stop that is not a favourite, isOpen becomes true exactly when the clicked row had
        // a date, meaning a recent row was clicked. A favourite keeps the isOpen value copied from
        // the clicked stop.
        if (!isFav) newStop.isOpen = gmBusStop.date != null
        newStop.date = Date.from(date)
        recentStops.add(newStop)
        Preferences.lastStops = recentStops.toArrayList()

        val alreadyInRecentStops = stopsViewModel.allBusStopsWithHeader.firstOrNull {
            it is GMBusStop && it.number == newStop.number && it.date != null
        }

        // Only a stop with no dated row on screen is inserted, directly after the recent header in
        // both the view model list and the adapter. An entry that was moved keeps its current row.
        if (alreadyInRecentStops == null) {
            val index =
                adapterStops.getItems()?.indexOfFirst { it == getString(R.string.home_recent_stops) }
            if (index != null) {
                stopsViewModel.allBusStopsWithHeader.add(
                    stopsViewModel.allBusStopsWithHeader.indexOf(getString(R.string.home_recent_stops)) + 1,
                    newStop
                )
                adapterStops.addItem(
                    newStop,
                    index + 1
                )
            }
        }

        // The search panel passes isScroll false, so clicking a search result leaves the main list
        // where it is.
        val indexOf = stopsViewModel.allBusStopsWithHeader.indexOf(gmBusStop)
        if(isScroll){
            binding.allStopsRecyclerView.scrollToPosition(indexOf)
        }
    }

    private fun setScrollListener() {
        setOnScrollChangeListenerNested()
    }

    /**
     * Collapses the search panel. It hides the keyboard, clears the query, sets the list's top
     * margin to getPx(92), and animates the panel from its current height to 60, hiding it at the
     * end. Both callbacks add the scroll listener again and clear isHidingHeader, so scroll-driven
     * toggling resumes.
     */
    private fun hideStopsSearcher() {
        binding.allStopsRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {

        })

        val inputMethodManager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
        val homeActivity = (activity as HomeActivity)
        homeActivity.binding.headerSearchMenuStops.whereFieldStopsEdittext.setText("")

        val layoutParams =
            binding.allStopsRecyclerView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = getPx(92)

        binding.allStopsRecyclerView.layoutParams = layoutParams

        homeActivity.binding.headerSearchMenuStops.root.animate(homeActivity.binding.headerSearchMenuStops.root.height, 60,
            object : AnimationListener {
                override fun onAnimationCompleted() {
                    if (activity is HomeActivity) {
                        val homeActivity = (activity as HomeActivity)
                        homeActivity.binding.headerSearchMenuStops.root.visibility = View.GONE
                    }
                    setOnScrollChangeListenerNested()
                    isHidingHeader = false
                }

                override fun onAnimationCanceled() {
                    setOnScrollChangeListenerNested()
                    isHidingHeader = false
                }
            })
        homeActivity.binding.headerMenu.root.visibility = View.VISIBLE
    }

    /**
     * Toggles a favourite: isFav true means the stop is currently a favourite and is removed,
     * false means it is added. Both paths update Preferences.favoriteStops and the favourites
     * rows, keep the no-favourites placeholder in step, and then redraw the same stop's rows in
     * the all-stops and recent sections.
     */
    private fun favButtonClick(isFav: Boolean, gmBusStop: GMBusStop) {
        if (isFav) {
            val favoritesStopsPref = Preferences.favoriteStops
            // -1 covers both a null favourites list and a stop not stored for this user. In that
            // case nothing is removed, but the row redraws below still run.
            val indexOfToRemove =
                favoritesStopsPref?.indexOfFirst { it.number == gmBusStop.number && userID == it.userID }
                    ?: -1
            if (favoritesStopsPref != null && indexOfToRemove != -1) {
                favoritesStopsPref.removeAt(indexOfToRemove)
                Preferences.favoriteStops = favoritesStopsPref

                var favIndex = adapterStops.getItems()!!.indexOfFirst { it == getString(R.string.fav_stops) }
                // The search starts at the favourites header, so the first match is the favourite
                // row, not a lower recent or all-stops row. Example: header at 0 and the stop
                // third among favourites gives offset 3, so position 3 is removed.
                val lastIndexFav = adapterStops.getItems()!!.subList(favIndex, adapterStops.getItems()!!.size).indexOfFirst {
                    it is GMBusStop && it.number == gmBusStop.number
                }

                adapterStops.removeItemByIndex(favIndex+lastIndexFav)

                // favIndex + 1 is now the slot just under the header. If that slot is the list end
                // or the recent header, the section is empty and the placeholder goes back in.
                favIndex++
                if (favIndex == adapterStops.getItems().size || adapterStops.getItems()[favIndex] == getString(R.string.home_recent_stops)) {
                    adapterStops.addItem(getString(R.string.no_fav_stops), favIndex)
                }

                // Only in favourites mode is the view model list replaced by a copy of the
                // adapter's items, bringing the two back in line.
                if (isFavoriteStopsFragment) {
                    stopsViewModel.allBusStopsWithHeader =
                        adapterStops.getItems().toMutableList()
                }
            }
        } else {
            val favoritesStopsPref = Preferences.favoriteStops
            favoritesStopsPref?.add(
                GMFavoriteBusStop(
                    gmBusStop.number,
                    userID,
                    gmBusStop.longitude,
                    gmBusStop.name,
                    gmBusStop.latitude
                )
            )
            Preferences.favoriteStops = favoritesStopsPref

            var indexOfFav = adapterStops.getItems()!!.indexOfFirst { it == getString(R.string.fav_stops) }
            val favToAdd =
                GMBusStop(
                    number = gmBusStop.number,
                    latitude = gmBusStop.latitude,
                    name = gmBusStop.name,
                    longitude = gmBusStop.longitude
                )
            // New favourites go directly below the favourites header, so the newest is listed
            // first. The copy has no date set, so recent-row lookups skip it.
            adapterStops.addItem(favToAdd, indexOfFav+1)

            indexOfFav = adapterStops.getItems().size

            indexOfFav = adapterStops.getItems().indexOfFirst {
                it == getString(R.string.home_recent_stops)
            }

            // The "no favourites" placeholder sits just above the recent header. In
            // favourites-only mode there is no recent header, so it sits at the end of the list.
            if (indexOfFav == -1) indexOfFav = adapterStops.getItems().size
            // Example: [favourites header, new stop, placeholder, recent header] gives a recent
            // index of 3. Slot 2 holds the placeholder, so it is removed because the section is no
            // longer empty.
            if (adapterStops.getItems()[indexOfFav - 1] == getString(R.string.no_fav_stops)) {
                adapterStops.removeItemByIndex(indexOfFav - 1)
            }
        }


        // The other sections only get redrawn, never edited here. Each search starts at its
        // section header and adds that header's index to reach an absolute position.
        var indexOfAllStops = adapterStops.getItems().indexOfFirst { it == getString(R.string.home_all_stops) }
        var indexOfFav = adapterStops.getItems()!!.indexOfFirst { it == getString(R.string.fav_stops) }
        if(indexOfAllStops!=-1){
            var index = adapterStops.getItems().subList(indexOfAllStops, adapterStops.getItems().size)
                .indexOfFirst {
                    it is GMBusStop && it.number == gmBusStop.number
                }
            if(index != -1){
                adapterStops.notifyItemChanged(indexOfAllStops + index)
            }
        }

        // The search runs from the recent header to the end. With favourites, recent and all stops
        // in that order, it hits the recent row if the stop has one, or else the all-stops row
        // again.
        var index = adapterStops.getItems().indexOfFirst { it == getString(R.string.home_recent_stops) }
        if(index!=-1){
            val i = adapterStops.getItems().subList(index, adapterStops.getItems().size)
                .indexOfFirst {
                    it is GMBusStop && it.number == gmBusStop.number
                }
            if(i!=-1){
                adapterStops.notifyItemChanged(index + i)
            }
        }

        // In favourites mode, the activity's onFavoritePressed is invoked only once
        // isOnFavoriteInitialized reports that it was set.
        if (isFavoriteStopsFragment) {
            if (activity is HomeActivity)
                if ((activity as HomeActivity).isOnFavoriteInitialized() ) {
                    (activity as HomeActivity).onFavoritePressed.invoke(gmBusStop)
                }
        }
    }

    /**
     * Expands the search panel. It sets the list's top margin to getPx(244), gives HomeActivity a
     * new search adapter, animates the panel height from 80 to the display height, and swaps the
     * menu header for the search header with an empty query. A click on a search result records
     * the stop as recent without scrolling, then passes it to the activity's onStopClick.
     */
    private fun showStopsSearcher() {

        val layoutParams =
            binding.allStopsRecyclerView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = getPx(244)

        binding.allStopsRecyclerView.layoutParams = layoutParams

        (activity as HomeActivity).adapterSearchStops = AllStopsAdapter(object : IStopsList {
            override fun onStopItemClick(gmBusStop: GMBusStop) {
                if (!isFavoriteStopsFragment) {
                    setRecentLineClick(gmBusStop, false)
                }
                (activity as HomeActivity).onStopClick(gmBusStop)
            }

            override fun onFavStopClick(isFav: Boolean, gmBusStop: GMBusStop) {
                favButtonClick(isFav, gmBusStop)
            }

        }, stopsViewModel)

        // From API level R, the height is read from a context created for the default display.
        // Older versions fill a DisplayMetrics through the window manager's default display.
        val displayHeight: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val display = DisplayManagerCompat.getInstance(requireContext()).getDisplay(
                Display.DEFAULT_DISPLAY
            )
            val displayContext = activity?.createDisplayContext(display!!)


            displayContext?.resources?.displayMetrics?.heightPixels.orZero()
        } else {
            val metrics = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
            metrics.heightPixels
        }

        (activity as HomeActivity).binding.headerSearchMenuStops.root.animate(
            80,
            displayHeight,
            object :
                AnimationListener {
                override fun onAnimationCompleted() {
                    isShowingHeader = false
                }

                override fun onAnimationCanceled() {
                    isShowingHeader = false
                }
            })
        (activity as HomeActivity).binding.headerMenu.root.visibility = View.GONE
        (activity as HomeActivity).binding.headerSearchMenuStops.root.visibility = View.VISIBLE

        (activity as HomeActivity).binding.headerSearchMenuStops.whereFieldStopsEdittext.setText("")
    }

    /**
     * Adds a listener that opens the search panel when scrolling stops with the first completely
     * visible position at 0 or below. -1 means no row is fully visible. It closes the panel on a
     * downward scroll once that position passes 1. The matching flag is set before each call so
     * further events are ignored until the animation callback clears it.
     */
    private fun setOnScrollChangeListenerNested() {
        binding.allStopsRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (!isHidingHeader && !isShowingHeader) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val activity = activity as HomeActivity
                        if (activity.binding.headerSearchMenuStops.root.visibility != View.VISIBLE) {
                            val linearLayoutManager =
                                (recyclerView.layoutManager as LinearLayoutManager)
                            val firstItemPosition =
                                linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                            if (firstItemPosition <= 0) {
                                isShowingHeader = true
                                showStopsSearcher()
                            }
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!isHidingHeader && !isShowingHeader) {
                    val activity = activity as HomeActivity
                    // A positive dy means the list scrolled down, toward later rows.
                    if (activity.binding.headerSearchMenuStops.root.visibility == View.VISIBLE && dy > 0) {
                        val linearLayoutManager =
                            (recyclerView.layoutManager as LinearLayoutManager)
                        val firstItemPosition =
                            linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                        if (firstItemPosition > 1) {
                            isHidingHeader = true
                            hideStopsSearcher()
                        }
                    }
                }
            }
        })
    }

    /**
     * Animates the view's layoutParams height from height1Px to height2Px over 500 ms with
     * deceleration, making the view visible first. Each frame writes the params back so layout
     * picks up the new height. A cancelled ValueAnimator also reports end, so both callbacks can
     * run for one animation.
     */
    private fun View.animate(height1Px: Int, height2Px: Int, callback: AnimationListener?) {
        clearAnimation()
        visibility = View.VISIBLE
        val anim = ValueAnimator.ofInt(height1Px, height2Px)
        anim.addUpdateListener { valueAnimator ->
            val layoutParams = layoutParams
            layoutParams.height = valueAnimator.animatedValue as Int
            this.layoutParams = layoutParams
        }
        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
                callback?.onAnimationCompleted()
            }

            override fun onAnimationCancel(animator: Animator) {
                callback?.onAnimationCanceled()
            }

            override fun onAnimationRepeat(animator: Animator) {
            }

        })
        anim.interpolator = DecelerateInterpolator()
        anim.duration = 500L

        anim.start()
    }

    /**
     * Hides the first MapParentFragment in the activity's fragment manager so it is not drawn
     * behind the favourites list. Nothing happens when none is attached.
     */
    private fun hideBackgroundFragment() {
        val activity = activity as HomeActivity
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<MapParentFragment>().firstOrNull()
        if (fragment != null) {
            (activity as HomeActivity).supportFragmentManager.beginTransaction()
                .hide(fragment)
                .commit()
        }
    }

    /**
     * Shows the map fragment again with commitAllowingStateLoss, which allows the commit after the
     * activity state has been saved. When canPerformFragmentTransaction returns false, it first
     * blocks the calling thread for one second, then shows the fragment the same way and returns.
     */
    private fun showBackgroundFragment() {
        val activity = (activity as HomeActivity)
        if (!activity.canPerformFragmentTransaction()) {
            Thread.sleep(1000)
            val mapParentFragment =
                (activity as HomeActivity).supportFragmentManager.fragments.filterIsInstance<MapParentFragment>()
                    .firstOrNull()
            // With the safe call, the bound reference beginTransaction()::show is evaluated, and
            // the commit made, only when a fragment was found.
            mapParentFragment?.let(activity.supportFragmentManager.beginTransaction()::show)
                ?.commitAllowingStateLoss()
            return
        }

        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<MapParentFragment>().firstOrNull()
        if (fragment != null) {
            activity.supportFragmentManager.beginTransaction()
                .show(fragment)
                .commitAllowingStateLoss()
        }
    }
}
