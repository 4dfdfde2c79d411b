/*
 * Keeps the app's persistent state as key-value entries through the IStorageManager base class.
 * That state covers cache flags, menu and line-tracking UI state, favorites, recent lines, stops
 * and places, the login session, ticket data and map-layer visibility. Each property reads from
 * storage on every get and writes on every set, so nothing is held in this object between calls.
 * Objects and lists are written as JSON with toJson and read back with fromJsonTo and a Gson
 * TypeToken, which rebuilds the generic element type. Most getters replace a null parse result
 * with an empty list or a default instance, and logout resets only the session fields and the last
 * ticket.
 */
package com.taltaro.milinea.storage.preferences

import com.taltaro.data.api.model.gettitle.APITitle
import com.taltaro.data.api.model.ticketgeneration.APITicketGeneration
import com.taltaro.data.extension.toJson
import com.taltaro.data.gm.model.GMAcquiredTitle
import com.taltaro.data.gm.model.GMBusLine
import com.taltaro.data.gm.model.GMBusLineN
import com.taltaro.data.gm.model.GMBusStop
import com.taltaro.data.gm.model.GMFavoriteBusStop
import com.taltaro.data.gm.model.GMFavoriteLine
import com.taltaro.data.gm.model.GMLineStop
import com.taltaro.data.gm.model.GMTouristCard
import com.taltaro.data.gm.model.GMVariant
import com.taltaro.milinea.extensions.fromJsonTo
import com.taltaro.milinea.model.PlacesSuggestions
import com.google.gson.reflect.TypeToken

/**
 * Keys.Preferences goes to the base constructor and is never used as a value key by any property
 * here.
 */
object Preferences : IStorageManager(Keys.Preferences) {

    /**
     * Every key shares Prefix, and reads match the exact string, so changing a string value makes
     * data already saved under the old string unreachable. Some string values differ from their
     * constant names, for example StartLineTrackingFromMenu and LineTrackingDialogFragAlive. Only
     * the string decides where data is stored.
     */
    object Keys {
        /**
         * Private but still a compile-time constant, so the templates below are also constants.
         */
        private const val Prefix = "com.taltaro.milinea"

        const val Preferences = "${Prefix}.preferences_key"

        /**
         * Stored as JSON arrays by lastLines and lastStops.
         */
        const val LastLines = "${Prefix}.last_lines_key"
        const val LastStops = "${Prefix}.last_stops_key"

        /**
         * Booleans read without an explicit default, so an unset flag gets whatever default
         * getBoolean has in the base class.
         */
        const val cacheUpdatedSitycletas = "${Prefix}.cache_updated_sitycletas"
        const val cacheUpdatedParking = "${Prefix}.cache_updated_parking"
        const val cacheUpdatedSalePoints = "${Prefix}.cache_updated_sale_points"
        const val cacheUpdatedStops = "${Prefix}.cache_updated_stops"
        const val cacheUpdatedLines = "${Prefix}.cache_updated_lines"

        const val FavoriteLines = "${Prefix}.favorite_lines"
        const val FavoriteStops = "${Prefix}.favorite_stops"
        const val TouristCards = "${Prefix}.tourist_cards"

        const val CustomMenuAtStart = "${Prefix}.custom_menu_at_start"
        const val CustomMenuFromLinesFragment = "${Prefix}.custom_menu_from_lines_fragment"
        const val StartLineTrackingFromMenu = "${Prefix}.start_tracking_from_menu"
        const val SecondaryMenuOpened = "${Prefix}.secundary_menu_opened"
        /**
         * Holds an Int, not the enum itself.
         */
        const val LastEnumShortcutPressed = "${Prefix}.last_enum_shortcut_pressed"

        const val SelectedShortcuts = "${Prefix}.selected_shortcuts"
        const val CustomMenuOpened = "${Prefix}.custom_menu_opened"
        const val MoreFromShortcut = "${Prefix}.more_from_shortcut"
        const val TrackingNotificationsOn = "${Prefix}.tracking_notifications_on"
        const val TrackedVariantColor = "${Prefix}.tracked_variant_color"
        const val NodePositionTracked = "${Prefix}.node_position_tracked"
        const val VariantPositionTracked = "${Prefix}.variant_position_tracked"
        const val ShowBottomBar = "${Prefix}.show_bottom_bar"
        const val FirstTracking = "${Prefix}.first_tracking"
        const val FromNotification = "${Prefix}.from_notification"
        const val FromStartTrackingButton = "${Prefix}.from_start_tracking_button"
        const val ViewPagerCurrentViewHolderPosition = "${Prefix}.view_pager_current_position"
        const val ChangingTracking = "${Prefix}.changing_traking"
        const val ActiveTraking = "${Prefix}.active_traking"
        const val LineTrackingDialogFragAlive = "${Prefix}.line_detail_parent_alive"
        const val LastLineDetailSelected = "${Prefix}.last_line_detail_selected"
        const val LastLineDetailTracked = "${Prefix}.last_line_detail_tracked"
        const val LastVariantDetailTracking = "${Prefix}.last_variant_detail"
        const val LastStopsVariantDetailTracking = "${Prefix}.last_stops_variant_detail"
        const val LastVariantDetailSelected = "${Prefix}.last_variant_detail_selected"
        const val LastWayDetailTracked = "${Prefix}.last_way_detail_tracked"
        const val LastWayDetailSelected = "${Prefix}.last_way_detail_selected"
        const val NextStopNameTraking = "${Prefix}.next_stop_name_traking"
        /**
         * This key string is used exactly as written; editing it would orphan any value saved
         * under it.
         */
        const val CurrentStopNameTraking = "${Prefix}.currentt_stop_name_traking"
        const val startNumber = "${Prefix}.start_number"
        const val startNumberForCustomMenu = "${Prefix}.start_number_for_custom_menu"

        const val HasLocationDialogBeenDisplayed = "${Prefix}.first_time_location_home"
        const val HasNotificationDialogBeenDisplayed = "${Prefix}.first_time_notification_home"
        const val TicketActivationDate = "${Prefix}.ticket_activation_date"
        const val LastGeneratedTicket = "${Prefix}.last_generated_ticket"
        const val TicketValidTime = "${Prefix}.ticker_valid_time"

        const val IsLoginIn = "${Prefix}.is_login_in"
        const val UserEmail = "${Prefix}.user_email"
        const val AccessToken = "${Prefix}.access_token"
        const val UserID = "${Prefix}.user_id"
        const val VirtualBonus = "${Prefix}.virtual_bonus"
        const val AcquiredTitle = "${Prefix}.acquired_title"
        const val LastPlaces = "${Prefix}.last_places"

        const val LinesPreferences = "${Prefix}.lines_preferences_key"
        const val StopsPreferences = "${Prefix}.stops_preferences_key"
        const val OnBoardingShown = "${Prefix}.on_boarding_shown_key"

        /**
         * These are read with a default of true by the visibility properties at the end of the
         * object.
         */
        const val sitycletasVisible = "${Prefix}.sitycleta_visible"
        const val parkingsVisible = "${Prefix}.parking_visible"
        const val salePointVisible = "${Prefix}.sale_point_visible"
        const val poiVisible = "${Prefix}.poi_visible"
    }

    /**
     * Reads pass no default, unlike the visibility flags, which pass true.
     */
    var cacheUpdatedSitycletas: Boolean
        get() = getBoolean(Keys.cacheUpdatedSitycletas)
        set(newValue) = setBoolean(Keys.cacheUpdatedSitycletas, newValue)

    var cacheUpdatedParking: Boolean
        get() = getBoolean(Keys.cacheUpdatedParking)
        set(newValue) = setBoolean(Keys.cacheUpdatedParking, newValue)

    var cacheUpdatedSalePoints: Boolean
        get() = getBoolean(Keys.cacheUpdatedSalePoints)
        set(newValue) = setBoolean(Keys.cacheUpdatedSalePoints, newValue)

    var cacheUpdatedStops: Boolean
        get() = getBoolean(Keys.cacheUpdatedStops)
        set(newValue) = setBoolean(Keys.cacheUpdatedStops, newValue)

    var cacheUpdatedLines: Boolean
        get() = getBoolean(Keys.cacheUpdatedLines)
        set(newValue) = setBoolean(Keys.cacheUpdatedLines, newValue)

    /**
     * Each get parses the stored JSON into a new list, and only the setter writes. Changing the
     * returned list saves nothing until it is assigned back, for example touristCards =
     * touristCards.apply { add(card) }. An empty list is returned when fromJsonTo yields null.
     */
    var touristCards: ArrayList<GMTouristCard> get() = getString(Keys.TouristCards).fromJsonTo(object : TypeToken<ArrayList<GMTouristCard>>() {}.type) ?: ArrayList()
        set(newValue) = setString(Keys.TouristCards, newValue.toJson())

    var customMenuAtStart: Boolean
        get() = getBoolean(Keys.CustomMenuAtStart)
        set(newValue) = setBoolean(Keys.CustomMenuAtStart, newValue)

    var customMenuFromLinesFragment: Boolean
        get() = getBoolean(Keys.CustomMenuFromLinesFragment)
        set(newValue) = setBoolean(Keys.CustomMenuFromLinesFragment, newValue)

    var startTrackingFromMenu: Boolean
        get() = getBoolean(Keys.StartLineTrackingFromMenu)
        set(newValue) = setBoolean(Keys.StartLineTrackingFromMenu, newValue)

    var secondaryMenuOpened: Boolean
        get() = getBoolean(Keys.SecondaryMenuOpened)
        set(newValue) = setBoolean(Keys.SecondaryMenuOpened, newValue)

    /**
     * Stored as a plain Int under its own key.
     */
    var lastEnumShortcutPressed: Int
        get() = getInt(Keys.LastEnumShortcutPressed)
        set(newValue) = setInt(Keys.LastEnumShortcutPressed, newValue)


    var moreFromShortcut: Boolean
        get() = getBoolean(Keys.MoreFromShortcut)
        set(newValue) = setBoolean(Keys.MoreFromShortcut, newValue)

    /**
     * A JSON array of Booleans, read with the same empty-list fallback and assign-back rule as
     * touristCards.
     */
    var selectedShortcuts: ArrayList<Boolean> get() = getString(Keys.SelectedShortcuts).fromJsonTo(object : TypeToken<ArrayList<Boolean>>() {}.type) ?: ArrayList()
        set(newValue) = setString(Keys.SelectedShortcuts, newValue.toJson())

    var customMenuOpened: Boolean
        get() = getBoolean(Keys.CustomMenuOpened)
        set(newValue) = setBoolean(Keys.CustomMenuOpened, newValue)

    var trackingNotificationsOn: Boolean
        get() = getBoolean(Keys.TrackingNotificationsOn)
        set(newValue) = setBoolean(Keys.TrackingNotificationsOn, newValue)

    /**
     * Stored as a raw string; this class does not check its format.
     */
    var trackedVariantColor: String
        get() = getString(Keys.TrackedVariantColor)
        set(newValue) = setString(Keys.TrackedVariantColor, newValue)

    /**
     * Stored as a plain Int; the range is not checked here.
     */
    var nodePositionTracked: Int
        get() = getInt(Keys.NodePositionTracked)
        set(newValue) = setInt(Keys.NodePositionTracked, newValue)

    var variantPositionTracked: Int
        get() = getInt(Keys.VariantPositionTracked)
        set(newValue) = setInt(Keys.VariantPositionTracked, newValue)

    var showBottomBar: Boolean
        get() = getBoolean(Keys.ShowBottomBar)
        set(newValue) = setBoolean(Keys.ShowBottomBar, newValue)

    /**
     * Backed by Keys.FirstTracking.
     */
    var firstTraking: Boolean
        get() = getBoolean(Keys.FirstTracking)
        set(newValue) = setBoolean(Keys.FirstTracking, newValue)

    var fromNotification: Boolean
        get() = getBoolean(Keys.FromNotification)
        set(newValue) = setBoolean(Keys.FromNotification, newValue)

    var fromStartTrackingButton: Boolean
        get() = getBoolean(Keys.FromStartTrackingButton)
        set(newValue) = setBoolean(Keys.FromStartTrackingButton, newValue)

    var viewPagerCurrentPosition: Int
        get() = getInt(Keys.ViewPagerCurrentViewHolderPosition)
        set(newValue) = setInt(Keys.ViewPagerCurrentViewHolderPosition, newValue)

    /**
     * Plain boolean flags like this keep their last value until a caller sets them again.
     */
    var changingTraking: Boolean
        get() = getBoolean(Keys.ChangingTracking)
        set(newValue) = setBoolean(Keys.ChangingTracking, newValue)

    var activeTraking: Boolean
        get() = getBoolean(Keys.ActiveTraking)
        set(newValue) = setBoolean(Keys.ActiveTraking, newValue)

    var lineTrackingDialogFragmentAlive: Boolean
        get() = getBoolean(Keys.LineTrackingDialogFragAlive)
        set(newValue) = setBoolean(Keys.LineTrackingDialogFragAlive, newValue)

    /**
     * The getter has no fallback, so it returns null when nothing usable is stored. The setter
     * ignores null, so this property cannot clear a stored line. For example, after storing line A
     * and then assigning null, the next read still returns line A.
     */
    var lastLineDetailSelected: GMBusLineN?
        get() = getString(Keys.LastLineDetailSelected).fromJsonTo(object : TypeToken<GMBusLineN>() {}.type)
        set(newValue) {
            if (newValue != null) {
                setString(Keys.LastLineDetailSelected, newValue.toJson())
            }
        }

    /**
     * Same read and write rules as lastLineDetailSelected, under its own key.
     */
    var lastLineDetailTracked: GMBusLineN?
        get() = getString(Keys.LastLineDetailTracked).fromJsonTo(object : TypeToken<GMBusLineN>() {}.type)
        set(newValue) {
            if (newValue != null) {
                setString(Keys.LastLineDetailTracked, newValue.toJson())
            }
        }

    /**
     * The getter can return null, because no fallback follows fromJsonTo.
     */
    var lastVariantDetailTracked: GMVariant?
        get() = getString(Keys.LastVariantDetailTracking).fromJsonTo(object : TypeToken<GMVariant>() {}.type)
        set(newValue) {
            // Assigning null is ignored, so the stored variant stays as it was.
            if (newValue != null) {
                setString(Keys.LastVariantDetailTracking, newValue.toJson())
            }
        }

    /**
     * Unlike the variant properties around it, this getter never returns null and the setter
     * always writes. An empty list is stored as an empty JSON array.
     */
    var lastStopsVariantDetailTracked: ArrayList<GMLineStop> get() = getString(Keys.LastStopsVariantDetailTracking).fromJsonTo(object : TypeToken<ArrayList<GMLineStop>>() {}.type) ?: ArrayList()
        set(newValue) = setString(Keys.LastStopsVariantDetailTracking, newValue.toJson())

    /**
     * Read can return null, just as lastVariantDetailTracked can.
     */
    var lastVariantDetailSelected: GMVariant?
        get() = getString(Keys.LastVariantDetailSelected).fromJsonTo(object : TypeToken<GMVariant>() {}.type)
        set(newValue) {
            // Assigning null is ignored.
            if (newValue != null) {
                setString(Keys.LastVariantDetailSelected, newValue.toJson())
            }
        }

    /**
     * Plain strings with no JSON step, returned as getString gives them.
     */
    var lastWayDetailTracked: String
        get() = getString(Keys.LastWayDetailTracked)
        set(newValue) = setString(Keys.LastWayDetailTracked, newValue)

    var lastWayDetailSelected: String
        get() = getString(Keys.LastWayDetailSelected)
        set(newValue) = setString(Keys.LastWayDetailSelected, newValue)

    var nextStopNameTraking: String
        get() = getString(Keys.NextStopNameTraking)
        set(newValue) = setString(Keys.NextStopNameTraking, newValue)

    var currentStopNameTraking: String
        get() = getString(Keys.CurrentStopNameTraking)
        set(newValue) = setString(Keys.CurrentStopNameTraking, newValue)

    /**
     * Read through getInt with no explicit default.
     */
    var startNumber: Int
        get() = getInt(Keys.startNumber)
        set(newValue) = setInt(Keys.startNumber, newValue)

    var startNumberForCustomMenu: Int
        get() = getInt(Keys.startNumberForCustomMenu)
        set(newValue) = setInt(Keys.startNumberForCustomMenu, newValue)

    /**
     * Declared nullable, but the getter always returns a list, because the elvis operator
     * substitutes an empty ArrayList. Assigning null is ignored and leaves the stored favorites
     * unchanged.
     */
    var favoriteLines: ArrayList<GMFavoriteLine>?
        get() = getString(Keys.FavoriteLines).fromJsonTo(object : TypeToken<ArrayList<GMFavoriteLine>>() {}.type) ?: ArrayList()
        set(newValue) {
            if (newValue != null) {
                setString(Keys.FavoriteLines, newValue.toJson())
            }
        }

    /**
     * Same null handling as favoriteLines: the getter is never null and a null assignment writes
     * nothing.
     */
    var favoriteStops: ArrayList<GMFavoriteBusStop>?
        get() = getString(Keys.FavoriteStops).fromJsonTo(object : TypeToken<ArrayList<GMFavoriteBusStop>>() {}.type) ?: ArrayList()
        set(newValue) {
            if (newValue != null) {
                setString(Keys.FavoriteStops, newValue.toJson())
            }
        }

    /**
     * Unlike the other nullable setters, null clears the entry by writing an empty string. An
     * empty string is also written if toJson returns null. What the getter then returns depends on
     * how fromJsonTo handles an empty string. logout uses this setter to drop the ticket.
     */
    var lastGeneratedTicket: APITicketGeneration?
        get() = getString(Keys.LastGeneratedTicket).fromJsonTo(object : TypeToken<APITicketGeneration>() {}.type)
        set(newValue) = setString(Keys.LastGeneratedTicket, if (newValue == null) "" else newValue.toJson() ?: "")

    /**
     * Recent lines as a JSON array. A get returns a copy, and a set replaces the whole stored
     * list.
     */
    var lastLines: ArrayList<GMBusLine> get() = getString(Keys.LastLines).fromJsonTo(object : TypeToken<ArrayList<GMBusLine>>() {}.type) ?: ArrayList()
        set(newValue) = setString(Keys.LastLines, newValue.toJson())

    /**
     * Recent stops, with the same read and write rules as lastLines.
     */
    var lastStops: ArrayList<GMBusStop> get() = getString(Keys.LastStops).fromJsonTo(object : TypeToken<ArrayList<GMBusStop>>() {}.type) ?: ArrayList()
        set(newValue) = setString(Keys.LastStops, newValue.toJson())

    /**
     * Read without a default, so getBoolean's base default decides the first-run value.
     */
    var hasLocationDialogBeenDisplayed: Boolean
        get() = getBoolean(Keys.HasLocationDialogBeenDisplayed)
        set(newValue) = setBoolean(Keys.HasLocationDialogBeenDisplayed, newValue)

    var hasNotificationDialogBeenDisplayed: Boolean
        get() = getBoolean(Keys.HasNotificationDialogBeenDisplayed)
        set(newValue) = setBoolean(Keys.HasNotificationDialogBeenDisplayed, newValue)

    var onBoardingShown: Boolean
        get() = getBoolean(Keys.OnBoardingShown)
        set(newValue) = setBoolean(Keys.OnBoardingShown, newValue)

    /**
     * Kept together with userID, accessToken and userEmail. logout resets all four to false or
     * empty strings.
     */
    var isLoginIn: Boolean
        get() = getBoolean(Keys.IsLoginIn)
        set(newValue) = setBoolean(Keys.IsLoginIn, newValue)

    /**
     * Stored and returned as a raw string with no encoding step in this class.
     */
    var accessToken: String
        get() = getString(Keys.AccessToken)
        set(newValue) = setString(Keys.AccessToken, newValue)

    var userEmail: String
        get() = getString(Keys.UserEmail)
        set(newValue) = setString(Keys.UserEmail, newValue)

    var userID: String
        get() = getString(Keys.UserID)
        set(newValue) = setString(Keys.UserID, newValue)

    /**
     * Never null: a missing or unparsable value yields a new APITitle() on each read, not a shared
     * instance.
     */
    var virtualBonus: APITitle
        get() = getString(Keys.VirtualBonus).fromJsonTo(object : TypeToken<APITitle>() {}.type) ?: APITitle()
        set(newValue) = setString(Keys.VirtualBonus, newValue.toJson())

    /**
     * Same fallback pattern as virtualBonus, using a default GMAcquiredTitle().
     */
    var acquiredTitle: GMAcquiredTitle
        get() = getString(Keys.AcquiredTitle).fromJsonTo(object : TypeToken<GMAcquiredTitle>() {}.type) ?: GMAcquiredTitle()
        set(newValue) = setString(Keys.AcquiredTitle, newValue.toJson())

    /**
     * Recent place suggestions as a JSON array, with an empty-list fallback on read.
     */
    var lastPlaces: ArrayList<PlacesSuggestions> get() = getString(Keys.LastPlaces).fromJsonTo(object : TypeToken<ArrayList<PlacesSuggestions>>() {}.type) ?: ArrayList()
        set(newValue) = setString(Keys.LastPlaces, newValue.toJson())

    /**
     * Uses the same element type as lastLines but a different key, so the two lists are stored
     * apart.
     */
    var linesPreferences: ArrayList<GMBusLine> get() = getString(Keys.LinesPreferences).fromJsonTo(object : TypeToken<ArrayList<GMBusLine>>() {}.type) ?: ArrayList()
        set(newValue) = setString(Keys.LinesPreferences, newValue.toJson())

    /**
     * Both ticket timing values are kept as strings. This class does not parse them or check their
     * format.
     */
    var ticketActivationDate: String
        get() = getString(Keys.TicketActivationDate)
        set(newValue) = setString(Keys.TicketActivationDate, newValue)

    var ticketValidTime: String
        get() = getString(Keys.TicketValidTime)
        set(newValue) = setString(Keys.TicketValidTime, newValue)

    /**
     * Each assignment is a separate write through its property's setter. The ticket goes first,
     * through the setter that stores an empty string for null. The session flag and the three
     * identity strings follow. Favorites, recent items, acquiredTitle, virtualBonus and the ticket
     * timing strings keep their values.
     */
    fun logout() {
        lastGeneratedTicket = null
        isLoginIn = false
        userID = ""
        accessToken = ""
        userEmail = ""
    }

    /**
     * Passing true as the default makes the layer visible before the user ever toggles it. A fresh
     * install reads true; after an assignment of false, reads return false.
     */
    var sitycletasVisible: Boolean
        get() = getBoolean(Keys.sitycletasVisible, true)
        set(newValue) = setBoolean(Keys.sitycletasVisible, newValue)

    var parkingsVisible: Boolean
        get() = getBoolean(Keys.parkingsVisible, true)
        set(newValue) = setBoolean(Keys.parkingsVisible, newValue)

    /**
     * The property is named salePointsVisible while its key constant is salePointVisible.
     */
    var salePointsVisible: Boolean
        get() = getBoolean(Keys.salePointVisible, true)
        set(newValue) = setBoolean(Keys.salePointVisible, newValue)

    var poiVisible: Boolean
        get() = getBoolean(Keys.poiVisible, true)
        set(newValue) = setBoolean(Keys.poiVisible, newValue)
}
