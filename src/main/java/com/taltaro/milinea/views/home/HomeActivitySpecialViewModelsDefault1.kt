/*
 * Supplies the activity's default ViewModelProvider.Factory on demand, as a () -> Factory
 * function.
 */
package com.taltaro.milinea.views.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class HomeActivitySpecialViewModelsDefault1(val activity: ComponentActivity):Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The factory is read from the activity each time the function is called.
        return activity.defaultViewModelProviderFactory
    }

}
