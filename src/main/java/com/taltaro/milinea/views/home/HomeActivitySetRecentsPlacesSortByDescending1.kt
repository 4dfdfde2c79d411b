/*
 * Orders PlacesSuggestions by date, newest first.
 */
package com.taltaro.milinea.views.home

import com.taltaro.milinea.model.PlacesSuggestions
import java.util.Comparator
import kotlin.comparisons.compareValues

class HomeActivitySetRecentsPlacesSortByDescending1 : Comparator<PlacesSuggestions> {
    /**
     * Passing b before a reverses the order, so entries with a null date sort last.
     */
    override fun compare(a: PlacesSuggestions, b: PlacesSuggestions): Int = compareValues(b.date, a.date)
}
