/*
 * Runs the home screen and the line-tracking flow. Main screens go into one container, and login
 * and QR dialogs go into an overlay container, both through homeViewModel.loadFragment; each main
 * screen has a tag that its bottom-menu button looks up. Place search sends typed text to Places
 * autocomplete and keeps up to three recent picks in Preferences. A picked place then asks
 * homeViewModel.getDirectionsData for routes and lists their legs. Tracking runs in this order:
 * permission check, battery-optimisation prompt, location-settings check, setAndSelectNextStop,
 * geofences. Enter events come back through GeofenceReceiver, which moves the highlighted marker
 * and list row. State is shared through Preferences and the lateinit view models, which must be
 * assigned before the tracking and search methods use them.
 */
package com.taltaro.milinea.views.home

import android.Manifest
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.taltaro.data.directions.model.APIDirections
import com.taltaro.data.directions.model.Legs
import com.taltaro.data.gm.model.Coordinates
import com.taltaro.data.gm.model.GMBusLine
import com.taltaro.data.gm.model.GMBusStop
import com.taltaro.data.gm.model.GMLineStop
import com.taltaro.data.gm.model.GMTouristCard
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.HomeActivityBinding
import com.taltaro.milinea.extensions.px
import com.taltaro.milinea.extensions.toArrayList
import com.taltaro.milinea.helpers.AnalyticsGeneralHelper
import com.taltaro.milinea.interfaces.IDirectionsList
import com.taltaro.milinea.interfaces.IOnSecondaryMenuOptionClickedListener
import com.taltaro.milinea.interfaces.IPlacesList
import com.taltaro.milinea.model.PlacesSuggestions
import com.taltaro.milinea.navigation.FragmentNavigationHelper
import com.taltaro.milinea.navigation.Navigator
import com.taltaro.milinea.navigation.ViewAnimation
import com.taltaro.milinea.storage.preferences.Preferences
import com.taltaro.milinea.utils.createChannel
import com.taltaro.milinea.views.base.BaseActivity
import com.taltaro.milinea.views.home.geofencing.GeofenceBroadcastReceiver
import com.taltaro.milinea.views.home.geofencing.GeofenceManager
import com.taltaro.milinea.views.home.recyclerview.DirectionsAdapter
import com.taltaro.milinea.views.home.recyclerview.PlacesAdapter
import com.taltaro.milinea.views.linedetails.LineDetailsParentFragment
import com.taltaro.milinea.views.linedetails.LineDetailsViewModel
import com.taltaro.milinea.views.linedetails.viewpager.ViewPageAdapter
import com.taltaro.milinea.views.lines.LinesFragment
import com.taltaro.milinea.views.lines.recyclerView.AllLinesAdapter
import com.taltaro.milinea.views.login_signup.base.LoginDialogFragment
import com.taltaro.milinea.views.map.MapParentFragment
import com.taltaro.milinea.views.menu.MenuFragment
import com.taltaro.milinea.views.poi.PoiViewModel
import com.taltaro.milinea.views.poi.recyclerView.PoiAdapter
import com.taltaro.milinea.views.secondary_menu.SecondaryMenuFragment
import com.taltaro.milinea.views.stops.StopsViewModel
import com.taltaro.milinea.views.stops.recyclerView.AllStopsAdapter
import com.taltaro.milinea.views.travelCards.TravelCardsFragment
import com.taltaro.milinea.views.virtualcardQR.base.VirtualCardQRDialogFragment
import com.taltaro.milinea.views.widgets.ErrorConfirmationPopUpDialog
import com.taltaro.milinea.views.widgets.OptionsPopUpDialog
import com.valviria.extensions.core.afterTextChanged
import com.valviria.extensions.core.isNull
import com.valviria.extensions.core.orZero
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.Date
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

/**
 * Hilt entry point; the binding it works with comes from onCreateBinding, and homeViewModel is
 * obtained through Hilt-aware viewModels.
 */
@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity<HomeActivityBinding>() {

    /**
     * Scoped to this activity; every fragment load and every directions request in this class goes
     * through it.
     */
    private val homeViewModel by viewModels<HomeViewModel>()

    /**
     * Created in initView right after Places.initialize, so onFindFieldTextChanged cannot run
     * before initView.
     */
    lateinit var placesClient: PlacesClient
    /**
     * Holds a FindMode constant; onPlaceClick reads it to decide whether a picked suggestion fills
     * the destination field or the origin field.
     */
    var findMode: Int = FindMode.DestinationFind

    /**
     * Both address fields are capped at this many characters, and an over-long text ends in "..."
     * within the cap.
     */
    val maxLength = 30

    /**
     * Never assigned here; callers should check isOnFavoriteInitialized first, because reading an
     * unset lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var onFavoritePressed: (GMBusStop) -> Unit
    var isFilterOpen = false

    /**
     * Kept so hideButtonsAndDialog can close the open QR dialog; navigateToQRDialog replaces it
     * with a new instance each time it opens one.
     */
    private var virtualQRDialogFragment: VirtualCardQRDialogFragment? = null

    //geofencing
    private val geofenceRadius = 100f

    /**
     * Reacts to geofence broadcasts carrying a stop number: it highlights that stop's marker and
     * list row and pans the map to it.
     */
    inner class GeofenceReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // getIntExtra returns -1 when the extra is missing, so the code is null only when the
            // intent itself is null, and -1 matches no stop.
            val busStopCode = intent?.getIntExtra("busStopDescription", -1)
            // The lateinit check comes first, because every later step reads lineDetailsViewModel.
            if (busStopCode != null && isLineDetailsViewModelInitialized()) {
                // Markers carry their GMLineStop in the tag, and the match is made on the stop
                // number.
                val currentMarker = lineDetailsViewModel.markersMap.find {
                    (it?.tag as GMLineStop?)?.number == busStopCode
                }
                // The previous highlight goes back to the small default icon before the new one is
                // set, so only one marker looks selected.
                removeSelectedMarkerIcon()

                // The highlighted stop gets a 44 px yellow circle, against the 16 px icon that
                // removeSelectedMarkerIcon restores.
                if (currentMarker != null) {
                    currentMarker?.setIcon(
                        BitmapDescriptorFactory.fromBitmap(
                            context?.let {
                                ContextCompat.getDrawable(
                                    it,
                                    (R.drawable.map_circle_yellow)
                                )
                            }?.toBitmap(44.px, 44.px)!!
                        )
                    )

                }
                // Storing the marker lets the next removeSelectedMarkerIcon call reset it; both
                // fields become null when no marker matched.
                lineDetailsViewModel.lastMarkerSelected = currentMarker
                lineDetailsViewModel.markerSelected = currentMarker
                // The maximum z-index draws the highlighted marker above any marker that overlaps
                // it.
                currentMarker?.zIndex = Float.MAX_VALUE
                currentMarker?.showInfoWindow()

                // indexOfLast picks the last entry when a stop number appears twice in the tracked
                // list, and gives -1 when the stop is absent.
                val nearestBusStopIndex =
                    Preferences.lastStopsVariantDetailTracked.indexOfLast { it.number == busStopCode }
                markItemStopList(nearestBusStopIndex)
                // The camera target sits south of the marker by heightPixels * 1.7 / 111000
                // degrees, so the marker lands above the screen centre; on a 2000 px screen that
                // is 3400 / 111000, about 0.031 degrees.
                lineDetailsViewModel.googleMapGlobal?.let { googleMap ->
                    val markerPosition = LatLng(
                        currentMarker?.position?.latitude ?: 0.0,
                        currentMarker?.position?.longitude ?: 0.0
                    )
                    // No valid marker position to move the camera to
                    if (markerPosition.latitude == 0.0 || markerPosition.longitude == 0.0) {
                        // let is inline, so this return leaves onReceive itself and the camera
                        // does not move.
                        return
                    }
                    googleMap.animateCamera(
                        CameraUpdateFactory.newLatLng(
                            LatLng(
                                markerPosition.latitude - (resources.displayMetrics.heightPixels * 1.7 / 111000),
                                markerPosition.longitude
                            )
                        )
                    )
                }
            }
        }
    }

    // A PendingIntent for the Broadcast Receiver that handles geofence transitions.
    private val geofenceIntent: PendingIntent by lazy {
        // The target is GeofenceBroadcastReceiver, not the inner GeofenceReceiver; the inner one
        // only gets the "ACTION_GEOFENCE_EVENT" broadcasts registered in initView.
        val intent = Intent(this, GeofenceBroadcastReceiver::class.java)
        // Request code 0 and the same intent produce the same PendingIntent each time, so
        // removeGeofence removes what addGeofence added. FLAG_MUTABLE lets Play services add the
        // event extras.
        PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_MUTABLE)
    }

    /**
     * The geofences of the current tracking, rebuilt by addAllGeofences.
     */
    val geofenceList = mutableListOf<Geofence>()
    /**
     * Assigned in initView; addGeofence and removeGeofence use it, so they need initView to have
     * run.
     */
    private lateinit var geoClient: GeofencingClient
    /**
     * Assigned in setAndSelectNextStop; getLocationAndFindDirections uses its own local client
     * instead.
     */
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    //fallback current location to calculate distance to bus stops.
    private val currentLocationSample = Coordinates(
        28.1406435,
        -15.4307990
    )

    //necessary permissions
    // Gadget version checks
    private val isAtLeastQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    /**
     * The codes 3 and 4 are the only ones onRequestPermissionsResult reacts to.
     */
    private val REQUEST_FOREGROUND_AND_BACKGROUND_PERMISSION_RESULT_CODE = 3
    private val REQUEST_FOREGROUND_ONLY_PERMISSIONS_REQUEST_CODE = 4
    /**
     * Passed to startResolutionForResult; onActivityResult reruns the settings check without
     * reading any request code.
     */
    private val REQUEST_TURN_DEVICE_LOCATION_ON = 5

    /**
     * None of the three view models is assigned here. The search handlers guard on their adapters,
     * and GeofenceReceiver guards with isLineDetailsViewModelInitialized.
     */
    lateinit var lineDetailsViewModel: LineDetailsViewModel
    lateinit var stopsViewModel: StopsViewModel
    lateinit var poisViewModel: PoiViewModel

    /**
     * Cleared at each directions search, then set by whichever runs first: the last-location
     * callback or the 4 s fallback. The fallback skips its search once this is set.
     */
    private var isLoadLastLocation = false

    /**
     * Set by onPlaceClick; placeDestination is the destination and placeOrigin is an explicitly
     * chosen origin, used when routing place to place.
     */
    private var placeOrigin: PlacesSuggestions? = null
    private var placeDestination: PlacesSuggestions? = null
    /**
     * Becomes true once the origin search button is tapped and is never reset here. It is passed
     * as noCurrentLoc, so later destination picks route from placeOrigin instead of the device
     * location.
     */
    var originAndDirection: Boolean = false

    //Lines
    lateinit var adapterSearchLines: AllLinesAdapter

    //Stops
    lateinit var adapterSearchStops: AllStopsAdapter

    //POIs
    lateinit var adapterSearchPois: PoiAdapter

    /**
     * Used by markItemStopList, uncheckItemStopList and the geofence-added callback, so it must be
     * set before tracking starts.
     */
    lateinit var stopAtListViewPagerAdapter: ViewPageAdapter

    /**
     * True only while initView handles a launcher start with active tracking and the
     * "from_notification" extra; it is cleared again once the tracking dialog opens.
     */
    var openedFromNotification = false
    private var isSavedInstanceStateCalled = false
    /** Registered in initView for geofence events and unregistered in onDestroy. */
    private val receiver = GeofenceReceiver()

    override fun onCreateBinding(): HomeActivityBinding {
        return HomeActivityBinding.inflate(layoutInflater)
    }

    /**
     * After state is saved, fragment commits would throw IllegalStateException;
     * canPerformFragmentTransaction reports false from then on until the activity resumes.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // super runs first, then the flag is set, so any fragment commit after this point is
        // refused.
        super.onSaveInstanceState(outState)
        isSavedInstanceStateCalled = true
    }

    override fun onResume() {
        super.onResume()
        isSavedInstanceStateCalled = false
    }

    fun canPerformFragmentTransaction(): Boolean {
        return !isSavedInstanceStateCalled
    }

    /**
     * Undoes the registerReceiver call in initView before the base teardown runs.
     */
    override fun onDestroy() {
        unregisterReceiver(receiver)
        super.onDestroy()
    }

    /**
     * Runs the start-up sequence: reset menu flags, handle the launch source, load the map, set up
     * Places, wire buttons, show the start menu prompts, prepare lists, and register the geofence
     * receiver.
     */
    override fun initView() {
        // Set both flags to false initially
        Preferences.customMenuOpened = false
        Preferences.customMenuFromLinesFragment = false
        // Loading is turned off again by setRecyclerView further down.
        setLoading(true)
        // Counts starts but stops at 3; after the third start the value stays 3.
        if (Preferences.startNumber < 3) {
            Preferences.startNumber += 1
        }
        // Cleared on every start; it is set again only on a launcher start while tracking is
        // active.
        Preferences.fromNotification = false
        // A launcher start with no active tracking finishes this activity; with active tracking it
        // reads the notification flag. A null action compares unequal, so
        // both are skipped.
        if (intent.action == Intent.ACTION_MAIN && intent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
            if (Preferences.activeTraking) {
                openedFromNotification = intent.getBooleanExtra("from_notification", false)
                Preferences.fromNotification = openedFromNotification

            } else {
                // finish() only schedules the close, so the rest of initView still runs for this
                // instance.
                finish()
            }
        }

        //Inicializate Map
        homeViewModel.loadFragment(
            MapParentFragment(),
            supportFragmentManager,
            binding.fragmentContainer,
            "MAP"
        )

        // Initialize the SDK
        Places.initialize(applicationContext, this.getString(R.string.google_maps_api_key))

        // Create a new Places client instance
        placesClient = Places.createClient(this)

        // Listeners are attached before the programmatic logo clicks below, which depend on them.
        setButtons()

        // A value below 1 goes up by one, so 0 becomes 1, and the check below then sees 1 and
        // skips the first-start prompt.
        if (Preferences.startNumberForCustomMenu < 1) {
            Preferences.startNumberForCustomMenu += 1
        }
        // This branch is reached only when the stored counter was -1 before the increment above.
        if (Preferences.startNumberForCustomMenu == 0) {
            getLogoGuaguas()?.performClick()
            customMenuAtStartPopUp()

        }
        // When the user chose the menu-at-start option, the logo click opens the custom menu; a
        // start from a notification skips it so the tracking dialog shows instead.
        if (Preferences.customMenuAtStart && !openedFromNotification) {
            getLogoGuaguas()?.performClick()
        }

        // Both flags are cleared after opening the dialog, so a later start does not open it
        // again.
        if (openedFromNotification) {
            Navigator.goToLineTrakingDialog(supportFragmentManager)
            Preferences.fromNotification = false
            openedFromNotification = false
        }

        setRecyclerView()
        setRecentsPlaces()

        // Create channel for notifications
        createChannel(this)
        //geofencing client to add/remove geofences
        geoClient = GeofenceManager.getGeofencingClient(this)
        // The receiver is not exported, so only broadcasts sent within this app with this action
        // reach GeofenceReceiver.
        val filter = IntentFilter("ACTION_GEOFENCE_EVENT")
        val flags = Context.RECEIVER_NOT_EXPORTED
        registerReceiver(receiver, filter, flags)
    }

    /**
     * "Yes" stores the preference as true. "No" stores false and clicks the logo again, which runs
     * navigateToCustomMenu once more.
     */
    fun customMenuAtStartPopUp() {
        val binding = binding
        val dialog = OptionsPopUpDialog(this).apply {
            setup(
                title = getString(R.string.login_pop_up_title),
                body = getString(R.string.showMenuAtStart),
                option1Text = getString(R.string.yes),
                option2Text = getString(R.string.no),
                onOption1ButtonClicked = {
                    Preferences.customMenuAtStart = true
                    dismiss()
                },
                onOption2ButtonClicked = {
                    Preferences.customMenuAtStart = false
                    getLogoGuaguas()?.performClick()
                    dismiss()
                },
                onBackButtonClicked = {
                    dismiss()
                },
            )
        }
        dialog.show()
    }

    /**
     * Each bottom button follows the same pattern: check its tag, load its screen, then reset the
     * selection and mark its own button.
     */
    private fun setButtons() {
        binding.bottomMenu.mapButton.setOnClickListener {
            val frag = supportFragmentManager.findFragmentByTag("MAP")
            // && binds tighter than ||, so the map loads when no "MAP" fragment exists, when one
            // exists but is hidden, or when the overlay container is showing; a visible map with
            // no overlay does nothing.
            if (frag != null && !frag.isVisible || frag == null || frag != null && binding.fragmentDialogContainer.visibility == View.VISIBLE) {
                FragmentNavigationHelper.cleanNavigationStack(this@HomeActivity)
                homeViewModel.loadFragment(
                    MapParentFragment(),
                    supportFragmentManager,
                    binding.fragmentContainer,
                    "MAP"
                )
                // hideButtonsAndDialog unselects every button, so marking this button has to come
                // after it.
                hideButtonsAndDialog()
                binding.bottomMenu.mapButton.isSelectedMenu(true)
            }
        }
        binding.bottomMenu.linesButton.setOnClickListener {
            val frag = supportFragmentManager.findFragmentByTag("LINES")
            if (frag != null && !frag.isVisible || frag == null || frag != null && binding.fragmentDialogContainer.visibility == View.VISIBLE) {
                FragmentNavigationHelper.cleanNavigationStack(this@HomeActivity)
                homeViewModel.loadFragment(
                    LinesFragment(),
                    supportFragmentManager,
                    binding.fragmentContainer,
                    "LINES"
                )
                hideButtonsAndDialog()
                binding.bottomMenu.linesButton.isSelectedMenu(true)
            }
        }
        binding.bottomMenu.moreButton.setOnClickListener {
            val frag = supportFragmentManager.findFragmentByTag("MORE")
            if (frag != null && !frag.isVisible || frag == null || frag != null && binding.fragmentDialogContainer.visibility == View.VISIBLE) {
                FragmentNavigationHelper.cleanNavigationStack(this@HomeActivity)
                homeViewModel.loadFragment(
                    SecondaryMenuFragment(),
                    supportFragmentManager,
                    binding.fragmentContainer,
                    "MORE"
                )
                hideButtonsAndDialog()
                binding.bottomMenu.moreButton.isSelectedMenu(true)
            }
        }
        // Going through the dispatcher runs any registered back callbacks instead of finishing
        // directly.
        binding.headerMenu.backButton.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // The tag checked here is "BOUNDS", the tag that navigateToTravelCards and
        // loadTravelCardsFragment use.
        binding.bottomMenu.bondsButton.setOnClickListener {
            val frag = supportFragmentManager.findFragmentByTag("BOUNDS")
            if (frag != null && !frag.isVisible || frag == null || frag != null && binding.fragmentDialogContainer.visibility == View.VISIBLE) {
                // navigateToTravelCards already hides the search header and clears the selection;
                // the next lines repeat that and then mark this button.
                navigateLoginOrTravelCards()
                binding.headerSearchMenu.root.visibility = View.GONE
                unselectedButtons()
                binding.bottomMenu.bondsButton.isSelectedMenu(true)
            }
        }
        // Loading is switched on here; navigateTouristOrVirtualQR turns it off itself only on the
        // branches where the QR screen is already showing.
        binding.bottomMenu.ticketButton.setOnClickListener {
            setLoading(true)
            binding.headerMenuMapFilter.root.visibility = View.GONE
            navigateTouristOrVirtualQR()
        }
        binding.headerSearchMenu.closeHeaderButton.setOnClickListener {
            binding.headerSearchMenu.root.visibility = View.GONE
            binding.headerSearchMenu.noRoutesText.visibility = View.GONE
            // Hides the soft keyboard using the window token of the decor view's root.
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val view = this.window.decorView.rootView

            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
        //LINES
        binding.headerSearchMenuLines.closeHeaderButtonLines.setOnClickListener {
            binding.headerSearchMenuLines.root.visibility = View.GONE
            binding.headerMenu.root.visibility = View.VISIBLE
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val view = this.window.decorView.rootView
            imm.hideSoftInputFromWindow(view.windowToken, 0)
            AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", "bus_lines_search_hide", this, "Key" to "")
        }
        //POIs
        binding.headerSearchMenuPoi.closeHeaderButtonPoi.setOnClickListener {
            binding.headerSearchMenuPoi.root.visibility = View.GONE
            binding.headerMenu.root.visibility = View.VISIBLE
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val view = this.window.decorView.rootView
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
        // The extension passes the new text as a String, so the POI and line lists are filtered
        // again on every edit.
        binding.headerSearchMenuPoi.whereFieldPoiEdittext.afterTextChanged(
            ::onWhereFieldPoiTextChange
        )
        binding.headerSearchMenuLines.whereFieldLinesEdittext.afterTextChanged(
            ::onWhereFieldLinesTextChange
        )
        // Tapping search reruns the place lookup with the current text, so the find mode becomes
        // destination.
        binding.headerSearchMenu.searchButtonWhere.setOnClickListener {
            onWhereFieldTextChange(binding.headerSearchMenu.whereField.text.toString())
        }
        // The flag is set after the lookup starts; it takes effect when a destination is later
        // picked in onPlaceClick.
        binding.headerSearchMenu.searchButtonOrigin.setOnClickListener {
            onLocationFieldTextChange(binding.headerSearchMenu.locationField.text.toString())
            originAndDirection = true
        }
        // Caps the field at maxLength. For example, 35 characters keep the first 30, drop 3 and
        // add "...", giving 30. The setText call fires this watcher again with 30 characters,
        // which is not over the cap, so it stops there.
        binding.headerSearchMenu.whereField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Editable null counts as length 0, so a null edit never truncates.
                if (s?.length ?: 0 > maxLength) {
                    var truncatedText = s?.subSequence(0, maxLength) ?: ""
                    if (s?.length ?: 0 > maxLength)
                        if (truncatedText.length >= 3)
                            truncatedText = truncatedText.subSequence(
                                0,
                                truncatedText.length - 3
                            ).toString() + "..."
                    // Replacing the text moves the cursor to the start of the field.
                    binding.headerSearchMenu.whereField.setText(truncatedText)
                }
            }
        })
        // Same 30-character cap and "..." ending as the destination field.
        binding.headerSearchMenu.locationField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s?.length ?: 0 > maxLength) {
                    var truncatedText = s?.subSequence(0, maxLength) ?: ""
                    if (s?.length ?: 0 > maxLength)
                        if (truncatedText.length >= 3)
                            truncatedText =
                                truncatedText.subSequence(0, truncatedText.length - 3)
                                    .toString() + "..."
                    binding.headerSearchMenu.locationField.setText(truncatedText)
                }
            }
        })
        binding.headerMenuMapFilter.closeHeaderButton.setOnClickListener {
            binding.headerMenuMapFilter.root.visibility = View.GONE
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val view = this.window.decorView.rootView
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        //STOPS
        binding.headerSearchMenuStops.closeHeaderButtonStops.setOnClickListener {
            binding.headerSearchMenuStops.root.visibility = View.GONE
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val view = this.window.decorView.rootView
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        //STOPS search
        binding.headerSearchMenuStops.whereFieldStopsEdittext.afterTextChanged(
            ::onWhereFieldStopsTextChange
        )


        // The analytics event depends on Preferences.customMenuOpened as it stands before
        // navigation; this handler does not change that flag.
        binding.headerMenu.logoGuaguas.setOnClickListener {
            if (!Preferences.customMenuOpened) {
                AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", "custom_menu_show", this)
            } else {
                AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", "custom_menu_hide", this)
            }
            navigateToCustomMenu()
            hideButtonsAndDialog()
        }
    }

    /**
     * Restores the 16 px default icon on the last highlighted marker. It reads
     * lineDetailsViewModel without a lateinit guard, so callers need it assigned.
     */
    fun removeSelectedMarkerIcon() {
        if (lineDetailsViewModel.lastMarkerSelected != null) {
            lineDetailsViewModel.lastMarkerSelected?.setIcon(
                BitmapDescriptorFactory.fromBitmap(
                    lineDetailsViewModel.iconDrawable?.toBitmap(
                        16.px,
                        16.px
                    )!!
                )
            )
        }
    }


    /**
     * Ends tracking: remove the geofences, reset the marker and list row, re-centre the map, then
     * set the flags. With activeTraking false, later launcher starts finish the activity and
     * modifiedStartLineTracking does nothing.
     */
    fun finishLineTraking() {
        removeGeofence()
        removeSelectedMarkerIcon()
        uncheckItemStopList()
        centerMap()
        Preferences.firstTraking = true
        Preferences.activeTraking = false
    }

    /**
     * Restarts tracking only while it is active: drops the current geofences, then repeats the
     * permission, settings and nearest-stop sequence.
     */
    fun modifiedStartLineTracking(
        fromNotification: Boolean = false, changeTraking: Boolean = false
    ) {
        if (Preferences.activeTraking) {
            GeofenceManager.removeGeofences(this)
            examinePermisionAndinitiatGeofence(fromNotification)
        }
    }

    /**
     * Closes the QR dialog, both headers and the overlay container, and clears every bottom-button
     * selection; each navigation path calls it before marking its own button.
     */
    private fun hideButtonsAndDialog() {
        //closeQRDialog
        virtualQRDialogFragment?.close()
        binding.headerMenuMapFilter.root.visibility = View.GONE
        binding.headerSearchMenu.root.visibility = View.GONE
        binding.fragmentDialogContainer.visibility = View.GONE
        unselectedButtons()
    }

    private fun unselectedButtons() {
        binding.bottomMenu.mapButton.isSelectedMenu(false)
        binding.bottomMenu.linesButton.isSelectedMenu(false)
        binding.bottomMenu.bondsButton.isSelectedMenu(false)
        binding.bottomMenu.moreButton.isSelectedMenu(false)
    }

    /**
     * In either text mode this only empties the lines adapter. Otherwise it switches to
     * OriginFind, so the next picked suggestion fills the origin field.
     */
    private fun onLocationFieldTextChange(newText: String) {

        when (findMode) {
            FindMode.DestinationText, FindMode.OriginText -> {
                adapterSearchLines.setItems(emptyList())
            }
            else -> {
                findMode = FindMode.OriginFind
                onFindFieldTextChanged(newText)
                binding.headerSearchMenu.noRoutesText.visibility = View.GONE
            }
        }
    }

    /**
     * Any mode except DestinationText switches to DestinationFind and runs the lookup, so the pick
     * becomes the destination.
     */
    private fun onWhereFieldTextChange(newText: String) {
        if (findMode != FindMode.DestinationText) {
            findMode = FindMode.DestinationFind
            onFindFieldTextChanged(newText)
            binding.headerSearchMenu.noRoutesText.visibility = View.GONE
        }
    }

    /**
     * One adapter serves both recent places and live suggestions; a tap goes to onPlaceClick
     * whichever list is showing.
     */
    private val adapterPlaces = PlacesAdapter(object : IPlacesList {
        override fun onLineItemClick(place: PlacesSuggestions) {
            onPlaceClick(place)
        }
    })

    /**
     * Empty text shows the recent places. Otherwise an autocomplete request is sent with country
     * "ES" and a fixed rectangle, and the list is filled when it succeeds; a failed request leaves
     * the list as it was.
     */
    private fun onFindFieldTextChanged(newText: String) {
        binding.headerSearchMenu.findsListLayout.visibility = View.VISIBLE
        binding.headerSearchMenu.directionsListLayout.visibility = View.GONE
        if (newText.isEmpty()) {
            binding.headerSearchMenu.recentsSuggestionsSearchs.text =
                getString(R.string.recents_finds_text)
            setRecentsPlaces()
        } else {
            // RectangularBounds.newInstance takes the south-west corner, then the north-east
            // corner, and predictions outside the rectangle are excluded.
            val bounds = RectangularBounds.newInstance(
                LatLng(27.781509, -15.752361), LatLng(28.18166, -15.401435)
            )

            // Use the builder to create a FindAutocompletePredictionsRequest.
            val request =
                FindAutocompletePredictionsRequest.builder().setQuery(newText).setCountries("ES")
                    .setLocationRestriction(bounds)
                    .build()
            binding.headerSearchMenu.recentsSuggestionsSearchs.text =
                getString(R.string.suggestions_text)
            val autocompleteResponse = placesClient.findAutocompletePredictions(request)
            // Runs asynchronously, so results from an older query can replace newer ones if they
            // arrive later.
            autocompleteResponse.addOnSuccessListener { response ->
                val suggestions = mutableListOf<PlacesSuggestions>()

                // Each suggestion keeps only the place id and the primary text; passing null as
                // the style gives plain text.
                for (prediction in response.autocompletePredictions) {
                    suggestions.add(
                        PlacesSuggestions(
                            prediction.placeId, (prediction.getPrimaryText(null).toString())
                        )
                    )
                }
                adapterPlaces.setItems(suggestions)
            }
        }
    }

    /**
     * A tapped leg goes to onDirectionClick, which draws it on the map.
     */
    private val adapterDirections = DirectionsAdapter(object : IDirectionsList {
        override fun onDirectionItemClick(leg: Legs) {
            onDirectionClick(leg)
        }
    })

    /**
     * Only the places list is set up here; the directions list gets its adapter in
     * setRecyclerViewDirections.
     */
    private fun setRecyclerView() {
        binding.headerSearchMenu.placesRecyclerView.apply() {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = adapterPlaces
        }
        setLoading(false)
    }

    /**
     * Updates the recent places, which hold at most three. A new place evicts the one with the
     * earliest date, and a repeated place is removed and re-added with a new date. For example,
     * with A, B and C stored, picking D drops the earliest of them, and picking B stores it again
     * as the newest.
     */
    private fun onPlaceClick(place: PlacesSuggestions) {
        setLoading(true)
        //set recent place
        val favoritePlace = Preferences.lastPlaces.find { it.placeId == place.placeId }
        // With three or more stored, one entry is always removed: the repeated place if the pick
        // is already there, otherwise the oldest.
        if (Preferences.lastPlaces.size >= 3) {
            if (favoritePlace.isNull()) {
                // A missing date is treated as the current time, so an undated entry is evicted
                // only after all dated ones.
                val selectedPlace =
                    Preferences.lastPlaces.minByOrNull { it.date ?: Date.from(LocalDateTime.now().toInstant(ZoneOffset.UTC)) }
                if (selectedPlace != null) Preferences.lastPlaces =
                    ArrayList(Preferences.lastPlaces.toMutableList().apply { remove(selectedPlace) })
            } else {
                Preferences.lastPlaces =
                    ArrayList(Preferences.lastPlaces.toMutableList().apply { remove(favoritePlace) })
            }
        } else {
            // Below the limit, only a repeated place is removed, which prevents a duplicate entry.
            if (!favoritePlace.isNull()) Preferences.lastPlaces = ArrayList(Preferences.lastPlaces.toMutableList().apply { remove(favoritePlace) })
        }
        // The list is changed and then assigned back to Preferences.lastPlaces, so the new entry
        // is stored.
        val previousLastPlaces = Preferences.lastPlaces
        place.date = Date.from(LocalDateTime.now().toInstant(ZoneOffset.UTC))
        previousLastPlaces.add(place)
        Preferences.lastPlaces = previousLastPlaces.toArrayList()

        binding.headerSearchMenu.directionsListLayout.visibility = View.VISIBLE
        binding.headerSearchMenu.findsListLayout.visibility = View.GONE

        // A destination pick fills the destination field, shows the origin field and button, and
        // looks up routes from the device location, or from placeOrigin when originAndDirection is
        // set.
        if (findMode == FindMode.DestinationFind) {
            findMode = FindMode.DestinationText
            binding.headerSearchMenu.whereField.setText(place.placeText)
            placeDestination = place
            binding.headerSearchMenu.locationField.visibility = View.VISIBLE
            binding.headerSearchMenu.searchButtonOrigin.visibility = View.VISIBLE
            findMode = FindMode.DestinationFind
            getLocationAndFindDirections(place, null, originAndDirection)
        } else {
            // An origin pick fills the origin field and routes by place id between the chosen
            // origin and the stored destination.
            findMode = FindMode.OriginText
            binding.headerSearchMenu.locationField.setText(place.placeText)
            placeOrigin = place
            findMode = FindMode.OriginFind

            findDirectionsOriginPlace(placeDestination, place)
        }
    }

    private fun findDirections(destination: PlacesSuggestions, origin: Coordinates) {
        // A null response only ends the loading state; the existing list stays.
        val observer = Observer<APIDirections?> {
            it?.let { it1 -> setRecyclerViewDirections(it1) }
            setLoading(false)
        }
        // The destination is sent as "place_id:<id>" and the origin as "lat,lon"; for example, lat
        // 28.1 and lon -15.4 become "28.1,-15.4".
        val destinationPlace = "place_id:${destination.placeId}"
        val originPlace = origin.lat.toString() + "," + origin.lon.toString()
        homeViewModel.getDirectionsData(
            destinationPlace, originPlace, this.getString(R.string.google_maps_api_key)
        )
            .observe(this, observer)
    }

    /**
     * Like findDirections, but both ends are sent as "place_id:<id>" strings, built from the
     * nullable suggestions.
     */
    private fun findDirectionsOriginPlace(
        destination: PlacesSuggestions?, origin: PlacesSuggestions?
    ) {
        val observer = Observer<APIDirections?> {
            it?.let { it1 -> setRecyclerViewDirections(it1) }
            setLoading(false)
        }
        val destinationPlace = "place_id:${destination?.placeId}"
        val originPlace = "place_id:${origin?.placeId}"
        homeViewModel.getDirectionsData(
            destinationPlace, originPlace, this.getString(R.string.google_maps_api_key)
        )
            .observe(this, observer)
    }

    /**
     * Flattens every leg of every route into one list, removes a walking-only leg, then shows the
     * result or the no-routes text.
     */
    private fun setRecyclerViewDirections(apiDirections: APIDirections?) {
        val otherItems: MutableList<Legs> = mutableListOf()
        apiDirections?.routes?.forEach { route -> otherItems.addAll(route.legs) }

        // Only the last walking-only leg found is recorded, so at most one leg is removed.
        var indexWalkingStep = -1
        otherItems.forEachIndexed { index, leg ->
            if (leg.steps.size == 1) {
                if (leg.steps[0].travelMode == "WALKING") indexWalkingStep = index
            }
        }
        if (indexWalkingStep != -1) otherItems.removeAt(indexWalkingStep)

        // The no-routes text shows for zero legs, or for one leg with no arrival time. For
        // example, a single leg with an arrival time is listed; without one, the text appears.
        if ((otherItems.size <= 1) && !(otherItems.size == 1 && otherItems.get(0).arrivalTime?.value != null)) {
            binding.headerSearchMenu.noRoutesText.visibility = View.VISIBLE
            adapterDirections.setItems(otherItems)
        } else {

            // Sorts by arrival time, earliest first; legs without a value come first.
            otherItems.sortBy { it.arrivalTime?.value }
            binding.headerSearchMenu.noRoutesText.visibility = View.GONE
            adapterDirections.setItems(otherItems)
            binding.headerSearchMenu.directionsRv.apply() {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                adapter = adapterDirections
            }
        }
    }

    /**
     * Sorts the stored list newest first in place before showing it; entries with no date go last.
     */
    private fun setRecentsPlaces() {
        if (Preferences.lastPlaces.size > 0) {
            val lastPlaces = Preferences.lastPlaces
            lastPlaces.sortByDescending { it.date }

            adapterPlaces.setItems(lastPlaces)
        } else {
            adapterPlaces.clearItems()
        }

    }

    /**
     * Goes to travel cards whether or not the user is logged in.
     */
    private fun navigateLoginOrTravelCards() {
        navigateToTravelCards()
    }

    /**
     * Logged-in users get the QR dialog straight away. Otherwise getCards decides: no stored cards
     * opens the travel-card list, exactly one unexpired card opens the QR dialog for it, and any
     * other count opens the list flagged "fromQrButton" unless the QR screen is already showing.
     */
    private fun navigateTouristOrVirtualQR() {
        if (Preferences.isLoginIn) {
            navigateToQRDialog()
        } else {
            // getCards also turns loading on, and returns null only when nothing is stored. An
            // empty result means every stored card was filtered out.
            val cards = getCards()
            if (cards != null) {
                // isNotEmpty is already implied by a count of exactly 1.
                if (cards.isNotEmpty() && cards.count() == 1) {
                    val bundle = Bundle().apply { putString("cardId", cards[0].cardId) }
                    navigateToQRDialog(bundle)
                } else {
                    // The check uses the "QR" tag, but the fragment loaded below goes under
                    // "BOUNDS".
                    val frag = supportFragmentManager.findFragmentByTag("QR")
                    if (frag != null && !frag.isVisible || frag == null) {
                        val fragment = TravelCardsFragment()
                        val bundle = Bundle()
                        bundle.putBoolean("fromQrButton", true)
                        fragment.arguments = bundle
                        homeViewModel.loadFragment(
                            fragment,
                            supportFragmentManager,
                            binding.fragmentContainer,
                            "BOUNDS",
                            1
                        )
                    } else {
                        setLoading(false)
                        hideButtonsAndDialog()
                    }

                }
            } else {
                val fragment = TravelCardsFragment()
                homeViewModel.loadFragment(
                    fragment, supportFragmentManager, binding.fragmentContainer, "BOUNDS", 1
                )
            }
        }
    }


    /**
     * The stack is cleared both before and after loading, then the buttons and dialogs are hidden
     * so no button stays marked.
     */
    private fun navigateToTravelCards(animation: Int = ViewAnimation.FROM_RIGHT) {
        FragmentNavigationHelper.cleanNavigationStack(this@HomeActivity)
        val fragment = TravelCardsFragment()
        homeViewModel.loadFragment(
            fragment,
            supportFragmentManager,
            binding.fragmentContainer,
            "BOUNDS",
            animation
        )
        // The second cleanup runs after the new fragment has been handed to homeViewModel.
        FragmentNavigationHelper.cleanNavigationStack(this@HomeActivity)
        hideButtonsAndDialog()
    }

    /**
     * Adds the menu on top of the current screen through loadFragmentAdd instead of replacing it.
     * Picking a secondary option presses back, which leaves the menu, then loads the "MORE" screen
     * and marks its button.
     */
    fun navigateToCustomMenu(animation: Int = ViewAnimation.FROM_RIGHT) {
        FragmentNavigationHelper.cleanNavigationStack(this@HomeActivity)
        // The callback presses back before loading, so the secondary menu replaces the screen
        // under the custom menu.
        val menuFragment = MenuFragment(object : IOnSecondaryMenuOptionClickedListener {
            override fun onSecondaryMenuOptionClicked() {
                val frag = supportFragmentManager.findFragmentByTag("MORE")
                this@HomeActivity.onBackPressedDispatcher.onBackPressed()
                homeViewModel.loadFragment(
                    SecondaryMenuFragment(),
                    supportFragmentManager,
                    binding.fragmentContainer,
                    "MORE"
                )
                hideButtonsAndDialog()
                binding.bottomMenu.moreButton.isSelectedMenu(true)
            }
        })
        homeViewModel.loadFragmentAdd(this, menuFragment, binding.fragmentContainer)
        FragmentNavigationHelper.cleanNavigationStack(this@HomeActivity)
        hideButtonsAndDialog()
    }

    /**
     * The login dialog goes into the overlay container with animation 3, and onLogin is passed
     * through to it; hideButtonsAndDialog is what hides the overlay again.
     */
    fun navigateToLoginDialog(onLogin: () -> Unit = {}) {
        setLoading(false)
        val fragment = LoginDialogFragment()

        // setup runs before the load, so the callback is in place before the fragment is shown.
        fragment.setup(onLogin = onLogin)
        AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", "login_pop_up", this, "origin" to "HomeActivity")
        homeViewModel.loadFragment(
            fragment,
            supportFragmentManager,
            binding.fragmentDialogContainer,
            "Login",
            3
        )
        binding.fragmentDialogContainer.visibility = View.VISIBLE
    }

    /**
     * Acts as a toggle. When the "QR" fragment is absent or hidden, a new dialog is created with
     * the optional arguments and shown in the overlay; when it is visible, loading ends and
     * hideButtonsAndDialog closes it.
     */
    fun navigateToQRDialog(bundle: Bundle? = null) {
        binding.headerSearchMenuLines.root.visibility = View.GONE
        binding.headerSearchMenuStops.root.visibility = View.GONE
        binding.headerMenu.root.visibility = View.VISIBLE
        val frag = supportFragmentManager.findFragmentByTag("QR")
        if (frag != null && !frag.isVisible || frag == null) {
            // The new instance is stored first, so a later hideButtonsAndDialog closes the dialog
            // that is actually showing.
            virtualQRDialogFragment = VirtualCardQRDialogFragment()
            bundle?.let { virtualQRDialogFragment?.arguments = it }
            homeViewModel.loadFragment(
                virtualQRDialogFragment!!,
                supportFragmentManager,
                binding.fragmentDialogContainer,
                "QR",
                3
            )
            binding.fragmentDialogContainer.visibility = View.VISIBLE
        } else {
            setLoading(false)
            hideButtonsAndDialog()
        }

    }

    /**
     * Keeps only cards whose expiration date, read as dd/MM/yyyy, falls strictly after today. A
     * card expiring today is dropped and one expiring tomorrow is kept.
     */
    private fun getCards(): List<GMTouristCard>? {
        setLoading(true)
        val cardsList = Preferences.touristCards
        return if (!cardsList.isNullOrEmpty()) {
            val dtf = DateTimeFormat.forPattern("dd/MM/yyyy")
            // The inner return returns the filtered list from the whole method.
            return cardsList.filter { it ->
                try {
                    val exDate = LocalDate.parse(it.expirationDate, dtf)
                    // The activation date is not compared, but if it fails to parse, the card is
                    // dropped through the catch below.
                    val acDate = LocalDate.parse(it.activationDate, dtf)
                    val actualDate = LocalDate.now()
                    // Equal to or after the expiration date means expired, so the card is
                    // excluded.
                    !(actualDate.isEqual(exDate) || actualDate.isAfter(exDate))
                } catch (ex: Exception) {
                    false
                }
            }
        } else null
    }

    /**
     * Starts a race between the last known location and a 4 s timer. A non-null location routes
     * from that position, or from placeOrigin when noCurrentLoc is set. A null location, or no
     * answer within 4 s, routes from currentLocationSample.
     */
    private fun getLocationAndFindDirections(
        place: PlacesSuggestions, placeO: PlacesSuggestions? = null, noCurrentLoc: Boolean
    ) {
        // Get the current location to find the directions
        val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)

        // Missing fine or coarse location permission triggers a request with code 101;
        // onRequestPermissionsResult only reacts to codes 3 and 4.
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.INTERNET,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ), 101
            )
        }
        // The flag is cleared before both the location task and the timer start, so each search
        // begins unclaimed.
        isLoadLastLocation = false
        val task = fusedLocationProviderClient.lastLocation
        task.addOnSuccessListener { location ->
            isLoadLastLocation = true
            // A non-null location with noCurrentLoc set still routes by place ids, so the device
            // position is not used in that case.
            if (location != null) {
                if (noCurrentLoc) {
                    findDirectionsOriginPlace(place, placeOrigin)
                } else {
                    findDirections(place, Coordinates(location.latitude, location.longitude))
                }
            } else {
                findDirections(place, currentLocationSample)
            }
        }

        // The timer posts to the main looper, so the flag check runs on the same thread as the
        // success listener.
        Handler(
            Looper.getMainLooper()
        ).postDelayed({
            if (!isLoadLastLocation) {
                isLoadLastLocation = true
                findDirections(place, currentLocationSample)
            }
        }, 4000)

    }

    /**
     * Draws the tapped leg on the map, switches to route mode and hides the search header.
     */
    private fun onDirectionClick(leg: Legs) {
        // The cast assumes the main container holds MapParentFragment, and it throws when another
        // screen is loaded there.
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
        (fragment as MapParentFragment).drawPrimaryLinePath(leg)
        findMode = FindMode.isRouteFind
        binding.headerSearchMenu.root.visibility = View.GONE
    }

    /**
     * Filters the lines list, then logs the search text as the "criteria" analytics parameter.
     */
    private fun onWhereFieldLinesTextChange(newText: String) {
        onFindFieldLinesTextChanged(newText)
        AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", "bus_lines_search", this, "criteria" to newText)
    }

    private fun onWhereFieldPoiTextChange(newText: String) {
        onFindFieldPoiTextChanged(newText)
    }

    /**
     * Filters POIs whose name or description contains the text, ignoring case. Empty text clears
     * and hides the list. Nothing happens until adapterSearchPois is set.
     */
    private fun onFindFieldPoiTextChanged(newText: String) {
        if (!::adapterSearchPois.isInitialized) {
            return
        } else {
            if (newText.isNotEmpty()) {
                binding.headerSearchMenuPoi.poiListLayout.visibility = View.VISIBLE
                binding.headerSearchMenuPoi.viewBackgroundSearchPoi.visibility = View.VISIBLE

                // When the POI list is null, the adapter keeps its previous items.
                poisViewModel.poiList?.let { poiList ->
                    adapterSearchPois.setItems(
                        poiList.filter {
                            it.name.contains(newText.uppercase(), true) ||
                                    it.description.contains(
                                        newText.uppercase(), true
                                    )
                        }
                    )
                }
                AnalyticsGeneralHelper.sendAnalyticsWithGeneral("", "pois_list_search_show", this, "Key" to "")
                setLoading(false)
                binding.headerSearchMenuPoi.poiRv.apply() {
                    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    adapter = adapterSearchPois
                }
            } else {
                // Clears the items and hides both the list and its background.
                adapterSearchPois.setItems(listOf()); binding.headerSearchMenuPoi.poiListLayout.visibility =
                    View.GONE; binding.headerSearchMenuPoi.viewBackgroundSearchPoi.visibility =
                    View.GONE
            }

        }
    }

    /**
     * Filters the stored lines by name or number containing the text, ignoring case; empty text
     * clears and hides the list.
     */
    private fun onFindFieldLinesTextChanged(newText: String) {
        if (!::adapterSearchLines.isInitialized) {
            return
        } else {
            if (newText.isNotEmpty()) {
                binding.headerSearchMenuLines.lineListLayout.visibility = View.VISIBLE
                binding.headerSearchMenuLines.viewBackgroundSearchLine.visibility = View.VISIBLE

                val filteredList = Preferences.linesPreferences.filter { gmBusLine ->
                    gmBusLine.name.contains(newText.uppercase(), true) || gmBusLine.number.contains(
                        newText.uppercase(), true
                    )
                }

                adapterSearchLines.setItems(filteredList)
                binding.headerSearchMenuLines.linesRv.apply() {
                    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    adapter = adapterSearchLines
                }
            } else {
                adapterSearchLines.setItems(
                    listOf()
                ); binding.headerSearchMenuLines.lineListLayout.visibility =
                    View.GONE; binding.headerSearchMenuLines.viewBackgroundSearchLine.visibility =
                    View.GONE
            }
        }
    }

    private fun onWhereFieldStopsTextChange(newText: String) {
        onFindFieldStopsTextChanged(newText)
    }

    /**
     * Searches stops in a list that also holds header rows, keeps one entry per stop number and
     * shows them in a list that stays visible.
     */
    private fun onFindFieldStopsTextChanged(newText: String) {
        if (!::adapterSearchStops.isInitialized) {
            return
        } else {
            if (newText.isNotEmpty()) {
                binding.headerSearchMenuStops.stopListLayout.visibility = View.VISIBLE
                binding.headerSearchMenuStops.viewBackgroundSearchStop.visibility = View.VISIBLE

                // Keeps GMBusStop items with no date whose name contains the text, ignoring case,
                // or whose number equals it exactly. For example, "12" matches stop 12 by number,
                // but not stop 123 unless the name contains "12".
                val filteredList = stopsViewModel.allBusStopsWithHeader?.filter {
                    it is GMBusStop && it.date == null && (it.name.contains(
                        newText.uppercase(), true
                    ) || it.number.toString() == newText)
                }

                // Keep only the first stop for each stop number
                val uniqueIds = HashSet<Int>()
                // The HashSet keeps the first item for each number; later duplicates map to null
                // and are dropped.
                val uniqueList = filteredList?.mapNotNull {
                    // The cast holds because the filter kept only GMBusStop items.
                    val item = it as GMBusStop
                    if (uniqueIds.add(item.number)) {
                        item
                    } else {
                        null
                    }
                }?.toMutableList()
                // A null source list ends up as an empty list in the adapter.
                adapterSearchStops.setItems(uniqueList?.toMutableList() ?: mutableListOf())
                binding.headerSearchMenuStops.stopsRv.apply() {
                    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    adapter = adapterSearchStops
                }
            } else {
                adapterSearchStops.setItems(
                    listOf()
                ); binding.headerSearchMenuStops.stopListLayout.visibility =
                    View.GONE; binding.headerSearchMenuStops.viewBackgroundSearchStop.visibility =
                    View.GONE
            }

        }
    }

    /**
     * Restores the main header, hides the keyboard, and loads line details under the "LINES" tag,
     * with the line passed as the serialized argument "line".
     */
    private fun navigateToLineDetails(line: GMBusLine) {
        binding.headerMenu.root.visibility = View.VISIBLE
        binding.headerSearchMenuLines.root.visibility = View.GONE


        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        val view: View = this.window.decorView.rootView
        imm.hideSoftInputFromWindow(view.windowToken, 0)

        val fragment = LineDetailsParentFragment()
        val bundle = Bundle()
        bundle.putSerializable("line", line)
        fragment.arguments = bundle

        homeViewModel.loadFragment(
            fragment,
            supportFragmentManager,
            binding.fragmentContainer,
            "LINES",
            1,
            true
        )
    }

    /**
     * Turning off change animations stops expand and collapse from cross-fading; the casts assume
     * stopsRv uses a SimpleItemAnimator and an AllStopsAdapter.
     */
    fun onStopClick(gmBusStop: GMBusStop) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val view = this.window.decorView.rootView
        imm.hideSoftInputFromWindow(view.windowToken, 0)
        (binding.headerSearchMenuStops.stopsRv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        (binding.headerSearchMenuStops.stopsRv.adapter as AllStopsAdapter).collapseAllBut(gmBusStop)
    }

    /**
     * Lets outside code test the lateinit properties before using them, which avoids
     * UninitializedPropertyAccessException.
     */
    fun isOnFavoriteInitialized() = ::onFavoritePressed.isInitialized
    fun isLineDetailsViewModelInitialized() = ::lineDetailsViewModel.isInitialized

    /**
     * Used only as a holder for the five Int constants stored in findMode; it is never applied as
     * an annotation here.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class FindMode {
        companion object {
            const val DestinationFind = 0
            const val OriginFind = 1
            const val DestinationText = 2
            const val OriginText = 3
            const val isRouteFind = 4
        }
    }

    /**
     * Clears changingTraking, then explains why location is needed, using the Android 10+ text
     * when background permission is separate; the first option opens this app's settings page.
     */
    fun locationNeededPopUp() {
        Preferences.changingTraking = false
        val binding = binding
        val stringS = getString(R.string.location_needed)
        val text = if (isAtLeastQ) {
            getString(R.string.location_needed_post29)
        } else {
            stringS
        }
        val dialog = OptionsPopUpDialog(this).apply {
            setup(
                title = getString(R.string.get_on_to_the_bus),
                body = text,
                option1Text = getString(R.string.goto_setings),
                option2Text = getString(R.string.cancel),
                onOption1ButtonClicked = {
                    dismiss()
                    openAppSettings()
                },
                onOption2ButtonClicked = {
                    dismiss()
                },
                onBackButtonClicked = {
                    dismiss()
                },
            )
        }
        dialog.show()
    }

    /**
     * Clears changingTraking and shows an error dialog whose buttons only dismiss it.
     */
    private fun tooFarFromTrackedLinePopUp() {
        Preferences.changingTraking = false
        val dialog = ErrorConfirmationPopUpDialog(this).apply {
            setup(
                title = getString(R.string.far_from_tracking_title),
                body = getString(R.string.far_from_tracking),
                onAcceptButtonClicked = {
                    dismiss()
                },
                onCloseButtonClicked = {
                    dismiss()
                },
            )
        }
        dialog.show()
    }

    /**
     * Both options only dismiss the dialog.
     */
    private fun changeTrakingLinePopUp() {
        val binding = binding
        val dialog = OptionsPopUpDialog(this).apply {
            setup(
                title = getString(R.string.get_on_to_the_bus),
                body = getString(R.string.active_tracking),
                option1Text = getString(R.string.get_on_to_the_bus),
                option2Text = getString(R.string.cancel),
                onOption1ButtonClicked = {
                    dismiss()
                },
                onOption2ButtonClicked = {
                    dismiss()
                },
                onBackButtonClicked = {
                    dismiss()
                },
            )
        }
        dialog.show()
    }

    /**
     * Adds one ENTER geofence of geofenceRadius (100 m) per tracked stop, from nearestBusStopIndex
     * to the end, and never expiring. E.g. 10 stops with the nearest at 3 adds ids "entry.key3"
     * through "entry.key9", seven geofences. They replace the contents of geofenceList.
     */
    private fun addAllGeofences(nearestBusStopIndex: Int) {
        // Clearing first means geofences from an earlier nearest stop are not sent again.
        geofenceList.clear()
        Preferences.lastStopsVariantDetailTracked?.forEachIndexed { index, gmLineStop ->
            if (index >= nearestBusStopIndex) {
                val geofence = Geofence.Builder()
                    .setRequestId("entry.key" + index)
                    .setCircularRegion(
                        gmLineStop.latitude,
                        gmLineStop.longitude,
                        geofenceRadius
                    )
                    .setExpirationDuration(Geofence.NEVER_EXPIRE)
                    .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER)
                    .build()
                geofenceList.add(geofence)
            }
        }
        // Registers the whole rebuilt list in one request.
        addGeofence()
    }

    /**
     * Finds the tracked stop nearest to the device, highlights it, and registers geofences from it
     * onward. Loading is turned off by the too-far popup path or by markItemStopList, or at once
     * when there is no location or no marker of the nearest stop.
     */
    private fun setAndSelectNextStop() {
        setLoading(true)
        try {
            // Stores the client in the field so that other members can use it.
            fusedLocationProviderClient =
                LocationServices.getFusedLocationProviderClient(this@HomeActivity)

            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    this, Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
            }
            // lastLocation can be null when no recent fix exists, and that path only ends loading.
            val task = fusedLocationProviderClient.lastLocation
            task.addOnSuccessListener { location ->
                if (location != null) {

                    lineDetailsViewModel.currentLocation = location
                    // Measures the device's distance to currentLocationSample in metres; beyond
                    // 25000 m the too-far popup shows instead of tracking.
                    val distanceToLineOrigin = FloatArray(1)
                    android.location.Location.distanceBetween(
                        lineDetailsViewModel.currentLocation?.latitude.orZero(),
                        lineDetailsViewModel.currentLocation?.longitude.orZero(),
                        currentLocationSample.lat,
                        currentLocationSample.lon,
                        distanceToLineOrigin
                    )
                    if (distanceToLineOrigin[0] > 25000) {
                        setLoading(false)
                        tooFarFromTrackedLinePopUp()
                    } else {
                        lineDetailsViewModel.currentLocation = location
                        //get closest busStop
                        var closestStop = GMLineStop(-1, "", 0.0, 0.0, "", null, 0)
                        // A linear scan keeps the stop with the smallest distance, replacing it
                        // only when a later one is strictly closer, so ties go to the earlier
                        // stop. For example, distances 300, 120, 120 and 500 pick index 1.
                        var lastDistance = 0F
                        Preferences.lastStopsVariantDetailTracked.forEachIndexed { index, gmLineStop ->
                            val results = FloatArray(1)
                            android.location.Location.distanceBetween(
                                lineDetailsViewModel.currentLocation?.latitude.orZero(),
                                lineDetailsViewModel.currentLocation?.longitude.orZero(),
                                gmLineStop.latitude,
                                gmLineStop.longitude,
                                results
                            )
                            if (index == 0) {
                                lastDistance = results[0]
                                closestStop = gmLineStop
                            } else {
                                if (lastDistance > results[0]) {
                                    lastDistance = results[0]
                                    closestStop = gmLineStop
                                }
                            }
                        }
                        //Final closest bus stop
                        val currentMarker =
                            lineDetailsViewModel.markersMap.find {
                                (it?.tag as GMLineStop?)?.number == closestStop.number
                            }
                        // The old highlight is reset before the nearest stop's marker gets the 44
                        // px yellow icon.
                        removeSelectedMarkerIcon()
                        if (currentMarker != null) {
                            currentMarker.setIcon(
                                BitmapDescriptorFactory.fromBitmap(
                                    ContextCompat.getDrawable(
                                        this@HomeActivity,
                                        (R.drawable.map_circle_yellow)
                                    )?.toBitmap(44.px, 44.px)!!
                                )
                            )
                        }
                        currentMarker?.zIndex = Float.MAX_VALUE
                        currentMarker?.showInfoWindow()
                        // An empty tracked list leaves the placeholder stop numbered -1, so the
                        // index is -1.
                        val nearestBusStopIndex =
                            Preferences.lastStopsVariantDetailTracked.indexOfLast { it.number == closestStop.number }

                        // The current stop name is stored even when no marker was found.
                        Preferences.currentStopNameTraking = closestStop.name
                        // When the nearest stop is the last one, there is no next stop, so all
                        // geofences are removed. An empty list also lands here, because -1 equals
                        // size - 1.
                        if (nearestBusStopIndex == Preferences.lastStopsVariantDetailTracked.size - 1) {
                            GeofenceManager.removeGeofences(this)
                        } else {
                            // Reading index + 1 is within range because this branch excludes the
                            // last index.
                            val nextGMBusStop =
                                Preferences.lastStopsVariantDetailTracked[nearestBusStopIndex + 1]
                            Preferences.nextStopNameTraking = nextGMBusStop.name
                            if (nearestBusStopIndex != -1) addAllGeofences(nearestBusStopIndex)
                        }

                        lineDetailsViewModel.lastMarkerSelected = currentMarker
                        // Only with a marker does tracking continue: pan the map, store the
                        // selection and mark the list row; otherwise loading just ends.
                        if (currentMarker != null && currentMarker.position != null) {
                            // The target is shifted south by heightPixels * 2.0 / 111000 degrees,
                            // for example 2220 px gives 0.04 degrees, which places the marker
                            // above the screen centre.
                            val cameraTarget = LatLng(
                                currentMarker.position.latitude - (resources.displayMetrics.heightPixels * 2.0 / 111000),
                                currentMarker.position.longitude
                            )
                            lineDetailsViewModel.googleMapGlobal?.animateCamera(
                                CameraUpdateFactory.newLatLng(cameraTarget)
                            )

                            lineDetailsViewModel.lastMarkerSelected = currentMarker

                            //INITIALIZE TRACKING
                            lineDetailsViewModel.markerSelected = currentMarker

                            // markItemStopList is the step that ends the loading started at the
                            // top.
                            markItemStopList(nearestBusStopIndex)

                            lineDetailsViewModel.googleMapGlobal?.animateCamera(
                                CameraUpdateFactory.newLatLng(cameraTarget)
                            )
                        } else {
                            setLoading(false)
                        }
                    }
                } else {
                    setLoading(false)
                }
            }
        } catch (e: Exception) {
            // Only errors thrown while starting the task are caught here; failures inside the
            // success listener happen later and are not caught.
            Log.d("Error Location", e.message.toString())
            setLoading(false)
        }
    }

    /**
     * With fine location permission, plus background permission on Android 10+, it asks about
     * battery optimisation and then checks location settings with resolution allowed; otherwise it
     * shows the location-needed popup.
     */
    fun examinePermisionAndinitiatGeofence(
        fromNotification: Boolean = false,
    ) {
        if (authorizedLocation()) {
            // Battery exemption is requested before the settings check, so both system screens may
            // appear one after the other.
            checkPowerManagement()
            validateGadgetAreaInitiateGeofence(true, fromNotification)
        } else {
            locationNeededPopUp()
        }



    }

    /**
     * Does nothing when already authorised. On Android 10+ it asks for fine and background
     * location together with code 3; otherwise it asks for fine only with code 4.
     */
    private fun askLocationPermission() {
        if (authorizedLocation()) {
            return
        }
        var permissionArray = arrayOf<String>()
        var requestCode = 1

        when {
            isAtLeastQ -> {
                permissionArray += Manifest.permission.ACCESS_FINE_LOCATION
                permissionArray += Manifest.permission.ACCESS_BACKGROUND_LOCATION
                requestCode = REQUEST_FOREGROUND_AND_BACKGROUND_PERMISSION_RESULT_CODE
            }
            else -> {
                permissionArray += Manifest.permission.ACCESS_FINE_LOCATION
                requestCode = REQUEST_FOREGROUND_ONLY_PERMISSIONS_REQUEST_CODE
            }
        }
        Log.d(
            TAG, "askLocationPermission"
        )
        ActivityCompat.requestPermissions(
            this@HomeActivity, permissionArray, requestCode
        )
    }

    /**
     * Requires fine location, and on Android 10+ also background location; below Android 10 the
     * background check counts as granted.
     */
    fun authorizedLocation(): Boolean {
        val foregroundLocationApproved = (ActivityCompat.checkSelfPermission(
            this@HomeActivity,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED)
        // The background permission only became separate in Android 10, which is why older
        // versions pass.
        val backgroundPermissionApproved =
            if (isAtLeastQ) {
                ActivityCompat.checkSelfPermission(
                    this@HomeActivity, Manifest.permission.ACCESS_BACKGROUND_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            } else {
                true
            }
        return foregroundLocationApproved && backgroundPermissionApproved
    }

    private fun openAppSettings() {
        Intent().also {
            it.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri = Uri.fromParts("package", this.packageName, null)
            it.data = uri
            startActivity(it)
        }
    }


    /**
     * Only the first result is checked, which is fine location in both request arrays; a grant
     * runs the settings check with resolution allowed.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (
            requestCode == REQUEST_FOREGROUND_AND_BACKGROUND_PERMISSION_RESULT_CODE ||
            requestCode == REQUEST_FOREGROUND_ONLY_PERMISSIONS_REQUEST_CODE
        ) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                validateGadgetAreaInitiateGeofence()
            }
        }
    }

    /**
     * Checks that device location settings meet a balanced-power request. A fixable failure with
     * resolve set opens the system dialog, and a successful check goes on to setAndSelectNextStop.
     */
    private fun validateGadgetAreaInitiateGeofence(
        resolve: Boolean = true,
        fromNotification: Boolean = false
    ) {
        val locationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        }
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        val client: SettingsClient = LocationServices.getSettingsClient(this)
        val task: Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())
        // resolve is false when called from onActivityResult, so a second failure does not reopen
        // the dialog in a loop.
        task.addOnFailureListener { exception ->
            if (exception is ResolvableApiException && resolve) {
                try {
                    exception.startResolutionForResult(
                        this, REQUEST_TURN_DEVICE_LOCATION_ON
                    )
                } catch (sendEx: IntentSender.SendIntentException) {
                    Log.d(TAG, "Error getting location settings resolution: " + sendEx.message)
                }
            }
        }
        // The complete listener also fires on failure, but only success continues to stop
        // selection.
        task.addOnCompleteListener {
            if (it.isSuccessful) {
                setAndSelectNextStop()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reruns the settings check with resolution off; the request and result codes are not
        // read.
        validateGadgetAreaInitiateGeofence(false)
    }

    /**
     * Returns without registering when fine location is not granted. On success during the first
     * tracking it refreshes the current view-pager page, and a failure is only logged.
     */
    private fun addGeofence() {
        if (ActivityCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        val geofencingRequest =
            GeofencingRequest.Builder().addGeofences(geofenceList).build()

        val geofencingClientTaskAddGeofence: Task<Void?>? =
            geoClient.addGeofences(geofencingRequest, geofenceIntent)
        geofencingClientTaskAddGeofence?.addOnSuccessListener {
            Log.w(TAG, "geofencesAdded")
            // Only the first tracking run refreshes the page at
            // Preferences.viewPagerCurrentPosition.
            if (Preferences.firstTraking) {
                stopAtListViewPagerAdapter.notifyItemChanged(Preferences.viewPagerCurrentPosition)
            }

        }
        geofencingClientTaskAddGeofence?.addOnFailureListener {
            Log.e(TAG, "geofencesAdditionFailed")
        }
    }

    /**
     * Removes every geofence registered with geofenceIntent; the result is not acted on.
     */
    private fun removeGeofence() {
        val removeGeofenceTask: Task<Void?>? = geoClient.removeGeofences(geofenceIntent)
        removeGeofenceTask?.addOnSuccessListener {
        }
        removeGeofenceTask?.addOnFailureListener {
        }
    }

    /**
     * After a 500 ms pause of the calling thread, expands the row at position, which may be -1
     * when the stop was not found, and ends loading.
     */
    private fun markItemStopList(position: Int) {
        ArrayList<String>().add("")
        Thread.sleep(500L)
        stopAtListViewPagerAdapter.collapseAllBut(position, 0)
        setLoading(false)
    }

    /**
     * Delegates to the view-pager adapter to clear the stop highlighting in the list.
     */
    private fun uncheckItemStopList() {
        stopAtListViewPagerAdapter.unSetLastStops()
    }


    /**
     * Redraws the tracked line only when both the last tracked line and its variant are stored,
     * and only on the first LineDetailsParentFragment the fragment manager holds.
     */
    private fun centerMap() {
        val childFragments = supportFragmentManager.getFragments().filterIsInstance<LineDetailsParentFragment>()

        val lineVariant = Preferences.lastLineDetailTracked
        if (lineVariant != null) {
            val variant = Preferences.lastVariantDetailTracked
            if (variant != null) {
                childFragments.firstOrNull()?.getOptionTrazes(variant, lineVariant)
            }
        }
    }

    /**
     * When the app is not exempt from battery optimisation, it opens the system request screen for
     * this package, but only if some activity can handle the intent.
     */
    fun checkPowerManagement() {
        val intent = Intent()
        val packageName: String = this.packageName
        val pm = getSystemService(Context.POWER_SERVICE) as PowerManager
        if (!pm.isIgnoringBatteryOptimizations(packageName)) {
            intent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
            intent.data = Uri.parse("package:$packageName")
            if (intent.resolveActivity(this.packageManager) != null) {
                startActivity(intent)
            }
        }
    }

    /**
     * A null argument loads nothing; true or false loads the lines list under "LINES" with
     * "hideBottomBar" set to that value.
     */
    fun loadLinesListTrackingFragment(hideBottomBar: Boolean? = true) {
        val fragment = LinesFragment()
        val bundle = Bundle()
        hideBottomBar?.let { bundle.putBoolean("hideBottomBar", it) }
        fragment.arguments = bundle
        // Loading depends only on the argument being non-null, not on whether it is true.
        hideBottomBar?.let {
            homeViewModel.loadFragment(
                fragment,
                supportFragmentManager,
                binding.fragmentContainer,
                "LINES",
                animation = ViewAnimation.FROM_RIGHT
            )
        }
    }
    /**
     * Loaded under the "BOUNDS" tag, the one the bonds button looks up.
     */
    fun loadTravelCardsFragment() {
        homeViewModel.loadFragment(
            TravelCardsFragment(),
            supportFragmentManager,
            binding.fragmentContainer,
            "BOUNDS",
            animation = ViewAnimation.FROM_RIGHT,
        )
    }
}
