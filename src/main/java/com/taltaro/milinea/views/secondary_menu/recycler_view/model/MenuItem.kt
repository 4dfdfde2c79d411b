/*
 * Holds a mutable icon Int and title String, compared by value as a data class.
 */
package com.taltaro.milinea.views.secondary_menu.recycler_view.model

data class MenuItem(var icon: Int, var title: String)
