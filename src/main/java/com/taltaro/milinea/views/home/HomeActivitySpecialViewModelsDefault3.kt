/*
 * Supplies CreationExtras for building a ViewModel.
 */
package com.taltaro.milinea.views.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class HomeActivitySpecialViewModelsDefault3(
    val extrasProducer: Function0<CreationExtras?>?,
    val activity: ComponentActivity
) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Uses the producer's extras when it exists and returns non-null. Otherwise it falls back
        // to the activity's default extras.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }

}
