/*
 * Lists eleven shortcuts, each pairing an index from 0 to 10 with a string resource for its label
 * and a drawable for its icon. The indexes follow declaration order, so index and ordinal agree as
 * long as new entries are appended at the end.
 */
package com.taltaro.milinea.enums

import com.taltaro.milinea.R

enum class ShortcutEnum(val index: Int, val shortcutName: Int, val icon: Int) {
    Map(0, R.string.home_menu_map, R.drawable.icon_map),
    Lines(1, R.string.home_menu_lines, R.drawable.icon_lines),
    /**
     * TravelCards takes its label from the bonds menu string and its icon from the bounds
     * drawable.
     */
    TravelCards(2, R.string.home_menu_bonds, R.drawable.icon_bounds),
    BusStops(3, R.string.stops_menu_text, R.drawable.icon_guaguas_bus),
    Profile(4, R.string.profile_menu_text, R.drawable.icon_perfil),
    CardBalance(5, R.string.home_title_balance_minus, R.drawable.icon_consultar_saldo),
    Notices(6, R.string.notices_menu_text, R.drawable.iconguaguasinfo),
    News(7, R.string.home_title_NEWS, R.drawable.iconnoticias),
    Faq(8, R.string.home_title_faq, R.drawable.iconfaq),
    Pois(9, R.string.map_filter_item_poi, R.drawable.icon_guaguas_poi_small),
    Rates(10, R.string.rates_menu_text, R.drawable.icon_tarifas)
}
