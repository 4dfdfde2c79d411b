/*
 * Shows a customizable menu screen inside HomeActivity with three parts: a grid of shortcuts, the
 * user's favourite bus stops and the user's favourite lines. initView hides sibling fragments, the
 * bottom bar and parts of the header, and onDestroyView and onDestroy put them back, so these
 * methods must stay paired. Shortcut visibility is a list of Boolean flags indexed by
 * ShortcutEnum.index, held in selectedShortcutList and mirrored to Preferences.selectedShortcuts.
 * Favourites come from Preferences filtered by userID and are matched against line data fetched
 * through the view models. They are rebuilt into fresh adapters whenever the edit button toggles
 * editionMode or an item is removed.
 */
package com.taltaro.milinea.views.menu

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.lifecycle.Observer
import com.taltaro.data.gm.model.GMBusLine
import com.taltaro.data.gm.model.GMBusStop
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.FragmentCustomizableMenuBinding
import com.taltaro.milinea.enums.ShortcutEnum
import com.taltaro.milinea.extensions.getDp
import com.taltaro.milinea.extensions.toArrayList
import com.taltaro.milinea.helpers.AnalyticsGeneralHelper
import com.taltaro.milinea.interfaces.IFavLineMenuListener
import com.taltaro.milinea.interfaces.IOnSecondaryMenuOptionClickedListener
import com.taltaro.milinea.interfaces.IShortcutListener
import com.taltaro.milinea.interfaces.IStopsList
import com.taltaro.milinea.navigation.Navigator
import com.taltaro.milinea.storage.preferences.Preferences
import com.taltaro.milinea.utils.DateCache
import com.taltaro.milinea.views.home.HomeActivity
import com.taltaro.milinea.views.linedetails.LineDetailsParentFragment
import com.taltaro.milinea.views.lines.LinesFragment
import com.taltaro.milinea.views.lines.LinesViewModel
import com.taltaro.milinea.views.map.MapParentFragment
import com.taltaro.milinea.views.menu.favlines.FavLineAdapter
import com.taltaro.milinea.views.menu.shortcut.ShortcutAdapter
import com.taltaro.milinea.views.secondary_menu.SecondaryMenuFragment
import com.taltaro.milinea.views.stops.StopsViewModel
import com.taltaro.milinea.views.stops.recyclerView.AllStopsAdapter
import com.taltaro.milinea.views.touristcard.TouristCardFragment
import com.taltaro.milinea.views.touristcard.TouristCardListFragment
import com.taltaro.milinea.views.touristcard.info.GeneralTouristCardInfoFragment
import com.taltaro.milinea.views.travelCards.TravelCardsFragment
import dagger.hilt.android.AndroidEntryPoint
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

@AndroidEntryPoint
class MenuFragment() : Hilt_MenuFragment<FragmentCustomizableMenuBinding>()  {
    /**
     * True while the menu is in edit mode. Only editMenuButton flips it, and it is passed to the
     * shortcut, stops and lines adapters whenever they are filled.
     */
    private var editionMode: Boolean = false
    /**
     * Records whether initView hid a visible header search button, so onDestroyView restores the
     * button only in that case.
     */
    private var searchButtonWasVisible = false
    /**
     * Owner key for favourites. It stays "ANONYMOUS" unless Preferences.isLoginIn, and every
     * favourite stop or line is filtered and removed by it.
     */
    private var userID: String = "ANONYMOUS"
    private val newFormmatter: DateTimeFormatter = DateTimeFormat.forPattern("dd-MM-yyyy HH:mm")

    /**
     * Set only through the secondary constructor. The system recreates fragments with the
     * no-argument constructor, so after recreation this is null and the safe call in
     * onShortcutClicked does nothing.
     */
    private var secundaryMenuOptionListener : IOnSecondaryMenuOptionClickedListener? = null

    constructor(listener: IOnSecondaryMenuOptionClickedListener) : this() {
        secundaryMenuOptionListener = listener
    }

    //Menu
    private val menuViewModel: MenuViewModel by viewModels()
    /**
     * Forwards the adapter's two callbacks to this fragment: delete toggles a shortcut flag, and a
     * click navigates.
     */
    private val shortcutAdapter : ShortcutAdapter = ShortcutAdapter(object : IShortcutListener{

        override fun OnDeleteShortcutClicked(shortcutItem: ShortcutEnum) {
            onDeleteShortcutClicked(shortcutItem)
        }

        override fun OnShortcutClicked(shortcutItem: ShortcutEnum) {
            onShortcutClicked(shortcutItem)
        }
    })

    //Fav stops
    val stopsViewModel: StopsViewModel by viewModels()
    /**
     * Holds one flag per entry of menuViewModel.getAllShortcutItems(), by position, and true means
     * the shortcut is shown outside edit mode. Example: [true, false, true] shows items 0 and 2.
     */
    private var selectedShortcutList = mutableListOf<Boolean>()
    /**
     * Number of flags written when no saved selection exists, each of them set to true.
     */
    private var shortcutNumber:Int = 11 // All shortcuts available
    /**
     * Recreated on every stops rebuild, in either normal or edit form. It is lateinit because no
     * instance exists until setFavoriteStops first runs.
     */
    private lateinit var adapterStops : AllStopsAdapter
    /**
     * Icon the edit button shows outside edit mode; okIconId is shown while editing.
     */
    private var editIconId: Int = R.drawable.icon_edit_mode
    private var okIconId: Int = R.drawable.icon_blue_check

    //Fav lines
    val linesViewModel: LinesViewModel by viewModels()
    /**
     * A row click opens the line's details, and a delete click removes the line from this user's
     * favourites.
     */
    private val adapterLines : FavLineAdapter = FavLineAdapter(object : IFavLineMenuListener{
        override fun onDeleteFavLineItemClick(gmBusLine: GMBusLine) {
            deleteFavLineItemClick(gmBusLine)
        }

        override fun onFavLineItemClick(gmBusLine: GMBusLine) {
            navigateToLineDetails(gmBusLine)
        }
    })

    /**
     * Inflates with the fragment's own layoutInflater and no parent, so the container argument is
     * not used.
     */
    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCustomizableMenuBinding {
        return FragmentCustomizableMenuBinding.inflate(layoutInflater)
    }

    override fun initFromArguments(arguments: Bundle?) {
        super.initFromArguments(arguments)
    }

    /**
     * Undoes the showBottomBar(false) from initView, here at the fragment's end of life rather
     * than at view teardown.
     */
    override fun onDestroy() {
        showBottomBar(true)
        setBackButton()
        super.onDestroy()
    }

    /**
     * Order matters here. userID must be set before setFavoriteStops and getLinesFavLines filter
     * by it, and setShortcutRecyclerView must fill selectedShortcutList before any visibility
     * check reads it.
     */
    override fun initView() {
        super.initView()
        if (Preferences.isLoginIn) userID = Preferences.userID

        hideBackgroundFragments()
        setTitleHeader(true)
        showBottomBar(false)
        // The flag is cleared again in onDestroyView and in onShortcutClicked.
        Preferences.customMenuOpened = true
        setTrackingButtons()
        setShortcutRecyclerView()
        binding.favLinesTextview.visibility = View.VISIBLE
        suscribeViewModel()
        // getLines fills stopsViewModel.busLineList, while getLinesFavLines makes its own request
        // on linesViewModel for the favourites grid.
        getLines()
        setFavoriteStops()
        getLinesFavLines()
        // The cast assumes the host activity is HomeActivity. Any other host throws
        // ClassCastException here and at every other activity cast in this class.
        val headerSearchButton = (activity as HomeActivity).binding.headerMenu.searchButton
        // Visibility is remembered only when the button was showing, so onDestroyView never
        // reveals a button that was already hidden.
        if(headerSearchButton.isVisible) {
            (activity as HomeActivity).binding.headerMenu.searchButton.visibility = View.GONE
            searchButtonWasVisible = true
        }
        (activity as HomeActivity).binding.headerMenu.root.isEnabled = false
    }

    /**
     * Shows or hides the bottom bar together with the header back icon and back button. All three
     * move together, so false hides every one.
     */
    private fun showBottomBar(isVisible: Boolean) {
        (activity as HomeActivity).binding.bottomMenu.root.visibility = if(isVisible) View.VISIBLE else View.GONE
        (activity as HomeActivity).binding.headerMenu.backIcon.visibility = if(isVisible) View.VISIBLE else View.GONE
        (activity as HomeActivity).binding.headerMenu.backButton.visibility = if(!isVisible) View.GONE else View.VISIBLE
    }

    /**
     * The search button is hidden on every resume, not only in initView. searchButtonWasVisible is
     * not updated here, so the value recorded in initView still decides what onDestroyView
     * restores.
     */
    override fun onResume() {
        val searchButton = (activity as HomeActivity).binding.headerMenu.searchButton
        searchButton.visibility = View.GONE
        super.onResume()
    }

    /**
     * For each of seven fragment types, hides the first instance found in the activity's fragment
     * manager, each in its own transaction. Absent types are skipped. commit() only schedules each
     * transaction, so the hides apply asynchronously.
     */
    private fun hideBackgroundFragments() {
        val linesFragment = (activity as HomeActivity).supportFragmentManager.fragments.filterIsInstance<LinesFragment>().firstOrNull()
        if(linesFragment != null){
            (activity as HomeActivity).supportFragmentManager.beginTransaction().hide(linesFragment).commit()
        }
        val mapFragment = (activity as HomeActivity).supportFragmentManager.fragments.filterIsInstance<MapParentFragment>().firstOrNull()
        if(mapFragment != null){
            (activity as HomeActivity).supportFragmentManager.beginTransaction().hide(mapFragment).commit()
        }
        val travelCardsFragment = (activity as HomeActivity).supportFragmentManager.fragments.filterIsInstance<TravelCardsFragment>().firstOrNull()
        if(travelCardsFragment != null){
            (activity as HomeActivity).supportFragmentManager.beginTransaction().hide(travelCardsFragment).commit()
        }
        val secondaryMenuFragment = (activity as HomeActivity).supportFragmentManager.fragments.filterIsInstance<SecondaryMenuFragment>().firstOrNull()
        if(secondaryMenuFragment != null){
            (activity as HomeActivity).supportFragmentManager.beginTransaction().hide(secondaryMenuFragment).commit()
        }
        val cardListFragment = (activity as HomeActivity).supportFragmentManager.fragments.filterIsInstance<TouristCardListFragment>().firstOrNull()
        if(cardListFragment != null){
            (activity as HomeActivity).supportFragmentManager.beginTransaction().hide(cardListFragment).commit()
        }
        val cardFragment = (activity as HomeActivity).supportFragmentManager.fragments.filterIsInstance<TouristCardFragment>().firstOrNull()
        if(cardFragment != null){
            (activity as HomeActivity).supportFragmentManager.beginTransaction().hide(cardFragment).commit()
        }
        val cardInfoFragment = (activity as HomeActivity).supportFragmentManager.fragments.filterIsInstance<GeneralTouristCardInfoFragment>().firstOrNull()
        if(cardInfoFragment != null){
            (activity as HomeActivity).supportFragmentManager.beginTransaction().hide(cardInfoFragment).commit()
        }
    }

    /**
     * Mirrors hideBackgroundFragments and is called from onDestroyView. It shows the first
     * instance of each type, whether or not this fragment hid it. Only the map fragment's
     * transaction is wrapped in try/catch, which logs the exception and carries on.
     */
    private fun showBackgroundFragments() {
        val linesFragment = (activity as HomeActivity).supportFragmentManager.fragments.filterIsInstance<LinesFragment>().firstOrNull()
        if(linesFragment != null){
            (activity as HomeActivity).supportFragmentManager.beginTransaction().show(linesFragment).commit()
        }
        val mapFragment = (activity as HomeActivity).supportFragmentManager.fragments.filterIsInstance<MapParentFragment>().firstOrNull()
        if(mapFragment != null){
            try{
                (activity as HomeActivity).supportFragmentManager.beginTransaction().show(mapFragment).commit()
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("error", Unit.toString())
            }
        }
        val travelCardsFragment = (activity as HomeActivity).supportFragmentManager.fragments.filterIsInstance<TravelCardsFragment>().firstOrNull()
        if(travelCardsFragment != null){
            (activity as HomeActivity).supportFragmentManager.beginTransaction().show(travelCardsFragment).commit()
        }
        val secondaryMenuFragment = (activity as HomeActivity).supportFragmentManager.fragments.filterIsInstance<SecondaryMenuFragment>().firstOrNull()
        if(secondaryMenuFragment != null){
            (activity as HomeActivity).supportFragmentManager.beginTransaction().show(secondaryMenuFragment).commit()
        }
        val cardListFragment = (activity as HomeActivity).supportFragmentManager.fragments.filterIsInstance<TouristCardListFragment>().firstOrNull()
        if(cardListFragment != null){
            (activity as HomeActivity).supportFragmentManager.beginTransaction().show(cardListFragment).commit()
        }
        val cardFragment = (activity as HomeActivity).supportFragmentManager.fragments.filterIsInstance<TouristCardFragment>().firstOrNull()
        if(cardFragment != null){
            (activity as HomeActivity).supportFragmentManager.beginTransaction().show(cardFragment).commit()
        }
        val cardInfoFragment = (activity as HomeActivity).supportFragmentManager.fragments.filterIsInstance<GeneralTouristCardInfoFragment>().firstOrNull()
        if(cardInfoFragment != null){
            (activity as HomeActivity).supportFragmentManager.beginTransaction().show(cardInfoFragment).commit()
        }
    }

    /**
     * Reverses the changes made in initView before the view goes. It shows the background
     * fragments, restores the search button only if it was visible, re-enables the header and
     * switches the title back.
     */
    override fun onDestroyView() {
        showBackgroundFragments()
        if(searchButtonWasVisible) (activity as HomeActivity).binding.headerMenu.searchButton.visibility = View.VISIBLE
        (activity as HomeActivity).binding.headerMenu.root.isEnabled = true
        setTitleHeader(false)
        Preferences.customMenuOpened = false
        setBackButton()
        super.onDestroyView()
    }

    /**
     * Wires the tracking, active-tracking and edit buttons; called once from initView.
     */
    private fun setTrackingButtons(){
        visibleTrackingMapButtons(true)
        val enabledStateBackground = StateListDrawable()
        val trackedVariantColor = Preferences.trackedVariantColor
        // The stored value must be a colour string that Color.parseColor accepts, such as
        // "#1A73E8". Any other non-empty value makes it throw.
        if (trackedVariantColor != null && trackedVariantColor != "" && trackedVariantColor.isNotEmpty()){
            val backgroundColor = Color.parseColor(Preferences.trackedVariantColor)
            val gradientDrawable = GradientDrawable()
            gradientDrawable.setColor(backgroundColor)
            gradientDrawable.cornerRadius = getDp(11).toFloat()
            // Set up gradient drawables for enabled state with solid backgrounds
            enabledStateBackground.addState(intArrayOf(android.R.attr.state_enabled), gradientDrawable)
            // The StateListDrawable only has a state_enabled entry, so a disabled button matches
            // no state and draws no background.
            binding.activeTrackingButton.background = enabledStateBackground
        }
        whichTrackingButtonIsShowing()

        // Both tracking buttons set startTrackingFromMenu before the permission check, but only
        // this one sends an analytics event.
        binding.trackingButton.setOnClickListener {
            AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", "custom_menu_follow_line_selected", requireContext())
            Preferences.startTrackingFromMenu = true
            examinePermisionAndInitializeGeofences()
        }
        binding.activeTrackingButton.setOnClickListener {
            Preferences.startTrackingFromMenu = true
            examinePermisionAndInitializeGeofences()
        }

        // Each tap flips editionMode. Entering edit mode lists every shortcut and rebuilds the
        // stops list with delete handling. Leaving it lists only the flagged shortcuts and
        // rebuilds the normal stops list. Lines are reloaded in both branches so the lines adapter
        // receives the new editionMode.
        binding.editMenuButton.setOnClickListener{
            editionMode = !editionMode
            if (editionMode) { //Pass to Edition mode

                AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", "custom_menu_edit_mode_on", requireContext())
                editModeVisibilityCheck()
                binding.editMenuButton.setImageResource(okIconId)
                binding.editMenuButton.contentDescription = getString(R.string.home_short_menu_save_edit_button)

                setFavStopsRecyclerViewEditMode()
                getLinesFavLines()
            }else{ //Out of Edition mode
                AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", "custom_menu_edit_mode_off", requireContext())
                visibleModeVisibilityCheck()
                setFavoriteStops()
                getLinesFavLines()
                binding.editMenuButton.setImageResource(editIconId)
                binding.editMenuButton.contentDescription = getString(R.string.home_short_menu_edit_button)
            }
            // Tells the shortcut adapter the new mode after its items were replaced above.
            shortcutAdapter.changeEditMode(editionMode)
        }

    }

    /**
     * Exactly one of the two tracking buttons is visible, chosen by Preferences.activeTraking. The
     * active one gets a label and accessibility text built from the last tracked line.
     */
    fun whichTrackingButtonIsShowing() {
        with (binding) {
            trackingButton.isVisible = !Preferences.activeTraking
            activeTrackingButton.isVisible = Preferences.activeTraking
            if (activeTrackingButton.isVisible) {
                val headerTextActive = getString(R.string.you_are_at_bus) + " ${
                    Preferences.lastLineDetailTracked?.line
                }"
                val contentDescriptionActive = getString(R.string.you_are_at_bus) + " ${
                    Preferences.lastLineDetailTracked?.line
                }${getString(R.string.map_enter_tracking_content_description)}"
                activeTrackingButton.text = headerTextActive
                activeTrackingButton.contentDescription = contentDescriptionActive
            }
        }
    }

    /**
     * With true it defers to whichTrackingButtonIsShowing; with false it hides both buttons
     * regardless of tracking state.
     */
    private fun visibleTrackingMapButtons(visible: Boolean){
        if (visible) {
            whichTrackingButtonIsShowing()
        } else {
            binding.trackingButton.visibility = View.GONE
            binding.activeTrackingButton.visibility = View.GONE
        }
    }

    /**
     * Fills selectedShortcutList before the first grid build. With no saved selection it adds
     * shortcutNumber true flags, 11 by default. Otherwise it copies the saved flags, but only
     * while the local list is still empty, so a list this instance already holds is kept. The
     * result is written back to Preferences.
     */
    private fun setShortcutRecyclerView(){
        if(Preferences.selectedShortcuts.size == 0 && Preferences.selectedShortcuts.isEmpty()){
            for (i in 0 until shortcutNumber) {
                selectedShortcutList.add(i, true)
            }
        } else if (selectedShortcutList.size == 0) {
            Preferences.selectedShortcuts.forEachIndexed { i: Int, boolean: Boolean ->
                selectedShortcutList.add(i, boolean)
            }
        }
        Preferences.selectedShortcuts = selectedShortcutList as ArrayList<Boolean>
        visibleModeVisibilityCheck()
    }

    /**
     * Keeps, in order, the item at each position whose flag is true. Example: flags [false, true,
     * true] over items [A, B, C] give [B, C]. The flag list must not be longer than
     * getAllShortcutItems, or the index lookup throws IndexOutOfBoundsException.
     */
    private fun visibleModeVisibilityCheck(){ // Show only selected on preferences
        val shortcutList = menuViewModel.getAllShortcutItems()
        val shortcutItems = mutableListOf<ShortcutEnum>()

        // Filtra las opciones visibles según las configuraciones del usuario
        selectedShortcutList.forEachIndexed { i: Int, b: Boolean ->
            if (b) {
                shortcutItems.add(shortcutList[i])
            }
        }
        setShortcutAdapter(shortcutItems)
    }

    /**
     * The column count is the screen width divided by the 95dp item width, both in pixels.
     * Example: at density 2.75 an item is 95 × 2.75 = 261 px, so a 1080 px screen gives 1080 / 261
     * = 4 columns. With no context the layout manager is set to null. A screen narrower than one
     * item gives 0 columns, which GridLayoutManager rejects.
     */
    private fun setShortcutAdapter(visibleShortcutItems: List<ShortcutEnum>){
        val screenWidthPX = context?.resources?.displayMetrics?.widthPixels
        val shortcutItemWidthDP = 95
        val shortcutItemWidthPX = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            shortcutItemWidthDP.toFloat(),
            context?.resources?.displayMetrics
        ).toInt()
        val numberOfColumns = screenWidthPX?.div(shortcutItemWidthPX)

        shortcutAdapter.apply {
            // The full flag list and the current editionMode are passed alongside the items to
            // display.
            setItems(visibleShortcutItems, selectedShortcutList, editionMode)
        }
        binding.shortcutRecyclerview.apply {
            layoutManager = numberOfColumns?.let { GridLayoutManager(this.context, it) }
            adapter = shortcutAdapter
        }
    }

    /**
     * Used on entering edit mode, so the grid receives every shortcut rather than only the flagged
     * ones.
     */
    private fun editModeVisibilityCheck(){
        val allShortcutItems = menuViewModel.getAllShortcutItems()

        // Filtra las opciones visibles según las configuraciones del usuario
        val visibleShortcutItems = mutableListOf<ShortcutEnum>()
        selectedShortcutList.forEachIndexed { i: Int, b: Boolean ->
            if (b) {
                visibleShortcutItems.add(allShortcutItems[i])
            }
        }
        setShortcutAdapter(allShortcutItems)
    }
    /**
     * Tracking needs location permission, and without it only locationNeededPopUp runs. With
     * permission, power management is checked and the bottom bar flag is set. Then either the
     * tracking lines list loads, when no tracking is active, or the tracking dialog opens, when
     * tracking is already active.
     */
    fun examinePermisionAndInitializeGeofences() {
        if(((activity as HomeActivity).authorizedLocation())){
            (activity as HomeActivity).checkPowerManagement()

            Preferences.showBottomBar = true
            if (!Preferences.activeTraking) {
                (activity as HomeActivity).loadLinesListTrackingFragment()
            } else {
                Navigator.goToLineTrakingDialog(parentFragmentManager)
            }
        } else {
            (activity as HomeActivity).locationNeededPopUp()
        }
    }

    /**
     * Toggles the flag at shortcutItem.index rather than only hiding it. A true flag becomes false
     * and the event reports "Off"; a false flag becomes true and reports "On". The flags are first
     * reloaded from Preferences, so selectedShortcutList now refers to that list.
     * setShortcutAdapter is not called here.
     */
    private fun onDeleteShortcutClicked(shortcutItem: ShortcutEnum) { // From adapter
        val shortcutIndex = shortcutItem.index
        selectedShortcutList = Preferences.selectedShortcuts
        selectedShortcutList.forEachIndexed { i: Int, _: Boolean ->
            if (shortcutIndex == i) {
                val visibility = if(selectedShortcutList[i]) "Off" else "On"
                val analyticsData = hashMapOf(
                    "direct_access_name" to shortcutItem.name,
                    "visibility" to visibility
                )
                AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", "custom_menu_direct_access", requireContext(), analyticsData)
                selectedShortcutList[i] = !selectedShortcutList[i]
            }
        }
        Preferences.selectedShortcuts = selectedShortcutList as ArrayList<Boolean>
    }

    /**
     * Indices 0, 1 and 2 press the map, lines and bonds buttons of the bottom bar, and every other
     * index goes to the more menu. performClick runs the button's listener at once, so the
     * Preferences values written before it are already set during that handling.
     */
    private fun onShortcutClicked(shortcutItem: ShortcutEnum){
        val analyticsData = hashMapOf("direct_access_name" to shortcutItem.name)
        AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", "custom_menu_direct_access_selected", requireContext(), analyticsData)

        Preferences.customMenuOpened = false
        Preferences.moreFromShortcut = true
        Preferences.lastEnumShortcutPressed = shortcutItem.index
        when (shortcutItem.index) {
            0 -> (activity as HomeActivity).binding.bottomMenu.mapButton.performClick()
            1 -> (activity as HomeActivity).binding.bottomMenu.linesButton.performClick()
            2 -> (activity as HomeActivity).binding.bottomMenu.bondsButton.performClick()
            else -> {
                // When the secondary menu is already open, the listener is notified and this
                // fragment closes through onBackPressed instead of pressing the more button.
                if(Preferences.secondaryMenuOpened) {
                    secundaryMenuOptionListener?.onSecondaryMenuOptionClicked()
                    onBackPressed()
                } else (activity as HomeActivity).binding.bottomMenu.moreButton.performClick()
            }
        }
    }

    /**
     * Hands this fragment's stopsViewModel to HomeActivity and drives the loading indicator from
     * isLoading. Because the fragment itself is the lifecycle owner, the observer stays registered
     * until the fragment is destroyed, across view recreation.
     */
    private fun suscribeViewModel(){

        if (activity is HomeActivity) (activity as HomeActivity).stopsViewModel = stopsViewModel

        stopsViewModel.isLoading.observe(this) {
            setLoading(it)
        }
    }
    /**
     * Rebuilds stopsViewModel.allBusStopsWithHeader as a mixed list: a title String first, then
     * either one GMBusStop per favourite of this user or a second String saying there are none.
     * Example: two favourites give [title, stopA, stopB], and none give [title, empty text]. Only
     * the number, coordinates and name are copied into each GMBusStop.
     */
    private fun setFavoriteStops(){
        val favoriteStop = Preferences.favoriteStops
        val stops = favoriteStop?.filter { it.userID == userID }

        stopsViewModel.allBusStopsWithHeader.clear()
        stopsViewModel.allBusStopsWithHeader.add(getString(R.string.fav_stops))

        if (stops != null && stops.isNotEmpty()) {
            val selectedStops = mutableListOf<GMBusStop>()
            for (stop in stops) {
                selectedStops.add(GMBusStop(number = stop.number, longitude = stop.longitude, name = stop.name, latitude = stop.latitude))
            }
            stopsViewModel.allBusStopsWithHeader.addAll(selectedStops)
        } else if(stopsViewModel.allBusStopsWithHeader.size < 2){
            stopsViewModel.allBusStopsWithHeader.add(getString(R.string.no_fav_stops))
        }

        // Always installs the normal-mode adapter, and callers in edit mode replace it afterwards
        // with setFavStopsRecyclerViewEditMode.
        setFavStopsRecyclerView()
    }

    /**
     * Builds a new stops adapter over the list prepared by setFavoriteStops and installs it with a
     * vertical layout. A stop click turns off change animations and collapses every other stop.
     */
    private fun setFavStopsRecyclerView() {
        adapterStops = AllStopsAdapter(object : IStopsList{
            override fun onStopItemClick(gmBusStop: GMBusStop) {
                val analyticsData = hashMapOf("bus_stop_number" to gmBusStop.number.toString())
                AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", "custom_menu_bus_stop_selected", requireContext(), analyticsData)
                // Expand the clicked stop and collapse the rest
                binding.favBusstopsRecyclerview.itemAnimator.let { (it as SimpleItemAnimator).supportsChangeAnimations = false }
                (binding.favBusstopsRecyclerview.adapter as AllStopsAdapter).collapseAllBut(gmBusStop)
            }

            override fun onFavStopClick(isFav: Boolean, gmBusStop: GMBusStop) {
                //Not in this use
            }
        }, stopsViewModel).apply {
            setItems(stopsViewModel.allBusStopsWithHeader)
        }
        binding.favBusstopsRecyclerview.apply {
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
            adapter = adapterStops
        }
        setLoading(false)
    }

    /**
     * Same as setFavStopsRecyclerView, with three differences: it passes editionMode to the
     * adapter, sends no analytics on stop clicks and routes the favourite toggle to deleteFavStop.
     */
    private fun setFavStopsRecyclerViewEditMode() {
        adapterStops = AllStopsAdapter(object : IStopsList{
            override fun onStopItemClick(gmBusStop: GMBusStop) {
                binding.favBusstopsRecyclerview.itemAnimator.let { (it as SimpleItemAnimator).supportsChangeAnimations = false }
                (binding.favBusstopsRecyclerview.adapter as AllStopsAdapter).collapseAllBut(gmBusStop)
            }

            override fun onFavStopClick(isFav: Boolean, gmBusStop: GMBusStop) {
                deleteFavStop(isFav, gmBusStop)
            }
        }, stopsViewModel, editionMode).apply {
            setItems(stopsViewModel.allBusStopsWithHeader)
        }
        binding.favBusstopsRecyclerview.apply {
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
            adapter = adapterStops
        }
        setLoading(false)
    }

    /**
     * Removes every favourite with this stop's number that belongs to this user and saves the
     * list. It then rebuilds the list data and the edit-mode adapter, so the screen stays in edit
     * mode. When no favourites are stored, the removal is skipped and null is written back.
     */
    private fun deleteFavStop(isFav: Boolean, gmBusStop: GMBusStop) {
        val favStops = Preferences.favoriteStops
        val analyticsData = hashMapOf("bus_stop_number" to gmBusStop.number.toString())
        AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", "custom_menu_bus_stop_remove", requireContext(), analyticsData)
        favStops?.removeIf { stop -> stop.number == gmBusStop.number && stop.userID == userID }
        Preferences.favoriteStops = favStops

        setFavoriteStops()
        setFavStopsRecyclerViewEditMode()
    }

    /**
     * Requests all lines with "no-cache" and stores them in stopsViewModel.busLineList, turning a
     * null result into an empty list. When getAllLinesData returns null, no observer is attached.
     */
    private fun getLines() {
        val getResultAllStops = stopsViewModel.getAllLinesData("no-cache")

        val observeAllLines = Observer<List<GMBusLine>?>{ lines ->
            val busLines: List<GMBusLine> = lines ?: ArrayList()
            stopsViewModel.busLineList = busLines.toMutableList()
        }
        getResultAllStops?.observe(this, observeAllLines)
    }

    /**
     * Loads all lines and rebuilds the favourite-lines grid from them. Each call attaches new
     * observers tied to the fragment's lifecycle. It is called from initView, on each edit toggle
     * and after each line removal.
     */
    private fun getLinesFavLines() {
        val observeAllLines = Observer<List<GMBusLine>?>{ lines ->
            if (DateTime.now().isAfter(DateCache().date)) Preferences.cacheUpdatedLines = true

            if (lines != null) {
                // When the first line's colour contains "#", the grid is built only after a
                // second, cached request delivers a non-null result; otherwise it is built at
                // once. In both paths the favourites are matched against the outer result, lines.
                if(lines.firstOrNull()?.colour?.contains("#", ignoreCase = true) == true) {
                    val getResultAllLinesComposed =
                        linesViewModel.getAllLinesData("max-age=604800, max-stale=0, min-fresh=0")
                    val observeAllLinesComposed =
                        Observer<List<GMBusLine>?> { linesComposed ->
                            if (linesComposed == null) return@Observer
                            setFavoriteLines(lines)
                            Preferences.linesPreferences = lines.toArrayList()
                            setFavStopsRecyclerView(linesViewModel.allLinesWithHeader)
                        }
                    getResultAllLinesComposed.observe(this, observeAllLinesComposed)
                } else {
                    setFavoriteLines(lines)
                    Preferences.linesPreferences = lines.toArrayList()
                    setFavStopsRecyclerView(linesViewModel.allLinesWithHeader)
                }
            }
            // Runs even when lines is null or the second request is still pending.
            setLoading(false)
        }
        // Uses "no-cache" only when the lines have not yet been refreshed and DateCache().date has
        // passed. Every other case sends the value with a max-age of 604800 seconds.
        if(!Preferences.cacheUpdatedLines && DateTime.now().isAfter(DateCache().date)){ //REQUEST ALL LINES NO CACHE
            //Enter only the first time to this screen or after the expiration date of the cached information
            val getResultAllLines = linesViewModel.getAllLinesData("no-cache")
            getResultAllLines.observe(this, observeAllLines)
        }else { //REQUEST ALL LINES WITH CACHE
            val getResultAllLines = linesViewModel.getAllLinesData("max-age=604800, max-stale=0, min-fresh=0")
            getResultAllLines.observe(this, observeAllLines)
        }
    }

    /**
     * Opens LineDetailsParentFragment with the line stored under the "line" key. Both the
     * activity's fragment manager and getFragmentContainer() must be non-null, or the !! throws.
     */
    private fun navigateToLineDetails(gmBusLine: GMBusLine){
        (activity as HomeActivity).binding.headerMenu.searchButton.visibility = View.GONE
        val lineDetailsFragment =  LineDetailsParentFragment()
        val bundle = Bundle()
        bundle.putSerializable("line", gmBusLine)

        val analyticsData = hashMapOf("bus_line_number" to gmBusLine.number)
        AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", "custom_menu_line_selected", requireContext(), analyticsData)

        lineDetailsFragment.arguments = bundle
        linesViewModel.loadFragment(lineDetailsFragment, activity?.supportFragmentManager!!, getFragmentContainer()!!)
    }

    /**
     * Fills the favourite-lines grid with the given rows and the current editionMode. Columns are
     * the screen width over the 69dp item width. Example: at density 2.75 an item is 189 px, so a
     * 1080 px screen gives 1080 / 189 = 5 columns.
     */
    private fun setFavStopsRecyclerView(busLines: MutableList<Any>) {
        adapterLines.setItems(busLines, editionMode)

        val screenWidthPX = context?.resources?.displayMetrics?.widthPixels
        val lineItemWidthDP = 69
        val lineItemWidthPX = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            lineItemWidthDP.toFloat(),
            context?.resources?.displayMetrics
        ).toInt()
        val numberOfColumns = screenWidthPX?.div(lineItemWidthPX)

        binding.favLinesRecyclerview.apply {
            layoutManager = numberOfColumns?.let { GridLayoutManager(this.context, it) }
            adapter = adapterLines
        }
        setLoading(false)
    }

    private fun setFavoriteLines(busLines: List<GMBusLine>?) {
        val favoriteLines = Preferences.favoriteLines
        val lines = favoriteLines?.filter{ it.userID == userID}
        // A null favourites list skips this block, while an empty list for this user shows the
        // no-favourites message.
        if(lines != null && lines.isEmpty()) {
            binding.favLinesRecyclerview.visibility = View.GONE
            binding.subtitleConstraint.visibility = View.VISIBLE
            binding.subtitleText.text = getString(R.string.no_fav_lines)
        }

        linesViewModel.allLinesWithHeader.clear()
        if (lines != null && lines.isNotEmpty()) {
            val selectedLines = mutableListOf<GMBusLine>()

            for (line in lines) {
                val matchingLine = busLines?.find { it.number == line.number && userID == line.userID }
                matchingLine?.let {
                    selectedLines.add(GMBusLine(number = it.number, name = it.name, commercial = it.commercial, colour = it.colour, operator = it.operator, variants = it.variants))
                }
            }
            linesViewModel.allLinesWithHeader.addAll(selectedLines)
        } else {
            linesViewModel.allLinesWithHeader.add(getString(R.string.no_fav_lines))
        }
    }

    /**
     * Removes this user's favourites with the line's number and saves the list. The empty message
     * is shown only when the stored list, across all users, becomes empty. It then reloads through
     * getLinesFavLines so the grid reflects the removal.
     */
    private fun deleteFavLineItemClick(gmBusLine: GMBusLine) {
        val analyticsData = hashMapOf("bus_line_number" to gmBusLine.number)
        AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", "custom_menu_line_remove", requireContext(), analyticsData)

        val lines = Preferences.favoriteLines
        lines?.removeIf { stop -> stop.number == gmBusLine.number && stop.userID == userID }

        if(lines != null && lines.size == 0){
            binding.favLinesRecyclerview.visibility = View.GONE
            binding.subtitleConstraint.visibility = View.VISIBLE
            binding.subtitleText.text = getString(R.string.no_fav_lines)
        }

        Preferences.favoriteLines = lines
        getLinesFavLines()
    }

    /**
     * true shows titleHeaderTextMiGuagua and hides titleHeaderTextLines, and false does the
     * reverse, so exactly one title is visible.
     */
    private fun setTitleHeader(miGuaGua: Boolean){
        (activity as HomeActivity).binding.headerMenu.titleHeaderTextMiGuagua.isVisible = miGuaGua
        (activity as HomeActivity).binding.headerMenu.titleHeaderTextLines.isVisible = !miGuaGua
    }
}
