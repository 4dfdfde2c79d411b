/*
 * Entries of the secondary menu, each pairing a position with a title string resource and an icon
 * drawable resource.
 */
package com.taltaro.milinea.enums

import com.taltaro.milinea.R

/**
 * index matches declaration order and is the entry SecondaryMenuFragment opens.
 */
enum class SecondaryMenuItem(val index: Int, val title: Int, val icon: Int) {
    /**
     * title and icon hold resource ids, so showing them needs a Context to resolve the text and
     * drawable.
     */
    Profile(0, R.string.profile_menu_text, R.drawable.icon_perfil),
    CardBalance(1, R.string.home_title_balance_minus, R.drawable.icon_consultar_saldo),
    Rates(2, R.string.rates_menu_text, R.drawable.icon_tarifas),
    BusStops(3, R.string.stops_menu_text, R.drawable.icon_guaguas_bus),
    Notices(4, R.string.notices_menu_text, R.drawable.iconguaguasinfo),
    News(5, R.string.home_title_NEWS, R.drawable.iconnoticias),
    Faq(6, R.string.home_title_faq, R.drawable.iconfaq),
    Pois(7, R.string.home_title_POI, R.drawable.icon_guaguas_poi_small)
}
