/*
 * Defines an annotation whose companion object holds the app's analytics event names, each as a
 * compile-time string constant. The annotation declares no parameters, so callers use it only to
 * reach these values as AnalyticsEvents.NAME. Every value is a const val, so the compiler copies
 * the string into each call site, and a changed string takes effect only where callers are
 * recompiled. Values are lower snake case, grouped by a screen prefix, but several values differ
 * from their constant names in ways noted below. The string value, not the constant name, is what
 * gets emitted.
 */
package com.taltaro.milinea.helpers

/**
 * RUNTIME retention keeps the annotation readable through reflection while the app runs. With no
 * target given, Kotlin's default annotation targets apply.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class AnalyticsEvents {
    /**
     * The constants sit in the companion object, so they are reached on the annotation's name
     * without any instance.
     */
    companion object {
        /**
         * Biometric use is split into a prompt event and separate allow and deny outcomes, so a
         * single biometric attempt can produce two events.
         */
        const val LOGIN_POP_UP = "login_pop_up"
        const val LOGIN_BIOMETRIC = "login_biometric"
        const val LOGIN_REGISTER_PRESSED = "login_register_pressed"
        const val LOGIN_ACCESS_PRESSED = "login_access_pressed"
        const val LOGIN_VERIFY_POPUP_SHOW = "login_verify_popup_show"
        const val LOGIN_BIOMETRIC_ALLOW = "login_biometric_allow"
        const val LOGIN_BIOMETRIC_DENY = "login_biometric_deny"

        /**
         * Only the back and reset actions of the reset-password screen have events.
         */
        const val RESET_PASSWORD_BACK = "reset_password_back"
        const val RESET_PASSWORD_RESET_PRESSED = "reset_password_reset_pressed"

        const val MAP_INIT = "map_init"
        /**
         * The constant name is plural, but the emitted value is singular (bus_line_selected). The
         * three BUS_LINES_RECENT constants below follow the same pattern.
         */
        const val BUS_LINES_SELECTED = "bus_line_selected"
        const val BUS_LINES_LIST = "bus_lines_list"
        const val BUS_LINES_SEARCH = "bus_lines_search"
        const val BUS_LINES_SEARCH_SHOW = "bus_lines_search_show"
        const val BUS_LINES_SEARCH_HIDE = "bus_lines_search_hide"
        const val BUS_LINES_RECENT_ADD = "bus_line_recent_add"
        const val BUS_LINES_RECENT_REMOVE = "bus_line_recent_remove"
        const val BUS_LINES_RECENT_SELECTED = "bus_line_recent_selected"
        const val MAP_BUTTON_CENTER_PRESSED = "map_button_center_pressed"
        const val MAP_BUS_STOP_PIN_SELECTED = "map_bus_stop_pin_selected"
        const val MAP_BIKE_RACK_PIN_SELECTED = "map_bike_rack_pin_selected"
        const val MAP_PARKING_PIN_SELECTED = "map_parking_pin_selected"
        const val MAP_SALE_POINT_PIN_SELECTED = "map_sale_point_pin_selected"
        /**
         * Each map layer has a visible and a hidden event instead of one toggle event with a
         * state, so the two directions stay distinguishable by name alone.
         */
        const val MAP_LAYER_SITYCLETA_VISIBLE = "map_layer_sitycleta_visible"
        const val MAP_LAYER_SITYCLETA_HIDDEN = "map_layer_sitycleta_hidden"
        const val MAP_LAYER_PARKING_VISIBLE = "map_layer_parking_visible"
        const val MAP_LAYER_PARKING_HIDDEN = "map_layer_parking_hidden"
        const val MAP_LAYER_SALE_POINT_VISIBLE = "map_layer_sale_point_visible"
        const val MAP_LAYER_SALE_POINT_HIDDEN = "map_layer_sale_point_hidden"
        const val MAP_SEARCH = "map_search"
        const val MAP_BUSSTOP_FAVORITES = "map_busstop_favorites"
        /**
         * This value and the three favorite values after it contain uppercase letters, unlike most
         * values here. Kotlin strings compare case-sensitively, so any code that matches them must
         * use this exact casing.
         */
        const val MAP_BUSSTOP_ADDFAVORITE = "map_busstop_addFavorite"
        const val MAP_BUSSTOP_REMOVEFAVORITE = "map_busstop_removeFavorite"
        const val BUS_LINE_ADDFAVORITE = "bus_line_addFavorite"
        const val BUS_LINE_REMOVEFAVORITE = "bus_line_removeFavorite"
        const val POIS_LIST = "pois_list"
        const val POIS_DETAIL = "pois_detail"
        const val BUS_LINE_DETAIL_LOADED = "bus_line_detail_loaded"
        const val BUS_LINE_DETAIL_FOLLOW = "bus_line_detail_follow"
        const val BUS_LINE_DETAIL_UNFOLLOW = "bus_line_detail_unfollow"
        const val BUS_LINE_DETAIL_CARD_EXPAND = "bus_line_detail_card_expand"
        const val BUS_LINE_DETAIL_CARD_COLLAPSE = "bus_line_detail_card_collapse"
        const val BUS_LINE_DETAIL_SCHEDULE = "bus_line_detail_schedule"
        const val BUS_LINE_DETAIL_ITINERARY_SELECTED = "bus_line_detail_itinerary_selected"
        const val BUS_LINE_DETAIL_VARIANT_SELECTED = "bus_line_detail_variant_selected"
        /**
         * The constant names say STOPS, but both values use the singular bus_stop. The map and
         * list suffixes record which view the stop was picked from.
         */
        const val BUS_LINE_DETAIL_BUS_STOPS_SELECTED_MAPS = "bus_line_detail_bus_stop_selected_map"
        const val BUS_LINE_DETAIL_BUS_STOPS_SELECTED_LIST = "bus_line_detail_bus_stop_selected_list"

        const val MAP_BUTTON_ROUTES_PRESSED = "map_button_routes_pressed"
        const val MAP_BUTTON_LAYERS_PRESSED = "map_button_layers_pressed"

        /**
         * These use the bus_stop_favorite prefix and are distinct strings from the MAP_BUSSTOP
         * favorite pair above.
         */
        const val BUS_STOP_FAVORITE_ADD = "bus_stop_favorite_add"
        const val BUS_STOP_FAVORITE_REMOVE = "bus_stop_favorite_remove"

        const val VIRTUAL_CARD_TICKET_HISTORY = "virtual_card_ticket_history"
        const val VIRTUAL_CARD_TRANSACTIONS = "virtual_card_transactions"
        const val VIRTUAL_CARD_TRANSFER = "virtual_card_transfer"
        const val VIRTUAL_CARD_TOP_UP_PRESSED = "virtual_card_top_up_pressed"
        /**
         * The step number exists only inside the string, so adding a step means adding a constant
         * with the next number. These values also contain an uppercase V.
         */
        const val TOP_UP_WEBVIEW_STEP_1 = "top_up_webView_step_1"
        const val TOP_UP_WEBVIEW_STEP_2 = "top_up_webView_step_2"
        const val TOP_UP_WEBVIEW_STEP_3 = "top_up_webView_step_3"

        /**
         * Most values in this group use the singular poi prefix, but the two search events keep
         * pois_list. A filter on one prefix would therefore miss part of the group.
         */
        const val POIS_LIST_SELECTED = "poi_selected"
        const val POIS_LIST_SEARCH_SHOW = "pois_list_search_show"
        const val POIS_LIST_SEARCH_HIDE = "pois_list_search_hide"
        const val POIS_DETAIL_SHARE_PRESSED = "poi_detail_share_pressed"
        const val POIS_DETAIL_SHARE_COMPLETED = "poi_detail_share_completed"
        const val POIS_DETAIL_BACK_PRESSED = "poi_detail_back_pressed"

        const val BUS_LINE_DETAIL_BACK_PRESSED = "bus_line_detail_back_pressed"

        const val ALERTS_BACK_PRESSED = "alerts_back_pressed"

        const val NEWS_DETAIL_SHARE_PRESSED = "news_detail_share_pressed"
        const val NEWS_DETAIL_SHARE_COMPLETED = "news_detail_share_completed"
        const val NEWS_DETAIL_BACK_PRESSED = "news_detail_back_pressed"

        /**
         * The constants are named SIGN, but every value starts with signup_. RESEND_PRESS ends in
         * press where most other button events end in pressed.
         */
        const val SIGN_CLOSE_PRESSED = "signup_close_pressed"
        const val SIGN_VERIFY_POPUP_SHOW = "signup_verify_popup_show"
        const val SIGN_VERIFY_POPUP_HIDE = "signup_verify_popup_hide"
        const val SIGN_BUTTON_PRESSED = "signup_button_pressed"
        const val SIGN_VERIFY_PRESSED = "signup_verify_pressed"
        const val SIGN_VERIFY_RESEND_PRESS = "signup_verify_resend_press"

        const val CHECK_BALANCE_BUTTON_PRESSED = "check_balance_button_pressed"

        const val TOP_UP_BALANCE = "top_up_balance"
        const val GENERATE_TICKET = "ticket_generated"
        const val TOP_UP_BACK_PRESSED = "top_up_back_pressed"

        /**
         * These cover the ticket lifecycle from generation through activation to redemption or
         * expiry, plus showing and hiding the ticket.
         */
        const val TICKET_GENERATED = "ticket_generated"
        const val TICKET_ACTIVATE = "ticket_activate"
        const val TICKET_REDEEMED = "ticket_redeemed"
        const val TICKET_EXPIRED = "ticket_expired"
        const val TICKET_SHOW = "ticket_show"
        const val TICKET_HIDE = "ticket_hide"

        const val RATES_BACK_PRESSED = "rates_back_pressed"

        const val CHECK_BALANCE_BACK_PRESSED = "check_balance_back_pressed"

        /**
         * The profile buttons each have their own event. The change-password pop-up, session-close
         * confirmation and account deletion have further events further down.
         */
        const val PROFILE_BACK_PRESSED = "profile_back_pressed"
        const val PROFILE_EDIT_PRESSED = "profile_edit_pressed"
        const val PROFILE_SAVE_PRESSED = "profile_save_pressed"
        const val PROFILE_CHANGE_PASSWORD = "profile_change_password"
        const val PROFILE_CLOSE_SESSION_PRESSED = "profile_close_session_pressed"

        /**
         * Each way out of onboarding (register, login, next, later) has its own value.
         */
        const val ON_BOARDING_REGISTER = "on_boarding_register"
        const val ON_BOARDING_LOGIN = "on_boarding_login"
        const val ON_BOARDING_NEXT = "on_boarding_next"
        const val ON_BOARDING_LATER = "on_boarding_later"

        /**
         * These record the in-app choice. The SYSTEM_ALLOWED and SYSTEM_NOT_ALLOWED constants
         * further down are separate strings, so the app's prompt and the system permission result
         * produce different event names.
         */
        const val GEOLOCATION_ALLOWED = "geolocation_allowed"
        const val GEOLOCATION_LATER = "geolocation_later"

        const val NOTIFICATIONS_ALLOWED = "notifications_allowed"
        const val NOTIFICATIONS_LATER = "notifications_later"

        const val FAQ_EXPAND = "faq_expand"
        const val FAQ_COLLAPSE = "faq_collapse"
        const val FAQ_BACK_PRESSED = "faq_back_pressed"

        /**
         * These values use the follow_line_list_view prefix, which differs from the
         * follow_line_view prefix used later. The two screens stay separate when filtering by
         * prefix.
         */
        const val FOLLOW_LINE_LIST_VIEW_LINE_SELECTED = "follow_line_list_view_line_selected"
        const val FOLLOW_LINE_LIST_VIEW_SEARCH_LINE = "follow_line_list_view_search_line"
        const val FOLLOW_LINE_LIST_VIEW_BUTTON_BACK_PRESSED = "follow_line_list_view_button_back_pressed"


        const val FOLLOW_LINE_MAP_BUTTON_FOLLOW_LINE_PRESSED = "follow_line_map_button_follow_line_pressed"

        const val NOTIFICATIONS_SYSTEM_NOT_ALLOWED = "notifications_system_not_allowed"
        /**
         * The constant name uses the singular NOTIFICATION, but its value uses notifications,
         * matching the NOT_ALLOWED partner above it.
         */
        const val NOTIFICATION_SYSTEM_ALLOWED = "notifications_system_allowed"

        const val GEOLOCATION_SYSTEM_ALLOWED = "geolocation_system_allowed"
        const val GEOLOCATION_SYSTEM_NOT_ALLOWED = "geolocation_system_not_allowed"

        /**
         * These mirror the bus-line-detail events (schedule, unfollow, map and list stop
         * selection) with a from_notification prefix, so the same action is told apart by how the
         * view was reached.
         */
        const val FOLLOW_LINE_FROM_NOTIFICATION_VIEW = "follow_line_from_notification_view"
        const val FOLLOW_LINE_FROM_NOTIFICATION_UNFOLLOW = "follow_line_from_notification_unfollow"
        const val FOLLOW_LINE_FROM_NOTIFICATION_SCHEDULE = "follow_line_from_notification_schedule"
        const val FOLLOW_LINE_FROM_NOTIFICATION_BUS_STOP_SELECTED_MAP = "follow_line_from_notification_bus_stop_selected_map"
        const val FOLLOW_LINE_FROM_NOTIFICATION_BUS_STOP_SELECTED_LIST = "follow_line_from_notification_bus_stop_selected_list"
        const val FOLLOW_LINE_FROM_NOTIFICATION_VIEW_CLOSE = "follow_line_from_notification_view_close"

        const val PROFILE_CHANGE_PASSWORD_POPUP_SHOW = "profile_change_password_popup_show"
        const val PROFILE_CHANGE_PASSWORD_POPUP_HIDE = "profile_change_password_popup_hide"
        const val PROFILE_CHANGE_PASSWORD_POPUP_SEND = "profile_change_password_popup_send"
        /**
         * Confirmed and cancelled follow the PROFILE_CLOSE_SESSION_PRESSED event. The
         * delete-account events below use the same pressed, confirmed and cancelled pattern.
         */
        const val PROFILE_CLOSE_SESSION_CONFIRMED = "profile_close_session_confirmed"
        const val PROFILE_CLOSE_SESSION_CANCELLED = "profile_close_session_cancelled"

        const val PROFILE_DELETE_ACCOUNT_PRESSED = "profile_delete_account_pressed"
        const val PROFILE_DELETE_ACCOUNT_CONFIRMED = "profile_delete_account_confirmed"
        const val PROFILE_DELETE_ACCOUNT_CANCELLED = "profile_delete_account_cancelled"

        /**
         * These values use the follow_line_view prefix, unlike the follow_line_list_view events
         * above, even though both groups have a back-button event.
         */
        const val FOLLOW_LINE_VIEW_FROM_MAP = "follow_line_view_from_map"
        const val FOLLOW_LINE_VIEW_OPEN_SCHEDULE_SHOW = "follow_line_view_open_schedule_show"
        const val FOLLOW_LINE_VIEW_OPEN_SCHEDULE_HIDE = "follow_line_view_open_schedule_hide"
        const val FOLLOW_LINE_VIEW_UNFOLLOW_BUTTON_SELECTED = "follow_line_view_unfollow_button_selected"
        const val FOLLOW_LINE_VIEW_BUTTON_BACK_PRESSED = "follow_line_view_button_back_pressed"

        /**
         * The select-variant screen has its own close and follow events, plus one for allowing
         * notifications from inside it.
         */
        const val FOLLOW_LINE_SELECT_VARIANT_VIEW = "follow_line_select_variant_view"
        const val FOLLOW_LINE_SELECT_VARIANT_VIEW_BUTTON_CLOSE_PRESSED = "follow_line_select_variant_view_button_close_pressed"
        const val FOLLOW_LINE_SELECT_VARIANT_VIEW_BUTTON_FOLLOW_LINE_PRESSED = "follow_line_select_variant_view_button_follow_line_pressed"
        const val FOLLOW_LINE_SELECT_VARIANT_VIEW_ALLOW_NOTIFICATIONS = "follow_line_select_variant_view_allow_notifications"

        /**
         * Lines and bus stops each have separate selected and remove events. DIRECT_ACCESS and
         * DIRECT_ACCESS_SELECTED are distinct values, and edit mode has separate on and off
         * events.
         */
        const val CUSTOM_MENU_SHOW = "custom_menu_show"
        const val CUSTOM_MENU_HIDE = "custom_menu_hide"
        const val CUSTOM_MENU_LINE_SELECTED = "custom_menu_line_selected"
        const val CUSTOM_MENU_LINE_REMOVE = "custom_menu_line_remove"
        const val CUSTOM_MENU_BUS_STOP_SELECTED = "custom_menu_bus_stop_selected"
        const val CUSTOM_MENU_BUS_STOP_REMOVE = "custom_menu_bus_stop_remove"
        const val CUSTOM_MENU_DIRECT_ACCESS = "custom_menu_direct_access"
        const val CUSTOM_MENU_FOLLOW_LINE_SELECTED = "custom_menu_follow_line_selected"
        const val CUSTOM_MENU_EDIT_MODE_ON = "custom_menu_edit_mode_on"
        const val CUSTOM_MENU_EDIT_MODE_OFF = "custom_menu_edit_mode_off"
        const val CUSTOM_MENU_DIRECT_ACCESS_SELECTED = "custom_menu_direct_access_selected"
    }
}
