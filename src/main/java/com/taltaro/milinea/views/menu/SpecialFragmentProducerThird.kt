/*
 * Returns the same fragment it was built with on every invoke.
 */
package com.taltaro.milinea.views.menu

import androidx.fragment.app.Fragment

class SpecialFragmentProducerThird(private val thisViewModels  : Fragment): () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
